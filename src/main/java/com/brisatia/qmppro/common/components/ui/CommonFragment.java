/*
 * Base for fragments hosted by CommonActivity. getInstance builds the subclass by reflection and
 * stores the builder in its arguments, and onCreate reads it back into params.
 */
package com.brisatia.qmppro.common.components.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brisatia.qmppro.common.base.BaseFragment;

public abstract class CommonFragment<B extends CommonToMeBuilder> extends BaseFragment {
    public B params;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set by getInstance; a fragment made some other way has no
        // arguments, and this line throws.
        this.params = (B) getArguments().getSerializable(CommonActivity.PARAMS_NAME);
    }

    public static <T extends CommonFragment> T getInstance(Class<T> tClass, CommonToMeBuilder builder) {
        T t = null;
        try {
            // Needs an accessible no-argument constructor. If reflection fails, the error is only
            // printed and null is returned.
            t = tClass.newInstance();
            Bundle bundle = new Bundle();
            bundle.putSerializable(CommonActivity.PARAMS_NAME, builder);
            t.setArguments(bundle);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Called when the host's header right text is tapped; it does nothing unless a subclass
     * overrides it.
     */
    public void onTopRightClick() {

    }

}
