/*
 * Shows a three-level cascading picker over the activity's content view, filled from a
 * RegionListResponseBean whose top-level entries hold second-level entries, which in turn hold
 * string lists. Picking an entry in one list fills the next list and records the chosen index in
 * onePosition, twoPosition and threePosition. Picking a leaf, picking an entry with no children,
 * or tapping the filter root calls clickSure. clickSure joins the chosen names with a pipe, hands
 * the string to the listener and starts the slide-up dismiss. Only the two-argument constructor
 * runs initViews, which creates the views that show, setMarginTop and dismiss touch.
 */
package com.brisatia.qmppro.common.components.filterview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.RegionListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public class ThreeFilterView {

    /**
     * Receives the selection as a pipe-joined path such as "A|B|C", or an empty string when no
     * first-level entry was chosen.
     */
    public interface OnFilterViewListener {
        void onFilterView(String city);
    }

    /**
     * Layout for the content container; initViews adds top gravity so the panel hangs from the top
     * of the overlay.
     */
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
    );

    /**
     * Full-size layout for the overlay root; setMarginTop adds a top margin to it so the overlay
     * starts below that offset.
     */
    FrameLayout.LayoutParams rootParam = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
    );

    private int marginTop = 0;

    private Context context;
    private ViewGroup rootView;
    private ViewGroup decorView;
    private ViewGroup contentContainer;
    private ObjectAnimator openAnimator;
    private ObjectAnimator closeAnimator;
    /**
     * True while the overlay is not attached, and again once the close animation has ended; show
     * clears it, and dismiss and dismissQuickly return early while it is set.
     */
    private boolean isDismissing = true;
    private ThreeFilterView.OnFilterViewListener onFilterViewListener;

    private RegionListResponseBean mResponseBean;
    /**
     * Chosen index in each list, where -1 means nothing chosen; index 0 of the second and third
     * lists is the inserted placeholder, which clickSure treats like no choice.
     */
    private int onePosition = -1;
    private int twoPosition = -1;
    private int threePosition = -1;

    public ThreeFilterView(Context context) {
        this.context = context;
    }

    public ThreeFilterView(Context context, RegionListResponseBean bean) {
        this.context = context;
        mResponseBean = bean;
        initViews();
    }

    public void setOnFilterViewListener(OnFilterViewListener onFilterViewListener) {
        this.onFilterViewListener = onFilterViewListener;
    }

    /**
     * Uses rootView, so it needs initViews to have run through the two-argument constructor.
     */
    public void setMarginTop(int margin) {
        marginTop = margin;
        rootParam.setMargins(0, marginTop, 0, 0);
        rootView.setLayoutParams(rootParam);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The cast requires context to be an AppCompatActivity; the overlay is added to and
        // removed from its android.R.id.content view.
        decorView = (ViewGroup) ((AppCompatActivity)context).getWindow().getDecorView().findViewById(android.R.id.content);
        // Inflated with attachToRoot false so it gets the parent's layout params type without
        // being added yet; show attaches it later.
        rootView = (ViewGroup) inflater.inflate(R.layout.layout_filter_view, decorView, false);
        rootView.setLayoutParams(rootParam);
        contentContainer = rootView.findViewById(R.id.content_container);
        params.gravity = Gravity.TOP;
        contentContainer.setLayoutParams(params);

        View contentView = inflater.inflate(R.layout.layout_three_filter_content_view, contentContainer);

        RecyclerView one = contentView.findViewById(R.id.three_filter_one);
        RecyclerView two = contentView.findViewById(R.id.three_filter_two);
        RecyclerView three = contentView.findViewById(R.id.three_filter_three);

        View filterRoot = contentView.findViewById(R.id.filter_root);
        // A tap on the filter root confirms the current choice and closes the panel.
        filterRoot.setOnClickListener(v -> clickSure());

        one.setLayoutManager(new LinearLayoutManager(context));
        ThreeFilterOneAdapter adapter = new ThreeFilterOneAdapter();
        // With no bean the first list stays empty, but the listeners below are still installed.
        if (mResponseBean != null) {
            adapter.setNewData(mResponseBean.getList());
        }
        adapter.loadMoreEnd(true);
        one.setAdapter(adapter);
        two.setLayoutManager(new LinearLayoutManager(context));
        ThreeFilterTwoAdapter twoAdapter = new ThreeFilterTwoAdapter();
        two.setAdapter(twoAdapter);
        three.setLayoutManager(new LinearLayoutManager(context));
        ThreeFilterThreeAdapter threeAdapter = new ThreeFilterThreeAdapter();
        three.setAdapter(threeAdapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onePosition = position;
            // A new first-level pick resets the second level to its placeholder and clears the
            // third.
            twoPosition = 0;
            threePosition = -1;
            adapter.setSelectPosition(position);
            adapter.notifyDataSetChanged();
            RegionListResponseBean.ListBeanX item = (RegionListResponseBean.ListBeanX) adapter1.getItem(position);
            // An entry with no children is final, so the choice is confirmed right away and the
            // lower lists are emptied.
            if (item.getList().size() == 0) {
                clickSure();
                twoAdapter.setNewData(null);
                threeAdapter.setNewData(null);
            } else {
                // The placeholder is added to the bean's own list only when it is not already
                // first, so repeated picks don't stack copies; because this list is shared with
                // mResponseBean, the indexes in clickSure line up with the adapter's rows.
                if (!TextUtils.equals(item.getList().get(0).getName(), "不限")) {
                    RegionListResponseBean.ListBeanX.ListBean listBean = new RegionListResponseBean.ListBeanX.ListBean();
                    listBean.setName("不限");
                    item.getList().add(0, listBean);
                }
                twoAdapter.setSelectPosition(twoPosition);
                twoAdapter.setNewData(item.getList());
                // Resets the scroll so the placeholder row at index 0 is visible.
                two.scrollToPosition(0);
                threeAdapter.setNewData(null);
                twoAdapter.loadMoreEnd(true);
            }
        });

        twoAdapter.setOnItemClickListener((adapter12, view, position) -> {
            twoPosition = position;
            // Preselects the third list's placeholder at index 0, which clickSure skips.
            threePosition = 0;
            twoAdapter.setSelectPosition(position);
            twoAdapter.notifyDataSetChanged();
            RegionListResponseBean.ListBeanX.ListBean item = (RegionListResponseBean.ListBeanX.ListBean) adapter12.getItem(position);
            if (item.getList().size() == 0) {
                clickSure();
                threeAdapter.setNewData(null);
            } else {
                // Third-level entries are plain strings, so the placeholder is a string inserted
                // once at index 0 of the shared list.
                if (!TextUtils.equals(item.getList().get(0), "不限")) {
                    item.getList().add(0, "不限");
                }
                threeAdapter.setNewData(item.getList());
                threeAdapter.setSelectPosition(threePosition);
                three.scrollToPosition(0);
                threeAdapter.loadMoreEnd(true);
            }
        });

        threeAdapter.setOnItemClickListener((adapter13, view, position) -> {
            threePosition = position;
            threeAdapter.setSelectPosition(position);
            threeAdapter.notifyDataSetChanged();
            clickSure();
        });


    }

    /**
     * Walks down from onePosition, appending each name plus a pipe, and stops at the first level
     * whose index is -1 or 0; the trailing pipe is then deleted. For example, onePosition 2,
     * twoPosition 3 and threePosition 0 give "first|second|" and then "first|second". The panel is
     * dismissed whether or not a listener is set.
     */
    private void clickSure() {
        if (onFilterViewListener != null) {
            StringBuilder citys = new StringBuilder();
            if (onePosition != -1) {
                citys.append(mResponseBean.getList().get(onePosition).getName());
                citys.append("|");
                if (twoPosition != -1 && twoPosition != 0) {
                    citys.append(mResponseBean.getList().get(onePosition).getList().get(twoPosition).getName());
                    citys.append("|");
                    if (threePosition != -1 && threePosition != 0) {
                        citys.append(mResponseBean.getList().get(onePosition).getList().get(twoPosition).getList().get(threePosition));
                        citys.append("|");
                    }
                }

                // Runs only after at least one name and pipe were appended, so the length is at
                // least one.
                citys.delete(citys.length() - 1, citys.length());
            }
            onFilterViewListener.onFilterView(citys.toString());
        }

        dismiss();
    }

    private void onAttached(View view) {
        decorView.addView(view);
    }

    /**
     * Attaches rootView to the content view and slides the panel down. The first call creates
     * openAnimator once the container has been laid out; later calls reuse it, so the start offset
     * keeps the first measured height.
     */
    public void show() {
        if (isShowing()) {
            return;
        }

        if (openAnimator == null) {
            contentContainer.setVisibility(View.INVISIBLE); // hide before get the view's height.
            // The posted block runs after rootView is attached and laid out, so getHeight returns
            // the measured height; the panel starts shifted up by its height less 100 and moves to
            // 0.
            contentContainer.post(() -> {
                contentContainer.setVisibility(View.VISIBLE);
                ((ViewGroup)contentContainer.getParent()).setBackgroundColor(Color.parseColor("#50000000"));
                int height = contentContainer.getHeight();
                openAnimator = ObjectAnimator.ofFloat(contentContainer, "translationY", -height + 100, 0);
                openAnimator.setDuration(200);
                openAnimator.start();
            });
        } else {
            openAnimator.start();
        }

        // A posted block on an unattached view waits for attachment, so adding the view after the
        // post call is still in time.
        onAttached(rootView);
        isDismissing = false;
    }

    public boolean isShowing() {
        // Detects the overlay by searching the content view for the outmost_container id instead
        // of reading isDismissing.
        return decorView.findViewById(R.id.outmost_container) != null;
    }

    /**
     * Removes the overlay at once, with no animation.
     */
    public void dismissQuickly() {
        if (isDismissing) {
            return;
        }

        decorView.removeView(rootView);
        isDismissing = true;
    }

    /**
     * Slides the panel up by its height less 100 and removes rootView when the animation ends. The
     * animator is built on first use from the current height and reused after that. isDismissing
     * is set only at the end, so a call made during the animation starts it again.
     */
    public void dismiss() {
        if (isDismissing) {
            return;
        }

        if (closeAnimator == null) {
            int height = contentContainer.getHeight();
            closeAnimator = ObjectAnimator.ofFloat(contentContainer, "translationY", 0, -height + 100);
            closeAnimator.setDuration(200);
            closeAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    decorView.removeView(rootView);
                    isDismissing = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            closeAnimator.start();
        } else {
            closeAnimator.start();
        }
    }

    /**
     * Refills s with the entries of source whose selected flag is 1; anything s held before is
     * dropped.
     */
    private void getChooseCount(List<ShowUserHangyeResponseBean> s, List<ShowUserHangyeResponseBean> source) {
        s.clear();
        for (ShowUserHangyeResponseBean bean : source) {
            if (bean.getSelected() == 1) {
                s.add(bean);
            }
        }
    }
}
