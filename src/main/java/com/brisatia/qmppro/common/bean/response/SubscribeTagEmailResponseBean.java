package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

// Reply of tag/SubscribeTagEmail; callers read nothing from it.
public class SubscribeTagEmailResponseBean implements Serializable {
}
