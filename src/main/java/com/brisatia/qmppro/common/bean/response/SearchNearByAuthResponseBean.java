package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

// Reply of Search/searchNearbyAuth; callers read nothing from it.
public class SearchNearByAuthResponseBean implements Serializable {
}
