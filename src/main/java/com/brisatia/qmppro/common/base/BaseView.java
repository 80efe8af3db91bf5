/*
 * Views receive a typed presenter and expose a Context.
 */
package com.brisatia.qmppro.common.base;

import android.content.Context;

public interface BaseView<T extends BasePresenter> extends BaseContract.View {

    void setPresenter(T presenter);

    Context getContext();
}
