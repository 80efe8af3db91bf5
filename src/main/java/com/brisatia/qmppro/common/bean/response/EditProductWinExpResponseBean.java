package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

/**
 * Reply of editing a product award. Has no fields: the caller only needs success.
 */
public class EditProductWinExpResponseBean implements Serializable {
}
