/*
 * Loads a paged list of workplace contacts for one of four tabs and drives the list adapter and
 * view through the contract. getFirstData builds the request for a tab and fires page one. The
 * adapter's load-more hook then calls getMoreData for each later page, and both share the page
 * counter, the request bean and the tab type. Tapping a row's child view checks the contact,
 * stores that user in fields and asks the server for visit counts. toContactUser and toChat later
 * read those stored fields, so they rely on toCheckChat having run first.
 */
package com.brisatia.qmppro.ui.work_place.child;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ContactUserRequestBean;
import com.brisatia.qmppro.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.qmppro.common.bean.request.WorkplaceContactsRequestBean;
import com.brisatia.qmppro.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.qmppro.common.bean.response.WorkplaceContactsResponseBean;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class WorkChildPresenterImpl extends BasePresenterImpl implements WorkChildContract.Presenter {

    /**
     * Used to spot the last page; the default is replaced by the num passed to getFirstData.
     */
    int pageSize = 20;

    private WorkChildContract.View mView;
    private WorkChildAdapter mAdapter;

    private WorkplaceContactsRequestBean mRequestBean;
    private int page;
    private int type;

    /**
     * Read only when the adapter is first built, so setCanLoadMore must be called before the first
     * getFirstData to take effect.
     */
    private boolean canLoadMore = true;

    /**
     * The last user picked for a private message, set by toCheckChat and read by toContactUser and
     * toChat.
     */
    private String mUserCode, mUserNickName, mUserHeadImgUrl;

    public WorkChildPresenterImpl(WorkChildContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setCanLoadMore(boolean enable) {
        canLoadMore = enable;
    }

    @Override
    public void getFirstData(int type, int num, String keywords) {
        // Reset to 0 because getMoreData increments before sending, so the first request asks for
        // page 1.
        page = 0;
        this.type = type;
        pageSize = num;
        mRequestBean = new WorkplaceContactsRequestBean();
        mRequestBean.setNum(pageSize);
        // Tab 0 searches by keyword, and tabs 1 to 3 each send a "1" flag for one filter; any
        // other type sends no filter.
        switch (type) {
            case 0: {
                mRequestBean.setKeywords(keywords);
                break;
            }
            case 1: {
                mRequestBean.setZhiwu("1");
                break;
            }
            case 2: {
                mRequestBean.setCompany("1");
                break;
            }
            case 3: {
                mRequestBean.setSchool("1");
                break;
            }
        }
        // The adapter and its listeners are built once and reused whenever the list is reloaded.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new WorkChildAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WorkplaceContactsResponseBean.ListBean listBean = (WorkplaceContactsResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getPersonDetail());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WorkplaceContactsResponseBean.ListBean listBean = (WorkplaceContactsResponseBean.ListBean) adapter.getItem(position);
                // Rows with no user code, or whose code matches the signed-in user's stored code,
                // only get a toast; any other row goes on to the visit-count check.
                if (TextUtils.isEmpty(listBean.getUsercode())) {
                    Toast.makeText(mView.getContext(), "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.equals(listBean.getUsercode(), SPrefUtils.loadUserCode(mView.getContext()))) {
                    Toast.makeText(mView.getContext(), "不能和自己私信", Toast.LENGTH_SHORT).show();
                } else {
                    toCheckChat(listBean.getUsercode(), listBean.getName(), listBean.getIcon());
                }
            }
        });
        if (canLoadMore) {
            mAdapter.setOnLoadMoreListener(() -> getMoreData(), mView.getRecyclerView());
        }
        mView.updateAdapter(mAdapter);
    }

    public void toCheckChat(String usercode, String nickName, String headImgUrl) {
        // Kept so a later toContactUser or toChat acts on this user without needing the row again.
        mUserCode = usercode;
        mUserNickName = nickName;
        mUserHeadImgUrl = headImgUrl;
        GetVisitNumRequestBean bean = new GetVisitNumRequestBean();
        bean.setVisit("contactuser");
        bean.setUsercode(usercode);
        RequestManager.getInstance().post("user/getVisitNum", bean, new ResponseManager.ResponseListener<GetVisitNumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetVisitNumResponseBean result) {
                mView.showVisitNumSuccess(result.getAccessTotal(), result.getSurplusTotal(), result.getFlag());
            }

            // Failures are dropped, so the view is told nothing and shows no visit numbers.
            @Override
            public void onFailed(String msg) {
            }
        });
    }


    private void getMoreData() {
        // Incremented before the request; the callbacks read this shared field to tell the first
        // page from later ones.
        page++;
        mRequestBean.setPage(page);
        RequestManager.getInstance().post("Person/workplaceContacts", mRequestBean, new ResponseManager.ResponseListener<WorkplaceContactsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(WorkplaceContactsResponseBean bean) {
                // Page 1 replaces the list and ends pull-to-refresh; an empty or missing list also
                // shows the empty view.
                if (page == 1) {
                    mAdapter.setNewData(bean.getList());
                    mView.stopRefresh(true);
                    if (bean.getList() == null || bean.getList().size() == 0) {
                        mAdapter.setEmptyView(mView.getEmptyView());
                    }
                    // Tab 1 picks its empty-state view from whether a position is stored locally,
                    // while tabs 2 and 3 use the isWork and isEdu flags of the response.
                    switch (type) {
                        case 0:
                            break;
                        case 1: {
                            if (!TextUtils.isEmpty(SPrefUtils.loadUserPosition(mView.getContext()))) {
                                mView.updateEmptyHasDataView();
                            } else {
                                mView.updateEmptyNoDataView();
                            }
                            break;
                        }
                        case 2: {
                            if (TextUtils.equals(bean.getIsWork(), "1")) {
                                mView.updateEmptyHasDataView();
                            } else {
                                mView.updateEmptyNoDataView();
                            }
                            break;
                        }
                        case 3: {
                            if (TextUtils.equals(bean.getIsEdu(), "1")) {
                                mView.updateEmptyHasDataView();
                            } else {
                                mView.updateEmptyNoDataView();
                            }
                            break;
                        }
                    }
                } else if (bean.getList() != null) {
                    mAdapter.addData(bean.getList());
                }
                // A short page marks the end: with pageSize 20, a reply of 13 rows stops loading,
                // while 20 rows leaves load-more open.
                if (bean.getList() == null || bean.getList().size() < pageSize) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailed(String msg) {
                if (page == 1) {
                    mView.stopRefresh(false);
                    mAdapter.setEmptyView(mView.getEmptyView());
                } else {
                    // Stepping back lets the retry ask for the same page, e.g. a failed page 3
                    // resets to 2 and the next load-more increments it to 3 again.
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
            }
        });
    }

    @Override
    public void toContactUser() {
        ContactUserRequestBean bean = new ContactUserRequestBean();
        bean.setUsercode(mUserCode);
        // No listener is passed, so the reply is not handled here.
        RequestManager.getInstance().post("auth/contactUser", bean, null);
    }

    @Override
    public void toChat() {
        // Uses the user stored by the last toCheckChat call.
        mView.toDetailChat(mUserCode, mUserNickName, mUserHeadImgUrl);
    }
}
