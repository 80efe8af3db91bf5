/*
 * Drives a paged list of team members for a company or an agency detail screen, chosen by the from
 * string. getFirstData stores the query, resets paging and builds the adapter once. getMoreData
 * then posts one page per call and feeds the adapter, and the adapter's load-more hook calls it
 * again. Row clicks open detail pages, the chat button checks the member before asking the server
 * for visit counts, and other child clicks open a feedback form that is sent through editFeedBack.
 * toCheckChat must run before toContactUser or toChat, since it stores the member those two use.
 */
package com.brisatia.qmppro.ui.team_member.child;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ContactUserRequestBean;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowCompanyTeamRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowCompanyTeamResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

/**
 * Registers itself with its view in the constructor, so the view holds this presenter before it
 * calls getFirstData.
 */
public class TeamMemberChildPresenterImpl extends BasePresenterImpl implements TeamMemberChildContract.Presenter{

    private TeamMemberChildContract.View mView;
    private TeamMemberAdapter mAdapter;
    /**
     * One request is reused across all pages of a query and only its page field changes between
     * calls, so getFirstData must create it before getMoreData runs.
     */
    private ShowCompanyTeamRequestBean mCompanyTeamRequestBean;
    /**
     * Number of the last page requested; it is 0 before the first call, so the pre-increment in
     * getMoreData sends page 1 first.
     */
    private int page;
    /**
     * Selects the endpoint and the feedback labels; only the two team_member_from values send
     * requests or open feedback forms.
     */
    private String from;
    /**
     * Project name from getFirstData, written into both the company and product fields of feedback
     * requests.
     */
    private String company;

    public TeamMemberChildPresenterImpl(TeamMemberChildContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String from, String catId, String type, String project) {
        this.from = from;
        mCompanyTeamRequestBean = new ShowCompanyTeamRequestBean();
        mCompanyTeamRequestBean.setTicket(catId);
        mCompanyTeamRequestBean.setType(type);
        this.company = project;
        page = 0;
        if (mAdapter == null){
            initAdapter();
        }
        // This 20 must match the size checks in getMoreData, which treat a shorter page as the
        // last one.
        mCompanyTeamRequestBean.setNum(20);
        getMoreData();
    }

    /**
     * Builds the adapter once and wires load-more to getMoreData, row clicks to the detail screen,
     * and child clicks to chat or feedback; the view receives it through updateAdapter at the end.
     */
    private void initAdapter() {
        //初始化列表数据
        mAdapter = new TeamMemberAdapter();
        //加载更多
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        //详情跳转
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowCompanyTeamResponseBean.ListBean item = mAdapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
        });
        //点击事件、反馈、私信
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShowCompanyTeamResponseBean.ListBean item = mAdapter.getItem(position);
            int viewId = view.getId();
            String[] items ;
            // Only the chat button has its own case; any other child view with a click listener
            // opens the feedback form.
            switch (viewId){
                case R.id.tv_chat_detail:
                    //跳转私信
                    String myUserCode = SPrefUtils.loadUserCode(mView.getContext());
                    String usercode = item.getUsercode();
                    // A member without a user code cannot be messaged, and messaging oneself is
                    // refused; both cases show a toast and stop before any request.
                    if(TextUtils.isEmpty(usercode)){
                        Toast.makeText(mView.getContext(), "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(TextUtils.equals(myUserCode, usercode)){
                        Toast.makeText(mView.getContext(), "不能和自己私信", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    toCheckChat(item.getUsercode(), item.getName(), item.getIcon());
                    break;
                default:
                    // A from value other than the two team sources opens no feedback form.
                    switch (from) {
                        case "team_member_from_company":
                            items = new String[]{"人物信息不全", "人物信息有误", "人物头像有误"};
                            EditFeedBackRequestBean editFeedBackRequestBean = new EditFeedBackRequestBean();
                            editFeedBackRequestBean.setCompany(company);
                            // The project name fills both company and product, and C3 carries the
                            // member's name.
                            editFeedBackRequestBean.setProduct(company);
                            editFeedBackRequestBean.setType("公司团队");
                            editFeedBackRequestBean.setC3(item.getName());
                            mView.showItemFeedView("公司团队反馈", items, editFeedBackRequestBean);
                            break;
                        case "team_member_from_agency":
                            items = new String[]{"人物信息不全", "人物信息有误", "人物头像有误"};
                            EditFeedBackRequestBean editFeedBackRequestBean1 = new EditFeedBackRequestBean();
                            editFeedBackRequestBean1.setCompany(company);
                            editFeedBackRequestBean1.setProduct(company);
                            editFeedBackRequestBean1.setType("投资团队");
                            editFeedBackRequestBean1.setC3(item.getName());
                            mView.showItemFeedView("机构投资团队反馈", items, editFeedBackRequestBean1);
                            break;
                    }
                    break;
            }
        });
        mView.updateAdapter(mAdapter);
    }

    /**
     * Increments the page before sending, so each request asks for the page after the last one
     * requested. If from is neither of the two cases, the page still advances but nothing is sent.
     */
    private void getMoreData() {
        mCompanyTeamRequestBean.setPage(++page);
        switch (from){
            case "team_member_from_company":
                RequestManager.getInstance().post("CompanyDetail/showCompanyTeam520", mCompanyTeamRequestBean, new ResponseManager.ResponseListener<ShowCompanyTeamResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ShowCompanyTeamResponseBean bean) {
                        // Page 1 replaces the list and ends the pull-to-refresh; later pages are
                        // appended.
                        if (page == 1) {
                            mView.stopRefresh(true);
                            mAdapter.setNewData(bean.getList());
                        } else {
                            mAdapter.addData(bean.getList());
                        }
                        // A page shorter than 20 items is taken as the last one. For example, 45
                        // members arrive as pages of 20, 20 and 5, so the third response calls
                        // loadMoreEnd and load-more stops.
                        if (bean.getList().size() < 20) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        if(page == 1){
                            mView.stopRefresh(false);
                        } else {
                            // Rolling the page number back makes the next load-more retry the same
                            // page instead of skipping it. A failed first page only stops the
                            // refresh and leaves page at 1.
                            page--;
                            mAdapter.loadMoreFail();
                            mAdapter.setEnableLoadMore(true);
                        }
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }
                });
                break;
            case "team_member_from_agency":
                RequestManager.getInstance().post("AgencyDetail/agencyTeam520", mCompanyTeamRequestBean, new ResponseManager.ResponseListener<ShowCompanyTeamResponseBean>(mView.toString()){
                    @Override
                    public void onSuccess(ShowCompanyTeamResponseBean bean) {
                        // Follows the same paging rules as the company branch, against the agency
                        // endpoint.
                        if(page == 1){
                            mView.stopRefresh(true);
                            mAdapter.setNewData(bean.getList());
                        } else {
                            mAdapter.addData(bean.getList());
                        }
                        if(bean.getList().size() < 20){
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        if(page == 1){
                            mView.stopRefresh(false);
                        } else {
                            page--;
                            mAdapter.loadMoreFail();
                            mAdapter.setEnableLoadMore(true);
                        }

                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void editFeedBack(EditFeedBackRequestBean requestBean) {
        RequestManager.getInstance().post("Feedback/editFeedbackApp", requestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()){
            @Override
            public void onSuccess(EditFeedBackResponseBean bean) {
                Toast.makeText(mView.getContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String errorInfo) {
                AppEventBus.hideProgress();
            }
        });
    }

    /**
     * Member picked by the last toCheckChat call. toContactUser and toChat read these fields, so
     * they hold null until the chat button has been tapped.
     */
    String mUserCode;
    String mUserNickName;
    String mUserHeadImgUrl;
    /**
     * Stores the member, then asks the server for the contactuser visit counts for that user code.
     * The view receives the access total, the remaining total and the flag, and decides what
     * follows. A failed request leaves the view unchanged.
     */
    private void toCheckChat(String userCode, String userNickName, String userHeadImgUrl) {
        mUserCode = userCode;
        mUserNickName = userNickName;
        mUserHeadImgUrl = userHeadImgUrl;

        GetVisitNumRequestBean getVisitNumRequestBean = new GetVisitNumRequestBean();
        getVisitNumRequestBean.setVisit("contactuser");
        getVisitNumRequestBean.setUsercode(userCode);
        RequestManager.getInstance().post("user/getVisitNum", getVisitNumRequestBean, new ResponseManager.ResponseListener<GetVisitNumResponseBean>(mView.toString()){
            @Override
            public void onSuccess(GetVisitNumResponseBean bean) {
                mView.showVisitNumSuccess(bean.getAccessTotal(), bean.getSurplusTotal(), bean.getFlag());
            }

            @Override
            public void onFailed(String errorInfo) {

            }
        });
    }

    @Override
    public void toContactUser() {
        ContactUserRequestBean contactUserRequestBean = new ContactUserRequestBean();
        contactUserRequestBean.setUsercode(mUserCode);
        RequestManager.getInstance().post("auth/contactUser", contactUserRequestBean, null);
    }

    @Override
    public void toChat() {
        mView.toDetailChat(mUserCode, mUserNickName, mUserHeadImgUrl);
    }
}
