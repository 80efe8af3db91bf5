/*
 * Lets the user choose which theme categories are selected and in what order. On the first resume
 * it reads the full source list and the saved selection as JSON from shared preferences. The
 * unselected list is the source minus the selected items, matched by name. Taps move items between
 * the two grids, and items in the selected grid can be reordered by drag through an
 * ItemTouchHelper that the adapter's long-click starts. finish writes the selected list back and
 * returns a result code telling whether anything changed.
 */
package com.brisatia.qmppro.ui.main.homenews.theme;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.response.ThemeListResponseBean;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditThemeSelectionActivity extends BaseAppCompatActivity {

    @BindView(R.id.edit_theme_check_close)
    ImageView close;

    @BindView(R.id.check_view)
    RecyclerView checkView;
    private ThemeSelectionAdapter checkAdapter;
    private List<ThemeListResponseBean> checkList;

    @BindView(R.id.uncheck_view)
    RecyclerView unCheckView;
    private ThemeSelectionAdapter unCheckAdapter;
    private List<ThemeListResponseBean> unCheckList;

    /**
     * Set by any move between the lists or any reorder; finish turns it into result 1201,
     * otherwise 1202.
     */
    private boolean isChange = false;
    /**
     * True from the start of a drag selection until clearView, so a click fired during a drag does
     * not remove the item.
     */
    private boolean isLongPress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_theme_check);
        setImmerseLayout();
        // The bound view fields are used by initView, which runs later in onResume.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both run on the first resume only. A later resume keeps the edited lists, which are
        // stored only in finish().
        if (checkAdapter != null) return;
        initView();
        initData();
    }

    @Override
    public void finish() {
        // Every call to finish, including the close button, saves the selected list under the key
        // initData reads. The order after dragging is saved too.
        SharedPreferencesData.getSharedPreferencesData().putData("dynamic_theme_check", GsonUtils.beanToJson(checkList));
        setResult(isChange ? 1201 : 1202);
        super.finish();
        overridePendingTransition(R.anim.activity_define_black, R.anim.activity_close_down);
    }

    private void initView() {
        close.setOnClickListener(v -> finish());

        ///已选择
        StaggeredGridLayoutManager checkLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        checkView.setLayoutManager(checkLayoutManager);
        // The last argument turns on the clear markers, which this grid's click handler relies on.
        checkAdapter = new ThemeSelectionAdapter(this, null, false, true);
        checkAdapter.setOnItemClickListener((holder, item, position) -> {
            if (isLongPress) return;
            // Removal is refused while 3 or fewer items are selected; with 4 selected, one can
            // still be removed.
            if (checkList.size() <= 3) {
                Toast.makeText(EditThemeSelectionActivity.this, "至少保留一个分类", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only items showing the clear marker can be removed, which excludes the three fixed
            // names hidden by the adapter.
            if (holder.getView(R.id.theme_item_clear).getVisibility() == View.VISIBLE) {
                // A removed item goes to the end of the unselected list, and both adapters are
                // given their lists again.
                checkList.remove(item);
                unCheckList.add(item);
                isChange = true;
                checkAdapter.setNewData(checkList);
                unCheckAdapter.setNewData(unCheckList);
            }
        });
        checkView.setAdapter(checkAdapter);

        ///未选择
        StaggeredGridLayoutManager unCheckLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        unCheckView.setLayoutManager(unCheckLayoutManager);
        unCheckAdapter = new ThemeSelectionAdapter(this, null, false, false);
        // Tapping an unselected item always appends it to the end of the selected list, with no
        // upper limit.
        unCheckAdapter.setOnItemClickListener((holder, item, position) -> {
            checkList.add(item);
            unCheckList.remove(item);
            checkAdapter.setNewData(checkList);
            isChange = true;
            unCheckAdapter.setNewData(unCheckList);
        });
        unCheckView.setAdapter(unCheckAdapter);

        ///已选的拖动事件
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                // Drag is started only by the adapter's long-click listener, which skips the fixed
                // names, so they are never picked up.
                return false;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // All four directions are allowed because the grid has three columns. Swipe flags
                // of 0 turn swiping off.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
                // the fixed categories cannot be a drop target
                if (TextUtils.equals(checkList.get(target.getAdapterPosition()).getName(), "最新") ||
                        TextUtils.equals(checkList.get(target.getAdapterPosition()).getName(), "推荐") ||
                        TextUtils.equals(checkList.get(target.getAdapterPosition()).getName(), "专栏")) {
                    return false;
                }
                return super.canDropOver(recyclerView, current, target);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                if (TextUtils.equals(checkList.get(target.getAdapterPosition()).getName(), "最新") ||
                        TextUtils.equals(checkList.get(target.getAdapterPosition()).getName(), "推荐") ||
                        TextUtils.equals(checkList.get(target.getAdapterPosition()).getName(), "专栏")) {
                    return false;
                }
                //得到当拖拽的viewHolder的Position
                int fromPosition = viewHolder.getAdapterPosition();
                //拿到当前拖拽到的item的Position
                int toPosition = target.getAdapterPosition();
                // Adjacent swaps shift the items in between so the list matches notifyItemMoved.
                // Moving from 1 to 4 swaps (1,2), (2,3) and (3,4), which leaves the dragged item
                // at 4 and the former items 2 to 4 one step earlier.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(checkList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(checkList, i, i - 1);
                    }
                }
                checkAdapter.notifyItemMoved(fromPosition, toPosition);
                isChange = true;
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                // The dragged item is highlighted only while an action is active; clearView
                // restores the normal look.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.findViewById(R.id.theme_item).setBackgroundResource(R.drawable.bg_edit_theme_item_select);
                    ((TextView) viewHolder.itemView.findViewById(R.id.theme_item_text)).setTextColor(getResources().getColor(R.color.color_white));
                }
                // Set on every selection change and cleared again in clearView once the drag ends.
                isLongPress = true;
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                isLongPress = false;
                viewHolder.itemView.findViewById(R.id.theme_item).setBackgroundResource(R.drawable.bg_edit_theme_item);
                ((TextView) viewHolder.itemView.findViewById(R.id.theme_item_text)).setTextColor(getResources().getColor(R.color.text_level_1));
                recyclerView.invalidate();
            }

            @Override
            public int interpolateOutOfBoundsScroll(@NonNull RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
                return super.interpolateOutOfBoundsScroll(recyclerView, viewSize, viewSizeOutOfBounds, totalSize, msSinceStartScroll);
            }

        });
        // Attached only to the selected grid. It is handed to the adapter so that its long-click
        // can call startDrag.
        helper.attachToRecyclerView(checkView);
        checkAdapter.setItemTouchHelper(helper);
    }

    private void initData() {
        // The source holds every category, and the check key holds the saved selection written by
        // finish.
        String data = (String) SharedPreferencesData.getSharedPreferencesData().getData("dynamic_theme_source", "");
        String check = (String) SharedPreferencesData.getSharedPreferencesData().getData("dynamic_theme_check", "");
        List<ThemeListResponseBean> bean = (List<ThemeListResponseBean>) GsonUtils.jsonToBean(data, new TypeToken<List<ThemeListResponseBean>>() {
        }.getType());
        checkList = (List<ThemeListResponseBean>) GsonUtils.jsonToBean(check, new TypeToken<List<ThemeListResponseBean>>() {
        }.getType());
        // Each source item is added, then removed again if a selected item has the same name. For
        // example, source [A, B, C] with selected [A, C] gives unselected [B].
        unCheckList = new ArrayList<>();
        for (ThemeListResponseBean beans : bean) {
            unCheckList.add(beans);
            for (ThemeListResponseBean beana : checkList) {
                if (beana.getName().equals(beans.getName())) {
                    unCheckList.remove(beans);
                    break;
                }
            }
        }
        checkAdapter.setNewData(checkList);
        checkView.invalidate();
        unCheckAdapter.setNewData(unCheckList);
        unCheckView.invalidate();
    }
}
