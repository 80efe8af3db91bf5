package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

// Reply of activity/readActivityNews, which marks a news item read; callers read nothing from it.
public class ReadActivityNewsResponseBean implements Serializable {
}
