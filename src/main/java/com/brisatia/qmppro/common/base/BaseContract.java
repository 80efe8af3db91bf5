/*
 * Empty nested View and Presenter marker interfaces that the base view and presenter types extend.
 */
package com.brisatia.qmppro.common.base;

public interface BaseContract {
    interface View {
    }

    interface Presenter {

    }
}
