/*
 * Declares no fields, so Gson parsing into it keeps none of the response's values.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class GetHotRacetrackMonthListResponseBean implements Serializable {
}
