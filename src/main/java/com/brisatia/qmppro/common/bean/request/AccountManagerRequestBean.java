/*
 * Adds no fields, so its JSON body holds only what BaseRequestBean serializes.
 */
package com.brisatia.qmppro.common.bean.request;

public class AccountManagerRequestBean extends BaseRequestBean {
}
