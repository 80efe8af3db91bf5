package com.brisatia.qmppro.aop.execption;

/**
 * Thrown by the login filter when no ILogin was registered with LoginAssistant.
 */
public class NoInitException extends RuntimeException {

    public NoInitException(String message) {
        super(message);
    }
}
