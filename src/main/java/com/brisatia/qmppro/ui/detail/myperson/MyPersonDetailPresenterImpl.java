/*
 * Drives a person-detail screen, possibly for the signed-in user's own profile, by fetching data
 * and pushing it into the view. getFirstData sets a countdown of five and calls personDetail. When
 * the profile succeeds, it stores the name, icon and ticket and starts four follow-up requests.
 * The profile request and each follow-up decrement the countdown through finishFirstData, and the
 * loading image is dismissed when it reaches zero. Work, education, award and investment-case
 * lists live in fields, each bound to an adapter created once and refilled on later updates;
 * updateExp reloads the profile to rebuild only the experience lists.
 */
package com.brisatia.qmppro.ui.detail.myperson;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetDetailActivityRequestBean;
import com.brisatia.qmppro.common.bean.request.ModifyInvestCaseRequestBean;
import com.brisatia.qmppro.common.bean.request.PersonDetailRequestBean;
import com.brisatia.qmppro.common.bean.request.PersonInvestInfoRequestBean;
import com.brisatia.qmppro.common.bean.request.UserPersonActivityRequestBean;
import com.brisatia.qmppro.common.bean.response.GetDetailActivityResponseBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.UserPersonActivityResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.data.TempBigData;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.atlas.detail.AtlasDetailActivity;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.qmppro.ui.dynamics.dynamicsList.DynamicsListActivity;
import com.brisatia.qmppro.ui.dynamics.publish.PublishingDynamicsActivity;
import com.brisatia.qmppro.ui.edit_input.EditInputActivity;
import com.brisatia.qmppro.ui.mine_data.MineDataActivity;
import com.brisatia.qmppro.ui.mine_data.MineDataBean;
import com.brisatia.qmppro.ui.nodesearch.NodeBean;
import com.brisatia.qmppro.ui.person.editinform.EditInformActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPersonDetailPresenterImpl extends BasePresenterImpl implements MyPersonDetailContract.Presenter {

    private MyPersonDetailContract.View mView;

    /**
     * Set by setDetailId and sent with the profile, investment-info and service-case requests, so
     * setDetailId must run before any loading.
     */
    private String personId;
    private String personName;
    private String userHeadimgUrl;
    /**
     * Copied from the profile response. The activity, share, service-case, delete, edit and
     * publish calls all send it, so they depend on a finished profile load.
     */
    private String ticket;

    /**
     * Last profile response; toInformActivity reads its fields directly, so it needs a prior
     * successful load.
     */
    private PersonDetailResponseBean mResponseBean;
    /**
     * Product names of the current investment cases, each followed by "|"; products A and B give
     * "A|B|". It is rebuilt on every updateTzCaseView.
     */
    private StringBuffer tzCaseString;

    //编辑中视图相关
    private boolean showEditMyself = true;
    /**
     * List instance handed to the case adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps the same list object.
     */
    private List<PersonInvestInfoResponseBean.ListBean.TzanliBean> tzcaseDatas;
    private List<PersonDetailResponseBean.ListBean.WorkExpBean> workDatas;
    private List<PersonDetailResponseBean.ListBean.EduExpBean> eduDatas;
    private List<PersonDetailResponseBean.ListBean.WinExperienceBean> winDatas;
    private DetailChildVerticalAdapter tzcaseAdapter;
    private DetailChildVerticalAdapter workAdapter;
    private DetailChildVerticalAdapter eduAdapter;
    private DetailChildVerticalAdapter winsAdapter;
    /**
     * Not reassigned in this class, so every bean passed through the update methods gets flagged
     * true, which routes item clicks to the edit screens.
     */
    private boolean isEditing = true;
    private int claimType;
    /**
     * Requests still pending for the first load; finishFirstData counts it down to zero.
     */
    private int getDataCount1 = 0;
    /**
     * Once set by updateExp it is not cleared anywhere in this class, so every later personDetail
     * call takes the experience-only branch.
     */
    private boolean refreshExpView = false;
    /**
     * Fresh copy made on each updateTzCaseView; additions, deletions and the "more" screen all
     * work on this list rather than on tzcaseDatas.
     */
    private List<PersonInvestInfoResponseBean.ListBean.TzanliBean> allTzcaseDatas;

    /**
     * Case chosen through the item's edit child; modifyInvestCase reads it, so it must be set
     * before that call.
     */
    private PersonInvestInfoResponseBean.ListBean.TzanliBean delBean;

    public MyPersonDetailPresenterImpl(MyPersonDetailContract.View view) {
        mView = view;
        // Registers this presenter with the view so the view can call back into it.
        mView.setPresenter(this);
    }

    @Override
    public void setDetailId(String detailId) {
        personId = detailId;
        // Compares against the person id stored in preferences; showEditMyself is true when the
        // page is the user's own. detailId must be non-null because equals is called on it.
        showEditMyself = personId.equals(SPrefUtils.loadPersonId(mView.getContext()));
    }

    @Override
    public void setBarView() {
        mView.initNavBarView();
    }

    @Override
    public void getFirstData() {
        // Five is one profile request plus the four follow-ups it starts on success: dynamics,
        // shares, investment info and service cases.
        getDataCount1 = 5;
        personDetail();
    }

    @Override
    public void personDetail() {
        PersonDetailRequestBean bean = new PersonDetailRequestBean();
        bean.setPersonId(personId);
        // The profile request merges the bean's fields into a debug parameter map, while the other
        // requests here post their bean directly.
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(1);
        GsonUtils.beanToMap(params, bean);
        RequestManager.getInstance().post("person/personDetail", params,
                new ResponseManager.ResponseListener<PersonDetailResponseBean>(mView.toString()) {

                    @Override
                    public void onSuccess(PersonDetailResponseBean responseBean) {
                        if (responseBean == null) {
                            // Returns before finishFirstData, so a null response leaves the
                            // countdown undecremented.
                            return;
                        }
                        mResponseBean = responseBean;

                        mView.updateShortUrl(responseBean.getList().getUserUrl());
                        // Experience-only refresh: hides the progress indicator and rebuilds the
                        // three experience lists without touching the header, contacts or
                        // countdown.
                        if (refreshExpView) {
                            AppEventBus.hideProgress();
                            updateExpWorkView(responseBean.getList().getWorkExp());
                            updateExpEduView(responseBean.getList().getEduExp());
                            updateExpWinView(responseBean.getList().getWinExperience());
                        } else {
                            StringBuffer stringBuffer = new StringBuffer();
                            // Maps role codes to display labels, each followed by a space; codes
                            // outside the five cases are skipped. Roles ["investor", "FA"] give
                            // the investor label, then "FA ".
                            for (String type : responseBean.getList().getRole()) {
                                switch (type) {
                                    case "cyz":
                                        stringBuffer.append("创业者").append(" ");
                                        break;
                                    case "FA":
                                        stringBuffer.append("FA").append(" ");
                                        break;
                                    case "media":
                                        stringBuffer.append("媒体").append(" ");
                                        break;
                                    case "specialist":
                                        stringBuffer.append("专家").append(" ");
                                        break;
                                    case "investor":
                                        stringBuffer.append("投资人").append(" ");
                                        break;
                                }
                            }

                            mView.showHeadView(responseBean.getList().getIcon(), responseBean.getList().getName(), stringBuffer);
                            personName = responseBean.getList().getName();
                            userHeadimgUrl = responseBean.getList().getIcon();
                            // The ticket must be stored before the follow-up calls below, because
                            // getDetailRelationList, getUserPersonActivity and getServiceCase send
                            // it.
                            ticket = responseBean.getList().getTicket();

                            getDetailRelationList();
                            getUserPersonActivity();

                            mView.showMySelfContactView(responseBean.getList().getWechat(), responseBean.getList().getPhone(),
                                    responseBean.getList().getEmail(), responseBean.getList().getCardurl());

                            // On a first load the four lists are still null, so this only shows
                            // the edit bottom view; later calls re-flag existing items.
                            updateBottomView();
                            refreshIntroduceView(responseBean.getList().getJieshao());
                            getPersonInvestInfo();
                            getServiceCase();

                            // Each experience list is built from the profile itself, so no extra
                            // request or countdown step is needed.
                            updateExpWorkView(responseBean.getList().getWorkExp());
                            updateExpEduView(responseBean.getList().getEduExp());
                            updateExpWinView(responseBean.getList().getWinExperience());

                            // Counts the profile request itself as one of the five.
                            finishFirstData();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // A failed profile counts as a single finish; the four follow-ups are
                        // started only from the success path.
                        finishFirstData();
                    }

                });
    }

    private void getUserPersonActivity() {
        UserPersonActivityRequestBean bean = new UserPersonActivityRequestBean();
        bean.setNum("1");
        bean.setTimeInterval("");
        bean.setTicket(ticket);
        RequestManager.getInstance().post("Activity/userPersonActivity", bean,
                new ResponseManager.ResponseListener<UserPersonActivityResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(UserPersonActivityResponseBean responseBean) {
                        // The count arrives as a string and is parsed; when positive, the first
                        // list entry is shown as a preview, otherwise the view gets null.
                        int shareCount = Integer.valueOf(responseBean.getCount());
                        if (shareCount > 0) {
                            mView.updateShare(shareCount, responseBean.getList().get(0));
                        } else {
                            mView.updateShare(shareCount, null);
                        }
                        finishFirstData();
                    }

                    @Override
                    public void onFailed(String msg) {
                        finishFirstData();
                    }

                });
    }

    private void getPersonInvestInfo() {
        PersonInvestInfoRequestBean bean = new PersonInvestInfoRequestBean();
        bean.setPersonId(personId);

        RequestManager.getInstance().post("person/personInvestInfo", bean,
                new ResponseManager.ResponseListener<PersonInvestInfoResponseBean>(mView.toString()) {

                    @Override
                    public void onSuccess(PersonInvestInfoResponseBean responseBean) {
                        // Fields, stages and investment cases all come from this one response,
                        // then one countdown step is taken.
                        refreshFieldView(responseBean.getList().getLingyu());
                        refreshStageView(responseBean.getList().getJieduan());
                        updateTzCaseView(responseBean.getList().getTzanli());
                        finishFirstData();
                    }

                    @Override
                    public void onFailed(String msg) {
                        finishFirstData();
                    }

                });
    }

    /**
     * Loads service cases by person id and ticket and hands the whole response to the view.
     */
    public void getServiceCase() {
        PersonDetailRequestBean bean = new PersonDetailRequestBean();
        bean.setPersonId(personId);
        bean.setTicket(ticket);

        RequestManager.getInstance().post("person/personFaCases", bean,
                new ResponseManager.ResponseListener<PersonFacaseResponseBean>(mView.toString()) {

                    @Override
                    public void onSuccess(PersonFacaseResponseBean responseBean) {
                        mView.updateServiceCaseView(responseBean);
                        finishFirstData();
                    }

                    @Override
                    public void onFailed(String msg) {
                        finishFirstData();
                    }

                });
    }

    @Override
    public void getDetailRelationList() {
        GetDetailActivityRequestBean bean = new GetDetailActivityRequestBean();
        bean.setTicket(ticket);
        bean.setType("person");
        bean.setTimeInterval("");
        bean.setNum(1);

        RequestManager.getInstance().post("Activity/getDetailActivity", bean,
                new ResponseManager.ResponseListener<GetDetailActivityResponseBean>(mView.toString()) {

                    @Override
                    public void onSuccess(GetDetailActivityResponseBean responseBean) {
                        // Same pattern as the share count: a positive count shows the first
                        // dynamic as a preview, zero or less passes null.
                        int dyCount = Integer.valueOf(responseBean.getCount());
                        if (dyCount > 0) {
                            mView.updateDynamics(dyCount, responseBean.getList().get(0));
                        } else {
                            mView.updateDynamics(dyCount, null);
                        }
                        finishFirstData();
                    }

                    @Override
                    public void onFailed(String msg) {
                        finishFirstData();
                    }

                });
    }

    private void finishFirstData() {
        // Decrements on every finish; only the step that lands exactly on zero dismisses the
        // image, so any extra calls take the counter below zero without dismissing again.
        getDataCount1--;
        if (getDataCount1 == 0) {
            mView.dismissImage(1);
        }
    }

    @Override
    public void showDynamicsList() {
        Intent intent = new Intent(mView.getContext(), DynamicsListActivity.class);
        // Dynamics and share lists open the same screen and differ only in the list-type extra.
        intent.putExtra("dynamic_list_type", "dynamic_list_type_comment");
        intent.putExtra("dynamic_ticket", ticket);
        intent.putExtra("type", "person");
        mView.getContext().startActivity(intent);
    }

    @Override
    public void showShareList() {
        Intent intent = new Intent(mView.getContext(), DynamicsListActivity.class);
        intent.putExtra("dynamic_ticket", ticket);
        intent.putExtra("dynamic_list_type", "dynamic_list_type_publish");
        intent.putExtra("type", "person");
        mView.getContext().startActivity(intent);
    }

    @Override
    public void toPublishDynamics() {
        // Publishing needs the permission flag stored in preferences; the new post is pre-linked
        // to this person through a selected node built from the loaded name, icon and ticket.
        if (mView.checkPermission(SPrefUtils.loadFuncActivityPost(mView.getContext()))) {
            NodeBean nodeBean = new NodeBean();
            nodeBean.setNodeType(NodeBean.NodeType.NODE_TYPE_PERSON);
            nodeBean.setText(personName);
            nodeBean.setIcon(userHeadimgUrl);
            nodeBean.setTicket(ticket);
            nodeBean.setSelected(true);
            mView.startPublishDynamics(new Intent(mView.getContext(), PublishingDynamicsActivity.class)
                    .putExtra("publish_dynamics_relation_node", nodeBean));
        }
    }

    //-投资案例-------
    @Override
    public void modifyInvestCase() {
        ModifyInvestCaseRequestBean bean = new ModifyInvestCaseRequestBean();
        // Operation flag 0 with the selected case's product identifies which case the server
        // removes.
        bean.setOpFlag(0);
        bean.setTicket(ticket);
        bean.setProduct(delBean.getProduct());

        RequestManager.getInstance().post("PersonOperate/operatePersonCase", bean,
                new ResponseManager.ResponseListener<JustSuccessResponseBean>(mView.toString()) {

                    @Override
                    public void onSuccess(JustSuccessResponseBean responseBean) {
                        // The local list is changed only after the server confirms; remove matches
                        // by equals, and the list is then rebuilt through updateTzCaseView.
                        // Failures leave the list unchanged.
                        allTzcaseDatas.remove(delBean);
                        updateTzCaseView(allTzcaseDatas);
                    }

                    @Override
                    public void onFailed(String msg) {

                    }

                });

    }

    @Override
    public void updateExp() {
        // The flag must be set before the reload so the success callback takes the experience-only
        // branch.
        refreshExpView = true;
        personDetail();
    }

    @Override
    public void toInformActivity(int type) {
        Intent intent = new Intent(mView.getContext(), MineDataActivity.class);
        MineDataBean mineDataBean = new MineDataBean();
        mineDataBean.setCard(mResponseBean.getList().getCardurl());
        mineDataBean.setCompany(mResponseBean.getList().getCompany());
        mineDataBean.setEmail(mResponseBean.getList().getEmail());
        mineDataBean.setHeadUrl(mResponseBean.getList().getIcon());
        mineDataBean.setName(mResponseBean.getList().getName());
        mineDataBean.setPhone(mResponseBean.getList().getPhone());
        mineDataBean.setPosition(mResponseBean.getList().getPosition());
        // The description comes from the first work entry; with no work entries it becomes an
        // empty string and an empty list.
        if (workDatas != null && workDatas.size() > 0) {
            mineDataBean.setDesc(workDatas.get(0).getDesc());
            mineDataBean.setmWorkExpBean(workDatas);
        } else {
            mineDataBean.setDesc("");
            mineDataBean.setmWorkExpBean(new ArrayList<>());
        }
        mineDataBean.setTicket(mResponseBean.getList().getTicket());
        mineDataBean.setWeChat(mResponseBean.getList().getWechat());
        intent.putExtra("mine_data_data", mineDataBean);
        mView.toEditInform(intent, type);
    }

    //-刷新视图-------
    @Override
    public void refreshIntroduceView(String content) {
        mView.updateIntroduceView(content);
    }

    @Override
    public void refreshFieldView(String chip) {
        mView.updateFieldView(chip);
    }

    @Override
    public void refreshStageView(String chip) {
        mView.updateStageView(chip);
    }

    @Override
    public void showMoreField(String fieldId) {
        AtlasDetailActivity.toMe(mView.getContext(), fieldId);
    }

    @Override
    public void updateBottomView() {
        // The list null checks also protect the adapters, since each list and its adapter are
        // created together in the update methods.
        if (tzcaseDatas != null && tzcaseDatas.size() > 0) {
            for (int i = 0; i < tzcaseDatas.size(); i++) {
                tzcaseDatas.get(i).setEditing(isEditing);
            }
            tzcaseAdapter.setNewData(tzcaseDatas);
        }

        if (workDatas != null && workDatas.size() > 0) {
            for (int i = 0; i < workDatas.size(); i++) {
                workDatas.get(i).setEditing(isEditing);
            }
            workAdapter.setNewData(workDatas);
        }

        if (eduDatas != null && eduDatas.size() > 0) {
            for (int i = 0; i < eduDatas.size(); i++) {
                eduDatas.get(i).setEditing(isEditing);
            }
            eduAdapter.setNewData(eduDatas);
        }

        if (winDatas != null && winDatas.size() > 0) {
            for (int i = 0; i < winDatas.size(); i++) {
                winDatas.get(i).setEditing(isEditing);
            }
            winsAdapter.setNewData(winDatas);
        }

        mView.showEditBottomView();
    }

    @Override
    public void readyEditInform(String title, String type, String value, int requestCode) {
        Intent intent = new Intent(mView.getContext(), EditInformActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("value", value);
        intent.putExtra("ticket", ticket);
        intent.putExtra("eidt_inform_no_submit", false);
        mView.toEditInform(intent, requestCode);
    }

    @Override
    public void readyEditInput(String title, String type, String value, int requestCode) {
        Intent intent = new Intent(mView.getContext(), EditInputActivity.class);
        intent.putExtra("edit_input_title", title);
        intent.putExtra("edit_input_ticket", ticket);
        intent.putExtra("edit_input_type", type);
        intent.putExtra("edit_input_value", value);
        mView.toEditInform(intent, requestCode);
    }

    @Override
    public void addTzCase(String data) {
        try {
            // Missing keys make getString throw; the exception is caught and printed, and nothing
            // is added.
            JSONObject topObject = new JSONObject(data);
            PersonInvestInfoResponseBean.ListBean.TzanliBean bean = new PersonInvestInfoResponseBean.ListBean.TzanliBean();
            bean.setIcon(topObject.getString("icon"));
            bean.setProduct(topObject.getString("product"));
            bean.setLunci("");
            bean.setHangye1(topObject.getString("hangye"));
            bean.setYewu(topObject.getString("yewu"));
            bean.setDetail(topObject.getString("detail"));
            bean.setEditing(isEditing);
            // Inserted at index 0 so the new case appears first, then all case views are rebuilt
            // from the whole list.
            allTzcaseDatas.add(0, bean);
            updateTzCaseView(allTzcaseDatas);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //-添加刷新详情内容-------

    private void updateTzCaseView(final List<PersonInvestInfoResponseBean.ListBean.TzanliBean> investCaseBeans) {
        // Size of the list passed in, before any copying, is the count shown by the view.
        final int allCount = investCaseBeans.size();
        if (tzcaseDatas == null) {
            tzcaseDatas = new ArrayList<>();
        }
        // The argument is read before this field is replaced, so passing allTzcaseDatas itself
        // still copies its old contents into the new list.
        allTzcaseDatas = new ArrayList<>();
        allTzcaseDatas.addAll(investCaseBeans);
        tzcaseDatas.clear();
        tzCaseString = new StringBuffer();
        for (PersonInvestInfoResponseBean.ListBean.TzanliBean bean : investCaseBeans) {
            bean.setEditing(isEditing);
            tzCaseString.append(bean.getProduct()).append("|");
            tzcaseDatas.add(bean);
        }
        if (tzcaseAdapter == null) {
            tzcaseAdapter = new DetailChildVerticalAdapter(mView.getContext(), null, false, "person_tzcase");
            tzcaseAdapter.setNewData(tzcaseDatas);
            // Listeners are attached only when the adapter is first created; they read fields at
            // click time, so they see the latest lists.
            tzcaseAdapter.setOnItemClickListener((holder, item, position) -> {
                // A null item opens the full case list; the cases are handed over through the
                // shared TempBigData list, which is cleared first so earlier entries don't remain.
                if (item == null) {
                    Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_pcase");
                    intent.putExtra("detail_more_title", "人物投资案例");
                    intent.putExtra("detail_more_product", personName);
                    intent.putExtra("detail_more_company", personId);
                    TempBigData.personCases.clear();
                    TempBigData.personCases.addAll(allTzcaseDatas);
                    mView.getContext().startActivity(intent);
                } else {
                    PersonInvestInfoResponseBean.ListBean.TzanliBean detailBean = (PersonInvestInfoResponseBean.ListBean.TzanliBean) item;
                    // Only cases with a non-empty detail path open a project screen; others ignore
                    // the click.
                    if (!TextUtils.isEmpty(detailBean.getDetail())) {
                        Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                        intent.putExtra("detail", detailBean.getDetail());
                        mView.getContext().startActivity(intent);
                    }
                }
            });
            // Tapping the edit child of a case selects it and deletes it at once through
            // modifyInvestCase.
            tzcaseAdapter.setOnItemChildClickListener(R.id.detail_title_edit, (holder, item, position) -> {
                delBean = (PersonInvestInfoResponseBean.ListBean.TzanliBean) item;
                modifyInvestCase();
            });
        } else {
            tzcaseAdapter.setNewData(tzcaseDatas);
        }
        mView.updateTzCaseView(allCount, tzcaseAdapter, new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "type_value_pcase");
                intent.putExtra("detail_more_title", "人物投资案例");
                intent.putExtra("detail_more_product", personName);
                intent.putExtra("detail_more_company", personId);
                TempBigData.personCases.clear();
                // Unlike the null-item click, this listener hands over the list passed to this
                // call, captured when the listener was built.
                TempBigData.personCases.addAll(investCaseBeans);
                mView.getContext().startActivity(intent);
            }
        }, tzCaseString.toString());
    }

    private void updateExpWorkView(List<PersonDetailResponseBean.ListBean.WorkExpBean> workExpBeans) {
        if (workDatas == null) {
            workDatas = new ArrayList<>();
        }
        workDatas.clear();
        // Items are flagged with isEditing before they are shown, since the click handler below
        // branches on that flag.
        for (PersonDetailResponseBean.ListBean.WorkExpBean bean : workExpBeans) {
            bean.setEditing(isEditing);
            workDatas.add(bean);
        }
        if (workAdapter == null) {
            workAdapter = new DetailChildVerticalAdapter(mView.getContext(), null, false, "person_work");
            workAdapter.setNewData(workDatas);
            workAdapter.setOnItemClickListener((holder, item, position) -> {
                PersonDetailResponseBean.ListBean.WorkExpBean expBean = (PersonDetailResponseBean.ListBean.WorkExpBean) item;
                // Editing items open the editor with request code 1015 and the entry as JSON;
                // others open their detail path when it is non-empty.
                if (expBean.isEditing()) {
                    readyEditInform("编辑工作经历", "work", GsonUtils.beanToJson(expBean), 1015);
                } else {
                    String detailPath = expBean.getDetail();
                    if (!TextUtils.isEmpty(detailPath)) {
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), detailPath);
                    }
                }
            });
        } else {
            workAdapter.setNewData(workDatas);
        }
        // The header shows the first work entry's company and position; it is clickable only when
        // viewing someone else's page, and gets null on one's own.
        if (workDatas != null && workDatas.size() > 0) {
            mView.updateHeaderCompanyAndroidPosition(workDatas.get(0).getCompany(),
                    workDatas.get(0).getZhiwu(),
                    !showEditMyself ? new SingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            DetailUtils.getDetailUtils().toDetail(mView.getContext(),
                                    workDatas.get(0).getDetail());
                        }
                    } : null);
        }
        // The count given to the view is the size after refilling, so an empty list reports zero.
        mView.updateExpWorkView(workDatas.size(), workAdapter);
    }

    private void updateExpEduView(List<PersonDetailResponseBean.ListBean.EduExpBean> eduExpBeans) {
        if (eduDatas == null) {
            eduDatas = new ArrayList<>();
        }
        eduDatas.clear();
        for (PersonDetailResponseBean.ListBean.EduExpBean bean : eduExpBeans) {
            bean.setEditing(isEditing);
            eduDatas.add(bean);
        }
        if (eduAdapter == null) {
            eduAdapter = new DetailChildVerticalAdapter(mView.getContext(), null, false, "person_edu");
            eduAdapter.setNewData(eduDatas);
            eduAdapter.setOnItemClickListener((holder, item, position) -> {
                PersonDetailResponseBean.ListBean.EduExpBean expBean = (PersonDetailResponseBean.ListBean.EduExpBean) item;
                // Editing items open the editor with request code 1016; others open the
                // more-detail screen for that school, used as both title and query.
                if (expBean.isEditing()) {
                    readyEditInform("编辑教育经历", "edu", GsonUtils.beanToJson(expBean), 1016);
                } else {
                    Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_edu");
                    intent.putExtra("detail_more_title", expBean.getSchool());
                    intent.putExtra("detail_more_school", expBean.getSchool());
                    mView.getContext().startActivity(intent);
                }
            });
        } else {
            eduAdapter.setNewData(eduDatas);
        }
        mView.updateExpEduView(eduDatas.size(), eduAdapter);
    }

    private void updateExpWinView(List<PersonDetailResponseBean.ListBean.WinExperienceBean> winExperienceBeans) {
        if (winDatas == null) {
            winDatas = new ArrayList<>();
        }
        winDatas.clear();
        for (PersonDetailResponseBean.ListBean.WinExperienceBean bean : winExperienceBeans) {
            bean.setEditing(isEditing);
            winDatas.add(bean);
        }
        if (winsAdapter == null) {
            // Award items react only when flagged editing, opening the editor with request code
            // 1017.
            winsAdapter = new DetailChildVerticalAdapter(mView.getContext(), null, true, "person_win");
            winsAdapter.setNewData(winDatas);
            winsAdapter.setOnItemClickListener((holder, item, position) -> {
                PersonDetailResponseBean.ListBean.WinExperienceBean expBean = (PersonDetailResponseBean.ListBean.WinExperienceBean) item;
                if (expBean.isEditing()) {
                    readyEditInform("获奖经历", "win", GsonUtils.beanToJson(expBean), 1017);
                }
            });
        } else {
            winsAdapter.setNewData(winDatas);
        }
        mView.updateExpWinView(winDatas.size(), winsAdapter);
    }

}
