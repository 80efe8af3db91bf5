// Stand-in for the EaseUI kit (com.hyphenate.easeui.ui.EaseBaseFragment): base of the chat fragments.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.widget.EaseTitleBar;

public abstract class EaseBaseFragment extends Fragment {
    protected EaseTitleBar titleBar;

    /**
     * Finds the title bar in the fragment's layout, then has the fragment set up its views. A layout
     * without a title bar gets one that is not shown, so that title calls still have a target.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleBar = findTitleBar(getView());
        if (titleBar == null) {
            titleBar = new EaseTitleBar(requireContext(), null);
        }
        initView();
        setUpView();
    }

    private static EaseTitleBar findTitleBar(View view) {
        if (view instanceof EaseTitleBar) {
            return (EaseTitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EaseTitleBar found = findTitleBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Finds and wires the views. */
    protected abstract void initView();

    /** Fills the views. */
    protected abstract void setUpView();
}
