/*
 * Serializable type with no fields, so parsing a JSON body into it keeps nothing.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class OperatePersonEduExpResponseBean implements Serializable {
}
