package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

/**
 * Reply of editing an award entry. Has no fields: the caller only needs success.
 */
public class EditWinExpResponseBean implements Serializable {
}
