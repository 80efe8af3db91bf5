package com.brisatia.qmppro.net;

import java.util.Observable;

/**
 * Tells the pending ResponseManagers that a view (activity or fragment, by its toString name) is
 * gone, so that they drop its listener.
 */
public class LifeObservable extends Observable {
    private static final LifeObservable INSTANCE = new LifeObservable();

    private LifeObservable() {
    }

    public static LifeObservable getInstance() {
        return INSTANCE;
    }

    public void release(String viewName) {
        setChanged();
        notifyObservers(viewName);
    }
}
