/*
 * Shows the album list for the export screen and collects user input, leaving every network call
 * to the presenter. After the view is created, the tickets and source tag id from the arguments go
 * to the presenter and the album fetch starts. The presenter then passes the adapter back through
 * updateAdapter. The header row and the empty view both open a dialog for creating a new album. A
 * successful import sets a result on the host activity and closes it.
 */
package com.brisatia.qmppro.ui.export_album_project;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;

public class ExportAlbumProductFragment extends BaseFragment implements ExportAlbumProductContract.View {

    /**
     * This field is set through setPresenter by the presenter's constructor and is null until
     * then.
     */
    private ExportAlbumProductContract.Presenter mPresenter;

    @BindView(R.id.export_album_product_recycler)
    RecyclerView mRecyclerView;
    private String selectedTagId;

    /**
     * The bundle is stored as the fragment's arguments so it survives recreation. initData reads
     * the tickets and tag id from it.
     */
    public static ExportAlbumProductFragment newInstance(Bundle param) {
        ExportAlbumProductFragment f = new ExportAlbumProductFragment();
        f.setArguments(param);
        return f;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View rootView = inflater.inflate(R.layout.fragment_export_album_product, container, false);
        // Binding must happen here, before onViewCreated uses mRecyclerView. The unbinder is kept
        // in mUnbinder.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set before initData, so the adapter the presenter attaches can lay
        // out rows.
        initView();
        initData();
    }

    private void initData() {
        // requireArguments throws IllegalStateException when the fragment was created with no
        // bundle, for example when the activity's intent had no extras. Either string is null if
        // its key is missing, and that null is passed on to the presenter.
        String tickets = requireArguments().getString("export_album_product_tickets");
        String tagId = requireArguments().getString("export_album_product_tag_id");
        mPresenter.setTickets(tickets);
        mPresenter.setTagId(tagId);
        // Order matters here. The tag id must be set before getAlbum, because the fetch's success
        // handler uses it to drop the source album.
        mPresenter.getAlbum();
    }

    /**
     * The activity's right title button calls this, and the presenter checks that an album is
     * selected.
     */
    public void addAlbumProduct() {
        mPresenter.addAlbumProduct();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setPresenter(ExportAlbumProductContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public android.view.View getHeaderView() {
        // The header is inflated against the recycler without attaching, so its layout params fit
        // the recycler. The presenter installs it as the adapter header.
        android.view.View headerView = LayoutInflater.from(mActivity).inflate(R.layout.export_album_product_header, mRecyclerView, false);
        LinearLayout albumExportHeader = headerView.findViewById(R.id.album_export_header);
        albumExportHeader.setOnClickListener(v -> showAlbumDialog());
        return headerView;
    }

    public void showAlbumDialog() {
        new MaterialDialog.Builder(mActivity)
                .content("新建专辑")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("", null, (dialog, input) -> {
                }).alwaysCallInputCallback()
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .positiveText("确定").positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog, which) -> {
                    // The text is passed on unchecked, so an empty name still reaches the
                    // presenter.
                    String content = dialog.getInputEditText().getText().toString();
                    dialog.dismiss();
                    mPresenter.addPersonalAlbum(content);
                })
                .negativeText("取消").negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public android.view.View getEmptyView() {
        // Each call inflates a fresh view. The presenter calls this on every fetch result.
        android.view.View headerView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_value_change_word, mRecyclerView, false);
        TextView emptyContent = headerView.findViewById(R.id.no_result_txt);
        emptyContent.setText("暂无专辑， 点击添加");
        emptyContent.setOnClickListener(v -> showAlbumDialog());
        return headerView;
    }

    @Override
    public void updateAdapter(ExportAlbumProductAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void addAlbumProductSuccess() {
        Toast.makeText(mActivity, "导入成功", Toast.LENGTH_SHORT).show();
        // 1212 is the result code the calling screen receives. Finishing here ends the screen
        // after a successful import.
        mActivity.setResult(1212);
        mActivity.finish();
    }
}
