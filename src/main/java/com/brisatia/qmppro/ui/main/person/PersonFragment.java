/*
 * Shows the person tab and keeps it in step with its presenter. onCreateView looks up the title
 * bar, banner and pager, so it must run before any presenter callback. The first lazy init asks
 * for the banner and the hot-person pages, and every time the tab becomes visible it refreshes the
 * avatar, the unread chat count and the new-card dot. The presenter answers through
 * updateStateView, showBanner and showNewsMessageDot, which only swap adapters or toggle views.
 */
package com.brisatia.qmppro.ui.main.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.chat.EMClient;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.BannerIosResponseBean;
import com.brisatia.qmppro.common.components.ui.util.NewHomeTitleUtil;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.webview.WebViewActivity;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The "me" tab: the title bar (own avatar with the new-card dot, search, messages), a banner and
 * the hot persons in pages of six.
 */
public class PersonFragment extends BaseFragment implements PersonContract.View {

    /**
     * Set only through setPresenter, so it stays null until a PersonPresenterImpl has been built
     * for this fragment instance; onSupportVisible checks for that.
     */
    private PersonContract.Presenter mPresenter;
    /**
     * Assigned in onCreateView along with the banner and pager, and used by onSupportVisible and
     * showNewsMessageDot.
     */
    private NewHomeTitleUtil mTitleUtil;
    private Banner mBanner;
    private ViewPager mViewPager;

    public static PersonFragment newInstance() {
        Bundle args = new Bundle();
        PersonFragment fragment = new PersonFragment();
        fragment.setArguments(args);
        // The presenter registers itself through setPresenter.
        new PersonPresenterImpl(fragment);
        return fragment;
    }

    /**
     * Hands the base fragment the same presenter the callbacks use; it may be null before
     * setPresenter runs.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person, container, false);
        mTitleUtil = new NewHomeTitleUtil(view);
        mBanner = view.findViewById(R.id.person_banner);
        mViewPager = view.findViewById(R.id.person_hot_pager);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // A restored fragment has no presenter yet.
        if (mPresenter == null) {
            // The constructor is expected to call setPresenter on this fragment; the two calls
            // below rely on mPresenter being set by it.
            new PersonPresenterImpl(this);
        }
        // Both requests finish through callbacks, showBanner and updateStateView, so their order
        // here does not fix the order the results arrive in.
        mPresenter.getBanner();
        mPresenter.getHotPersonList();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility, not just once, so an avatar change or new chat messages from
        // other screens show up when the user returns.
        mTitleUtil.showImg(SPrefUtils.loadUserAvatar(mActivity));
        mTitleUtil.setMessageCount(EMClient.getInstance().chatManager().getUnreadMessageCount());
        if (mPresenter != null) {
            mPresenter.getBpCardCount();
        }
    }

    @Override
    public void updateStateView(List<View> views) {
        // Each call builds a fresh adapter from the given page views, replacing any earlier one
        // along with its pages.
        mViewPager.setAdapter(new PersonStateAdapter(views, mViewPager));
    }

    @Override
    public void showNewsMessageDot(int count) {
        // Any positive count shows the dot: 3 shows it, while 0 or a negative value hides it.
        mTitleUtil.hasNew(count > 0);
    }

    @Override
    public void showBanner(List<BannerIosResponseBean.ListBean> list) {
        // A null or empty list hides the whole banner, so no blank strip is left behind.
        if (list == null || list.isEmpty()) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        // The URLs keep the order of list, so the position passed to the click listener indexes
        // straight back into list.
        List<String> images = new ArrayList<>();
        for (BannerIosResponseBean.ListBean bean : list) {
            images.add(bean.getImgUrl());
        }
        mBanner.setVisibility(View.VISIBLE);
        mBanner.setImages(images)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // path is one of the String URLs added to images above, which is why the
                        // cast holds.
                        GlideUtils.getGlideUtils().showCenterCrop((String) path, imageView);
                    }
                })
                .setOnBannerListener(position -> {
                    // A banner with a link opens it in the web view.
                    String url = list.get(position).getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(mActivity, WebViewActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "");
                        startActivity(intent);
                    }
                })
                .start();
    }

    @Override
    public void setPresenter(PersonContract.Presenter presenter) {
        // Called from the presenter's constructor, either from newInstance or from onLazyInitView.
        mPresenter = presenter;
    }
}
