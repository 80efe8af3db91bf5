package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

/**
 * Reply of entrusting a product contact. Has no fields: the caller only needs success.
 */
public class GetProductContactResponseBean implements Serializable {
}
