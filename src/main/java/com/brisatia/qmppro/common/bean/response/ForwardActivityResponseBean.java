/*
 * Declares no fields, so deserializing any JSON object into it keeps no data.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class ForwardActivityResponseBean implements Serializable {
}
