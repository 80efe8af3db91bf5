package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

/**
 * Reply of sending feedback. Has no fields: callers only need success.
 */
public class EditFeedBackResponseBean implements Serializable {
}
