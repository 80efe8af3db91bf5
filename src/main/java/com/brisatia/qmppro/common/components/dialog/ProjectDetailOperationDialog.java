/*
 * Shows a bottom sheet of project actions built in code. onCreateView lays eight TextViews into a
 * four-column GridLayout, with a cancel row below, and routes each tap through call to the
 * matching listener method. The track label follows mFork and the claim label follows mClaimState,
 * and updateViews refreshes both. Because updateViews skips null views and runs again once the
 * views are built, the setters work before or after the views exist.
 */
package com.brisatia.qmppro.common.components.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.brisatia.qmppro.R;

/**
 * The "more" actions of a project's detail page, at the bottom of the screen: feedback, track,
 * note, album, compare, allocate, claim and back to home, and a cancel button. Each tap goes to
 * the OnOperationClickListener, which closes the dialog itself.
 */
public class ProjectDetailOperationDialog extends DialogFragment {

    /**
     * May be null; call ignores taps until a listener is set.
     */
    private OnOperationClickListener mListener;
    private boolean mFork;
    /**
     * Starts as "", and setClaimState maps null to "", so the checks in updateViews and the value
     * handed to onClaimStateClick are never null.
     */
    private String mClaimState = "";
    private TextView mForkView;
    private TextView mClaimView;

    public void setOnOperationClickListener(OnOperationClickListener listener) {
        mListener = listener;
    }

    /**
     * Whether the project is tracked; the track action reads accordingly.
     */
    public void setFork(boolean fork) {
        mFork = fork;
        updateViews();
    }

    /**
     * The project's claim state from the server ("2" or "3": claimed); handed back on a tap.
     */
    public void setClaimState(String claimState) {
        mClaimState = claimState == null ? "" : claimState;
        updateViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and before the dialog is built, so the no-title style and the
        // project_operation theme apply to it.
        setStyle(STYLE_NO_TITLE, R.style.project_operation);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));

        GridLayout grid = new GridLayout(requireContext());
        // Four columns with eight actions give two rows; a ninth action would start a third.
        grid.setColumnCount(4);
        grid.setPadding(0, dp(12), 0, dp(12));
        addAction(grid, "反馈", v -> call(() -> mListener.onFeedBackClick()));
        // Label is left empty here; updateViews at the end of this method fills it from mFork.
        mForkView = addAction(grid, "", v -> call(() -> mListener.onForkClick()));
        addAction(grid, "写笔记", v -> call(() -> mListener.onWriteClick()));
        addAction(grid, "加入专辑", v -> call(() -> mListener.onAddClick()));
        addAction(grid, "项目对比", v -> call(() -> mListener.onPkClick()));
        addAction(grid, "分配项目", v -> call(() -> mListener.onAllocationClick()));
        // The lambda reads mClaimState at tap time, so the listener gets the latest value set, not
        // the one at creation.
        mClaimView = addAction(grid, "", v -> call(() -> mListener.onClaimStateClick(mClaimState)));
        addAction(grid, "回到首页", v -> call(() -> mListener.onBackHomeClick()));
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView cancel = newText("取消");
        cancel.setPadding(0, dp(14), 0, dp(14));
        cancel.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.common_bg_color));
        cancel.setOnClickListener(v -> call(() -> mListener.onCancelClick()));
        root.addView(cancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Applies state set before the views existed; for example, setFork(true) called before
        // show makes this label read 已跟踪.
        updateViews();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog; then there is no window to
        // place.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the references cleared, setters called while the view is gone only store state and
        // touch no detached views.
        mForkView = null;
        mClaimView = null;
    }

    private void call(Runnable action) {
        if (mListener != null) {
            action.run();
        }
    }

    private void updateViews() {
        if (mForkView != null) {
            mForkView.setText(mFork ? "已跟踪" : "跟踪");
        }
        if (mClaimView != null) {
            // Only "2" and "3" count as claimed; "" and any other value show 认领.
            mClaimView.setText("2".equals(mClaimState) || "3".equals(mClaimState) ? "已认领" : "认领");
        }
    }

    private TextView addAction(GridLayout grid, String text, View.OnClickListener listener) {
        TextView view = newText(text);
        view.setPadding(0, dp(12), 0, dp(12));
        view.setOnClickListener(listener);
        // Width 0 with column weight 1 splits each row into four equal cells, whatever the text
        // length.
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        grid.addView(view, params);
        return view;
    }

    private TextView newText(String text) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level_1));
        return view;
    }

    private int dp(float value) {
        // Converts dp to pixels by screen density and rounds; for example, 12 dp at density 2.75
        // is 33 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface OnOperationClickListener {
        void onFeedBackClick();

        void onForkClick();

        void onWriteClick();

        void onAddClick();

        void onBackHomeClick();

        void onCancelClick();

        void onPkClick();

        void onAllocationClick();

        /**
         * state: the claim state last set through setClaimState.
         */
        void onClaimStateClick(String state);
    }
}
