package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

/**
 * Reply of editing a card. Has no fields: the caller only needs success.
 */
public class EditCardResponseBean implements Serializable {
}
