/*
 * Empty Serializable base class; subclasses gain serializability and nothing else.
 */
package com.brisatia.qmppro.ui.sample_recycler;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
