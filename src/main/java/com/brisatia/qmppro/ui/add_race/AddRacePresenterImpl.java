/*
 * Loads the subscribed tags and then the full industry list, splits them into a subscribed list
 * and an unsubscribed list backing two adapters, and toggles a tag when it is tapped. The two
 * loads run in sequence: getAll starts only from the first request's success, because the split
 * needs mResponseBean. A tap stores the bean in mListBean and sends the toggle. On success the
 * presenter flips the bean's flag, moves it between the lists, refreshes both grids, and posts a
 * sticky refresh event.
 */
package com.brisatia.qmppro.ui.add_race;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.BaseRequestBean;
import com.brisatia.qmppro.common.bean.request.GetTagListByIndustry1RequestBean;
import com.brisatia.qmppro.common.bean.request.SubScribeTagRequestBean;
import com.brisatia.qmppro.common.bean.response.Industry1ListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowSubscribeTagResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddRacePresenterImpl extends BasePresenterImpl implements AddRaceContract.Presenter {

    private AddRaceContract.View mView;
    private ShowSubscribeTagResponseBean mResponseBean;
    private List<ShowSubscribeTagResponseBean.ListBean> mCheckBeans;
    private AddRaceAdapter mCheckAdapter;
    /**
     * The tapped bean is held here between the click and the server response, so the success
     * callback changes whichever bean was tapped last.
     */
    private ShowSubscribeTagResponseBean.ListBean mListBean;
    private List<ShowSubscribeTagResponseBean.ListBean> mUnCheckBeans;
    private AddRaceAdapter mUnCheckAdapter;

    public AddRacePresenterImpl(AddRaceContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    private void initCheckAdapter() {
        mCheckBeans = new ArrayList<>();
        mCheckAdapter = new AddRaceAdapter();
        mCheckAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // The subscribed grid refuses a tap when it holds exactly one tag, so at least one tag
            // stays subscribed. The unsubscribed grid has no such limit.
            if (adapter.getData().size() == 1) {
                Toast.makeText(mView.getContext(), "请您至少选择一个行业", Toast.LENGTH_SHORT).show();
                return;
            }
            mListBean = (ShowSubscribeTagResponseBean.ListBean) adapter.getItem(position);
            // The flag comes from the bean's current state: a subscribed bean sends "0" and any
            // other bean sends "1".
            subscribeTag(mListBean.getTag(), mListBean.isSubscribe() ? "0" : "1");
        }));
        mView.updateCheckAdapter(mCheckAdapter);
    }

    private String from;

    @Override
    public void getTagListByIndustry1(String from) {
        this.from = from;
        GetTagListByIndustry1RequestBean requestBean = new GetTagListByIndustry1RequestBean();
        // Adapters are created only on the first call and reused on later calls.
        if (null == mCheckAdapter) {
            initCheckAdapter();
        }
        if (null == mUnCheckAdapter) {
            initUnCheckAdapter();
        }
        RequestManager.getInstance().post("Tag/showSubscribeTag", requestBean, new ResponseManager.ResponseListener<ShowSubscribeTagResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowSubscribeTagResponseBean bean) {
                AddRacePresenterImpl.this.mResponseBean = bean;
                // The subscribed tags are appended to mCheckBeans, and only then does getAll
                // start, because it reads mResponseBean.
                AddRacePresenterImpl.this.mCheckBeans.addAll(mResponseBean.getList());
                getAll();
            }

            @Override
            public void onFailed(String errDesc) {

            }
        });
    }

    private void getAll() {
        RequestManager.getInstance().post("Industry/industry1List530", new BaseRequestBean(), new ResponseManager.ResponseListener<Industry1ListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(Industry1ListResponseBean bean) {
                // The entry equal to this fixed label is dropped from the industry list before
                // matching, so it never becomes a tag.
                bean.getList().remove("已订阅");
                String industry1;
                for (Iterator<String> iterator = bean.getList().iterator(); iterator.hasNext();) {
                    industry1 = iterator.next();
                    boolean has = false;
                    // Each industry that matches no subscribed tag becomes a new unsubscribed
                    // bean. For example, with subscribed [A] and industries [A, B, C], the
                    // unsubscribed list gets B and C. With no subscriptions, every industry is
                    // added.
                    if (AddRacePresenterImpl.this.mResponseBean.getList().size() > 0) {
                        for (ShowSubscribeTagResponseBean.ListBean next : AddRacePresenterImpl.this.mResponseBean.getList()) {
                            if (TextUtils.equals(next.getTag(), industry1)) {
                                has = true;
                                break;
                            }
                        }
                        if (!has) {
                            ShowSubscribeTagResponseBean.ListBean listBean = new ShowSubscribeTagResponseBean.ListBean();
                            listBean.setSubscribe(false);
                            listBean.setTag(industry1);
                            mUnCheckBeans.add(listBean);
                        }
                    } else {
                        ShowSubscribeTagResponseBean.ListBean listBean = new ShowSubscribeTagResponseBean.ListBean();
                        listBean.setSubscribe(false);
                        listBean.setTag(industry1);
                        mUnCheckBeans.add(listBean);
                    }
                }
                mCheckAdapter.setNewData(mCheckBeans);
                // Both lists arrive whole in one response, so each adapter is marked as fully
                // loaded right after its data is set.
                mCheckAdapter.loadMoreEnd(true);
                mUnCheckAdapter.setNewData(mUnCheckBeans);
                mUnCheckAdapter.loadMoreEnd(true);
            }

            @Override
            public void onFailed(String errDesc) {

            }
        });
    }

    private void initUnCheckAdapter() {
        mUnCheckBeans = new ArrayList<>();
        mUnCheckAdapter = new AddRaceAdapter();
        mUnCheckAdapter.setOnItemClickListener(((adapter, view, position) -> {
            mListBean = (ShowSubscribeTagResponseBean.ListBean) adapter.getItem(position);
            subscribeTag(mListBean.getTag(), mListBean.isSubscribe() ? "0" : "1");
        }));
        mView.updateUnCheckAdapter(mUnCheckAdapter);
    }

    @Override
    public void subscribeTag(String tag, String flag) {
        SubScribeTagRequestBean requestBean = new SubScribeTagRequestBean();
        requestBean.setFlag(flag);
        requestBean.setTag(tag);
        // The progress indicator is shown before the request, and both callbacks hide it.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Tag/subscribeTag", requestBean, new ResponseManager.ResponseListener(mView.toString()) {
            @Override
            public void onSuccess(Object bean) {
                AppEventBus.hideProgress();
                // The toast text is chosen from the state before the flip on the next line.
                Toast.makeText(mView.getContext(), mListBean.isSubscribe() ? "取消订阅" : "已订阅", Toast.LENGTH_SHORT).show();
                mListBean.setSubscribe(!mListBean.isSubscribe());
                mView.updateResultData();
                // After the flip, a newly subscribed bean is appended to the end of the subscribed
                // list, while a cancelled one goes to the front of the unsubscribed list. For
                // example, cancelling B in [A, B] with [C] leaves [A] and [B, C].
                if (mListBean.isSubscribe()) {
                    mCheckBeans.add(mListBean);
                    mUnCheckBeans.remove(mListBean);
                } else {
                    mCheckBeans.remove(mListBean);
                    mUnCheckBeans.add(0, mListBean);
                }
                // Both adapters are refreshed because every move changes both lists.
                mCheckAdapter.notifyDataSetChanged();
                mUnCheckAdapter.notifyDataSetChanged();
                // The event is posted as sticky so that a subscriber registering later still
                // receives it.
                AppEventBus.getInstance().postSticky("home_refresh_prefer");
            }

            @Override
            public void onFailed(String errDesc) {
                // On failure the bean keeps its old flag, and neither list changes.
                AppEventBus.hideProgress();
            }
        });
    }

}
