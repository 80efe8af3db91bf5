/*
 * Drives a screen where the user picks up to seven shortcut entries from several fixed category
 * grids and reorders them. The chosen list, mTopDataBeans, is loaded from the "home_tool"
 * preference as JSON integer keys into CheckDataUtil's map, or from a default set when nothing
 * usable is stored. Every adapter built here shares that list: a compact top strip, a draggable
 * bottom list, and six category grids whose items are marked selected when their title matches a
 * chosen entry. getTopAdapter must run first because it creates the chosen list, and the category
 * adapters must exist before the bottom list is tapped or onEditClick runs. Leaving edit mode
 * writes the chosen keys back to the preference and asks the view to reload.
 */
package com.brisatia.qmppro.ui.check_data;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.reflect.TypeToken;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps all list state in its own fields and rebuilds it each time one of the get...Adapter
 * methods runs.
 */
public class CheckDataPresenterImpl extends BasePresenterImpl implements CheckDataContract.Presenter {
    /**
     * True while the view is in edit mode; category taps then toggle membership in the chosen list
     * instead of opening a detail page.
     */
    private boolean isEdit;
    private List<CheckDataBean> mForeignBeans;
    private List<CheckDataBean> mResearchDataBeans;
    private List<CheckDataBean> mAnalysisDataBeans;
    private List<CheckDataBean> mSecondDataBeans;
    private List<CheckDataBean> mToolDataBeans;
    /**
     * What the top strip displays: a trimmed form of mTopDataBeans that updatePointView refills in
     * place.
     */
    private List<CheckDataBean> mTopBeans;
    /**
     * The chosen entries in display order; in edit mode a placeholder with title -1 sits at the
     * end, and it is stripped again before saving.
     */
    private List<CheckDataBean> mTopDataBeans;
    private List<CheckDataBean> mStockBeans;
    /**
     * Source of every bean, looked up by integer key; those same keys are what get persisted.
     */
    private CheckDataUtil mCheckDataUtil;
    private CheckDataAdapter mForeignAdapter;
    private CheckDataAdapter mSecondAdapter;
    private CheckDataAdapter mToolAdapter;
    private CheckDataAdapter mTopBottomAdapter;
    private CheckDataAdapter mResearchAdapter;
    private CheckDataAdapter mStockAdapter;
    private CheckDataAdapter mAnalysisAdapter;
    private CheckDataContract.View mView;
    private CheckTopAdapter mTopAdapter;


    /**
     * initMap runs before anything reads getMap, and the presenter registers itself with the view
     * only after that.
     */
    public CheckDataPresenterImpl(CheckDataContract.View view) {
        mView = view;
        mCheckDataUtil = new CheckDataUtil();
        mCheckDataUtil.initMap();
        mView.setPresenter(this);
    }

    @Override
    public CheckTopAdapter getTopAdapter() {
        // Both lists are replaced, so calling this again discards any unsaved edit.
        mTopDataBeans = new ArrayList<>();
        mTopBeans = new ArrayList<>();
        // The preference holds a JSON array of map keys such as [0,1,6]; an absent value yields
        // the empty default.
        String s = (String) SharedPreferencesData.getSharedPreferencesData().getData("home_tool", "");
        List<Integer> list = (List<Integer>) GsonUtils.jsonToBean(s, new TypeToken<List<Integer>>() {
        }.getType());
        // Falls back to the fixed seven defaults when nothing is stored, parsing gives null, or
        // the stored array is empty.
        if (TextUtils.isEmpty(s) || list == null || list.size() == 0) {
            mTopDataBeans.add(mCheckDataUtil.getMap().get(0));
            mTopDataBeans.add(mCheckDataUtil.getMap().get(1));
            mTopDataBeans.add(mCheckDataUtil.getMap().get(6));
            mTopDataBeans.add(mCheckDataUtil.getMap().get(15));
            mTopDataBeans.add(mCheckDataUtil.getMap().get(2));
            mTopDataBeans.add(mCheckDataUtil.getMap().get(30));
            mTopDataBeans.add(mCheckDataUtil.getMap().get(63));
        } else {
            // Stored keys with no bean in the map are skipped, and reading stops once seven beans
            // are collected, so a stored list of ten valid keys keeps only the first seven.
            for (Integer i : list) {
                CheckDataBean bean = mCheckDataUtil.getMap().get(i);
                if (bean != null) {
                    mTopDataBeans.add(bean);
                    if (mTopDataBeans.size() >= 7) {
                        break;
                    }
                }
            }
        }
        // Chosen beans carry the selected flag so the lists can render them highlighted.
        for (CheckDataBean bean : mTopDataBeans) {
            bean.setSelected(true);
        }

        // mTopBeans is built before the adapter is created, so the strip opens in its trimmed
        // form.
        updatePointView();
        mTopAdapter = new CheckTopAdapter();
        mTopAdapter.setNewData(mTopBeans);
        return mTopAdapter;
    }

    /**
     * Rebuilds the top strip from the chosen list. With more than six entries it shows the first
     * five plus a dot item with title -1. With seven chosen, entries 0 to 4 appear followed by the
     * dot; six or fewer are shown in full. The placeholder is stripped first so it never shows in
     * the strip or counts toward the threshold.
     */
    private void updatePointView() {
        removeCircleView();
        mTopBeans.clear();
        if (mTopDataBeans.size() > 6) {
            mTopBeans.addAll(mTopDataBeans.subList(0, 5));
            mTopBeans.add(new CheckDataBean(R.drawable.check_data_point, -1));
        } else {
            mTopBeans.addAll(mTopDataBeans);
        }
    }

    @Override
    public CheckDataAdapter getBottomAdapter(RecyclerView recyclerView) {
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(
                new ItemTouchHelper.Callback() {
                    /**
                     * 长按监听
                     */
                    @Override
                    public boolean isLongPressDragEnabled() {
                        // Long-press drag is off, so a drag can only begin through
                        // ItemTouchHelper.startDrag; the helper is passed to the adapter below.
                        return false;
                    }

                    /**
                     * 是否允许放置到目标位置，末尾的添加按钮不参与拖动
                     */
                    @Override
                    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
                        // When the list ends with the placeholder, nothing may be dropped onto it
                        // and it cannot be dragged, which keeps it pinned at the end.
                        if (mTopDataBeans.get(mTopDataBeans.size() - 1).getTitle() == -1
                                && ((current.getAdapterPosition() == mTopDataBeans.size() - 1) || target.getAdapterPosition() == mTopDataBeans.size() - 1)) {
                            return false;
                        }
                        return super.canDropOver(recyclerView, current, target);
                    }

                    /**
                     * 设置拖动方向
                     */
                    @Override
                    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                        // Allows dragging in all four directions so grid layouts work; the swipe
                        // flags are 0, so onSwiped is never triggered.
                        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                    }


                    /**
                     * 拖动完毕后发生
                     */
                    @Override
                    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                        super.clearView(recyclerView, viewHolder);
                        // Forces a redraw once the dragged item is released.
                        recyclerView.invalidate();
                    }

                    /**
                     * 拖动过程中交换两个Item监听
                     */
                    @Override
                    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                        // Same placeholder guard as canDropOver; returning false leaves the list
                        // unchanged.
                        if (mTopDataBeans.get(mTopDataBeans.size() - 1).getTitle() == -1
                                && ((source.getAdapterPosition() == mTopDataBeans.size() - 1) || target.getAdapterPosition() == mTopDataBeans.size() - 1)) {
                            return false;
                        }
                        int fromPosition = source.getAdapterPosition();
                        int toPosition = target.getAdapterPosition();
                        // Shifts the item one slot at a time so the other entries keep their
                        // relative order. Moving from 1 to 3 swaps 1 with 2 and then 2 with 3: the
                        // item ends at 3, and the former entries at 2 and 3 move up to 1 and 2.
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(mTopDataBeans, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(mTopDataBeans, i, i - 1);
                            }
                        }
                        // Reports a single move so the RecyclerView animates it; the list has
                        // already been reordered to match.
                        mTopBottomAdapter.notifyItemMoved(fromPosition, toPosition);
                        return true;
                    }

                    /**
                     * 选中开始拖动
                     */
                    @Override
                    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                        super.onSelectedChanged(viewHolder, actionState);
                    }

                    /**
                     * 监听左滑右滑事件
                     */
                    @Override
                    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                    }

                    @Override
                    public int interpolateOutOfBoundsScroll(@NonNull RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
                        return super.interpolateOutOfBoundsScroll(recyclerView, viewSize, viewSizeOutOfBounds, totalSize, msSinceStartScroll);
                    }
                });
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // The adapter is given mTopDataBeans itself; the rest of the presenter edits that list and
        // then only notifies this adapter.
        mTopBottomAdapter = new CheckDataAdapter(mTopDataBeans, true, itemTouchHelper);
        // A tap removes the entry from the chosen list by title. It then looks for the same title
        // in the category lists in a fixed order (research, analysis, second market, foreign,
        // tool, stock), clears the selected flag there, and stops at the first category that has
        // it.
        mTopBottomAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckDataBean item = (CheckDataBean) adapter.getItem(position);
            // The loop breaks right after remove, so the list is never iterated after being
            // modified. A tapped placeholder matches here too, since its title -1 is compared the
            // same way, and updateCircleView then puts a new one back.
            for (CheckDataBean bean : mTopDataBeans) {
                if (item.getTitle() == bean.getTitle()) {
                    mTopDataBeans.remove(bean);
                    removeCircleView();
                    updateCircleView();
                    break;
                }
            }
            // If no category holds the title, only the removal above takes effect.
            for (CheckDataBean bean : mResearchDataBeans) {
                if (bean.getTitle() == item.getTitle()) {
                    bean.setSelected(false);
                    mResearchAdapter.notifyDataSetChanged();
                    mTopBottomAdapter.notifyDataSetChanged();
                    removeCircleView();
                    updateCircleView();
                    return;
                }
            }
            for (CheckDataBean bean : mAnalysisDataBeans) {
                if (bean.getTitle() == item.getTitle()) {
                    bean.setSelected(false);
                    mAnalysisAdapter.notifyDataSetChanged();
                    mTopBottomAdapter.notifyDataSetChanged();
                    removeCircleView();
                    updateCircleView();
                    return;
                }
            }
            for (CheckDataBean bean : mSecondDataBeans) {
                if (bean.getTitle() == item.getTitle()) {
                    bean.setSelected(false);
                    mSecondAdapter.notifyDataSetChanged();
                    mTopBottomAdapter.notifyDataSetChanged();
                    removeCircleView();
                    updateCircleView();
                    return;
                }
            }
            for (CheckDataBean bean : mForeignBeans) {
                if (bean.getTitle() == item.getTitle()) {
                    bean.setSelected(false);
                    mForeignAdapter.notifyDataSetChanged();
                    mTopBottomAdapter.notifyDataSetChanged();
                    removeCircleView();
                    updateCircleView();
                    return;
                }
            }
            for (CheckDataBean bean : mToolDataBeans) {
                if (bean.getTitle() == item.getTitle()) {
                    bean.setSelected(false);
                    mToolAdapter.notifyDataSetChanged();
                    mTopBottomAdapter.notifyDataSetChanged();
                    removeCircleView();
                    updateCircleView();
                    return;
                }
            }
            for (CheckDataBean bean : mStockBeans) {
                if (bean.getTitle() == item.getTitle()) {
                    bean.setSelected(false);
                    mStockAdapter.notifyDataSetChanged();
                    mTopBottomAdapter.notifyDataSetChanged();
                    removeCircleView();
                    updateCircleView();
                    break;
                }
            }
        });

        // Strips any placeholder and appends one, so the list is first shown with exactly one
        // trailing slot.
        removeCircleView();
        updateCircleView();
        return mTopBottomAdapter;
    }


    @Override
    public CheckDataAdapter getForeignAdapter() {
        mForeignBeans = new ArrayList<>();
        mForeignBeans.add(mCheckDataUtil.getMap().get(14));
        mForeignBeans.add(mCheckDataUtil.getMap().get(83));
        mForeignBeans.add(mCheckDataUtil.getMap().get(82));
        mForeignBeans.add(mCheckDataUtil.getMap().get(84));
        mForeignBeans.add(mCheckDataUtil.getMap().get(85));
        // Selection is matched by title rather than by object, so a chosen bean and a grid bean
        // count as the same entry whenever their titles agree.
        for (int i = 0; i < mForeignBeans.size(); i++) {
            for (CheckDataBean bean : mTopDataBeans) {
                if (bean.getTitle() == mForeignBeans.get(i).getTitle()) {
                    mForeignBeans.get(i).setSelected(true);
                    break;
                }
            }
        }

        mForeignAdapter = new CheckDataAdapter(mForeignBeans, false);
        // In edit mode a tap toggles the entry in or out of the chosen list; otherwise it opens
        // the detail screen for the entry's title.
        mForeignAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckDataBean item = (CheckDataBean) adapter.getItem(position);
            if (isEdit) {
                if (item.isSelected()) {
                    // Removes the chosen entry with the same title; the loop stops right after
                    // remove.
                    for (CheckDataBean checkDataBean : mTopDataBeans) {
                        if (item.getTitle() == checkDataBean.getTitle()) {
                            mTopDataBeans.remove(checkDataBean);
                            break;
                        }
                    }
                } else {
                    // The placeholder is dropped before the limit check so it does not count. With
                    // six entries plus the placeholder, the size here is 6, the check passes and
                    // the entry becomes the seventh; the next tap sees 7 and is refused.
                    removeCircleView();
                    if (mTopDataBeans.size() >= 7) {
                        // The toast says at most 7 can be chosen. The placeholder removed above is
                        // restored before returning, and the selected flag stays unchanged.
                        Toast.makeText(mView.getContext(), "最多能选7个", Toast.LENGTH_SHORT).show();
                        updateCircleView();
                        return;
                    } else {
                        // Added after the placeholder was removed, so the new entry lands last,
                        // just before the placeholder that is re-added below.
                        mTopDataBeans.add(item);
                    }
                }
                // The flag flips only after the list change went through, which keeps the grid
                // highlight in step with membership.
                item.setSelected(!item.isSelected());
                mForeignAdapter.notifyDataSetChanged();
                mTopBottomAdapter.notifyDataSetChanged();
                // Stripping and re-adding leaves exactly one placeholder at the end, whichever
                // branch ran.
                removeCircleView();
                updateCircleView();
            } else {
                mView.toDetail(item.getTitle());
            }
        });
        return mForeignAdapter;
    }

    @Override
    public CheckDataAdapter getStockAdapter() {
        mStockBeans = new ArrayList<>();
        mStockBeans.add(mCheckDataUtil.getMap().get(40));
        mStockBeans.add(mCheckDataUtil.getMap().get(45));
        mStockBeans.add(mCheckDataUtil.getMap().get(46));
        mStockBeans.add(mCheckDataUtil.getMap().get(47));
        mStockBeans.add(mCheckDataUtil.getMap().get(44));
        mStockBeans.add(mCheckDataUtil.getMap().get(70));
        mStockBeans.add(mCheckDataUtil.getMap().get(71));
        mStockBeans.add(mCheckDataUtil.getMap().get(72));
        mStockBeans.add(mCheckDataUtil.getMap().get(73));
        mStockBeans.add(mCheckDataUtil.getMap().get(74));
        mStockBeans.add(mCheckDataUtil.getMap().get(75));
        mStockBeans.add(mCheckDataUtil.getMap().get(76));
        for (int i = 0; i < mStockBeans.size(); i++) {
            for (CheckDataBean bean : mTopDataBeans) {
                if (bean.getTitle() == mStockBeans.get(i).getTitle()) {
                    mStockBeans.get(i).setSelected(true);
                    break;
                }
            }
        }

        mStockAdapter = new CheckDataAdapter(mStockBeans, false);
        mStockAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckDataBean item = (CheckDataBean) adapter.getItem(position);
            if (isEdit) {
                if (item.isSelected()) {
                    for (CheckDataBean checkDataBean : mTopDataBeans) {
                        if (item.getTitle() == checkDataBean.getTitle()) {
                            mTopDataBeans.remove(checkDataBean);
                            break;
                        }
                    }
                } else {
                    removeCircleView();
                    if (mTopDataBeans.size() >= 7) {
                        Toast.makeText(mView.getContext(), "最多能选7个", Toast.LENGTH_SHORT).show();
                        updateCircleView();
                        return;
                    } else {
                        mTopDataBeans.add(item);
                    }
                }

                item.setSelected(!item.isSelected());
                mStockAdapter.notifyDataSetChanged();
                mTopBottomAdapter.notifyDataSetChanged();
                removeCircleView();
                updateCircleView();
            } else {
                mView.toDetail(item.getTitle());
            }
        });
        return mStockAdapter;
    }

    /**
     * Removes the first entry with title -1 and stops there, so at most one is removed per call;
     * every caller strips it before re-adding.
     */
    private void removeCircleView() {
        for (int i = 0; i < mTopDataBeans.size(); i++) {
            if (mTopDataBeans.get(i).getTitle() == -1) {
                mTopDataBeans.remove(i);
                break;
            }
        }
    }


    /**
     * Appends a placeholder when the chosen list has fewer than 12 entries and notifies the bottom
     * adapter in either case. Callers run removeCircleView first, because two calls in a row would
     * leave two placeholders.
     */
    private void updateCircleView() {
        if (mTopDataBeans.size() < 12) {
            mTopDataBeans.add(new CheckDataBean(R.mipmap.check_data_circle, -1));
            mTopBottomAdapter.notifyDataSetChanged();
        } else {
            mTopBottomAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public CheckDataAdapter getResearchAdapter() {
        mResearchDataBeans = new ArrayList<>();
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(0));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(1));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(12));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(15));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(7));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(16));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(17));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(87));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(23));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(18));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(81));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(49));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(86));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(88));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(80));
        for (int i = 0; i < mResearchDataBeans.size(); i++) {
            for (CheckDataBean bean : mTopDataBeans) {
                if (bean.getTitle() == mResearchDataBeans.get(i).getTitle()) {
                    mResearchDataBeans.get(i).setSelected(true);
                    break;
                }
            }
        }
        mResearchAdapter = new CheckDataAdapter(mResearchDataBeans, false);
        mResearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckDataBean item = (CheckDataBean) adapter.getItem(position);
            if (isEdit) {

                if (item.isSelected()) {
                    for (CheckDataBean checkDataBean : mTopDataBeans) {
                        if (item.getTitle() == checkDataBean.getTitle()) {
                            mTopDataBeans.remove(checkDataBean);
                            break;
                        }
                    }
                } else {
                    removeCircleView();
                    if (mTopDataBeans.size() >= 7) {
                        Toast.makeText(mView.getContext(), "最多能选7个", Toast.LENGTH_SHORT).show();
                        updateCircleView();
                        return;
                    } else {
                        mTopDataBeans.add(item);
                    }
                }

                item.setSelected(!item.isSelected());
                mResearchAdapter.notifyDataSetChanged();
                mTopBottomAdapter.notifyDataSetChanged();
                removeCircleView();
                updateCircleView();
            } else {
                mView.toDetail(item.getTitle());
            }
        });
        return mResearchAdapter;
    }

    @Override
    public CheckDataAdapter getAnalysisAdapter() {
        mAnalysisDataBeans = new ArrayList<>();
        mAnalysisDataBeans.add(mCheckDataUtil.getMap().get(10));
        mAnalysisDataBeans.add(mCheckDataUtil.getMap().get(6));
        mAnalysisDataBeans.add(mCheckDataUtil.getMap().get(24));
        mAnalysisDataBeans.add(mCheckDataUtil.getMap().get(5));
        for (int i = 0; i < mAnalysisDataBeans.size(); i++) {
            for (CheckDataBean bean : mTopDataBeans) {
                if (bean.getTitle() == mAnalysisDataBeans.get(i).getTitle()) {
                    mAnalysisDataBeans.get(i).setSelected(true);
                    break;
                }
            }
        }

        mAnalysisAdapter = new CheckDataAdapter(mAnalysisDataBeans, false);
        mAnalysisAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckDataBean item = (CheckDataBean) adapter.getItem(position);
            if (isEdit) {
                if (item.isSelected()) {
                    for (CheckDataBean checkDataBean : mTopDataBeans) {
                        if (item.getTitle() == checkDataBean.getTitle()) {
                            mTopDataBeans.remove(checkDataBean);
                            break;
                        }
                    }
                } else {
                    removeCircleView();
                    if (mTopDataBeans.size() >= 7) {
                        Toast.makeText(mView.getContext(), "最多能选7个", Toast.LENGTH_SHORT).show();
                        updateCircleView();
                        return;
                    } else {
                        mTopDataBeans.add(item);
                    }
                }

                item.setSelected(!item.isSelected());
                mAnalysisAdapter.notifyDataSetChanged();
                mTopBottomAdapter.notifyDataSetChanged();
                removeCircleView();
                updateCircleView();
            } else {
                mView.toDetail(item.getTitle());
            }
        });
        return mAnalysisAdapter;
    }

    @Override
    public CheckDataAdapter getSecondMarketAdapter() {
        mSecondDataBeans = new ArrayList<>();
        mSecondDataBeans.add(mCheckDataUtil.getMap().get(2));
        mSecondDataBeans.add(mCheckDataUtil.getMap().get(63));
        mSecondDataBeans.add(mCheckDataUtil.getMap().get(4));
        mSecondDataBeans.add(mCheckDataUtil.getMap().get(30));
        mSecondDataBeans.add(mCheckDataUtil.getMap().get(34));
        mSecondDataBeans.add(mCheckDataUtil.getMap().get(31));
        mSecondDataBeans.add(mCheckDataUtil.getMap().get(32));
        mSecondDataBeans.add(mCheckDataUtil.getMap().get(33));
        for (int i = 0; i < mSecondDataBeans.size(); i++) {
            for (CheckDataBean bean : mTopDataBeans) {
                if (bean.getTitle() == mSecondDataBeans.get(i).getTitle()) {
                    mSecondDataBeans.get(i).setSelected(true);
                    break;
                }
            }
        }

        mSecondAdapter = new CheckDataAdapter(mSecondDataBeans, false);
        mSecondAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckDataBean item = (CheckDataBean) adapter.getItem(position);
            if (isEdit) {

                if (item.isSelected()) {
                    for (CheckDataBean checkDataBean : mTopDataBeans) {
                        if (item.getTitle() == checkDataBean.getTitle()) {
                            mTopDataBeans.remove(checkDataBean);
                            break;
                        }
                    }
                } else {
                    removeCircleView();
                    if (mTopDataBeans.size() >= 7) {
                        Toast.makeText(mView.getContext(), "最多能选7个", Toast.LENGTH_SHORT).show();
                        updateCircleView();
                        return;
                    } else {
                        mTopDataBeans.add(item);
                    }
                }
                item.setSelected(!item.isSelected());
                mSecondAdapter.notifyDataSetChanged();
                mTopBottomAdapter.notifyDataSetChanged();
                removeCircleView();
                updateCircleView();
            } else {
                mView.toDetail(item.getTitle());
            }
        });
        return mSecondAdapter;
    }

    @Override
    public CheckDataAdapter getToolAdapter() {
        mToolDataBeans = new ArrayList<>();
        mToolDataBeans.add(mCheckDataUtil.getMap().get(11));
        mToolDataBeans.add(mCheckDataUtil.getMap().get(8));
        mToolDataBeans.add(mCheckDataUtil.getMap().get(13));
        mToolDataBeans.add(mCheckDataUtil.getMap().get(25));
        for (int i = 0; i < mToolDataBeans.size(); i++) {
            for (CheckDataBean bean : mTopDataBeans) {
                if (bean.getTitle() == mToolDataBeans.get(i).getTitle()) {
                    mToolDataBeans.get(i).setSelected(true);
                    break;
                }
            }
        }

        mToolAdapter = new CheckDataAdapter(mToolDataBeans, false);
        mToolAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckDataBean item = (CheckDataBean) adapter.getItem(position);
            if (isEdit) {

                if (item.isSelected()) {
                    for (CheckDataBean checkDataBean : mTopDataBeans) {
                        if (item.getTitle() == checkDataBean.getTitle()) {
                            mTopDataBeans.remove(checkDataBean);
                            break;
                        }
                    }
                } else {
                    removeCircleView();
                    if (mTopDataBeans.size() >= 7) {
                        Toast.makeText(mView.getContext(), "最多能选7个", Toast.LENGTH_SHORT).show();
                        updateCircleView();
                        return;
                    } else {
                        mTopDataBeans.add(item);
                    }
                }
                item.setSelected(!item.isSelected());
                mToolAdapter.notifyDataSetChanged();
                mTopBottomAdapter.notifyDataSetChanged();
                removeCircleView();
                updateCircleView();
            } else {
                mView.toDetail(item.getTitle());
            }
        });
        return mToolAdapter;
    }

    @Override
    public void onEditClick(boolean isEdit) {
        this.isEdit = isEdit;
        if (mToolAdapter != null) {
            mToolAdapter.setEdit(isEdit);
            mToolAdapter.notifyDataSetChanged();
        }
        mSecondAdapter.setEdit(isEdit);
        mAnalysisAdapter.setEdit(isEdit);
        mResearchAdapter.setEdit(isEdit);
        mTopBottomAdapter.setEdit(isEdit);
        mForeignAdapter.setEdit(isEdit);
        mStockAdapter.setEdit(isEdit);
        // Entering edit appends the placeholder. Leaving edit rebuilds the top strip, and that
        // also strips the placeholder from mTopDataBeans before saving.
        if (isEdit) {
            removeCircleView();
            updateCircleView();
        } else {
            updatePointView();
        }
        mTopAdapter.notifyDataSetChanged();
        mTopBottomAdapter.notifyDataSetChanged();
        mForeignAdapter.notifyDataSetChanged();
        mSecondAdapter.notifyDataSetChanged();
        mAnalysisAdapter.notifyDataSetChanged();
        mResearchAdapter.notifyDataSetChanged();
        mStockAdapter.notifyDataSetChanged();
        if (!isEdit) {
            // Maps each chosen bean back to its key. Beans with no matching key give -1 and are
            // left out, so the saved array holds only map keys, for example [0,1,6].
            List<Integer> integers = new ArrayList<>();
            for (CheckDataBean checkDataBean : mTopDataBeans) {
                int key = getKey(mCheckDataUtil.getMap(), checkDataBean);
                if (key != -1) {
                    integers.add(key);
                }
            }
            String s = GsonUtils.beanToJson(integers);
            // Saved under the same key that getTopAdapter reads, after which the view is told to
            // reload with the new selection.
            SharedPreferencesData.getSharedPreferencesData().putData("home_tool", s);
            mView.onResetData();
        }

    }

    @Override
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }


    /**
     * Scans every key and returns the last one whose bean title matches, or -1 when none does. If
     * two keys share a title, the result depends on the map's iteration order. A key mapped to
     * null makes requireNonNull throw.
     */
    private int getKey(Map<Integer, CheckDataBean> map, CheckDataBean checkDataBean) {
        int toBack = -1;
        for (int i : map.keySet()) {
            if (Objects.requireNonNull(map.get(i)).getTitle() == checkDataBean.getTitle()) {
                toBack = i;
            }
        }
        return toBack;
    }
}
