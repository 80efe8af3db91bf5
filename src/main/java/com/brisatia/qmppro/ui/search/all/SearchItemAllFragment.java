/*
 * Shows the combined "all" search results for the query held by the parent SearchRootFragment. The
 * query is read when the fragment first lazily initializes and each time it becomes visible, then
 * passed to the presenter. The presenter answers through the SearchContract.AllView callbacks, and
 * rows are rendered by SearchResultAdapter. Row clicks open a per-category search screen, a detail
 * screen or the net search screen, and child clicks open feedback dialogs or start the chat flow.
 * The presenter must be set before lazy init, because updateSearchValue calls it without a null
 * check.
 */
package com.brisatia.qmppro.ui.search.all;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.search.NewsResultItem;
import com.brisatia.qmppro.common.bean.search.PersonResultItem;
import com.brisatia.qmppro.common.bean.search.ReportResultItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.common.components.view.LoadingView;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.Constants;
import com.brisatia.qmppro.common.utils.LoginUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;
import com.brisatia.qmppro.ui.detail_web.DetailWebActivity;
import com.brisatia.qmppro.ui.netsearch.NetSearchActivity;
import com.brisatia.qmppro.ui.pdf.PdfActivity;
import com.brisatia.qmppro.ui.search.SearchContract;
import com.brisatia.qmppro.ui.search.SearchRootFragment;
import com.brisatia.qmppro.ui.search.adapter.SearchResultAdapter;
import com.brisatia.qmppro.ui.search.agency.SearchAgencyActivity;
import com.brisatia.qmppro.ui.search.company.SearchCompanyActivity;
import com.brisatia.qmppro.ui.search.news.SearchNewsActivity;
import com.brisatia.qmppro.ui.search.person.SearchPersonActivity;
import com.brisatia.qmppro.ui.search.project.SearchProjectActivity;
import com.brisatia.qmppro.ui.search.report.SearchReportActivity;

import java.util.List;

/**
 * The view half of the "all" tab. It keeps the current query in indexSearchValue and reuses it for
 * every navigation, feedback and chat request.
 */
public class SearchItemAllFragment extends BaseFragment implements SearchContract.AllView {
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.search_result_rv)
    RecyclerView recyclerView;

    /**
     * Assigned from outside through setPresenter and also handed to the base class through
     * getPresenter.
     */
    private SearchContract.AllPresenter mPresenter;
    private SearchResultAdapter allAdapter;
    private LoadingView loading;
    /**
     * The last query sent to the presenter. updateSearchValue compares against it to skip a
     * repeated query. It is also the text passed to category screens, feedback calls and net
     * search.
     */
    private String indexSearchValue;
    @BindView(R.id.search_no_value)
    LinearLayout noValue;
    @BindView(R.id.no_all_feed)
    TextView feedView;

    /**
     * Creates the fragment with an empty arguments bundle. All of its input arrives later from the
     * parent fragment.
     */
    public static SearchItemAllFragment newInstance() {
        Bundle args = new Bundle();
        SearchItemAllFragment fragment = new SearchItemAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result_item, container, false);
        // The binder is kept in the inherited mUnbinder field. initView runs after binding because
        // it uses the bound swipe layout and RecyclerView.
        mUnbinder = ButterKnife.bind(SearchItemAllFragment.this, view);
        initView();
        return view;
    }

    /**
     * The header button and the chat-search button (below) both lead to the same net search
     * screen.
     */
    @OnClick(R.id.search_item_header_baidu)
    void onBaiduClick() {
        moveToBaidu();
    }

    @OnClick(R.id.no_all_feed)
    void onFeedClick(){
        feedBack();
    }

    @OnClick(R.id.tv_chat_search)
    void onChatClick() {
        moveToBaidu();
    }

    /**
     * Re-reads the parent's query on every visit. Because updateSearchValue ignores an unchanged
     * value, returning to this tab with the same query does not reload.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (getParentFragment() != null) {
            // The cast assumes the parent is always a SearchRootFragment.
            updateSearchValue(((SearchRootFragment) getParentFragment()).getSearchValue());
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // With no parent the value is null. Since indexSearchValue also starts as null, the
        // equality check is skipped and the presenter is asked to search for null.
        updateSearchValue(getParentFragment() != null ? ((SearchRootFragment) getParentFragment()).getSearchValue() : null);
    }

    @Override
    public void setPresenter(SearchContract.AllPresenter presenter) {
        mPresenter = presenter;
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        // Pull-to-refresh is turned off. The layout still serves as the anchor whose window
        // position places the loading overlay.
        swipeRefreshLayout.setEnabled(false);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        initDefaultAdapter();
    }

    private void initDefaultAdapter() {
        // A fresh adapter with no data is built on every new query, so old rows and listeners are
        // dropped along with the old adapter.
        allAdapter = new SearchResultAdapter(mActivity, null, false);

        allAdapter.setOnMultiItemClickListener((holder, data, position, viewType) -> {
            // Row clicks from logged-out users are ignored without any feedback.
            if (!LoginUtils.isLogin(mActivity)) {
                return;
            }
            // Bottom rows of a section open that category's own search screen, with the query
            // stored under a category-specific extra key. Analytics codes are inserted for person,
            // company, news and report, but not for project or agency.
            if (data.isBottom() && getParentFragment() != null) {
                switch (data.getType()) {
                    case SEARCH_PROJECT:
                        startActivity(new Intent(mActivity, SearchProjectActivity.class)
                                .putExtra("search_project", indexSearchValue));
                        break;
                    case SEARCH_AGENCY:
                        startActivity(new Intent(mActivity, SearchAgencyActivity.class)
                                .putExtra("search_agency", indexSearchValue));
                        break;
                    case SEARCH_PERSON:
                        AppDotUtil.getInstance().insertData("300086");
                        startActivity(new Intent(mActivity, SearchPersonActivity.class)
                                .putExtra("search_person", indexSearchValue));
                        break;
                    case SEARCH_COMPANY:
                        AppDotUtil.getInstance().insertData("300088");
                        startActivity(new Intent(mActivity, SearchCompanyActivity.class)
                                .putExtra("search_company", indexSearchValue));
                        break;
                    case SEARCH_NEWS:
                        AppDotUtil.getInstance().insertData("300087");
                        startActivity(new Intent(mActivity, SearchNewsActivity.class)
                                .putExtra("search_news", indexSearchValue));
                        break;
                    case SEARCH_REPORT:
                        AppDotUtil.getInstance().insertData("300089");
                        startActivity(new Intent(mActivity, SearchReportActivity.class)
                                .putExtra("search_report", indexSearchValue));
                        break;
                }
            } else {
                // Ordinary rows open a detail view. Most types pass getDetail(), but persons pass
                // their id instead.
                switch (data.getType()) {
                    case SEARCH_PROJECT:
                        AppDotUtil.getInstance().insertData("300082");
                        Intent intent0 = new Intent(mActivity, ProjectDetailActivity.class);
                        intent0.putExtra("detail", data.getDetail());
                        mActivity.startActivity(intent0);
                        break;
                    case SEARCH_AGENCY:
                        AppDotUtil.getInstance().insertData("300083");
                        Intent intent1 = new Intent(mActivity, OrganizationDetailActivity.class);
                        intent1.putExtra("detail", data.getDetail());
                        mActivity.startActivity(intent1);
                        break;
                    case SEARCH_PERSON:
                        AppDotUtil.getInstance().insertData("300084");
                        Intent intent2 = new Intent(mActivity, PersonDetailActivity.class);
                        intent2.putExtra("detail", ((PersonResultItem) data).getId());
                        mActivity.startActivity(intent2);
                        break;
                    // The company detail opens only when the row carries a non-empty detail value;
                    // otherwise the tap does nothing.
                    case SEARCH_COMPANY:
                        if (!TextUtils.isEmpty(data.getDetail())) {
                            DetailUtils.getDetailUtils().toBusinessDetail(mActivity, data.getDetail(), data.getCompany());
                        }
                        break;
                    case SEARCH_NEWS:
                        Intent intent3 = new Intent(mActivity, DetailWebActivity.class);
                        intent3.putExtra("detail_web_url", ((NewsResultItem) data).getDetail());
                        intent3.putExtra("detail_web_title", ((NewsResultItem) data).getTitle());
                        intent3.putExtra("detail_web_news_id", ((NewsResultItem) data).getNewsId());
                        startActivity(intent3);
                        break;
                    // Reports open in the PDF screen with request code 0. The share text combines
                    // a fixed phrase with the app name.
                    case SEARCH_REPORT:
                        AppDotUtil.getInstance().insertData("300085");
                        ReportResultItem newData = ((ReportResultItem) data);
                        Intent intent4 = new Intent(mActivity, PdfActivity.class);
                        intent4.putExtra("pdf_id", newData.getId());
                        intent4.putExtra("pdf_url", newData.getUrl());
                        intent4.putExtra("pdf_title", newData.getName());
                        intent4.putExtra("pdf_detail", "看行研报告就用" + "@" + getString(R.string.app_name));
                        startActivityForResult(intent4, 0);
                        break;
                    // A SEARCH_ALL row goes to net search. A SEARCH_TIP row replaces the parent's
                    // query with the tip's title, which in turn refreshes this tab through
                    // updateSearchValue.
                    case SEARCH_ALL:
                        moveToBaidu();
                        break;
                    case SEARCH_TIP:
                        ((SearchRootFragment)getParentFragment()).updateSearch(data.getTitle());
                        break;
                }

            }
        });

        // The feedback icon on a section header dispatches on the header's title text. A title
        // that matches none of the six cases does nothing.
        allAdapter.setOnItemChildClickListener(R.id.search_item_title_feed, (baseViewHolder, data, position) -> {
            switch (data.getTitle()) {
                case "项目":
                    feedProjectBack();
                    break;
                case "机构":
                    feedAgencyBack();
                    break;
                case "人物":
                    feedPersonBack();
                    break;
                case "公司":
                    feedCompanyBack();
                    break;
                case "新闻":
                    feedNewsBack();
                    break;
                case "报告":
                    feedReportBack(); //报告反馈
                    break;
            }
        });

        // The empty-result row offers free-text feedback instead of the preset-choice dialogs.
        allAdapter.setOnItemChildClickListener(R.id.tv_feedback_search_empty, (baseViewHolder, data, position) -> feedBackEmpty());

        allAdapter.setOnItemChildClickListener(R.id.search_item_header_baidu, (baseViewHolder, data, position) -> moveToBaidu());

        // Chat is refused in two cases: when the person has no user code, or when the person's id
        // equals the logged-in user's stored person id. Otherwise the presenter is asked to check
        // the chat with the person's code, name and icon.
        allAdapter.setOnItemChildClickListener(R.id.search_item_person_chat, (baseViewHolder, data, position) -> {
            PersonResultItem item = ((PersonResultItem) data);
            String selfPersonId = SPrefUtils.loadPersonId(mActivity);
            boolean isEmpty = TextUtils.isEmpty(item.getUserCode());
            String personId = item.getId();
            if (isEmpty) {
                Toast.makeText(mActivity, "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(personId, selfPersonId)) {
                Toast.makeText(mActivity, "不能和自己私信", Toast.LENGTH_SHORT).show();
            } else {
                mPresenter.toCheckChat(item.getUserCode(), item.getName(), item.getIcon());
            }
        });
        recyclerView.setAdapter(allAdapter);
    }

    @CheckLogin
    void feedProjectBack() {
        String[] datas = new String[]{"有项目", "有项目联系方式", "有项目官网", "有项目新闻报道", "有项目招聘信息"};
        new FeedDialog
                .Builder(mActivity)
                .setTitle("搜索反馈")
                .setFeedData(datas)
                .setOnBottomClick(type ->
                        mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, type))
                .create()
                .show();
    }

    /**
     * Company feedback offers three options, one of which reports wrong registration data.
     */
    @CheckLogin
    void feedCompanyBack() {
        String[] datas = new String[]{"有公司", "有法人", "注册信息有误"};
        new FeedDialog
                .Builder(mActivity)
                .setTitle("搜索反馈")
                .setFeedData(datas)
                .setOnBottomClick(type ->
                        mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, type))
                .create()
                .show();
    }

    /**
     * Same dialog pattern as the project feedback, with options for agency contact details, site,
     * investment cases and news.
     */
    @CheckLogin
    void feedAgencyBack() {
        String[] datas = new String[]{"有机构", "有机构联系方式", "有机构官网", "有机构投资案例", "有机构新闻报道"};
        new FeedDialog
                .Builder(mActivity)
                .setTitle("搜索反馈")
                .setFeedData(datas)
                .setOnBottomClick(type ->
                        mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, type))
                .create()
                .show();
    }

    /**
     * Private, but it is still reached from the header feed listener inside initDefaultAdapter.
     */
    @CheckLogin
    private void feedNewsBack() {
        String[] datas = new String[]{"有新闻", "新闻不相关", "链接失效", "新闻重复"};
        new FeedDialog
                .Builder(mActivity)
                .setTitle("搜索反馈")
                .setFeedData(datas)
                .setOnBottomClick(type ->
                        mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, type))
                .create()
                .show();
    }

    /**
     * Person feedback options; the dialog flow is the same as for the other categories.
     */
    @CheckLogin
    void feedPersonBack() {
        String[] datas = new String[]{"有人物", "有人物联系方式", "有人物工作经历", "有人物新闻报道"};
        new FeedDialog
                .Builder(mActivity)
                .setTitle("搜索反馈")
                .setFeedData(datas)
                .setOnBottomClick(type ->
                        mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, type))
                .create()
                .show();
    }

    /**
     * Reports get only two options: incomplete, or poor quality.
     */
    @CheckLogin
    void feedReportBack() {
        String[] datas = new String[]{"报告不全", "报告质量差"};
        new FeedDialog
                .Builder(mActivity)
                .setTitle("搜索反馈")
                .setFeedData(datas)
                .setOnBottomClick(type ->
                        mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, type))
                .create()
                .show();
    }

    /**
     * Triggered by the no-result view's feed text. It offers the three main entity kinds as
     * missing-result options.
     */
    @CheckLogin
    void feedBack() {
        String[] datas = new String[]{"有项目", "有人物", "有机构"};
        new FeedDialog
                .Builder(mActivity)
                .setTitle("搜索反馈")
                .setFeedData(datas)
                .setOnBottomClick(type ->
                        mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, type))
                .create()
                .show();
    }

    void feedBackEmpty() {
        new FeedDialog.Builder(mActivity)
                .setTitle("搜索反馈")
                .setIsShowEdit(true)
                .setFeedData(new String[0])
                .setHint("请在此填写问题或者意见")
                .setOnBottomClick(content ->
                        mPresenter.feedbackEmpty("搜索词：" + indexSearchValue + "|" + content)).create().show();
    }

    /**
     * The order matters here: the query is stored before the request so that clicks and feedback
     * use the new value. The adapter is rebuilt so stale rows vanish, and then the list scrolls to
     * the top. An equal non-null value returns early, but a null value never matches and always
     * triggers a reload.
     */
    public void updateSearchValue(String value) {
        if (indexSearchValue != null && indexSearchValue.equals(value)) {
            return;
        }
        indexSearchValue = value;
        mPresenter.getSearchData(value);
        initDefaultAdapter();
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Opens the net search screen with the current query. The login check comes from the
     * annotation.
     */
    @CheckLogin
    private void moveToBaidu() {
        Intent intent = new Intent(mActivity, NetSearchActivity.class);
        intent.putExtra("net_search_text", indexSearchValue);
        startActivity(intent);
    }

    @Override
    public void showNoValueView() {
        noValue(true);
    }

    /**
     * A result list with exactly one item gets a SEARCH_NO_VALUE row appended, so one header row
     * becomes a header plus an empty-state row. The list passed in is changed in place, and a null
     * list goes straight to the adapter.
     */
    @Override
    public void showSearchDataSuccess(List<SearchResultItem> data) {
        noValue(false);
        if (data != null && data.size() == 1) {
            data.add(new SearchResultItem(Constants.SearchType.SEARCH_NO_VALUE));
        }
        allAdapter.setNewData(data);
    }

    /**
     * Toggles the full-page no-result layout. GONE, not INVISIBLE, frees its space for the list.
     */
    private void noValue(boolean noValue) {
        this.noValue.setVisibility(noValue ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingView();
    }

    @Override
    public void onFeedBackSuccess() {
        Toast.makeText(mActivity, "感谢您的反馈", Toast.LENGTH_SHORT).show();
    }

    /**
     * A chatVip value of 1 skips both the count check and the contact record and opens chat
     * directly. Otherwise the remaining count is total minus visits; for example, total 5 and
     * visits 3 gives 2.
     */
    @Override
    public void showVisitNumSuccess(int visits, int total, int chatVip) {
        if (chatVip == 1) {
            mPresenter.toChat();
            return;
        }
        int num = total - visits;
        SpannableString contentStr;
        if (num == 0) {
            contentStr = new SpannableString("您今天的免费服务权益已用尽\n请明日再来");
        } else {
            contentStr = new SpannableString("今日还剩" + num + "次免费机会");
            // The span runs from index 4 to length minus 5, which covers exactly the digits. For
            // num 2, "今日还剩2次免费机会" has length 10, so the span is 4 to 5; for num 10 it is 4 to 6.
            contentStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), 4, contentStr.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Only when 1 to 3 free uses remain does a confirm dialog appear. Any other count records
        // the contact and opens chat without asking.
        if (num == 3 || num == 2 || num == 1) {
            new MaterialDialog.Builder(mActivity)
                    .content(contentStr)
                    .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                    .positiveText("确定")
                    .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .onPositive((dialog, which) -> {
                        // Confirming records the contact before opening chat. Cancel only closes
                        // the dialog, and touches outside it are ignored.
                        mPresenter.toContactUser();
                        mPresenter.toChat();
                        dialog.dismiss();
                    })
                    .negativeText("取消")
                    .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .canceledOnTouchOutside(false)
                    .show();
        } else {
            mPresenter.toContactUser();
            mPresenter.toChat();
        }
    }

    /**
     * The failure code is handed to the base class's checkPermission, and the message is not used.
     */
    @Override
    public void showVisitNumFailed(int code, String message) {
        checkPermission(code);
    }

    /**
     * Opens the chat screen through the hosting activity with the user code, name and icon the
     * presenter supplies.
     */
    @Override
    public void toDetailChat(String userCode, String name, String icon) {
        mActivity.toChat(userCode, name, icon);
    }

    /**
     * The overlay is created once and reused. Its top margin is measured in a posted runnable
     * because the swipe layout's window position is only known after layout.
     */
    private void showLoadingView() {
        if (loading == null) {
            loading = new LoadingView(mActivity);
            swipeRefreshLayout.post(() -> {
                int[] location = new int[]{0, 0};
                swipeRefreshLayout.getLocationInWindow(location);
                loading.setRealMarginTop(location[1]);
            });
        }
        loading.show();
    }

    /**
     * Dismissing is skipped when the overlay was never created or is already hidden, so this is
     * harmless to call repeatedly.
     */
    private void dismissLoadingView() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /**
     * Splits the URI at '?', then at '&', then each pair at '='. It returns the value of the first
     * "ticket" parameter, or "" if there is none; for "a?x=1&ticket=t9" it returns "t9". The URI
     * must contain a '?', and a ticket key must be followed by a value.
     */
    private String getTicketUrl(String uri) {
        String[] arr = uri.split("[?]");
        String[] params = arr[1].split("[&]");
        String key, ticket = "";
        for (String param : params) {
            String[] p = param.split("[=]");
            key = p[0];
            if ("ticket".equals(key)) {
                ticket = p[1];
                break;
            }
        }
        return ticket;
    }

}
