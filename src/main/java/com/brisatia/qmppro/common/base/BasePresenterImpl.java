/*
 * Empty concrete BasePresenter with no state or behaviour of its own.
 */
package com.brisatia.qmppro.common.base;

public class BasePresenterImpl implements BasePresenter {
}
