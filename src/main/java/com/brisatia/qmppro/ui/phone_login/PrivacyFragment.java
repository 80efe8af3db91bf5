/*
 * Shows the user agreement and privacy policy as a full-screen dialog. Once its view exists it
 * asks the server for the clause information and, if an address comes back, loads that page into
 * the web view; on failure nothing is loaded. Closing dismisses the dialog.
 */
package com.brisatia.qmppro.ui.phone_login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.request.BaseRequestBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

/**
 * The user agreement and privacy policy over the login screen: the page named by the clause
 * information ("clause_addr") in a web view, with a close button.
 */
public class PrivacyFragment extends DialogFragment {

    WebView mWebView;
    private Unbinder mUnbinder;

    public static PrivacyFragment newInstance() {
        PrivacyFragment fragment = new PrivacyFragment();
        // An empty Bundle, so getArguments does not return null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps the default dialog theme; only the title bar is dropped.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sent on each view creation, so a recreated view asks again.
        RequestManager.getInstance().post("Common/clauseInformation", new BaseRequestBean(), new ResponseManager.ResponseListener<ClauseBean>(toString()) {
            @Override
            public void onSuccess(ClauseBean bean) {
                // The view may be gone when the reply comes.
                if (mWebView != null && bean != null && !TextUtils.isEmpty(bean.clause_addr)) {
                    mWebView.loadUrl(bean.clause_addr);
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Done in onStart, once the dialog's window exists, to stretch the dialog over the
            // whole screen instead of its wrapped size.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Closes the dialog by dismissing it, which also tears down its view through onDestroyView.
     */
    void onCloseClick() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * The part of the clause information read here: the address of the policy page.
     */
    static class ClauseBean {
        /**
         * Filled from the reply; when empty or null, no page is loaded.
         */
        String clause_addr;
    }
}
