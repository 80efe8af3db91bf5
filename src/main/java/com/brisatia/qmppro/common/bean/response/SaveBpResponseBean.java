package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

// Reply of BP/saveBp; callers read nothing from it.
public class SaveBpResponseBean implements Serializable {
}
