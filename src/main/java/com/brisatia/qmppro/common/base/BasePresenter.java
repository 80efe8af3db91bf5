/*
 * Empty presenter marker; BaseFragment.getPresenter returns this type.
 */
package com.brisatia.qmppro.common.base;

public interface BasePresenter extends BaseContract.Presenter {
}
