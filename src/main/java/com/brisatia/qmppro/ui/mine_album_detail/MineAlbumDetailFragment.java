/*
 * Shows the list of projects in one album. tagId comes from the arguments, and every pull or
 * autoRefresh asks the presenter for the first page, using the current order. The header from
 * getHeaderView switches between normal mode and edit mode: edit mode hides sorting and the
 * whole-album export, shows the bottom export and delete bar, turns off pull-to-refresh and tells
 * the presenter to show checkboxes. The add and export screens reply through onActivityResult, and
 * changes are reported to the caller with result 1210. The presenter must be set before the first
 * refresh fires.
 */
package com.brisatia.qmppro.ui.mine_album_detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.ui.add_album_project.AddAlbumProjectActivity;
import com.brisatia.qmppro.ui.export_album_project.ExportAlbumProductActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineAlbumDetailFragment extends BaseFragment implements MineAlbumDetailContract.View {

    @BindView(R.id.mine_album_detail_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.album_detail_bottom)
    LinearLayout bottomLl;
    @BindView(R.id.rl_export_album_detail)
    ConstraintLayout rl_export_album_detail;
    /**
     * Set by setPresenter and used by the refresh listener and all click handlers, so it must be
     * assigned before they run.
     */
    private MineAlbumDetailContract.Presenter mPresenter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * mAllCb, mTitleView and mCancelTv are assigned only in getHeaderView. updateTitle,
     * updateAllCheckBox, deleteSuccess and onActivityResult use them, so the header must be built
     * first.
     */
    private CheckBox mAllCb;
    private TextView mTitleView;
    private String tagId;
    private TextView mCancelTv;
    /**
     * Switches between "time" and "lunci" only. It is sent with both refresh and export.
     */
    private String order = "time";

    public static MineAlbumDetailFragment newInstance(Bundle bundle) {
        MineAlbumDetailFragment mineAlbumDetailFragment = new MineAlbumDetailFragment();
        mineAlbumDetailFragment.setArguments(bundle);
        return mineAlbumDetailFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_album_detail, container, false);
        // The binder is kept in the inherited mUnbinder so the base class can release the bindings
        // later.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Each pull asks for the first page again with the tagId and order current at that moment,
        // so a changed sort is picked up.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(tagId, order));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void initData() {
        Bundle arguments = requireArguments();
        // If the argument is missing, tagId is null, and that null is what gets passed to the
        // presenter and the child screens.
        tagId = arguments.getString("album_detail_tag_id");

        // The first load goes through the refresh layout, so it takes the same listener path and
        // shows the same spinner as a manual pull.
        startRefresh();
    }

    public void setOrder() {
        // Example: "time" becomes "lunci" and the list reloads; the next call turns it back to
        // "time".
        order = TextUtils.equals(order, "time") ? "lunci" : "time";
        startRefresh();
    }

    @OnClick(R.id.album_detail_bottom_export)
    void onExportClick() {
        Intent intent = new Intent(mActivity, ExportAlbumProductActivity.class);
        // The export screen receives the checked count, the checked ticket string and the tag id.
        // Its reply arrives under request code 1112.
        intent.putExtra("export_album_product_num", mPresenter.getCheckPosition());
        intent.putExtra("export_album_product_tickets", mPresenter.getCheckTickets());
        intent.putExtra("export_album_product_tag_id", tagId);
        startActivityForResult(intent, 1112);
    }

    @OnClick(R.id.album_detail_bottom_delete)
    void onDeleteClick() {
        showDeleteDialog();
    }

    @OnClick(R.id.rl_export_album_detail)
    void onExport() {
        // This exports the whole album in the current order and is shown only outside edit mode.
        // The bottom-bar export covers checked items only.
        mPresenter.export(tagId, order);
    }

    private void showDeleteDialog() {
        new MaterialDialog.Builder(mActivity)
                .title("提示")
                .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .content("确定要从该专辑里面删除这" + mPresenter.getCheckPosition() + "个项目吗")
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_3))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog, which) -> {
                    // Deletion is left to the presenter; on success it calls deleteSuccess.
                    mPresenter.deleteAlbumProduct();
                    dialog.dismiss();
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .cancelable(true)
                .build()
                .show();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        // autoRefresh shows the header and fires the refresh listener. The scroll to the top is
        // skipped when the list has no child views yet.
        mSmartRefreshLayout.autoRefresh();
        if (mRecyclerView.getChildCount() != 0) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public View getHeaderView() {
        // Each call inflates a fresh header and overwrites mTitleView, mAllCb and mCancelTv, so
        // later updates reach only the most recent header.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.mine_album_detail_header, null);
        mTitleView = view.findViewById(R.id.album_detail_header_title);

        ConstraintLayout uncheckCl = view.findViewById(R.id.album_detail_header_uncheck);
        ConstraintLayout checkCl = view.findViewById(R.id.album_detail_header_check);
        mAllCb = view.findViewById(R.id.album_detail_header_all_cb);
        mCancelTv = view.findViewById(R.id.album_detail_header_cancel);
        TextView editTextTv = view.findViewById(R.id.album_detail_header_edit_text);
        ImageView editImageIv = view.findViewById(R.id.album_detail_header_edit_image);
        TextView addTextTv = view.findViewById(R.id.album_detail_header_add_text);
        ImageView addImageIv = view.findViewById(R.id.album_detail_header_add_image);
        ImageView sortIcon = view.findViewById(R.id.sort_icon_album_detail);
        TextView sortTv = view.findViewById(R.id.album_detail_header_lunci_text);

        // The header always starts in normal mode with the bottom bar hidden.
        uncheckCl.setVisibility(View.VISIBLE);
        checkCl.setVisibility(View.GONE);
        bottomLl.setVisibility(View.GONE);

        // The listener is given this fragment plus the views that edit mode hides or shows again.
        mCancelTv.setOnClickListener(new HeaderOnClickListener(this, uncheckCl, checkCl, sortIcon, sortTv));

        // Enters edit mode, the mirror of onCancelEditClick. Pull-to-refresh stays off until edit
        // mode is cancelled.
        editImageIv.setOnClickListener(v -> {
            uncheckCl.setVisibility(View.GONE);
            checkCl.setVisibility(View.VISIBLE);
            mPresenter.updateShowCheck(true);
            mSmartRefreshLayout.setEnableRefresh(false);
            bottomLl.setVisibility(View.VISIBLE);
            rl_export_album_detail.setVisibility(View.GONE);
            sortIcon.setVisibility(View.GONE);
            sortTv.setVisibility(View.GONE);
        });
        editTextTv.setOnClickListener(v -> {
            // The text delegates to the image, so both enter edit mode through one path.
            editImageIv.callOnClick();
        });

        mAllCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // setChecked with the value just reported does not fire the listener again, because
            // the state is unchanged. A change made through updateAllCheckBox does reach this
            // listener and calls updateCheck.
            mAllCb.setChecked(isChecked);
            mPresenter.updateCheck(isChecked);
        });

        addImageIv.setOnClickListener(v -> toAddProject());
        addTextTv.setOnClickListener(v -> toAddProject());
        sortIcon.setOnClickListener(v -> {
            // The icon is chosen before the toggle: from "time" the order becomes "lunci" and
            // sort_selected is shown, so the selected icon means lunci order.
            sortIcon.setImageResource(TextUtils.equals(order, "time") ? R.drawable.sort_selected : R.drawable.sort_normal);
            setOrder();
        });
        sortTv.setOnClickListener(v -> {
            // The label reuses the icon's handler, so the icon and the order change together.
            sortIcon.performClick();
        });

        return view;
    }

    /**
     * The cancel click of the header (HeaderOnClickListener).
     */
    public void onCancelEditClick(ConstraintLayout uncheckCl, ConstraintLayout checkCl, ImageView sortIcon, TextView sortTv, View v) {
        // Restores normal mode, reversing every visibility and refresh change made when edit mode
        // was entered.
        uncheckCl.setVisibility(View.VISIBLE);
        checkCl.setVisibility(View.GONE);
        mPresenter.updateShowCheck(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        bottomLl.setVisibility(View.GONE);
        rl_export_album_detail.setVisibility(View.VISIBLE);
        sortIcon.setVisibility(View.VISIBLE);
        sortTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateAdapter(MineAlbumDetailAdapter mineAlbumDetailAdapter) {
        mRecyclerView.setAdapter(mineAlbumDetailAdapter);
    }

    @Override
    public void updateTitle(String title) {
        mTitleView.setText(title);
    }

    @Override
    public void updateResult() {
        // Result 1210 tells the screen that opened this activity that the album's contents
        // changed.
        mActivity.setResult(1210);
    }

    @Override
    public void updateAllCheckBox(boolean isCheck) {
        // If the value differs, this fires mAllCb's listener, which forwards the state to
        // updateCheck.
        mAllCb.setChecked(isCheck);
    }

    @Override
    public View getEmptyView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_value_change_word, null);
        TextView emptyTv = view.findViewById(R.id.no_result_txt);
        emptyTv.setText("暂无项目，点击添加");
        // Tapping the empty view opens the add screen, just like the header's add buttons.
        emptyTv.setOnClickListener(v -> toAddProject());
        return view;
    }

    @Override
    public void deleteSuccess() {
        // Leaves edit mode through the cancel view's click handler before reloading; the header
        // must exist for this.
        mCancelTv.callOnClick();
        startRefresh();
        updateResult();
    }

    /**
     * Passes the URL to the host activity through a cast, so the fragment must be hosted by
     * MineAlbumDetailActivity.
     */
    @Override
    public void updateShareUrl(String url) {
        ((MineAlbumDetailActivity) mActivity).updateShareUrl(url);
    }

    private void toAddProject() {
        Intent intent = new Intent(mActivity, AddAlbumProjectActivity.class);
        intent.putExtra("add_album_product_tag_id", tagId);
        // The add screen receives the album's current tickets along with the tag id. Its reply
        // comes back under request code 1111.
        intent.putExtra("add_album_product_tickets", mPresenter.getTicketList());
        startActivityForResult(intent, 1111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A reply of 1211 from the add screen reloads the list and marks the album as changed for
        // the caller.
        if (requestCode == 1111 && resultCode == 1211) {
            startRefresh();

            updateResult();
        }

        // A reply of 1212 from the export screen leaves edit mode and reloads, without changing
        // the activity result.
        if (requestCode == 1112 && resultCode == 1212) {
            mCancelTv.callOnClick();
            startRefresh();
        }
    }

    @Override
    public void setPresenter(MineAlbumDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

}
