package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

/**
 * Reply of editing a claimed product field. Has no fields: the caller only needs success.
 */
public class EditClaimProductResponseBean implements Serializable {
}
