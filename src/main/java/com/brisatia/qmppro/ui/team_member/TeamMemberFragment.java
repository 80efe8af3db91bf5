/*
 * Shows a team's members as two swipeable tabs and offers a feedback dialog from the header. Each
 * tab is a TeamMemberChildFragment for the same from, ticket and company but a different type.
 * newInstance stores the arguments in fields and creates a TeamMemberPresenterImpl, whose
 * constructor calls setPresenter back, so mPresenter is set before the fragment is shown.
 * onViewCreated builds the pager only after ButterKnife has bound the views in onCreateView. A
 * feedback submission goes from the dialog's bottom button into the request bean and then to the
 * presenter.
 */
package com.brisatia.qmppro.ui.team_member;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.qmppro.ui.team_member.child.TeamMemberChildFragment;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberFragment extends BaseFragment implements TeamMemberContract.View {
    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.include_header_feed)
    TextView feedView;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private TeamMemberContract.Presenter mPresenter;
    private String from;
    private String ticket;
    private String company;
    /**
     * Tab labels for current members and then former members; their order must match the type "1"
     * and "2" pages added in initView.
     */
    private String[] title = {"在职成员", "离职成员"};

    /**
     * 实例化出 TeamMemberFragment
     *
     * @return 实例化出TeamMemberFragment
     */
    public static TeamMemberFragment newInstance(String from, String ticket, String company) {
        Bundle args = new Bundle();
        TeamMemberFragment fragment = new TeamMemberFragment();
        fragment.setArguments(args);
        fragment.from = from;
        fragment.ticket = ticket;
        fragment.company = company;
        // The presenter is not kept here; its constructor hands itself to setPresenter, and that
        // call is what stores it in mPresenter.
        new TeamMemberPresenterImpl(fragment);
        return fragment;
    }

    /**
     * 重写：子类重写此方法返回对应的Presenter
     *
     * @return 对应的 Presenter
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * 重写：子类需要重写此方法以便为Fragment提供相应的视图
     *
     * @return 返回Fragment的视图
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_member, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 重写：已经创建完View进行绑定后的操作
     *
     * @param view               当前界面使用的 view
     * @param savedInstanceState 保存的数据
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        List<androidx.fragment.app.Fragment> pagerFragments = new ArrayList<>(2);
        // Type "1" is the first page and "2" the second, so page index and tab title index line up
        // when setViewPager pairs them.
        pagerFragments.add(TeamMemberChildFragment.newInstance(from, ticket, "1", company));
        pagerFragments.add(TeamMemberChildFragment.newInstance(from, ticket, "2", company));
        ViewPagerFragmentAdapter viewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), pagerFragments);
        mViewPager.setAdapter(viewPagerFragmentAdapter);
        mSlidingTabLayout.setViewPager(mViewPager, title);
    }

    private void initData() {

    }

    /**
     * 管理及控制 Presenter
     *
     * @param presenter Presenter
     */
    @Override
    public void setPresenter(TeamMemberContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick(R.id.view_header_back)
    void onBackClick() {
        mActivity.finish();
    }

    @OnClick(R.id.include_header_feed)
    void onFeedClick() {
        //公司团队反馈、机构团队反馈
        String title = TextUtils.equals(from, "team_member_from_company") ? "公司团队反馈" : "机构团队反馈";
        String[] data = new String[]{"团队成员不全", "成员信息不全", "成员信息不对"};
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        requestBean.setType(TextUtils.equals(from, "team_member_from_company") ? "公司团队" : "投资团队");
        requestBean.setCompany(company);
        // The one company value is written to both the company and the jgname field of the
        // request.
        requestBean.setJgname(company);
        new FeedDialog.Builder(mActivity)
                .setTitle(title)
                .setFeedData(data)
                .setOnBottomClick(content -> {
                    // The bean is built once per click and captured by the lambda; it gets the
                    // chosen text only when the bottom button fires, just before it is sent.
                    requestBean.setDesc(content);
                    mPresenter.editFeedBack(requestBean);
                })
                .create()
                .show();
    }
}
