// Stand-in for BackgroundLibrary (com.noober.background): hooks bl_ backgrounds into an activity's inflater.
package com.noober.background;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Installs a BackgroundFactory on the activity's inflater; called before super.onCreate, it
 * creates views through AppCompat's delegate, so AppCompat widgets are still used.
 */
public class BackgroundLibrary {

    private BackgroundLibrary() {
    }

    public static void inject(Context context) {
        LayoutInflater inflater = context instanceof Activity
                ? ((Activity) context).getLayoutInflater() : LayoutInflater.from(context);
        if (inflater.getFactory2() != null) {
            return;
        }
        inflater.setFactory2(new BackgroundFactory(
                context instanceof AppCompatActivity ? ((AppCompatActivity) context).getDelegate() : null));
    }
}
