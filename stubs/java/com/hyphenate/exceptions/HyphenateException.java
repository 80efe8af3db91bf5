// Stand-in for the Hyphenate IM SDK (com.hyphenate.exceptions.HyphenateException): a failed IM call.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String description) {
        super(description);
    }
}
