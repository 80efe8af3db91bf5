package com.brisatia.qmppro.aop.execption;

/**
 * Thrown by the login filter when its annotation sits on something other than a method.
 */
public class AnnotationException extends RuntimeException {

    public AnnotationException(String message) {
        super(message);
    }
}
