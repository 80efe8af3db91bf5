/*
 * Drives a person-profile screen: it loads the person's detail record, fills the header, follow
 * button, chat and contact views, then starts follow-up requests for activity, shares, investment
 * info, service cases and registration data. getFirstData primes a countdown and calls
 * personDetail; finished requests decrement it, and the view's loading image is dismissed when a
 * decrement lands on zero. The detail response overwrites personId and ticket, which most later
 * requests and navigation intents read, so those actions expect the detail load to have succeeded
 * first. Follow state lives in flow and is re-bound to the button after each successful toggle.
 */
package com.brisatia.qmppro.ui.detail.person;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AddUserShareLogRequestBean;
import com.brisatia.qmppro.common.bean.request.CommonFocusRequestBean;
import com.brisatia.qmppro.common.bean.request.ContactUserRequestBean;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.GetDetailActivityRequestBean;
import com.brisatia.qmppro.common.bean.request.GetPersonContactRequestBean;
import com.brisatia.qmppro.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.qmppro.common.bean.request.PersonDetailRequestBean;
import com.brisatia.qmppro.common.bean.request.PersonInvestInfoRequestBean;
import com.brisatia.qmppro.common.bean.request.PersonRoleRequestBean;
import com.brisatia.qmppro.common.bean.request.ProductEntrustStateRequestBean;
import com.brisatia.qmppro.common.bean.request.UserPersonActivityRequestBean;
import com.brisatia.qmppro.common.bean.response.AddUserShareLogResponseBean;
import com.brisatia.qmppro.common.bean.response.CommonFocusResponseBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.GetDetailActivityResponseBean;
import com.brisatia.qmppro.common.bean.response.GetEntrustContactResponseBean;
import com.brisatia.qmppro.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.ProductEntrustStateResponseBean;
import com.brisatia.qmppro.common.bean.response.UserPersonActivityResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.atlas.detail.AtlasDetailActivity;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.adapter.DetailChildAdapter;
import com.brisatia.qmppro.ui.dynamics.dynamicsList.DynamicsListActivity;
import com.brisatia.qmppro.ui.dynamics.publish.PublishingDynamicsActivity;
import com.brisatia.qmppro.ui.nodesearch.NodeBean;
import com.brisatia.qmppro.ui.personrole.bean.PersonRegisterResponseBean;

import java.util.HashMap;

/**
 * Presenter half of the person-detail contract; it keeps the person's identity and loaded profile
 * values as fields so click handlers and later requests can reuse them without re-fetching.
 */
public class PersonDetailPresenter extends BasePresenterImpl implements PersonDetailContract.Presenter {

    /**
     * Set by setDetailId before loading, then replaced by the server's own personId once
     * personDetail succeeds.
     */
    private String personId;
    private PersonDetailContract.View mView;

    /**
     * Key sent with most requests and intents; set from outside via setTicket and overwritten by
     * the detail response.
     */
    private String ticket;
    private DetailChildAdapter adapter;
    /**
     * Whether the current user follows this person; flipped only after a successful commonFocus
     * call.
     */
    private boolean flow;
    /**
     * Entrust state passed to the chat view; starts at 1, is replaced by the detail response and
     * is set to 3 locally after a successful contact request.
     */
    private int entrustState = 1;

    private String personName, userCode, userNickName, userHeadimgUrl;

    /**
     * True unless the detail response's claim type is exactly "2".
     */
    private boolean noClaimed;
    /**
     * Entry-point marker; only the chat entry value makes personDetail show the contact view.
     */
    private String from;
    /**
     * Registration key; stays null unless the detail response carries a non-empty value, in which
     * case getPersonRegister runs.
     */
    private String uniqHid;

    /**
     * Countdown of pending first-load requests shared by every finishFirstData caller;
     * getFirstData sets it before any request starts.
     */
    private int getDataCount1 = 0;

    /**
     * Registers itself with the view, so the view can call back into this presenter as soon as
     * construction returns.
     */
    public PersonDetailPresenter(PersonDetailContract.View view) {
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void setDetailId(String id) {
        personId = id;
    }

    @Override
    public void setBarView() {
        // Nav bar, feedback and service views are initialised in this order, with no network
        // dependency.
        mView.initNavBarView();
        mView.initFeedView();
        mView.initServiceView();
    }

    /**
     * Fetches the person's latest activity (one item, no time filter) for the share section; both
     * outcomes count down the first-load counter.
     */
    private void getUserPersonActivity() {
        UserPersonActivityRequestBean bean = new UserPersonActivityRequestBean();
        bean.setNum("1");
        bean.setTimeInterval("");
        bean.setTicket(ticket);
        RequestManager.getInstance().post("Activity/userPersonActivity", bean, new ResponseManager.ResponseListener<UserPersonActivityResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UserPersonActivityResponseBean bean) {
                mView.updateShare(bean);
                finishFirstData();
            }

            @Override
            public void onFailed(String msg) {
                finishFirstData();
            }
        });
    }

    /**
     * Decrements the shared counter and dismisses loading image 1 only on the decrement that
     * reaches exactly zero; a call arriving when the counter is already zero takes it negative and
     * does nothing visible.
     */
    private void finishFirstData() {
        getDataCount1--;
        if (getDataCount1 == 0) {
            mView.dismissImage(1);
        }
    }

    @Override
    public void personDetail() {
        PersonDetailRequestBean bean = new PersonDetailRequestBean();
        bean.setPersonId(personId);
        bean.setTicket(ticket);
        // Unlike the other requests here, this one posts a map that starts from the debug
        // parameters and has the bean's fields merged in by beanToMap.
        HashMap<String, Object> upParams = RequestParams.getInstance().getDebugParams(1);
        GsonUtils.beanToMap(upParams, bean);
        RequestManager.getInstance().post("person/personDetail", upParams, new ResponseManager.ResponseListener<PersonDetailResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(PersonDetailResponseBean bean) {
                // A null body stops here, before any field is updated or any follow-up request is
                // started.
                if (bean == null) {
                    return;
                }

                mView.updateShortUrl(bean.getList().getShortUrl());
                // personId is overwritten before the follow-up calls below, so they, and the
                // self-follow check, use the server's id rather than the one passed in.
                personId = bean.getList().getPersonId();
                mView.updatePersonId(personId);
                // A collect flag of "1" means followed; any other value, including null, renders
                // the not-followed button.
                updateWorkFlow(TextUtils.equals(bean.getList().getCollectFlag(), "1"));

                // Maps each role code to a Chinese label followed by a space; unknown codes are
                // skipped. Example: ["investor", "FA"] gives "投资人 FA ".
                StringBuffer roleTag = new StringBuffer();
                for (String role : bean.getList().getRole()) {
                    switch (role) {
                        case "cyz":
                            roleTag.append("创业者 ");
                            break;
                        case "FA":
                            roleTag.append("FA ");
                            break;
                        case "investor":
                            roleTag.append("投资人 ");
                            break;
                        case "media":
                            roleTag.append("媒体 ");
                            break;
                        case "specialist":
                            roleTag.append("专家 ");
                            break;
                        case "executive":
                            roleTag.append("高管 ");
                            break;
                        case "qkl":
                            roleTag.append("区块链 ");
                            break;
                        case "officer":
                            roleTag.append("政府官员 ");
                            break;
                    }
                }

                // With no position the short header is used. The name gets "(Ename)" appended only
                // when Ename is non-empty, e.g. name "A" and ename "B" show "A(B)".
                if (TextUtils.isEmpty(bean.getList().getPosition())) {
                    mView.showHeadView(bean.getList().getIcon(), bean.getList().getName() + (TextUtils.isEmpty(bean.getList().getEname()) ? "" : ("(" + bean.getList().getEname() + ")")), roleTag);
                } else {
                    final String zhiweiDetail = bean.getList().getDetail();
                    // The position click listener is null when there is no detail target, so the
                    // view gets nothing to open; otherwise a click hands the detail string to
                    // DetailUtils.
                    mView.showHeadView(bean.getList().getIcon(), bean.getList().getName() + (TextUtils.isEmpty(bean.getList().getEname()) ? "" : ("(" + bean.getList().getEname() + ")")), roleTag, bean.getList().getCompany(), TextUtils.isEmpty(zhiweiDetail) ? null : new SingleClickListener() {
                        @Override
                        protected void onSingleClick(View view) {
                            DetailUtils du = DetailUtils.getDetailUtils();
                            du.toDetail(mView.getContext(), zhiweiDetail);
                        }
                    }, bean.getList().getPosition());
                }

                personName = bean.getList().getName();
                userCode = bean.getList().getUsercode();
                userNickName = bean.getList().getName();
                userHeadimgUrl = bean.getList().getIcon();
                noClaimed = !TextUtils.equals("2", bean.getList().getClaimType());
                // ticket is replaced here, before getDetailRelationList and the other follow-ups
                // read it.
                ticket = bean.getList().getTicket();
                entrustState = bean.getList().getEntrustState();

                if (TextUtils.equals(from, "intent_detail_person_from_chat")) {
                    mView.showContactView(bean.getList().getWechat(), bean.getList().getPhone(), bean.getList().getEmail(), bean.getList().getCardurl());
                }

                mView.updateChatView(noClaimed, entrustState);
                mView.updateBaseData(bean);

                getDetailRelationList();
                getUserPersonActivity();
                // Registration data is fetched only when the response has a non-empty uniqHid.
                if (!TextUtils.isEmpty(bean.getList().getUniqHid())) {
                    uniqHid = bean.getList().getUniqHid();
                    getPersonRegister();
                }
                getPersonInvestInfo();
                getServiceCase();
                // This decrement accounts for the detail request itself.
                finishFirstData();
            }

            @Override
            public void onFailed(String msg) {
                // No follow-up requests start, so this is the last countdown of the load.
                getDataCount1 = 1;
                finishFirstData();
            }
        });
    }

    /**
     * Fetches the person's service cases with the current personId and ticket; both outcomes count
     * down the first-load counter.
     */
    public void getServiceCase() {
        PersonDetailRequestBean bean = new PersonDetailRequestBean();
        bean.setPersonId(personId);
        bean.setTicket(ticket);
        RequestManager.getInstance().post("person/personFaCases", bean, new ResponseManager.ResponseListener<PersonFacaseResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(PersonFacaseResponseBean bean) {
                mView.updateServiceCaseView(bean);
                finishFirstData();
            }

            @Override
            public void onFailed(String msg) {
                finishFirstData();
            }
        });
    }

    /**
     * Fetches investment info for the person; both outcomes count down the first-load counter.
     */
    private void getPersonInvestInfo() {
        PersonInvestInfoRequestBean bean = new PersonInvestInfoRequestBean();
        bean.setPersonId(personId);
        bean.setTicket(ticket);
        RequestManager.getInstance().post("person/personInvestInfo", bean, new ResponseManager.ResponseListener<PersonInvestInfoResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(PersonInvestInfoResponseBean bean) {
                mView.updateInvestInfoData(bean);
                finishFirstData();
            }

            @Override
            public void onFailed(String msg) {
                finishFirstData();
            }
        });
    }

    /**
     * Fetches registration data by uniqHid; only the failure path calls finishFirstData, a success
     * just updates the business view.
     */
    private void getPersonRegister() {
        PersonRoleRequestBean bean = new PersonRoleRequestBean();
        bean.setUniqHid(uniqHid);
        RequestManager.getInstance().post("Person/personRegister", bean, new ResponseManager.ResponseListener<PersonRegisterResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(PersonRegisterResponseBean bean) {
                mView.updateBusinessView(bean);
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
        bean.setNum(20);
        RequestManager.getInstance().post("Activity/getDetailActivity", bean, new ResponseManager.ResponseListener<GetDetailActivityResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetDetailActivityResponseBean bean) {
                mView.updateDynamics(bean);
                finishFirstData();
            }

            @Override
            public void onFailed(String msg) {
                finishFirstData();
            }
        });
    }

    @Override
    public void showDynamicsList() {
        Intent dIntent = new Intent(mView.getContext(), DynamicsListActivity.class);
        dIntent.putExtra("dynamic_ticket", ticket);
        dIntent.putExtra("dynamic_list_type", "dynamic_list_type_comment");
        dIntent.putExtra("type", "person");
        mView.getContext().startActivity(dIntent);
    }

    @Override
    public void showShareList() {
        Intent dIntent = new Intent(mView.getContext(), DynamicsListActivity.class);
        dIntent.putExtra("dynamic_ticket", ticket);
        dIntent.putExtra("dynamic_list_type", "dynamic_list_type_publish");
        dIntent.putExtra("type", "person");
        mView.getContext().startActivity(dIntent);
    }

    @Override
    public void toPublishDynamics() {
        // Publishing is gated by the stored activity-post permission; when checkPermission is
        // false nothing opens.
        if (mView.checkPermission(SPrefUtils.loadFuncActivityPost(mView.getContext()))) {
            // Builds a pre-selected person node from the loaded name, icon and ticket, so the
            // publish screen starts already linked to this person.
            NodeBean bean = new NodeBean();
            bean.setNodeType(NodeBean.NodeType.NODE_TYPE_PERSON);
            bean.setText(personName);
            bean.setIcon(userHeadimgUrl);
            bean.setTicket(ticket);
            bean.setSelected(true);
            mView.startPublishDynamics(new Intent(mView.getContext(), PublishingDynamicsActivity.class).putExtra("publish_dynamics_relation_node", bean).putExtra("release_position", "3"));
        }
    }

    @Override
    public void commonFocus(int workFlow) {
        CommonFocusRequestBean bean = new CommonFocusRequestBean();
        bean.setProject(personName);
        bean.setTicket(ticket);
        bean.setType("person");
        bean.setWorkFlow(workFlow);
        AppEventBus.showProgress();
        RequestManager.getInstance().post("common/commonFocus", bean, new ResponseManager.ResponseListener<CommonFocusResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CommonFocusResponseBean bean) {
                AppEventBus.hideProgress();
                // Only a "success" message flips flow; any other message leaves the state and
                // button unchanged.
                if ("success".equals(bean.getMsg())) {
                    flow = !flow;
                    Toast.makeText(mView.getContext(), flow ? "关注成功" : "取消关注成功", Toast.LENGTH_SHORT).show();
                    // Re-binding the button swaps its listener, so the next tap sends the opposite
                    // workFlow value.
                    updateWorkFlow(flow);
                }
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }

        });
    }

    @Override
    public void toChat() {
        // Uses the code, name and icon saved by personDetail; before that load they are still
        // null.
        mView.toDetailChat(userCode, userNickName, userHeadimgUrl);
    }

    @Override
    public void toCheckChat() {
        GetVisitNumRequestBean bean = new GetVisitNumRequestBean();
        bean.setVisit("contactuser");
        bean.setUsercode(userCode);
        RequestManager.getInstance().post("user/getVisitNum", bean, new ResponseManager.ResponseListener<GetVisitNumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetVisitNumResponseBean bean) {
                mView.showVisitNumSuccess(bean.getAccessTotal(), bean.getSurplusTotal(), bean.getFlag());
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void toContactUser() {
        ContactUserRequestBean bean = new ContactUserRequestBean();
        bean.setUsercode(userCode);
        // Posted with a null listener, so no response is handled here.
        RequestManager.getInstance().post("auth/contactUser", bean, null);
    }

    @Override
    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /**
     * Stores the follow state and gives the button a matching listener: followed sends 0; not
     * followed sends 1 unless personId equals the saved own person id, in which case a toast
     * refuses.
     */
    private void updateWorkFlow(boolean flow) {
        this.flow = flow;
        if (flow) {
            mView.updateFlowView(true, new SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    commonFocus(0);
                }
            });
        } else {
            mView.updateFlowView(false, new SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    if (TextUtils.equals(personId, SPrefUtils.loadPersonId(mView.getContext()))) {
                        Toast.makeText(mView.getContext(), "您不能关注自己", Toast.LENGTH_SHORT).show();
                    } else {
                        commonFocus(1);
                    }
                }
            });

        }
    }

    @Override
    public void editFeedBack(String content) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setDesc(content);
        bean.setCompany(personName);
        bean.setProduct(personId);
        bean.setType("人物信息");

        AppEventBus.showProgress();
        RequestManager.getInstance().post("Feedback/editFeedbackApp", bean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean bean) {
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void showMoreField(String field) {
        AtlasDetailActivity.toMe(mView.getContext(), field);
    }

    @Override
    public void getShareUrl() {
        AppEventBus.showProgress();
        AddUserShareLogRequestBean bean = new AddUserShareLogRequestBean();
        bean.setProjectType("person");
        bean.setProjectId(ticket);
        RequestManager.getInstance().post("share/addUserShareLog", bean, new ResponseManager.ResponseListener<AddUserShareLogResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AddUserShareLogResponseBean bean) {
                AppEventBus.hideProgress();
                mView.updateShareUrl(bean.getUrlShort());
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
                mView.updateShareUrl("");
            }
        });
    }

    @Override
    public void productEntrustState() {
        ProductEntrustStateRequestBean bean = new ProductEntrustStateRequestBean();
        RequestManager.getInstance().post("Entrust/productEntrustState540", bean, new ResponseManager.ResponseListener<ProductEntrustStateResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ProductEntrustStateResponseBean bean) {
                mView.showGetContact(bean.getLeftCount());
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void getPersonContact() {
        GetPersonContactRequestBean bean = new GetPersonContactRequestBean(personId);
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Entrust/getPersonContact", bean, new ResponseManager.ResponseListener<GetEntrustContactResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetEntrustContactResponseBean bean) {
                AppEventBus.hideProgress();
                entrustState = 3;
                mView.updateChatView(noClaimed, entrustState);
                new MaterialDialog.Builder(mView.getContext()).title("委托成功!").titleColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_1)).content("委托结果稍后会通过短信通知您，您也可以在[我的>委托联系]中查看委托结果").contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_3)).positiveText("确定").positiveColor(ContextCompat.getColor(mView.getContext(), R.color.text_color)).onPositive((dialog, which) -> {
                    dialog.dismiss();
                }).cancelable(true).build().show();
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void getFirstData() {
        getDataCount1 = 4;
        personDetail();
    }
}
