/*
 * Declares nothing of its own, so only the BaseRequestBean fields go into the request.
 */
package com.brisatia.qmppro.common.bean.request;

public class RotationAnonymousActivityRequestBean extends BaseRequestBean {
}
