// Stand-in for the Hyphenate IM SDK (com.hyphenate.EMValueCallBack): result of an IM call that returns a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
