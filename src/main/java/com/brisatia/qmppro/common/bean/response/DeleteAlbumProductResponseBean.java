package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

/**
 * Reply of removing products from an album. Has no fields: the caller only needs success.
 */
public class DeleteAlbumProductResponseBean implements Serializable {
}
