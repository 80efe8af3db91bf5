/*
 * Shows the saved report categories in a three-column grid that the user can reorder by dragging
 * or tap to pick one. initData reads the list from shared preferences as JSON, the drag callback
 * reorders it in place, and saveData writes it back under the same key when the activity finishes.
 * isChange records whether a drag moved anything, and isLongPress blocks taps while a drag is
 * under way. Tapping a category puts its name in the result intent and closes the activity.
 */
package com.brisatia.qmppro.ui.report_edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.ShowReportCategoryResponseBean;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;

import java.util.Collections;
import java.util.List;

public class ReportEditFragment extends BaseFragment implements ReportEditContract.View {
    private ReportEditContract.Presenter mPresenter;
    /**
     * Set by any drag move; it tells saveData to report result code 1221 so the caller can notice
     * the new order.
     */
    private boolean isChange = false;
    /**
     * True from the start of a drag until clearView, so the click listener ignores a tap that ends
     * a drag.
     */
    private boolean isLongPress = false;
    public static ReportEditFragment newInstance() {
        Bundle args = new Bundle();
        ReportEditFragment fragment = new ReportEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @BindView(R.id.edit_theme_check_close)
    ImageView close;

    @BindView(R.id.check_view)
    RecyclerView checkView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_edit, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Always rewrites the stored order from checkList, which the drag callback reorders in place,
     * even when nothing moved.
     */
    public void saveData() {
        SharedPreferencesData.getSharedPreferencesData().putData("report_type_check", GsonUtils.beanToJson(checkList));
        // setResult with only a code replaces any result intent with none. That is why this runs
        // only after a drag, and why a tap clears isChange before finishing.
        if (isChange) {
            mActivity.setResult(1221);
        }
    }

    private void initView() {
        close.setOnClickListener(v -> mActivity.finish());
        // Three columns laid out vertically.
        checkView.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        // Starts with no data; initData supplies the list after the view is set up.
        checkAdapter = new ReportEditAdapter(mActivity, null, false, false);
        checkAdapter.setOnItemClickListener((holder, data, position) -> {
            if (isLongPress) {
                return;
            }
            // Clearing the flag stops saveData, which finish calls, from replacing this intent
            // with a code-only result.
            isChange = false;
            String text = data.getName();
            Intent intent = mActivity.getIntent();
            intent.putExtra("report_current_name", text);
            mActivity.setResult(1221, intent);
            mActivity.finish();
        });
        checkView.setAdapter(checkAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Items can be dragged in all four directions, and swiping is disabled with a zero
                // flag, so onSwiped has nothing to do.
                int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
                int fromPosition = holder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();

                // Adjacent swaps carry the dragged item one step at a time and keep the others in
                // order. Moving index 1 to 3 in [A,B,C,D] swaps 1 with 2, then 2 with 3, giving
                // [A,C,D,B].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(checkList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(checkList, i, i - 1);
                    }
                }
                // The adapter is notified only after checkList already matches the new order.
                checkAdapter.notifyItemMoved(fromPosition, toPosition);
                isChange = true;
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Only non-idle states highlight the picked-up cell; clearView restores the plain
                // style.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    // 不在闲置状态
                    viewHolder.itemView.findViewById(R.id.theme_item).setBackgroundResource(R.drawable.bg_edit_theme_item_select);
                    ((TextView) viewHolder.itemView.findViewById(R.id.theme_item_text)).setTextColor(getResources().getColor(R.color.color_white));
                }
                // 设置拖拽
                isLongPress = true;
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Ends the tap guard and restores the normal cell background and text color once
                // the item has settled.
                isLongPress = false;
                viewHolder.itemView.findViewById(R.id.theme_item).setBackgroundResource(R.drawable.bg_edit_theme_item);
                ((TextView) viewHolder.itemView.findViewById(R.id.theme_item_text)).setTextColor(getResources().getColor(R.color.text_level_1));
                // 刷新
                recyclerView.invalidate();
            }

            @Override
            public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize,
                                                    int viewSizeOutOfBounds, int totalSize,
                                                    long msSinceStartScroll) {
                return super.interpolateOutOfBoundsScroll(recyclerView, viewSize,
                        viewSizeOutOfBounds, totalSize, msSinceStartScroll);
            }
        });
        mItemTouchHelper.attachToRecyclerView(checkView);
    }

    /**
     * Category list shared by the adapter, the drag callback and saveData.
     */
    private List<ShowReportCategoryResponseBean.ListBean> checkList;

    private ReportEditAdapter checkAdapter;

    private void initData() {
        String source = (String) SharedPreferencesData.getSharedPreferencesData().getData("report_type_source", "");
        // Both keys default to an empty string when nothing has been stored yet.
        String check = (String) SharedPreferencesData.getSharedPreferencesData().getData("report_type_check", "");
        List<ShowReportCategoryResponseBean.ListBean> sourceList = GsonUtils.jsonToBean(source, new TypeToken<List<ShowReportCategoryResponseBean.ListBean>>() {
        }.getType());
        checkList = GsonUtils.jsonToBean(check, new TypeToken<List<ShowReportCategoryResponseBean.ListBean>>() {
        }.getType());
        // Only the checked list is handed to the adapter for display.
        checkAdapter.setNewData(checkList);
        checkView.invalidate();
    }

    @Override
    public void setPresenter(ReportEditContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
