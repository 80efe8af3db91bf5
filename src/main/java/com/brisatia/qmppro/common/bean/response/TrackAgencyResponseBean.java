/*
 * Holds no fields, so Gson deserialization into it discards every JSON key.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class TrackAgencyResponseBean implements Serializable {
}
