package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

/**
 * Reply of deleting an award entry. Has no fields: the caller only needs success.
 */
public class DelWinExpResponseBean implements Serializable {
}
