package com.brisatia.qmppro.aop.single_click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler whose repeated click is dropped: a click within value() ms of the last one
 * handled on the same view does not run it (SingleClickAspect).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /**
     * Shortest time between two handled clicks, in ms.
     */
    long value() default 1000;
}
