package com.brisatia.qmppro.common.bean.request;

/**
 * There is no annotation, so the JSON key is the field name is_script itself. Renaming the field
 * renames the key.
 */
public class GetUserStatusRequestBean extends BaseRequestBean {

    // Only read through serialization; always sent as 1.
    private int is_script = 1;
}
