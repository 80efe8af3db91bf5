/*
 * Shows the user's albums in a pull-to-refresh list and turns user actions into presenter calls.
 * Every reload goes through startRefresh, which starts the refresh layout; its listener then calls
 * getFirstData with the current search keyword. The first display, searches, cancels and a return
 * from the detail screen with result code 1210 all use this path. setPresenter supplies the
 * presenter, and the presenter in turn asks this view for the header, the empty view and the
 * adapter slot. Dialogs for new or renamed albums, and a long-press popup, pass the typed text or
 * the chosen action back to the presenter.
 */
package com.brisatia.qmppro.ui.mine_album;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.DensityUtils;
import com.brisatia.qmppro.ui.mine_album_detail.MineAlbumDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineAlbumFragment extends BaseFragment implements MineAlbumContract.View {

    @BindView(R.id.mine_album_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.mine_album_smartRefresh)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Keyword sent with each refresh. It is null until the search header changes it, and
     * cancelling the search sets it to an empty string.
     */
    private String searchValue;
    private MineAlbumContract.Presenter mPresenter;

    public static MineAlbumFragment newInstance(){
        Bundle args = new Bundle();
        MineAlbumFragment fragment = new MineAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_mine_album,container,false);
        // Binding here fills mRecyclerView and mSmartRefreshLayout before onViewCreated uses them.
        mUnbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so that the refresh listener is in place before initData starts the
        // first refresh.
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every refresh, whether pulled by hand or started by startRefresh, reloads through the
        // presenter with the current searchValue. mPresenter must be set by the time this listener
        // runs.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(searchValue));
        LinearLayoutManager manager = new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false);
        mRecyclerView.setLayoutManager(manager);
    }

    private void initData() {
        // The first load triggers the refresh layout instead of calling the presenter directly, so
        // it shares the pull-to-refresh path.
        startRefresh();
    }

    @Override
    public void setPresenter(MineAlbumContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        // Shows the refresh header and fires the refresh listener. This makes the listener the
        // single route by which the list reloads.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // success controls how the header finishes. The presenter passes false when the list
        // request fails.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public android.view.View getHeaderView() {
        // Builds a new search header on each call; the presenter calls this once, when it creates
        // its adapter. Tapping search stores the value and reloads. Cancel clears the keyword and
        // reloads. Losing focus hides the keyboard. Typed text is stored without a reload, so a
        // later manual pull also searches for it.
        return new CreateHeadSearchView(mActivity)
                .setHint("搜索专辑关键字")
                .setOnSearchClickListener(value -> {
                    searchValue = value;
                    startRefresh();
                })
                .setOnCancelListener(() -> {
                    searchValue = "";
                    startRefresh();
                })
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus) {
                        hideSoftInput();
                    }
                })
                .setOnAfterTextChangeListener(value -> searchValue = value)
                .show();
    }

    @Override
    public android.view.View getEmptyView() {
        // Inflated with no parent. Each call makes a new view, which the presenter sets as the
        // adapter's empty view after every load; tapping its text opens the new-album dialog.
        android.view.View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_value_change_word,null);
        TextView emptyText = emptyView.findViewById(R.id.no_result_txt);
        emptyText.setText("暂无专辑，点击添加");
        emptyText.setOnClickListener(v -> showAlbumDialog());
        return emptyView;
    }

    @Override
    public void updateAdapter(MineAlbumAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * Asks for a new album name. The dialog cannot be closed by touching outside it, and the
     * negative button only closes it.
     */
    public void showAlbumDialog(){
        new MaterialDialog.Builder(mActivity)
                .content("新建专辑")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("", null, (dialog1, input) -> {
                    //no need
                })
                .alwaysCallInputCallback()
                .contentColor(ContextCompat.getColor(mActivity,R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity,R.color.text_color))
                .onPositive((dialog12, which) -> {
                    // The name is read from the dialog's edit field, because the input callback
                    // does nothing. The dialog closes before the add request is sent, and an empty
                    // name is passed on unchanged.
                    EditText editText = (EditText) dialog12.getInputEditText();
                    String mCollectName = editText.getText().toString();
                    dialog12.dismiss();
                    mPresenter.addPersonalAlbum(mCollectName);
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity,R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showPopWindow(int position, String mTag) {
        LinearLayout mLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.mine_album_pop,null);
        PopupWindow mPop = new PopupWindow(mLayout,DensityUtils.dip2px(mActivity,120),DensityUtils.dip2px(mActivity,57));
        mPop.setFocusable(true);
        mPop.setBackgroundDrawable(new ColorDrawable());

        mLayout.findViewById(R.id.album_pop_rename).setOnClickListener(view -> {
            mPop.dismiss();
            showResetDialog(mTag);
        });
        mLayout.findViewById(R.id.album_pop_delete).setOnClickListener(view -> {
            mPop.dismiss();
            mPresenter.deletePersonalAlbum();
        });

        // The adapter position is shifted by the header count to find the row's view, because the
        // layout manager counts the search header as a row. For example, album position 2 with one
        // header is row 3.
        int[] location = new int[2];
        // 获取点击View的Top和Left
        android.view.View anchor = mRecyclerView.getLayoutManager().findViewByPosition(position + ((MineAlbumAdapter) mRecyclerView.getAdapter()).getHeaderLayoutCount());
        anchor.getLocationOnScreen(location);
        // Only the row's top is kept. The x coordinate is replaced to centre the popup: if
        // displayWidth gives 1080 and 120 dp is 360 px, x becomes (1080 - 360) / 2 = 360.
        location[0] =(BasicUtils.getBasicUtils().displayWidth() - DensityUtils.dip2px(mActivity,120))/2;
        mPop.showAtLocation(anchor,Gravity.START|Gravity.TOP,location[0],location[1]);
    }

    @Override
    public void toAlbumDetail(String tag, String tagId, String num, String tagUuid) {
        Intent intent = new Intent(mActivity, MineAlbumDetailActivity.class);
        intent.putExtra("album_detail_tag_id",tagId);
        intent.putExtra("album_detail_tag",tag);
        intent.putExtra("album_detail_num",num);
        intent.putExtra("album_detail_tag_uuid",tagUuid);
        // The detail screen is started for a result with request code 1110. onActivityResult below
        // checks only the result code.
        startActivityForResult(intent,1110);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return with result code 1210 reloads the list, whatever the request code was.
        if (resultCode == 1210) {
            startRefresh();
        }
    }

    /**
     * Works like the new-album dialog but is prefilled with the current tag, and its text goes to
     * renamePersonAlbum. Here the request is sent before the dialog is dismissed.
     */
    public void showResetDialog(String mTag){
        new MaterialDialog.Builder(mActivity)
                .content("重命名")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("", mTag, (dialog1, input) -> {
                    //no need
                })
                .alwaysCallInputCallback()
                .contentColor(ContextCompat.getColor(mActivity,R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity,R.color.text_color))
                .onPositive((dialog12, which) -> {
                    EditText editText = (EditText) dialog12.getInputEditText();
                    String mCollectName = editText.getText().toString();
                    mPresenter.renamePersonAlbum(mCollectName);
                    dialog12.dismiss();
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity,R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show();
    }
}
