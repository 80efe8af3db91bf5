/*
 * Declares no fields, so Gson parsing into it keeps none of the response values.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class GetPersonListResponseBean implements Serializable {
}
