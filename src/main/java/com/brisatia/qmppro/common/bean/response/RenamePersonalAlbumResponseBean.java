package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

// Reply of Album/renamePersonalAlbum; callers read nothing from it.
public class RenamePersonalAlbumResponseBean implements Serializable {
}
