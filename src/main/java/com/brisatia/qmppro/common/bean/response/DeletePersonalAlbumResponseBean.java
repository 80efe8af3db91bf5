package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

/**
 * Reply of deleting a personal album. Has no fields: the caller only needs success.
 */
public class DeletePersonalAlbumResponseBean implements Serializable {
}
