/*
 * Shows a centred dialog with no title, holding a remotely loaded image and a tappable bottom
 * text, sized from the caller's width and height. newInstance packs the image URL, text and
 * dimensions into arguments. onCreateView binds the views through ButterKnife, and onViewCreated
 * reads the arguments and starts the Glide load. onStart, which runs after that, sizes the window
 * from the stored width and height. Tapping the bottom text runs OnBottomClick and then dismisses;
 * closing, dismissing or cancelling runs OnDismissClick.
 */
package com.brisatia.qmppro.ui.register;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.utils.DensityUtils;

import java.util.Objects;

public class PanicBuyDialogFragment extends DialogFragment {

    /**
     * All four values are stored as strings, including the two dimensions.
     */
    private static final String PANIC_DIALOG_IMG_URL = "panic_dialog_img_url";
    private static final String PANIC_DIALOG_BOTTOM_TEXT = "panic_dialog_bottom_text";
    private static final String PANIC_DIALOG_WIDTH = "panic_dialog_width";
    private static final String PANIC_DIALOG_HEIGHT = "panic_dialog_height";

    /**
     * Both listeners are optional; every call site checks for null first.
     */
    private OnBottomClick mRegisterBottomClick;
    private OnDismissClick mRegisterDismissClick;
    @BindView(R.id.register_dialog_image)
    ImageView mImageView;
    @BindView(R.id.register_dialog_update)
    TextView bottomView;

    private String imgUrl;
    private String bottomText;
    /**
     * Set by initData and parsed as floats in onStart, so both must hold numeric text and width
     * must be non-zero.
     */
    private String width;
    private String height;

    private Unbinder mUnbinder;

    /**
     * Returns this so the setters can be chained after newInstance.
     */
    public PanicBuyDialogFragment setBottomClick(OnBottomClick bottomClick) {
        this.mRegisterBottomClick = bottomClick;
        return this;
    }

    public PanicBuyDialogFragment setRegisterDismissClick(OnDismissClick registerDismissClick) {
        this.mRegisterDismissClick = registerDismissClick;
        return this;
    }

    public static PanicBuyDialogFragment newInstance(String imgUrl, String bottomText, String width, String height) {
        Bundle bundle = new Bundle();
        PanicBuyDialogFragment fragment = new PanicBuyDialogFragment();
        bundle.putString(PANIC_DIALOG_IMG_URL, imgUrl);
        bundle.putString(PANIC_DIALOG_BOTTOM_TEXT, bottomText);
        bundle.putString(PANIC_DIALOG_WIDTH, width);
        bundle.putString(PANIC_DIALOG_HEIGHT, height);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is built, to drop the title bar and apply
        // UpdateAppDialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.UpdateAppDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside taps do not close the dialog, but back still cancels it, which reaches onCancel.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams wl = window.getAttributes();
            // Width is 68% of the screen width; for example, 1080 px gives 734 px.
            wl.width = Math.round(requireContext().getResources().getDisplayMetrics().widthPixels * 0.68f);
            // Keeps the image's height-to-width ratio and adds a fixed 85 dp; for example, width
            // 734 with height 400 and width 600 gives about 489 px plus 85 dp.
            wl.height = Math.round(wl.width * Float.valueOf(height) / Float.valueOf(width) +
                    DensityUtils.dip2px(getContext(), 85));
            window.setAttributes(wl);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.panic_buy_dialog, container);
        // The Unbinder is kept so onDestroyView can release the bound views and listeners.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        imgUrl = (String) Objects.requireNonNull(requireArguments()).getSerializable(PANIC_DIALOG_IMG_URL);
        bottomText = (String) Objects.requireNonNull(requireArguments()).getSerializable(PANIC_DIALOG_BOTTOM_TEXT);
        bottomView.setText(bottomText);
        // Stored in fields so onStart can size the window from them.
        width = requireArguments().getString(PANIC_DIALOG_WIDTH);
        height = requireArguments().getString(PANIC_DIALOG_HEIGHT);
        // Loads with the application context, so the request is not tied to this fragment's
        // lifecycle; dontAnimate shows the image without a transition.
        Glide.with(BaseApplication.getApplication())
                .load(imgUrl)
                .dontAnimate()
                .into(mImageView);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * A cancel, such as back, does not go through the dismiss() override, so the dismiss callback
     * is fired here as well.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (mRegisterDismissClick != null) {
            mRegisterDismissClick.onDismissClick();
        }
    }

    /**
     * Both click handlers close through here, so OnDismissClick fires before the fragment is
     * removed.
     */
    @Override
    public void dismiss() {
        if (mRegisterDismissClick != null) {
            mRegisterDismissClick.onDismissClick();
        }
        super.dismiss();
    }

    /**
     * A caller that set both listeners gets onBottomClick first and then onDismissClick from
     * dismiss().
     */
    @OnClick(R.id.register_dialog_update)
    void onUpdateClick() {
        if (mRegisterBottomClick != null) {
            mRegisterBottomClick.onBottomClick();
        }
        dismiss();
    }

    @OnClick(R.id.register_dialog_close)
    void onCloseClick() {
        dismiss();
    }

    /**
     * Skips showing when the manager is already destroyed, so no transaction is committed on it.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (!manager.isDestroyed()) {
            super.show(manager, tag);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the view fields and click listeners while the views still
        // exist.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
