/*
 * Hosts the discovery page: a search bar, a horizontal chart strip, a four-column tool grid and
 * six embedded report lists, each with an "all" link that opens a full activity. newInstance hands
 * the fragment to a new FindPresenterImpl, and mPresenter is assigned only through setPresenter.
 * After onCreateView binds the views, onLazyInitView runs initView and then initData, which asks
 * the presenter for tools and charts and loads the child fragments. updateToolAdapter and
 * updateChartAdapter are the calls through which adapters get attached. Login-guarded actions
 * build a JoinPoint and pass it to a matching static advice method, which runs the real body only
 * for a logged-in user and otherwise starts login.
 */
package com.brisatia.qmppro.ui.main.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.ui.album.AlbumActivity;
import com.brisatia.qmppro.ui.check_data.CheckDataAdapter;
import com.brisatia.qmppro.ui.detail_secondary.notice.CompanyNoticeActivity;
import com.brisatia.qmppro.ui.detail_secondary.notice.CompanyNoticeFragment;
import com.brisatia.qmppro.ui.prospectus.ProspectusActivity;
import com.brisatia.qmppro.ui.report.EnReportActivity;
import com.brisatia.qmppro.ui.report.ReportActivity;
import com.brisatia.qmppro.ui.report.child.ReportChildFragment;
import com.brisatia.qmppro.ui.report_chart.ReportChartActivity;
import com.brisatia.qmppro.ui.report_choose.ReportChooseActivity;
import com.brisatia.qmppro.ui.report_choose.ReportChooseFragment;
import com.brisatia.qmppro.ui.report_collect.ReportCollectActivity;
import com.brisatia.qmppro.ui.report_local.ReportLocalActivity;
import com.brisatia.qmppro.ui.report_search.ReportSearchActivity;
import com.brisatia.qmppro.ui.report_subscribe.ReportSubscribeActivity;
import com.brisatia.qmppro.ui.report_subscribe.ReportSubscribeFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

public class FindFragment extends BaseFragment implements FindContract.View {

    @BindView(R.id.search_text)
    TextView searchTv;

    @BindView(R.id.find_group_chart_recycler)
    RecyclerView mChartRecyclerView;

    @BindView(R.id.check_data_group_root)
    RecyclerView mToolRecyclerView;

    @BindView(R.id.find_subscribe_frame)
    FrameLayout mSubscribeFrame;

    @BindView(R.id.find_new_frame)
    FrameLayout mNewFrame;

    @BindView(R.id.find_choose_frame)
    FrameLayout mChooseFrame;

    @BindView(R.id.find_en_frame)
    FrameLayout mEnFrame;

    @BindView(R.id.find_company_frame)
    FrameLayout mCompanyFrame;

    @BindView(R.id.find_advisory_frame)
    FrameLayout mAdvisoryFrame;

    /**
     * Child list fragments, created in initData and flagged for refresh by onSupportVisible. They
     * stay null until onLazyInitView has run.
     */
    private ReportSubscribeFragment mSubscribeFragment;
    private ReportChildFragment mNewFragment;
    private ReportChooseFragment mChooseFragment;
    private ReportChildFragment mEnFragment;
    private CompanyNoticeFragment mNoticeFragment;
    private ReportChildFragment mAdvisoryFragment;

    private FindContract.Presenter mPresenter;

    /**
     * Start of the current two-hour refresh window, in milliseconds. The value 0 means the page
     * has not been visible yet.
     */
    private long liveTime;

    /**
     * The arguments bundle is empty. The presenter is created here, before the fragment is
     * attached, and the fragment's mPresenter is set only if that presenter calls setPresenter.
     */
    public static FindFragment newInstance() {
        Bundle args = new Bundle();
        FindFragment fragment = new FindFragment();
        fragment.setArguments(args);
        new FindPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        // Binding must happen here, before onLazyInitView touches the @BindView fields.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    // Refresh the child lists when the page becomes visible again more than two hours later
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        long currentTimeMillis = System.currentTimeMillis();
        // The first visible call only stamps the time, so a refresh cannot fire until two hours
        // after the page was first seen.
        if (liveTime == 0) {
            liveTime = currentTimeMillis;
        }
        // 1000*60*60*2 is 7,200,000 ms. Example: the page is first seen at t and seen again at t
        // plus 150 minutes; the difference exceeds the limit, so all six lists are flagged and the
        // window restarts. A return at t plus 90 minutes changes nothing. This branch dereferences
        // the child fragments, so it relies on initData having assigned them.
        if (liveTime != 0 && currentTimeMillis - liveTime > 1000 * 60 * 60 * 2) {
            liveTime = currentTimeMillis;
            mSubscribeFragment.setRefresh(true);
            mNewFragment.setRefresh(true);
            mChooseFragment.setRefresh(true);
            mEnFragment.setRefresh(true);
            mNoticeFragment.setRefresh(true);
            mAdvisoryFragment.setRefresh(true);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView goes first so the chart strip already has its horizontal layout manager before
        // initData asks for the chart list.
        initView();
        initData();
    }

    private void initView() {
        // Nested scrolling is switched off on each host frame, so none of them takes part in a
        // scrolling parent's nested-scroll handling.
        mSubscribeFrame.setNestedScrollingEnabled(false);
        mNewFrame.setNestedScrollingEnabled(false);
        mChooseFrame.setNestedScrollingEnabled(false);
        mEnFrame.setNestedScrollingEnabled(false);
        mCompanyFrame.setNestedScrollingEnabled(false);
        mAdvisoryFrame.setNestedScrollingEnabled(false);

        // The search bar's prompt text is set in code rather than taken from the layout.
        searchTv.setText("搜索报告");
        mChartRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
    }

    private void initData() {
        // Tools are requested before the child fragments load. The chart list is requested last,
        // after every frame has been filled.
        mPresenter.updateTool();

        // Each child is assigned to its field inside the loadRootFragment call, which is what
        // later lets onSupportVisible flag it. All are created with true as the first argument,
        // and the three ReportChildFragment lists differ only in their two string arguments.
        loadRootFragment(R.id.find_subscribe_frame, mSubscribeFragment = ReportSubscribeFragment.newInstance(true));
        loadRootFragment(R.id.find_new_frame, mNewFragment = ReportChildFragment.newInstance(true, "", ""));
        loadRootFragment(R.id.find_choose_frame, mChooseFragment = ReportChooseFragment.newInstance(true));
        loadRootFragment(R.id.find_en_frame, mEnFragment = ReportChildFragment.newInstance(true, "", "14"));
        loadRootFragment(R.id.find_company_frame, mNoticeFragment = CompanyNoticeFragment.newInstance(true, null));
        loadRootFragment(R.id.find_advisory_frame, mAdvisoryFragment = ReportChildFragment.newInstance(true, "2", ""));

        mPresenter.showChartList();
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().getUnreadMessageCount();
    }

    @Override
    public void setPresenter(FindContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Static descriptions of the four login-guarded methods. They are built once in the static
     * initializer and reused for every JoinPoint made on a click.
     */
    private static JoinPoint.StaticPart searchClickJoinPoint = null;
    private static JoinPoint.StaticPart chartAllClickJoinPoint = null;
    private static JoinPoint.StaticPart toNewAllClickJoinPoint = null;
    private static JoinPoint.StaticPart toActivityJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each signature gives the modifiers as a numeric string (0 for none, 1 for public, as in
        // java.lang.reflect.Modifier), then the method name, declaring class, parameter types and
        // names, exceptions and return type. Only toActivity takes a parameter.
        Factory factory = new Factory("FindFragment.java", FindFragment.class);
        searchClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onSearchClick", "com.brisatia.qmppro.ui.main.find.FindFragment", "", "", "", "void"), 146);

        chartAllClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onChartAllClick", "com.brisatia.qmppro.ui.main.find.FindFragment", "", "", "", "void"), 154);

        toNewAllClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "toNewAllClick", "com.brisatia.qmppro.ui.main.find.FindFragment", "", "", "", "void"), 217);

        toActivityJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toActivity", "com.brisatia.qmppro.ui.main.find.FindFragment", "int", "title", "", "void"), 269);
    }

    @OnClick({R.id.find_search})
    @CheckLogin
    void onSearchClick() {
        // This instance is both the this and the target of the join point. The click body lives in
        // doSearchClick and runs only if onSearchClickAdvice finds a logged-in user.
        JoinPoint makeJP = Factory.makeJP(searchClickJoinPoint, this, this);
        onSearchClickAdvice(this, makeJP, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * The guarded bodies are static and receive the fragment explicitly, so they reach its
     * mActivity field through that parameter.
     */
    private static final void doSearchClick(FindFragment fragment, JoinPoint point) {
        // The code is passed to AppDotUtil only after the login check has passed, and before the
        // activity starts.
        AppDotUtil.getInstance().insertData("300030");
        fragment.startActivity(new Intent(fragment.mActivity, ReportSearchActivity.class));
    }

    @OnClick(R.id.find_chart_all)
    @CheckLogin
    void onChartAllClick() {
        // Same pattern as onSearchClick; the guarded body here is doChartAllClick.
        JoinPoint makeJP = Factory.makeJP(chartAllClickJoinPoint, this, this);
        onChartAllClickAdvice(this, makeJP, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private static final void doChartAllClick(FindFragment fragment, JoinPoint point) {
        AppDotUtil.getInstance().insertData("300093", "最新图表");
        fragment.startActivity(new Intent(fragment.mActivity, ReportChartActivity.class));
    }

    @OnClick(R.id.find_report_all)
    @CheckLogin
    void toNewAllClick() {
        // Same pattern as onSearchClick; the guarded body here is doToNewAllClick.
        JoinPoint makeJP = Factory.makeJP(toNewAllClickJoinPoint, this, this);
        toNewAllClickAdvice(this, makeJP, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private static final void doToNewAllClick(FindFragment fragment, JoinPoint point) {
        AppDotUtil.getInstance().insertData("300093", "最新报告");
        // ReportActivity is shared with onAdvisoryAllClick, and the two differ only in the
        // report_current_name extra.
        fragment.startActivity(new Intent(fragment.mActivity, ReportActivity.class).putExtra("report_current_name", "全部报告"));
    }

    /**
     * Unlike the three guarded handlers, this one and the other remaining "all" links open their
     * activities with no login check.
     */
    @OnClick(R.id.find_choose_all)
    void toChooseAll() {
        AppDotUtil.getInstance().insertData("300093", "精选报告");
        startActivity(new Intent(mActivity, ReportChooseActivity.class));
    }

    @OnClick(R.id.find_subscribe_all)
    void onSubscribeAllClick() {
        AppDotUtil.getInstance().insertData("300093", "订阅报告");
        startActivity(new Intent(mActivity, ReportSubscribeActivity.class));
    }

    @OnClick(R.id.find_en_all)
    void onEnAllClick() {
        AppDotUtil.getInstance().insertData("300093", "英文报告");
        startActivity(new Intent(mActivity, EnReportActivity.class));
    }

    @OnClick(R.id.find_company_all)
    void onCompanyAllClick() {
        AppDotUtil.getInstance().insertData("300093", "公司公告");
        startActivity(new Intent(mActivity, CompanyNoticeActivity.class));
    }

    @OnClick(R.id.find_advisory_all)
    void onAdvisoryAllClick() {
        AppDotUtil.getInstance().insertData("300093", "咨询报告");
        startActivity(new Intent(mActivity, ReportActivity.class).putExtra("report_current_name", "咨询报告"));
    }

    @Override
    @CheckLogin
    public void toActivity(int resId) {
        // The int argument is boxed into the join point's argument array. resId is also passed
        // straight to the advice so doToActivity can switch on it.
        JoinPoint makeJP = Factory.makeJP(toActivityJoinPoint, this, this, Conversions.intObject(resId));
        toActivityAdvice(this, resId, makeJP, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    @Override
    public void updateToolAdapter(CheckDataAdapter checkDataAdapter) {
        // Four columns laid out vertically. A new layout manager is created on every call,
        // replacing any earlier one.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mToolRecyclerView.setNestedScrollingEnabled(false);
        mToolRecyclerView.setLayoutManager(layoutManager);
        mToolRecyclerView.setAdapter(checkDataAdapter);
    }

    @Override
    public void updateChartAdapter(FindChartAdapter chartAdapter) {
        // The strip's horizontal layout manager was already set in initView, so only the adapter
        // is attached here.
        mChartRecyclerView.setAdapter(chartAdapter);
    }

    @Override
    public RecyclerView getChartRecyclerView() {
        return mChartRecyclerView;
    }

    private static final void doToActivity(FindFragment fragment, int resId, JoinPoint point) {
        // Maps tool-grid string resource ids to destinations. The case labels must be compile-time
        // constants, which holds while the R.string fields are final. An id not listed falls to
        // default, and nothing opens.
        switch (resId) {
            case R.string.check_data_album: {
                Intent intent = new Intent(fragment.mActivity, AlbumActivity.class);
                intent.putExtra("album_type", "album_type_top");
                fragment.startActivity(intent);
                break;
            }
            case R.string.check_data_choose_report: {
                // Some tiles reuse the "all" handlers. toChooseAll has no login check of its own,
                // so only toActivity's check applies.
                fragment.toChooseAll();
                break;
            }
            case R.string.check_data_collection_report: {
                fragment.startActivity(new Intent(fragment.mActivity, ReportCollectActivity.class));
                break;
            }
            case R.string.check_data_english_report: {
                fragment.onEnAllClick();
                break;
            }
            case R.string.check_data_history_report: {
                fragment.startActivity(new Intent(fragment.mActivity, ReportLocalActivity.class));
                break;
            }
            case R.string.check_data_pic_report: {
                // Calling the guarded onChartAllClick here runs the login check a second time. For
                // example, the pic_report tile passes toActivityAdvice, then
                // onChartAllClickAdvice, and then opens ReportChartActivity; toNewAllClick below
                // behaves the same way.
                fragment.onChartAllClick();
                break;
            }
            case R.string.check_data_prospectus: {
                fragment.startActivity(new Intent(fragment.mActivity, ProspectusActivity.class));
                break;
            }
            case R.string.check_data_report: {
                fragment.toNewAllClick();
                break;
            }
            case R.string.check_data_stock_company: {
                fragment.onCompanyAllClick();
                break;
            }
            case R.string.check_data_subscribe_report: {
                fragment.onSubscribeAllClick();
                break;
            }
            default:
                break;
        }
    }

    private static final void onSearchClickAdvice(FindFragment fragment, JoinPoint point, LoginFilterAspect aspect, ProceedingJoinPoint proceedingPoint) {
        try {
            ILogin iLogin = LoginAssistant.getInstance().getiLogin();
            if (iLogin == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingPoint.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                // The signature is resolved to the reflected Method so its annotations can be
                // read.
                Method method = methodSignature.getMethod();
                CheckLogin checkLogin = method.getAnnotation(CheckLogin.class);
                if (checkLogin != null) {
                    Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
                    // Both the login state and the login call use the application context held by
                    // LoginAssistant, not the fragment's activity.
                    if (iLogin.isLogin(applicationContext)) {
                        doSearchClick(fragment, proceedingPoint);
                    } else {
                        iLogin.login(applicationContext);
                    }
                }
            } else {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
        } catch (Throwable e) {
            // Any throwable, including the two thrown above and anything from the click body,
            // propagates unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /**
     * Same checks as onSearchClickAdvice, running doChartAllClick on success.
     */
    private static final void onChartAllClickAdvice(FindFragment fragment, JoinPoint point, LoginFilterAspect aspect, ProceedingJoinPoint proceedingPoint) {
        try {
            ILogin iLogin = LoginAssistant.getInstance().getiLogin();
            if (iLogin == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingPoint.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                CheckLogin checkLogin = method.getAnnotation(CheckLogin.class);
                if (checkLogin != null) {
                    Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
                    if (iLogin.isLogin(applicationContext)) {
                        doChartAllClick(fragment, proceedingPoint);
                    } else {
                        iLogin.login(applicationContext);
                    }
                }
            } else {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same checks as onSearchClickAdvice, running doToNewAllClick on success.
     */
    private static final void toNewAllClickAdvice(FindFragment fragment, JoinPoint point, LoginFilterAspect aspect, ProceedingJoinPoint proceedingPoint) {
        try {
            ILogin iLogin = LoginAssistant.getInstance().getiLogin();
            if (iLogin == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingPoint.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                CheckLogin checkLogin = method.getAnnotation(CheckLogin.class);
                if (checkLogin != null) {
                    Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
                    if (iLogin.isLogin(applicationContext)) {
                        doToNewAllClick(fragment, proceedingPoint);
                    } else {
                        iLogin.login(applicationContext);
                    }
                }
            } else {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same checks again, with resId carried through unchanged to doToActivity.
     */
    private static final void toActivityAdvice(FindFragment fragment, int resId, JoinPoint point, LoginFilterAspect aspect, ProceedingJoinPoint proceedingPoint) {
        try {
            ILogin iLogin = LoginAssistant.getInstance().getiLogin();
            if (iLogin == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingPoint.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                CheckLogin checkLogin = method.getAnnotation(CheckLogin.class);
                if (checkLogin != null) {
                    Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
                    if (iLogin.isLogin(applicationContext)) {
                        doToActivity(fragment, resId, proceedingPoint);
                    } else {
                        iLogin.login(applicationContext);
                    }
                }
            } else {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(e), so the calling method needs no
        // return after it.
        throw (T) thrown;
    }
}
