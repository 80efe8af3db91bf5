/*
 * Binds the activity's mBottomBar field to the bottom_navigation view and clears it on unbind. The
 * one-argument constructor searches the window's decor view; the lookup throws if the view is
 * missing or of another type, and a second unbind throws IllegalStateException.
 */
package com.brisatia.qmppro.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonBottomNavigation;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomBar'", CommonBottomNavigation.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBottomBar = null;
    }
}
