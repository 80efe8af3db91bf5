/*
 * Shows a title-less dialog, inflated from a layout and bound with ButterKnife, that the user can
 * close only from inside. A caller makes it with newInstance, may attach a dismiss listener
 * through the chained setter, then calls show. dismiss reports to that listener first, and the
 * binder made in onCreateView is released in onDestroyView.
 */
package com.brisatia.qmppro.ui.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisatia.qmppro.R;

/**
 * The newcomer offer shown once after registering, with a close button.
 */
public class NewCommerDialogFragment extends DialogFragment {

    /**
     * Optional; dismiss checks it for null, so a dialog without a listener still closes.
     */
    private OnDismissClick mRegisterDismissClick;
    private Unbinder mUnbinder;

    public static NewCommerDialogFragment newInstance() {
        NewCommerDialogFragment fragment = new NewCommerDialogFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Returns this so the listener can be set in the same chain as newInstance, before show.
     */
    public NewCommerDialogFragment setRegisterDismissClick(OnDismissClick registerDismissClick) {
        this.mRegisterDismissClick = registerDismissClick;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog is built, so the style and the missing title apply
        // to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.UpdateAppDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_commer_dialog, container);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the close button dismisses the dialog.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        // The listener fires before super.dismiss(), while the fragment is still attached.
        if (mRegisterDismissClick != null) {
            mRegisterDismissClick.onDismissClick();
        }
        super.dismiss();
    }

    void onCloseClick() {
        dismiss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Committing on a destroyed manager would throw, so the show request is dropped instead.
        if (!manager.isDestroyed()) {
            super.show(manager, tag);
        }
    }

    @Override
    public void onDestroyView() {
        // mUnbinder was set in onCreateView, which always runs before this; unbinding first
        // releases the bound views while the view still exists.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
