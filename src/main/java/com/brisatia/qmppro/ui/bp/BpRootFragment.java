/*
 * Shows a two-tab BP screen: a ViewPager holds the user's BP list and the downloaded list, tied to
 * a sliding tab bar, and a header button opens BpLocalFileActivity. Views are bound in
 * onCreateView, then initView fills the pager from onViewCreated. The upload button goes through
 * BpRootFragmentPermissionsDispatcher, which calls moveToLocalFile either at once or after the
 * storage permission result is forwarded from onRequestPermissionsResult.
 */
package com.brisatia.qmppro.ui.bp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.ui.bp.child.local_bp.LocalBpFragment;
import com.brisatia.qmppro.ui.bp.child.mine_bp.MineBpFragment;
import com.brisatia.qmppro.ui.local_file.BpLocalFileActivity;

import java.util.ArrayList;

public class BpRootFragment extends BaseFragment implements BpRootContract.View {
    private BpRootContract.Presenter mPresenter;
    /**
     * Tab titles in page order: index 0 belongs to MineBpFragment and index 1 to LocalBpFragment
     * as added in initView.
     */
    private String[] title = new String[]{"我的BP", "已下载"};

    @BindView(R.id.bp_tablayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.bp_instructions)
    TextView uploadTv;
    @BindView(R.id.bp_viewpager)
    ViewPager mViewPager;

    @OnClick(R.id.bp_back)
    void onBackClick() {
        mActivity.finish();
    }

    /**
     * 提供给外界的获取本对象的方法
     */
    public static BpRootFragment newInstance(Bundle bundle) {
        // The bundle becomes the fragment's arguments. initView reads them with requireArguments,
        // which throws IllegalStateException when none were set, so a null bundle here fails later
        // in onViewCreated.
        BpRootFragment bpRootFragment = new BpRootFragment();
        bpRootFragment.setArguments(bundle);
        return bpRootFragment;
    }

    /**
     * Returns whatever setPresenter stored; it is null until a BpRootPresenterImpl is built for
     * this fragment.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bp_root, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * A grant from the dialog opened by moveToLocalFileWithPermissionCheck only reaches the
     * dispatcher through this override.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to the dispatcher
        BpRootFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        ArrayList<Fragment> list = new ArrayList<>();
        // Both child pages receive the same arguments bundle that was given to this fragment.
        list.add(MineBpFragment.newInstance(requireArguments()));
        list.add(LocalBpFragment.newInstance(requireArguments()));

        BpPagerAdapter adapter = new BpPagerAdapter(getChildFragmentManager(), list);
        // A limit of 4 exceeds the two pages, so both child fragments stay created while switching
        // tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(adapter);
        uploadTv.setText("上传");
        mSlidingTabLayout.setViewPager(mViewPager, title);
        // Marks the first tab as selected to match the pager's starting page.
        mSlidingTabLayout.onPageSelected(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Does not open the screen itself; the dispatcher decides whether moveToLocalFile runs now or
     * after a permission request.
     */
    @OnClick(R.id.bp_instructions)
    void onRightClick() {
        BpRootFragmentPermissionsDispatcher.moveToLocalFileWithPermissionCheck(this);
    }

    /**
     * Package-private so the dispatcher in the same package can call it once the storage
     * permissions are held.
     */
    void moveToLocalFile() {
        Intent intent = new Intent(mActivity, BpLocalFileActivity.class);
        startActivity(intent);
    }

    @Override
    public void setPresenter(BpRootContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
