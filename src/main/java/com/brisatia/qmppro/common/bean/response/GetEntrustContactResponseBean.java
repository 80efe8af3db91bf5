package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

/**
 * Reply of entrusting a person contact. Has no fields: the caller only needs success.
 */
public class GetEntrustContactResponseBean implements Serializable {
}
