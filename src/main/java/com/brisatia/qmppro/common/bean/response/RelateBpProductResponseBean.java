package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

/**
 * Has no fields, so Gson reads nothing from the response body into it.
 */
public class RelateBpProductResponseBean implements Serializable {
}
