/*
 * Shows a slide-down panel over the activity's content view with one section per TopFilterBean,
 * each a title over a four-column grid of ShowUserHangyeResponseBean items whose selected flag is
 * 1 or 0. Taps toggle the flags in the beans themselves: section 0 allows one choice and the other
 * sections allow many. Any toggle or reset sets mFilterChange, which show clears. Confirming calls
 * OnFilterFinishListener with that flag and, when it is set, reports the selected count of each
 * section to UpdateHeaderView before dismissing. Only the four-argument constructor builds the
 * views.
 */
package com.brisatia.qmppro.common.components.filterview.top;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.filterview.FilterViewAdapter;
import com.brisatia.qmppro.common.components.view.CustomNestedScrollView;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class TopFilterView {

    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
    );

    FrameLayout.LayoutParams rootParam = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
    );

    /**
     * Views from the inflated content layout, public for callers; contentView holds one child per
     * data entry, in the same order.
     */
    public View bottomView;
    public CustomNestedScrollView scrollContent;
    public LinearLayout contentView;
    private int marginTop = 0;

    private Context context;
    private ViewGroup rootView;
    private ViewGroup decorView;
    private ViewGroup contentContainer;
    private ObjectAnimator openAnimator;
    private ObjectAnimator closeAnimator;
    private boolean isDismissing = true;
    /**
     * Collapsed sections are sized by rows * 4, four items per grid row; a value of 0 or less
     * turns collapsing off.
     */
    private int rows;
    /**
     * One entry per section; indexes here match child indexes in contentView and the section
     * numbers sent to UpdateHeaderView.
     */
    private TopFilterBean[] data;
    private OnFilterFinishListener onFilterViewListener;
    private UpdateHeaderView updateHeadViewListener;

    /**
     * Set by any item toggle or reset and cleared at the start of show; clickSure recounts headers
     * only when it is true.
     */
    private boolean mFilterChange;

    /**
     * Sections from this index to the end share one header, which is reported at index
     * morePosition with their summed count.
     */
    private int morePosition;

    public TopFilterView(Context context) {
        this.context = context;
    }

    public TopFilterView(Context context, int rows, int morePosition, TopFilterBean... data) {
        this.context = context;
        this.rows = rows;
        this.data = data;
        this.morePosition = morePosition;
        initViews();
    }

    public void setOnFilterViewListener(OnFilterFinishListener onFilterViewListener) {
        this.onFilterViewListener = onFilterViewListener;
    }

    public void setUpdateHeadViewListener(UpdateHeaderView updateHeadViewListener) {
        this.updateHeadViewListener = updateHeadViewListener;
    }

    /**
     * Uses rootView, so it needs initViews to have run through the four-argument constructor.
     */
    public void setMarginTop(int margin) {
        marginTop = margin;
        rootParam.setMargins(0, marginTop, 0, 0);
        rootView.setLayoutParams(rootParam);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The cast requires context to be an AppCompatActivity; the overlay lives in its
        // android.R.id.content view.
        decorView = (ViewGroup) ((AppCompatActivity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = (ViewGroup) inflater.inflate(R.layout.layout_filter_view, decorView, false);
        rootView.setLayoutParams(rootParam);
        contentContainer = rootView.findViewById(R.id.content_container);
        params.gravity = Gravity.TOP;
        contentContainer.setLayoutParams(params);

        View view = inflater.inflate(R.layout.layout_new_filter_content_view2, contentContainer);
        View filterRoot = view.findViewById(R.id.filter_root);
        // Tapping the filter root confirms, the same as the confirm button.
        filterRoot.setOnClickListener(v -> {
            clickSure();
        });

        scrollContent = view.findViewById(R.id.filter_scroll);
        contentView = view.findViewById(R.id.filter_content);
        // Children are added in data order, so contentView.getChildAt(i) in clickReset and
        // scrollTo finds section i.
        for (int i = 0; i < data.length; i++) {
            TopFilterBean bean = data[i];
            contentView.addView(createChildView(i, bean));
        }

        bottomView = view.findViewById(R.id.filter_bottom);

        View cancel = view.findViewById(R.id.filter_content_cancel);
        // The cancel button resets all selections without closing the panel.
        cancel.setOnClickListener(v -> clickReset());

        View sure = view.findViewById(R.id.filter_content_sure);
        sure.setOnClickListener(v -> clickSure());
    }

    /**
     * Tells the listener whether anything changed, recounts the headers if so, and dismisses in
     * every case. With five sections and morePosition 3, sections 0 to 2 each report their own
     * count, while sections 3 and 4 are summed and reported once at index 3.
     */
    private void clickSure() {
        if (onFilterViewListener != null) {
            onFilterViewListener.onFilterFinishLister(mFilterChange);
        }
        if (mFilterChange) {
            // One scratch list is reused; getChooseCount clears it on each call, so filters.size()
            // is the count for the current section only.
            List<ShowUserHangyeResponseBean> filters = new ArrayList<>();
            for (int i = 0; i < data.length; i++) {
                if (i < morePosition) {
                    TopFilterBean bean = data[i];
                    getChooseCount(filters, bean.getList());
                    updateHeaderView(i, filters.size());
                }
            }
            // When morePosition is at or past the end, no shared header is updated.
            if (morePosition < data.length) {
                int count = 0;
                for (int i = morePosition; i < data.length; i++) {
                    TopFilterBean bean = data[i];
                    getChooseCount(filters, bean.getList());
                    count += filters.size();
                }
                updateHeaderView(morePosition, count);
            }
        }

        dismiss();
    }

    /**
     * Clears every selected flag and reports 0 for every section index, including each index from
     * morePosition on, then marks the filter as changed so the next confirm recounts.
     */
    private void clickReset() {
        int childCount = data.length;
        mFilterChange = true;

        for (int i = 0; i < childCount; i++) {
            View view = contentView.getChildAt(i);
            RecyclerView recyclerView = view.findViewById(R.id.filter_child_content);
            // Every child built by createChildView has a FilterViewAdapter, even a section whose
            // list is null.
            FilterViewAdapter adapter = (FilterViewAdapter) recyclerView.getAdapter();

            List<ShowUserHangyeResponseBean> list = data[i].getList();
            if (list != null) {
                for (ShowUserHangyeResponseBean item : list) {
                    item.setSelected(0);
                }
            }
            adapter.notifyDataSetChanged();
            updateHeaderView(i, 0);
        }
    }

    private void updateHeaderView(int i, int size) {
        if (updateHeadViewListener != null) {
            updateHeadViewListener.updateHeaderView(i, size);
        }
    }

    /**
     * Builds one section: the title, a four-column grid and the click rule for toggling items.
     */
    private View createChildView(int pos, TopFilterBean bean) {
        // Inflated with no parent; contentView.addView gives it layout params.
        View childView = LayoutInflater.from(context).inflate(R.layout.layout_new_filter_child_view, null);
        TextView title = childView.findViewById(R.id.filter_child_title);
        title.setText(bean.getTitle());
        RecyclerView childContent = childView.findViewById(R.id.filter_child_content);
        childContent.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));

        // Gets rows * 4, the same threshold setData compares against; the data is loaded later by
        // setData.
        FilterViewAdapter adapter = new FilterViewAdapter(context, null, false, rows * 4);
        childContent.setAdapter(adapter);
        adapter.setOnItemClickListener((holder, item, position) -> {
            ShowUserHangyeResponseBean object = (ShowUserHangyeResponseBean) item;
            // Section 0 is single choice: tapping the chosen item clears it, and tapping another
            // item first clears the whole section, then sets that item to 1 because its flag is
            // now 0. Other sections just flip the tapped item's flag.
            if (pos == 0) {
                if (object.getSelected() == 1) {
                    object.setSelected(0);
                } else {
                    for (ShowUserHangyeResponseBean responseBean : bean.getList()) {
                        responseBean.setSelected(0);
                    }
                    object.setSelected(object.getSelected() == 1 ? 0 : 1);
                }
            } else {
                object.setSelected(object.getSelected() == 1 ? 0 : 1);
            }
            mFilterChange = true;
            adapter.notifyDataSetChanged();
        });
        setData(childView, bean);
        return childView;
    }

    /**
     * Hides the section when its list is null. Otherwise it loads the list and, when the list
     * holds more than rows * 4 items, shows the expand control and starts collapsed. For example,
     * rows 2 with 10 items shows the control because 10 > 8, while 8 items would not.
     */
    private void setData(View view, TopFilterBean bean) {

        if (bean.getList() != null) {
            RecyclerView recyclerView = view.findViewById(R.id.filter_child_content);
            FilterViewAdapter adapter = (FilterViewAdapter) recyclerView.getAdapter();
            adapter.setNewData(bean.getList());
            adapter.notifyDataSetChanged();
            TextView childMore = view.findViewById(R.id.filter_child_text);
            ImageView childMoreImage = view.findViewById(R.id.filter_child_arrow);
            if (rows > 0 && bean.getList().size() > (rows * 4)) {
                childMore.setVisibility(View.VISIBLE);
                childMoreImage.setVisibility(View.VISIBLE);
                childMore.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // The arrow is redrawn from getShowAllView afterwards, so it follows
                        // whatever state the adapter ends in.
                        adapter.showAllView();
                        adapter.notifyDataSetChanged();
                        updateFilterArrow(adapter.getShowAllView(), childMore, childMoreImage);
                    }
                });
                childMoreImage.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        adapter.showAllView();
                        adapter.notifyDataSetChanged();
                        updateFilterArrow(adapter.getShowAllView(), childMore, childMoreImage);
                    }
                });
                // Starts collapsed each time the section is set up.
                adapter.setShowAllView(false);
                updateFilterArrow(adapter.getShowAllView(), childMore, childMoreImage);
            } else {
                // Short lists, or rows of 0 or less, show everything with no control.
                adapter.setShowAllView(true);
                childMore.setVisibility(View.GONE);
                childMoreImage.setVisibility(View.GONE);
            }
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the up arrow and the first label when everything is shown, and the down arrow and the
     * second label when collapsed.
     */
    private void updateFilterArrow(boolean showAll, TextView childMore, ImageView childMoreImage) {
        childMore.setText(showAll ? "收起" : "展开");
        childMoreImage.setImageResource(showAll ? R.mipmap.filter_view_arrow_up : R.mipmap.filter_view_arrow_down);
    }

    private void onAttached(View view) {
        decorView.addView(view);
    }

    /**
     * Clears mFilterChange on every call, even when the panel is already showing, then attaches
     * rootView and slides the panel down. The animator is created after the first layout and
     * reused later with that first height.
     */
    public void show() {
        mFilterChange = false;
        if (isShowing()) {
            return;
        }

        if (openAnimator == null) {
            contentContainer.setVisibility(View.INVISIBLE); // hide before get the view's height.
            // Runs once rootView is attached and laid out, so getHeight is the real height; the
            // panel starts shifted up by its height less 100.
            contentContainer.post(() -> {
                contentContainer.setVisibility(View.VISIBLE);
                ((ViewGroup) contentContainer.getParent()).setBackgroundColor(Color.parseColor("#50000000"));
                int height = contentContainer.getHeight();
                openAnimator = ObjectAnimator.ofFloat(contentContainer, "translationY", -height + 100, 0);
                openAnimator.setDuration(200);
                openAnimator.start();
            });
        } else {
            openAnimator.start();
        }

        onAttached(rootView);
        isDismissing = false;
    }

    public boolean isShowing() {
        return decorView.findViewById(R.id.outmost_container) != null;
    }

    /**
     * Slides the panel up by its height less 100, built from the current height on first use and
     * reused after that.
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
                    // Removal and the isDismissing flag wait for the animation to end, so a
                    // dismiss call made during the animation starts it again.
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
     * Refills s with the selected items of source; a null source leaves s empty, which gives a
     * count of 0.
     */
    private void getChooseCount(List<ShowUserHangyeResponseBean> s, List<ShowUserHangyeResponseBean> source) {
        s.clear();
        if (source == null) {
            return;
        }
        for (ShowUserHangyeResponseBean bean : source) {
            if (bean.getSelected() == 1) {
                s.add(bean);
            }
        }
    }

    // scroll to child.
    public void scrollTo(int j) {

        // Adds bottom padding equal to the viewport height less the height of section j, so even
        // the last section can be scrolled to the top; for example, a viewport of 800 and a
        // section of 300 give 500. Before layout the height is 0, and a fixed 1000 is used
        // instead.
        if (scrollContent.getHeight() != 0) {
            contentView.setPadding(0, 0, 0, scrollContent.getHeight() - contentView.getChildAt(j).getHeight());
        } else {
            contentView.setPadding(0, 0, 0, 1000);
        }

        // Swaps in a no-op listener so a listener left from an earlier call doesn't strip the new
        // padding before the jump.
        scrollContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

        });

        // Posted so the padding is applied and section j has its laid-out y before scrolling.
        scrollContent.post(() -> {
            int y = (int) contentView.getChildAt(j).getY();
            scrollContent.scrollTo(0, y);
            // Installed after the jump, so the extra padding stays until the view next scrolls and
            // is then removed.
            scrollContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                contentView.setPadding(0, 0, 0, 0);
            });
        });
    }
}
