/*
 * Empty parent that makes every subclass Serializable.
 */
package com.brisatia.qmppro.common.bean.request;

import java.io.Serializable;

/**
 * Silences the compiler warning about the missing serialVersionUID.
 */
@SuppressWarnings("serial")
public class BaseRequestBean implements Serializable
{

}
