/*
 * Shows local documents in a pull-to-refresh list and lets the user upload the selected one. Once
 * its view exists it sets up the list and triggers a refresh. The refresh listener asks the
 * presenter to scan, and the presenter later supplies the adapter and stops the refresh. The
 * bottom button opens a two-item dialog, which sets the upload type and then asks the presenter to
 * upload. A successful upload shows a toast and closes the host activity.
 */
package com.brisatia.qmppro.ui.local_file;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BpLocalFileFragment extends BaseFragment implements BPLocalFileContract.View {
    /**
     * Supplied from outside by the presenter's constructor before the view is created; the refresh
     * listener and the upload dialog both call through it without a null check.
     */
    private BPLocalFileContract.Presenter mPresenter;
    @BindView(R.id.bp_local_file_recycler) RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_bp_local) SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.bp_bottom_text) TextView bottomTv;

    public BpLocalFileFragment() {
    }

    public static BpLocalFileFragment newInstance() {
        Bundle args = new Bundle();
        BpLocalFileFragment fragment = new BpLocalFileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bp_local_file, container, false);
        // Binding fills mRecyclerView, mSmartRefreshLayout and bottomTv, which initView reads
        // right after in onViewCreated.
        mUnbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run before initData: autoRefresh in initData fires the refresh listener,
        // which initView registers.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        bottomTv.setText("确定上传");
        // The refresh header is built with the host activity as its context.
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));

        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

        // Every refresh, whether pulled or automatic, starts a new scan; the presenter builds and
        // installs its adapter on the first one.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }

    @Override
    public void setPresenter(BPLocalFileContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        // autoRefresh plays the refresh animation and invokes the listener set in initView, so one
        // call both shows progress and starts the scan.
        mSmartRefreshLayout.autoRefresh();
    }


    @OnClick(R.id.bp_bottom_text)
    void onUploadClick() {
        // The dialog items come from the upload_item array resource and are centered and tinted
        // with the text color.
        new MaterialDialog.Builder(mActivity).items(R.array.upload_item).itemsGravity(GravityEnum.CENTER)
                .itemsColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .itemsCallback((dialog, itemView, position, text) -> {
                    // The first dialog item uploads the file as a BP, the second to the cloud.
                    mPresenter.setType(position == 0 ? BpLocalFilePresenterImpl.UPLOAD_TYPE_BP : BpLocalFilePresenterImpl.UPLOAD_TYPE_CLOUD);
                    // setType runs first because the presenter's upload success callback switches
                    // on the stored type.
                    mPresenter.uploadFile();
        }).show();
    }

    @Override
    public void stopRefresh(boolean success) {
        // The scan result arrives later as a handler message, so the refresh layout may already
        // have been unbound to null by then.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh(success);
        }
    }

    @Override
    public void updateAdapter(BpLocalFileAdapter adapter) {
        // Called once, from the presenter's initAdapter; later scans only replace the adapter's
        // data.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void uploadSuccess() {
        Toast.makeText(mActivity, "上传成功", Toast.LENGTH_SHORT).show();
        // Finishing the activity ends the picker; the toast was already queued and still shows.
        mActivity.finish();
    }

    @Override
    public String getFilesDir() {
        // Absolute path of the app's private files directory, taken from the host activity.
        return mActivity.getFilesDir().getAbsolutePath();
    }
}
