/*
 * Builds a drop-down filter panel over the activity's content area, with one section per
 * FilterBean, each a four-column grid of selectable items loaded from JSON kept in
 * SharedPreferencesData under the bean's source name. Item clicks flip selection, can enforce a
 * single pick, rebuild a dependent child section from a JSON map stored under the child source,
 * and send summary titles for header positions 1 to 3 to the UpdateHeadViewListener. Confirming
 * writes each section's list back to its source key, reports through OnFilterViewListener whether
 * anything differs from what was stored, and dismisses; reset only clears the on-screen
 * selections. The views exist only after the three-argument constructor, so show, dismiss,
 * setMarginTop and scrollTo need that constructor to have been used.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.view.CustomNestedScrollView;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.interfaces.OnFilterViewListener;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.interfaces.UpdateHeadViewListener;
import com.brisatia.qmppro.common.utils.LogUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewHideFilterView {
    private Context context;//上下文
    private ViewGroup decorView;//主窗体
    private ViewGroup rootView;
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Layout of the whole overlay; setMarginTop edits this same object, so the top margin pushes
     * the panel below a header.
     */
    FrameLayout.LayoutParams rootParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    private ViewGroup contentContainer;//内容容器
    private OnFilterViewListener onFilterViewListener;//确定按钮点击事件
    private FilterBean[] data;//自定义视图显示的内容
    private ObjectAnimator openAnimator;//打开整个view动画效果
    private ObjectAnimator closeAnimator;//关闭整个view动画效果
    private int marginTop = 0;//头部距离顶部高度
    /**
     * Starts true so dismiss does nothing before the first show; show sets it false, and it
     * returns to true only once rootView has been removed.
     */
    private boolean isDismissing = true;//是否已消失
    /**
     * Rows shown per section before the expand toggle appears; each row holds 4 items.
     */
    private int rows;//展示行数
    boolean checkedSingle = false;
    /**
     * Item index of the most recent click in single mode, or -1 when none.
     */
    int lastCheckPosition = -1;
    /**
     * Section index that lastCheckPosition belongs to.
     */
    int lastCheckSection = -1;
    private String broad = "国外";

    public void setCheckedSingle(boolean checkedSingle) {
        this.checkedSingle = checkedSingle;
    }

    public void setOnFilterViewListener(OnFilterViewListener onFilterViewListener) {
        this.onFilterViewListener = onFilterViewListener;
    }

    public NewHideFilterView(Context context) {
        this.context = context;
    }

    //构造器
    public NewHideFilterView(Context context, int rows, FilterBean... data) {
        this.context = context;
        this.rows = rows;
        this.data = data;
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The context must be an AppCompatActivity; the panel is later added to its
        // android.R.id.content view.
        decorView = (ViewGroup) ((AppCompatActivity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = (ViewGroup) inflater.inflate(R.layout.layout_filter_view, decorView, false);
        rootView.setLayoutParams(rootParam);
        contentContainer = (ViewGroup) rootView.findViewById(R.id.content_container);
        params.gravity = Gravity.TOP;
        mTitleList = new ArrayList<>();
        // Only titles without the character "子" go into mTitleList, so its indexes 0, 1, 2 are the
        // default texts for header positions 1, 2, 3.
        for (int i = 0; i < data.length; i++) {
            if (!data[i].getTitle().contains("子")) {
                mTitleList.add(data[i].getTitle());
            }
        }
        contentContainer.setLayoutParams(params);
        View inflate = inflater.inflate(R.layout.layout_new_filter_content_view2, contentContainer);
        // Tapping the panel's root area confirms the same way as the confirm button.
        inflate.findViewById(R.id.filter_root).setOnClickListener(v -> clickSure());
        scrollContent = inflate.findViewById(R.id.filter_scroll);
        contentView = inflate.findViewById(R.id.filter_content);
        // Sections are added in data order, so child i of contentView always belongs to data[i];
        // clickSure, clickReset and the child lookup at position + 1 depend on this.
        for (int i = 0; i < data.length; i++) {
            FilterBean filterBean = data[i];
            contentView.addView(createChildView(i, filterBean));
        }
        bottomView = inflate.findViewById(R.id.filter_bottom);
        inflate.findViewById(R.id.filter_content_cancel).setOnClickListener(v -> clickReset());
        inflate.findViewById(R.id.filter_content_sure).setOnClickListener(v -> clickSure());
    }

    public View bottomView;
    public CustomNestedScrollView scrollContent;
    public LinearLayout contentView;

    /**
     * Saves every section and tells the listener whether any saved list changed.
     */
    private void clickSure() {
        boolean isCommit = false;
        for (int i = 0; i < data.length; i++) {
            FilterViewAdapter adapter = (FilterViewAdapter) ((RecyclerView) contentView.getChildAt(i).findViewById(R.id.filter_child_content)).getAdapter();
            List<ShowUserHangyeResponseBean> allData = adapter.getAllData();
            String source = GsonUtils.beanToJson(allData);//先转成Json字符串
            String sourceName = data[i].getSourceName();//然后保存
            String sharedPreferencesData = (String) SharedPreferencesData.getSharedPreferencesData().getData(sourceName, "");
            // A section counts as changed when nothing was stored before or its JSON text differs,
            // so isCommit turns true when at least one section changed.
            if (TextUtils.isEmpty(sharedPreferencesData) || !source.equals(sharedPreferencesData)) {
                isCommit = true;
            }
            SharedPreferencesData.getSharedPreferencesData().putData(sourceName, source);
        }
        if (this.onFilterViewListener != null) {
            this.onFilterViewListener.onFilterView(isCommit);
        }
        dismiss();
    }

    /**
     * Clears every item's selection in the adapters and restores the default header titles;
     * nothing is written to storage until clickSure.
     */
    private void clickReset() {
        int size = data.length;
        lastCheckPosition = -1;
        for (int i = 0; i < size; i++) {
            FilterViewAdapter adapter = (FilterViewAdapter) ((RecyclerView) contentView.getChildAt(i).findViewById(R.id.filter_child_content)).getAdapter();
            List<ShowUserHangyeResponseBean> allData = adapter.getAllData();
            for (ShowUserHangyeResponseBean bean : allData) {
                bean.setSelected(0);
            }
            adapter.notifyDataSetChanged();
            // The stored child list is deleted so the child section starts empty next time a
            // parent item is picked.
            if (data[i].isHasChild()) {
                SharedPreferencesData.getSharedPreferencesData().removeData(data[i].getChildName());
                // the child view follows its parent; hide it and skip it
                i++;
                contentView.getChildAt(i).setVisibility(View.GONE);
            }
        }
        // Header positions are 1-based, so title index 0 goes to header 1.
        for (int i = 0; i < mTitleList.size(); i++) {
            updateHeaderView(i + 1, mTitleList.get(i));
        }
    }

    private List<String> mTitleList;

    private void updateHeaderView(int position, String title) {
        if (updateHeadViewListener != null) {
            updateHeadViewListener.updateHeadValue(position, title);
        }
    }

    /**
     * Builds one section: a title, a 4-column grid and a click handler; the grid is filled from
     * storage by setData at the end.
     */
    private View createChildView(final int position, final FilterBean bean) {
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.layout_new_filter_child_view, null);
        TextView textView = view.findViewById(R.id.filter_child_title);
        textView.setText(bean.getTitle());
        RecyclerView recyclerView = view.findViewById(R.id.filter_child_content);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        FilterViewAdapter adapter = new FilterViewAdapter(context, null, false, rows * 4);
        recyclerView.setAdapter(adapter);
        // position is the section index and position1 the clicked item's index inside this
        // section.
        adapter.setOnItemClickListener((holder, data, position1) -> {
            ShowUserHangyeResponseBean bean1 = (ShowUserHangyeResponseBean) data;
            bean1.setSelected(bean1.getSelected() == 1 ? 0 : 1);
            // In single mode, the earlier pick is cleared only when this click turns an item on.
            // lastCheckSection is the section that lastCheckPosition belongs to.
            if (checkedSingle) {
                // Example: section 0 last picked item 2; a click on item 5 of section 0 that turns
                // it on clears item 2, while a click in section 1 leaves section 0 alone and just
                // records the new section.
                if (lastCheckPosition >= 0 && lastCheckSection == position && lastCheckPosition != position1) {
                    if (bean1.getSelected() == 1) {
                        ((ShowUserHangyeResponseBean) adapter.getAllData().get(lastCheckPosition)).setSelected(0);
                    }
                }
                lastCheckPosition = position1;
                lastCheckSection = position;
            }
            adapter.notifyDataSetChanged();
            child:
            if (bean.isHasChild()) {
                // The child section is always the view right after its parent.
                View view1 = contentView.getChildAt(position + 1);
                String childString = (String) SharedPreferencesData.getSharedPreferencesData().getData(bean.getChildSource(), "");
                // Without a stored child map or with text that is not a JSON object, the labeled
                // break skips the child update and goes on to the header update.
                if (TextUtils.isEmpty(childString)) {
                    break child;
                }
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(childString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject == null) {
                    break child;
                }
                // Starts from the child items currently on screen; a hidden child section starts
                // from an empty list.
                List<ShowUserHangyeResponseBean> childList = new ArrayList<>();
                if (view1.getVisibility() == View.VISIBLE) {
                    RecyclerView childRecyclerView = view1.findViewById(R.id.filter_child_content);
                    FilterViewAdapter childAdapter = (FilterViewAdapter) childRecyclerView.getAdapter();
                    childList.addAll(childAdapter.getAllData());
                }
                try {
                    // The map is keyed by the clicked parent item's name, and its array lists that
                    // parent's child names in order.
                    JSONArray jsonArray = jsonObject.getJSONArray(bean1.getName());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String childName = jsonArray.getString(i);
                        // Deselecting a parent removes each of its child names from the child
                        // list.
                        if (bean1.getSelected() != 1) {
                            // restart the scan after each removal to avoid modifying the list while iterating
                            l1:
                            for (boolean b = true; b; ) {
                                for (ShowUserHangyeResponseBean responseBean : childList) {
                                    if (responseBean.getName().equals(childName)) {
                                        childList.remove(responseBean);
                                        continue l1;
                                    }
                                }
                                break;
                            }
                        } else {
                            // Set to false when the name is already present, so selecting a parent
                            // adds no duplicates.
                            boolean hasItem = true;
                            for (ShowUserHangyeResponseBean responseBean : childList) {
                                if (responseBean.getName().equals(childName)) {
                                    hasItem = false;
                                }
                            }
                            if (hasItem) {
                                // New names are inserted at their index in the parent's array; for
                                // a map entry ["x","y"] on an empty list, x goes to 0 and y to 1.
                                childList.add(i, new ShowUserHangyeResponseBean(childName, 0));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // choosed1 holds the selected child items and is reused by the section 0 header
                // below.
                getChooseCount(choosed1, childList);
                SharedPreferencesData.getSharedPreferencesData().putData(bean.getChildName(), GsonUtils.beanToJson(childList));
                setData(view1, bean.getChildName());
            }
            // Header 1 counts section 0 picks plus child picks: one parent pick and no child picks
            // shows that item's name; two parent picks, or one parent and one child, shows the
            // title with "(2)".
            if (position == 0) {
                getChooseCount(choosed0, adapter.getAllData());
                if (choosed0.size() == 0) {
                    updateHeaderView(1, mTitleList.get(0));
                } else if (choosed0.size() == 1 && choosed1.size() == 0) {
                    updateHeaderView(1, choosed0.get(0).getName());
                } else {
                    int count = choosed0.size() + choosed1.size();
                    updateHeaderView(1, mTitleList.get(0) + "(" + count + ")");
                }
            }
            // Header 2 shows the default title for no picks, the item name for one pick, and the
            // title with the count for more.
            if (position == 1) {
                getChooseCount(choosed2, adapter.getAllData());
                if (choosed2.size() == 0) {
                    updateHeaderView(2, mTitleList.get(1));
                } else {
                    if (choosed2.size() > 1) {
                        updateHeaderView(2, mTitleList.get(1) + "(" + choosed2.size() + ")");
                    } else {
                        updateHeaderView(2, choosed2.get(0).getName());
                    }
                }
            }
            // Header 3 follows the same rule, but uses a fixed text rather than mTitleList when
            // nothing is picked.
            if (position == 2) {
                getChooseCount(choosed3, adapter.getAllData());
                if (choosed3.size() == 0) {
                    updateHeaderView(3, "地区");
                } else {
                    if (choosed3.size() > 1) {
                        updateHeaderView(3, mTitleList.get(2) + "(" + choosed3.size() + ")");
                    } else {
                        updateHeaderView(3, choosed3.get(0).getName());
                    }
                }
            }
        });
        setData(view, bean.getSourceName());
        return view;
    }

    /**
     * Scratch lists that getChooseCount fills with the selected items of sections 0, the child
     * section, 1 and 2.
     */
    private List<ShowUserHangyeResponseBean> choosed0 = new ArrayList<>(), choosed1 = new ArrayList<>(), choosed2 = new ArrayList<>(), choosed3 = new ArrayList<>();

    /**
     * Loads the list stored under sourceName into view's grid and shows the view, or hides it when
     * there is nothing to show.
     */
    private void setData(View view, String sourceName) {
        String sharedPreferencesData = (String) SharedPreferencesData.getSharedPreferencesData().getData(sourceName, "");
        LogUtils.w(sharedPreferencesData);
        // A length of 2 or less is treated as empty, so a stored "[]" hides the section.
        if (!TextUtils.isEmpty(sharedPreferencesData) && sharedPreferencesData.length() > 2) {
            RecyclerView recyclerView = view.findViewById(R.id.filter_child_content);
            FilterViewAdapter adapter = (FilterViewAdapter) recyclerView.getAdapter();
            List<ShowUserHangyeResponseBean> list = (List<ShowUserHangyeResponseBean>) GsonUtils.jsonToBean(sharedPreferencesData, new TypeToken<List<ShowUserHangyeResponseBean>>() {
            }.getType());
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
            TextView childMore = view.findViewById(R.id.filter_child_text);
            ImageView childMoreImage = view.findViewById(R.id.filter_child_arrow);
            // Example: rows = 2 gives 8 visible items, so 9 stored items show the expand toggle;
            // with rows at 0 or 8 items or fewer, everything is shown and the toggle is hidden.
            if (rows > 0 && list.size() > 4 * rows) {
                childMore.setVisibility(View.VISIBLE);
                childMoreImage.setVisibility(View.VISIBLE);
                childMore.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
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
                // A long list starts collapsed each time it is loaded.
                adapter.setShowAllView(false);
                updateFilterArrow(adapter.getShowAllView(), childMore, childMoreImage);
            } else {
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
     * Shows the up arrow and the first label when all items are shown, otherwise the down arrow
     * and the other label.
     */
    private void updateFilterArrow(boolean allShow, TextView textView, ImageView textImage) {
        String text = allShow ? "收起" : "展开";
        textView.setText(text);
        int resId = allShow ? R.mipmap.filter_view_arrow_up : R.mipmap.filter_view_arrow_down;
        textImage.setImageResource(resId);
    }

    private void onAttached(View view) {
        decorView.addView(view);
    }

    /**
     * Attaches the overlay and slides the panel down from above.
     */
    public void show() {
        if (isShowing()) return;
        if (this.openAnimator == null) {
            contentContainer.setVisibility(View.INVISIBLE);
            // The first show waits until the container has been laid out so its height is known;
            // it stays invisible until then.
            contentContainer.post(() -> {
                contentContainer.setVisibility(View.VISIBLE);
                ((ViewGroup) contentContainer.getParent()).setBackgroundColor(Color.parseColor("#50000000"));
                int measuredHeight = contentContainer.getHeight();
                // Starts 100 px short of the full height above its place: a height of 800 starts
                // at -700. The height is captured once and reused by later shows.
                openAnimator = ObjectAnimator.ofFloat(contentContainer, "translationY", -measuredHeight + 100, 0);
                openAnimator.setDuration(200);
                openAnimator.start();
            });
        } else openAnimator.start();
        // Attaching happens right away, before the posted animation runs.
        onAttached(rootView);
        isDismissing = false;
    }

    /**
     * Showing means a view with id outmost_container is currently inside decorView.
     */
    public boolean isShowing() {
        return decorView.findViewById(R.id.outmost_container) != null;
    }

    /**
     * Removes the overlay at once, without the close animation.
     */
    public void dismissQuickly() {
        if (isDismissing) return;
        decorView.removeView(rootView);
        isDismissing = true;
    }

    /**
     * Slides the panel up and removes the overlay when the animation ends; isDismissing stays
     * false until then.
     */
    public void dismiss() {
        if (isDismissing) return;
        if (this.closeAnimator == null) {
            int measuredHeight = contentContainer.getHeight();
            // Mirrors the open animation, ending 100 px short of the full height; built once with
            // the height at the first dismiss.
            closeAnimator = ObjectAnimator.ofFloat(contentContainer, "translationY", 0, -measuredHeight + 100);
            closeAnimator.setDuration(200);
            closeAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    decorView.removeView(rootView);
                    isDismissing = true;
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            closeAnimator.start();
        } else {
            closeAnimator.start();
        }
    }

    /**
     * Needs rootView from the three-argument constructor.
     */
    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        rootParam.setMargins(0, marginTop, 0, 0);
        rootView.setLayoutParams(rootParam);
    }

    private UpdateHeadViewListener updateHeadViewListener;

    public void setUpdateHeadViewListener(UpdateHeadViewListener updateHeadViewListener) {
        this.updateHeadViewListener = updateHeadViewListener;
    }

    /**
     * Replaces the contents of list with the items in list2 whose selected flag is 1.
     */
    private void getChooseCount(List<ShowUserHangyeResponseBean> list, List<ShowUserHangyeResponseBean> list2) {
        list.clear();
        for (ShowUserHangyeResponseBean bean : list2) {
            if (bean.getSelected() == 1) list.add(bean);
        }
    }

    /**
     * Scrolls so the section at position sits at the top of the scroll area, even near the end of
     * the content.
     */
    public void scrollTo(int position) {
        if (scrollContent.getHeight() != 0) {
            // Bottom padding lets the last sections reach the top: a scroll height of 1200 and a
            // section height of 300 gives 900 px; before layout a height of 0 falls back to 1000.
            contentView.setPadding(0, 0, 0, scrollContent.getHeight() - contentView.getChildAt(position).getHeight());
        } else {
            contentView.setPadding(0, 0, 0, 1000);
        }
        // Clears any previous listener so the padding is not removed by this scroll before it
        // happens.
        scrollContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        });
        scrollContent.post(() -> {
            scrollContent.scrollTo(0, (int) contentView.getChildAt(position).getY());
            // The padding is kept for the jump and then removed at the next scroll change.
            scrollContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                contentView.setPadding(0, 0, 0, 0);
            });
        });
    }
}
