package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

// No fields: callers only need the request to succeed.
public class CollectPdfResponseBean implements Serializable {
}
