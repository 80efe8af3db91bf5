/*
 * Drives a project detail screen through the ProjectDetailContract.View it is given, and runs its
 * server requests through RequestManager. setDetailUrl must run first, because it pulls ticket, id
 * and src from the URL and every request sends them. getFirstData then loads the basic info and
 * chains the financing-need request after it, whether or not the first request succeeds. The
 * cached basic-info response, the track and favourite toggles and the contact status are shared by
 * the user-action methods. Each action posts a request and, on success, changes these fields and
 * rebinds the matching part of the view.
 */
package com.brisatia.qmppro.ui.detail.project;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AddUserShareLogRequestBean;
import com.brisatia.qmppro.common.bean.request.CommonFocusRequestBean;
import com.brisatia.qmppro.common.bean.request.ContactUserRequestBean;
import com.brisatia.qmppro.common.bean.request.DetailInformRequestBean;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.GetProductContactRequestBean;
import com.brisatia.qmppro.common.bean.request.GetProductNeedRzRequestBean;
import com.brisatia.qmppro.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.qmppro.common.bean.request.ProductEntrustStateRequestBean;
import com.brisatia.qmppro.common.bean.request.RelateBpProductRequestBean;
import com.brisatia.qmppro.common.bean.request.TrackProductRequestBean;
import com.brisatia.qmppro.common.bean.request.UpdateOpFlagRequestBean;
import com.brisatia.qmppro.common.bean.request.UpdateUserOpenFlagRequestBean;
import com.brisatia.qmppro.common.bean.response.AddUserShareLogResponseBean;
import com.brisatia.qmppro.common.bean.response.CommonFocusResponseBean;
import com.brisatia.qmppro.common.bean.response.DetailProductResponseBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.GetProductContactResponseBean;
import com.brisatia.qmppro.common.bean.response.GetProductNeedRzResponseBean;
import com.brisatia.qmppro.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.qmppro.common.bean.response.ProductEntrustStateResponseBean;
import com.brisatia.qmppro.common.bean.response.TrackProductResponseBean;
import com.brisatia.qmppro.common.bean.response.UpdateOpFlagResponseBean;
import com.brisatia.qmppro.common.bean.response.UpdateUserOpenFlagResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.qmppro.ui.dynamics.publish.PublishingDynamicsActivity;
import com.brisatia.qmppro.ui.financing_need.FinancingNeedActivity;
import com.brisatia.qmppro.ui.minecard.contact.CardContactActivity;
import com.brisatia.qmppro.ui.nodesearch.NodeBean;
import com.brisatia.qmppro.ui.notes.NoteCreateActivity;
import com.brisatia.qmppro.ui.notes.relation.NoteRelationBean;
import com.brisatia.qmppro.ui.pdf.PdfActivity;

import java.util.HashMap;

/**
 * Holds the screen state between callbacks; every response listener is tagged with
 * mView.toString().
 */
public class ProjectDetailPresenterImpl extends BasePresenterImpl implements ProjectDetailContract.Presenter {
    /**
     * Marks which action asked for the entrust state, so productEntrustState's reply knows what to
     * show.
     */
    private static final String PRO_GETCONTACT = "pro_getcontact";
    private ProjectDetailContract.View mView;
    /**
     * Stays true until the first successful basic-info load, so the full view setup runs only once
     * while later reloads refresh just the claim header and need area.
     */
    private boolean isFirstIn = true;
    //详情工商等数据
    private DetailProductResponseBean detailProductResponseBean;
    /**
     * 基本信息
     */
    private String detailUrl; //url
    private String ticket;
    private String id;
    private String src;
    private String iconUrl;
    private String cardService;
    private String cardTurn;
    private String checkUserPrivilegeType;

    /**
     * Starts at 1 and is replaced by the server's obtain status on each basic-info load;
     * getProductContact sets it to 3. updateBottomView reads it.
     */
    private int connectStatus = 1;
    /**
     * Never reassigned here, so the bottom view always gets true.
     */
    private boolean hasConnects = true;
    private String productName;
    //追踪
    private boolean isTrack;
    //收藏
    private boolean flow;

    private String productId;

    /**
     * Filled by getProductNeedRz; updateOpFlag reads its opId, so it needs a successful needs
     * response first.
     */
    private GetProductNeedRzResponseBean mGetProductNeedRzResponseBean;

    /**
     * Set only in toCheckChat; toContactUser and toChat send whatever was stored there, which is
     * null until then.
     */
    private String mUserCode;
    private String mUserNickName;
    private String mUserHeadImgUrl;

    /**
     * Registers itself with the view at construction, so the view can call back into the presenter
     * right away.
     */
    public ProjectDetailPresenterImpl(ProjectDetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void addNote() {
        // Passes the product name, icon and id cached by updateBasicView, so before the first
        // basic-info load these are null.
        mView.getContext().startActivity(new Intent(mView.getContext(), NoteCreateActivity.class)
                .putExtra("note_create_data", new NoteRelationBean(productName, iconUrl, productId)));
    }

    @Override
    public void toContactUser() {
        // Posts with a null listener, so this presenter does nothing with the reply.
        ContactUserRequestBean mContactUserRequestBean = new ContactUserRequestBean();
        mContactUserRequestBean.setUsercode(mUserCode);
        RequestManager.getInstance().post("auth/contactUser", mContactUserRequestBean, null);
    }

    @Override
    public void toChat() {
        mView.toDetailChat(mUserCode, mUserNickName, mUserHeadImgUrl);
    }

    @Override
    public String getTicket() {
        return ticket;
    }

    @Override
    public String getTitle() {
        // Requires the basic info to be loaded; unlike getBaseBean it does not check the cached
        // response for null.
        return detailProductResponseBean.getCompanyBasic().getProduct();
    }

    @Override
    public void toPublishDynamics() {
        // The permission key is read from preferences; if the view's check fails, nothing happens.
        if (mView.checkPermission(SPrefUtils.loadFuncActivityPost(mView.getContext()))) {
            // Opens the publisher only when a product name exists, with this project preselected
            // as a relation node.
            if (detailProductResponseBean != null && detailProductResponseBean.getCompanyBasic() != null && !TextUtils.isEmpty(detailProductResponseBean.getCompanyBasic().getProduct()))
            {
                NodeBean bean = new NodeBean();
                bean.setNodeType(NodeBean.NodeType.NODE_TYPE_PROJECT);
                bean.setText(detailProductResponseBean.getCompanyBasic().getProduct());
                bean.setIcon(detailProductResponseBean.getCompanyBasic().getIcon());
                bean.setTicket(ticket);
                bean.setSelected(true);

                mView.getContext().startActivity(new Intent(mView.getContext(), PublishingDynamicsActivity.class)
                        .putExtra("publish_dynamics_relation_node", bean)
                        .putExtra("release_position", "3"));

            }
        }
    }

    @Override
    public void relateBpProduct(String bpId, String ticket) {
        // Uses the ticket passed in, not the parsed field, and gives no listener, so the view is
        // not updated from here.
        RelateBpProductRequestBean requestBean = new RelateBpProductRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setBpId(bpId);
        RequestManager.getInstance().post("BP/relateBpProduct", requestBean, null);
    }

    @Override
    public void updateOpFlag() {
        UpdateOpFlagRequestBean requestBean = new UpdateOpFlagRequestBean();
        // Sends op flag 0 for the need record loaded by getProductNeedRz.
        requestBean.setOpId(mGetProductNeedRzResponseBean.getOpId());
        requestBean.setOpFlag(0);
        RequestManager.getInstance().post("CompanyDetail/updateOpFlag", requestBean, new ResponseManager.ResponseListener<UpdateOpFlagResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UpdateOpFlagResponseBean response) {
                DetailProductResponseBean.ClaimInfoBean claimInfoBean = detailProductResponseBean.getClaimInfo();
                // After the flag is cleared, the area shows the BP name, or "请上传BP" when no BP
                // link exists. Tapping still requires the enter-demand permission before the PDF
                // opens.
                mView.updateNeedAndBpView(false, false, TextUtils.isEmpty(claimInfoBean.getBpLink()) ? "请上传BP" : claimInfoBean.getBpName(), true, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        if (mView.checkPermission(SPrefUtils.loadEnterProRzDemand(mView.getContext()))) {
                            Intent intent = new Intent(mView.getContext(), PdfActivity.class);
                            intent.putExtra("pdf_url", claimInfoBean.getBpLink());//pdf地址
                            intent.putExtra("pdf_title", claimInfoBean.getBpName());//标题
                            mView.getContext().startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void editFeedBack(String feedBackText) {
        EditFeedBackRequestBean mEditFeedBackRequestBean = new EditFeedBackRequestBean();
        mEditFeedBackRequestBean.setDesc(feedBackText);
        mEditFeedBackRequestBean.setProduct(productName);
        mEditFeedBackRequestBean.setType("基本信息");
        // Both outcomes hide the progress indicator, so the caller is expected to show it before
        // calling.
        RequestManager.getInstance().post("Feedback/editFeedbackApp", mEditFeedBackRequestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean response) {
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
    public void trackData() {
        TrackProductRequestBean requestBean = new TrackProductRequestBean();
        requestBean.setTicket(ticket);
        // The flag describes the wanted change: 2 when currently tracked, 1 when not.
        requestBean.setFlag(isTrack ? 2 : 1);
        RequestManager.getInstance().post("Track/trackProduct", requestBean, new ResponseManager.ResponseListener<TrackProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(TrackProductResponseBean response) {
                // The local state flips only on success. For example, with isTrack false the
                // request sends 1, then isTrack becomes true and the toast reads "已追踪".
                isTrack = !isTrack;
                Toast.makeText(mView.getContext(), isTrack ? "已追踪" : "追踪", Toast.LENGTH_SHORT).show();
                mView.initTrackView(isTrack);//切换追踪icon
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void commonFocus(int flag) {
        CommonFocusRequestBean requestBean = new CommonFocusRequestBean();
        requestBean.setProject(productName);//项目名称
        requestBean.setTicket(ticket);
        requestBean.setType("product");
        requestBean.setWorkFlow(flag); //1 收藏  0 取消收藏
        RequestManager.getInstance().post("common/commonFocus", requestBean, new ResponseManager.ResponseListener<CommonFocusResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CommonFocusResponseBean response) {
                AppEventBus.hideProgress();
                // A reply counts as accepted only when its msg is exactly "success"; any other msg
                // leaves flow unchanged and shows no toast.
                if ("success".equals(response.getMsg())) {
                    // Flip then rebind. With flow false, the button had called commonFocus(1); now
                    // flow becomes true and updateWorkFlow installs a listener that sends 0 on the
                    // next tap.
                    flow = !flow;
                    Toast.makeText(mView.getContext(), flow ? "收藏成功" : "取消收藏成功", Toast.LENGTH_SHORT).show();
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
    public void updateUserOpenFlag() {
        UpdateUserOpenFlagRequestBean requestBean = new UpdateUserOpenFlagRequestBean();
        // Requires the basic-info response with claim info to be cached.
        requestBean.setBpId(detailProductResponseBean.getClaimInfo().getBpId());
        // Asks for the opposite visibility: "1" becomes "0", and any other value, including null,
        // becomes "1".
        requestBean.setBpOpenFlag(TextUtils.equals(detailProductResponseBean.getClaimInfo().getBpOpenFlag(), "1") ? "0" : "1");

        RequestManager.getInstance().post("CompanyDetail/updateUserOpenFlag", requestBean, new ResponseManager.ResponseListener<UpdateUserOpenFlagResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UpdateUserOpenFlagResponseBean response) {
                // Applies the same inversion locally, so the cached flag matches what was
                // requested. The eye and update views are shown only when the flag is now "1".
                detailProductResponseBean.getClaimInfo().setBpOpenFlag(TextUtils.equals(detailProductResponseBean.getClaimInfo().getBpOpenFlag(), "1") ? "0" : "1");
                mView.updateNeedEye(TextUtils.equals(detailProductResponseBean.getClaimInfo().getBpOpenFlag(), "1"));
                mView.updateNeedUpdate(TextUtils.equals(detailProductResponseBean.getClaimInfo().getBpOpenFlag(), "1"));
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void updateClaimData(String bpLink, String bpName, String bpId) {
        // Writes the newly chosen BP into the cached claim info, so later rebinding and PDF taps
        // use it.
        detailProductResponseBean.getClaimInfo().setBpName(bpName);
        detailProductResponseBean.getClaimInfo().setBpLink(bpLink);
        detailProductResponseBean.getClaimInfo().setBpId(bpId);
        DetailProductResponseBean.ClaimInfoBean claimInfoBean = detailProductResponseBean.getClaimInfo();
        mView.updateNeedAndBpView(false, false, TextUtils.isEmpty(claimInfoBean.getBpLink()) ? "请上传BP" : claimInfoBean.getBpName(), true, new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mView.getContext(), PdfActivity.class);
                intent.putExtra("pdf_url", claimInfoBean.getBpLink());//pdf地址
                intent.putExtra("pdf_title", claimInfoBean.getBpName());//标题
                mView.getContext().startActivity(intent);
            }
        });
        // After a BP is set, the eye and update views are always shown, whatever the previous open
        // flag was.
        mView.updateNeedEye(true);
        mView.updateNeedUpdate(true);
    }

    @Override
    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
        // The URL must contain a "?" followed by the query. For "x?ticket=abc&id=7&src=s", index 1
        // is "ticket=abc&id=7&src=s".
        String[] splitUrl = detailUrl.split("[?]");//分割url
        String[] remainAtt = splitUrl[1].split("[&]");//分割后面的属性
        for (int i = 0; i < remainAtt.length; i++) {
            // The limit -1 keeps a trailing empty value, so "ticket=" yields ["ticket", ""] and
            // sets ticket to an empty string. A pair without "=" gives a one-element array.
            String[] attributes = remainAtt[i].split("[=]", -1);
            // Keys that are absent leave the field as it was; a repeated key ends with its last
            // value.
            if ("ticket".equals(attributes[0])) {
                ticket = attributes[1];
            }
            if ("id".equals(attributes[0])) {
                id = attributes[1];
            }
            if ("src".equals(attributes[0])) {
                src = attributes[1];
            }
        }
    }

    @Override
    public void getFirstData() {
        // The only load step started here; getProductNeedRz is chained from inside detailProduct's
        // callbacks.
        detailProduct();
    }

    //产品详情集合
    @Override
    public void detailProduct() {
        DetailInformRequestBean requestBean = new DetailInformRequestBean();
        requestBean.setTicket(ticket);
        RequestManager.getInstance().post("CompanyDetail/basicInfo", requestBean, new ResponseManager.ResponseListener<DetailProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(DetailProductResponseBean response) {
                // Cached for the whole screen: getTitle, toDetailMoreContract, the claim updates
                // and getProductNeedRz all read this response.
                detailProductResponseBean = response;
                connectStatus = detailProductResponseBean.getObtainStatus();
                // Basic fields, bottom bar, chat, favourite and tabs are bound only on the first
                // success. The tabs use the business-activity flag and whether the country equals
                // "CN".
                if (isFirstIn) {
                    //基本信息
                    updateBasicView();
                    //底部
                    updateBottomView();
                    //聊天
                    mView.updateChatView(detailProductResponseBean.isProductContacts());
                    //收藏
                    updateWorkFlow(TextUtils.equals(detailProductResponseBean.getCompanyBasic().getCollectFlag(), "1"));
                    // Cleared before the tab update, so later reloads skip this whole block.
                    isFirstIn = false;
                    //切换tab
                    mView.updateTabView(detailProductResponseBean.isBusinessActivity(), detailProductResponseBean.getCompanyBasic().getCountry().equals("CN"));
                }
                // Runs on every success, so the claim header follows the latest op flag even on
                // reloads.
                mView.updateHeaderClaimView(detailProductResponseBean.getClaimInfo().getOpFlag());
                getProductNeedRz();
            }

            @Override
            public void onFailed(String msg) {
                // The needs request still runs after a failure. Its handler then returns early
                // when no basic info was ever cached.
                getProductNeedRz();
            }
        });
    }

    @Override
    public void getProductNeedRz() {
        GetProductNeedRzRequestBean requestBean = new GetProductNeedRzRequestBean();
        requestBean.setId(id);
        requestBean.setSrc(src);
        requestBean.setTicket(ticket);
        // Starts from the debug parameter map for 1 and copies the bean's fields into it; that map
        // is what gets posted, not the bean.
        HashMap<String, Object> debugParams = RequestParams.getInstance().getDebugParams(1);
        GsonUtils.beanToMap(debugParams, requestBean);
        RequestManager.getInstance().post("companyDetail/productFinancingNeeds530", debugParams, new ResponseManager.ResponseListener<GetProductNeedRzResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetProductNeedRzResponseBean response) {
                mGetProductNeedRzResponseBean = response;
                // With no cached basic info there is no claim info to branch on, so nothing is
                // shown.
                if (mGetProductNeedRzResponseBean == null) return;
                // 基本信息请求失败时没有认领信息
                if (detailProductResponseBean == null) return;
                // Claim op flag "3" picks the first branch below. In it, taps skip the permission
                // check, because the || returns before checkPermission is called.
                DetailProductResponseBean.ClaimInfoBean claimInfoBean = detailProductResponseBean.getClaimInfo();
                //展示需求we bp
                if (mGetProductNeedRzResponseBean != null && mGetProductNeedRzResponseBean.getBp_data() != null && !TextUtils.isEmpty(mGetProductNeedRzResponseBean.getBp_data().getBp_link())) {
                    // The BP entry is shown only when the needs response carries a non-empty BP
                    // link, in either branch below.
                    mView.showBpView(mGetProductNeedRzResponseBean.getBp_data().getBp_name(), mGetProductNeedRzResponseBean.getBp_data().getBp_link(), view -> {
                        if (TextUtils.equals(claimInfoBean.getOpFlag(), "3") || mView.checkPermission(SPrefUtils.loadEnterProRzDemand(mView.getContext()))) {
                            Intent intent = new Intent(mView.getContext(), PdfActivity.class);
                            intent.putExtra("pdf_url", response.getBp_data().getBp_link());//pdf地址
                            intent.putExtra("pdf_title", response.getBp_data().getBp_name());//标题
                            mView.getContext().startActivity(intent);
                        }
                    });

                }
                // With claim op flag "3", the needs op flag "1" shows the need summary. Any other
                // value shows the claim's own BP, as updateOpFlag does.
                if (TextUtils.equals(claimInfoBean.getOpFlag(), "3")) {
                    if (TextUtils.equals(mGetProductNeedRzResponseBean.getOpFlag(), "1")) {
                        // Example: needLunci "A", unit "人民币", needMoney "100" and a BP link give
                        // "融资需求  A | ￥100 | 有BP". Any unit other than "人民币" gets "$".
                        StringBuilder needText = new StringBuilder();
                        needText.append("融资需求").append("  ");
                        needText.append(response.getNeedLunci());
                        needText.append(" | ");
                        needText.append("人民币".equals(response.getUnit()) ? "￥" : "$");
                        needText.append(response.getNeedMoney());
                        //展示需求we bp
                        if (mGetProductNeedRzResponseBean != null && mGetProductNeedRzResponseBean.getBp_data() != null && !TextUtils.isEmpty(mGetProductNeedRzResponseBean.getBp_data().getBp_link())) {
                            needText.append(" | ");
                            needText.append("有BP");
                        }
                        mView.updateNeedAndBpView(true, true, needText.toString(), true, new SingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                if (TextUtils.equals(claimInfoBean.getOpFlag(), "3") || mView.checkPermission(SPrefUtils.loadEnterProRzDemand(mView.getContext()))) {
                                    Intent intent = new Intent(mView.getContext(), FinancingNeedActivity.class);
                                    intent.putExtra("financing_need_ticket", ticket);
                                    intent.putExtra("financing_need_is_register", TextUtils.equals(claimInfoBean.getOpFlag(), "3"));
                                    intent.putExtra("financing_need_company", productName);
                                    intent.putExtra("financing_need_product", productName);
                                    intent.putExtra("financing_need_product_id", productId);
                                    mView.getContext().startActivity(intent);
                                }
                            }
                        });
                    } else {
                        // The fourth argument is true only when the claim has a BP link, unlike
                        // updateOpFlag and updateClaimData, which always pass true.
                        mView.updateNeedAndBpView(false, false, TextUtils.isEmpty(claimInfoBean.getBpLink()) ? "请上传BP" : claimInfoBean.getBpName(), !TextUtils.isEmpty(claimInfoBean.getBpLink()), new SingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                if (TextUtils.equals(claimInfoBean.getOpFlag(), "3") || mView.checkPermission(SPrefUtils.loadEnterProRzDemand(mView.getContext()))) {
                                    Intent intent = new Intent(mView.getContext(), PdfActivity.class);
                                    intent.putExtra("pdf_url", claimInfoBean.getBpLink());//pdf地址
                                    intent.putExtra("pdf_title", claimInfoBean.getBpName());//标题
                                    mView.getContext().startActivity(intent);
                                }
                            }
                        });
                        mView.updateNeedEye(TextUtils.equals(claimInfoBean.getBpOpenFlag(), "1"));
                        // The update view is also shown when no BP link exists, even if the open
                        // flag is not "1".
                        mView.updateNeedUpdate((TextUtils.equals(claimInfoBean.getBpOpenFlag(), "1") || TextUtils.isEmpty(claimInfoBean.getBpLink())));
                    }
                } else {
                    // Not claimed: the need summary appears only when the response names a round.
                    // The view flags are (true, false, …, false), and a tap always needs the
                    // enter-demand permission.
                    if (response != null && !TextUtils.isEmpty(response.getNeedLunci())) {
                        StringBuilder needText = new StringBuilder();
                        needText.append("融资需求").append("  ");
                        needText.append(response.getNeedLunci());
                        needText.append(" | ");
                        needText.append("人民币".equals(response.getUnit()) ? "￥" : "$");
                        needText.append(response.getNeedMoney());
                        //展示需求we bp
                        if (mGetProductNeedRzResponseBean != null && mGetProductNeedRzResponseBean.getBp_data() != null && !TextUtils.isEmpty(mGetProductNeedRzResponseBean.getBp_data().getBp_link())) {
                            needText.append(" | ");
                            needText.append("有BP");
                        }
                        mView.updateNeedAndBpView(true, false, needText.toString(), false, new SingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                if (mView.checkPermission(SPrefUtils.loadEnterProRzDemand(mView.getContext()))) {
                                    Intent intent = new Intent(mView.getContext(), FinancingNeedActivity.class);
                                    intent.putExtra("financing_need_ticket", ticket);
                                    intent.putExtra("financing_need_is_register", TextUtils.equals(claimInfoBean.getOpFlag(), "3"));
                                    intent.putExtra("financing_need_company", productName);
                                    intent.putExtra("financing_need_product", productName);
                                    intent.putExtra("financing_need_product_id", productId);
                                    mView.getContext().startActivity(intent);
                                }
                            }
                        });
                    } else if (TextUtils.equals(claimInfoBean.getBpOpenFlag(), "1")){
                        // Reached only without a round and with BP open flag "1"; otherwise the
                        // need area is not touched.
                        mView.updateClaimView(claimInfoBean);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void getShareUrl() {
        //详情分享
        AppEventBus.showProgress();
        // Shows progress before the request; both callbacks hide it.
        AddUserShareLogRequestBean mAddUserShareLogRequestBean = new AddUserShareLogRequestBean();
        mAddUserShareLogRequestBean.setProjectType("product");
        mAddUserShareLogRequestBean.setProjectId(ticket);
        RequestManager.getInstance().post("share/addUserShareLog", mAddUserShareLogRequestBean,
                new ResponseManager.ResponseListener<AddUserShareLogResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(AddUserShareLogResponseBean response) {
                        AppEventBus.hideProgress();
                        mView.updateShareUrl(response.getUrlShort());
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On failure an empty string is passed, so the view still gets a share URL
                        // call.
                        AppEventBus.hideProgress();
                        mView.updateShareUrl("");//访问不通就直接分享
                    }
                });
    }

    private void toCheckChat(String userCode, String userNickName, String userHeadImgUrl) {
        // Stores the user details that toContactUser and toChat later send.
        mUserCode = userCode;
        mUserNickName = userNickName;
        mUserHeadImgUrl = userHeadImgUrl;

        // Asks the server for the visit counts of the "contactuser" kind for this user; the view
        // gets the totals and a flag.
        GetVisitNumRequestBean mGetVisitNumRequestBean = new GetVisitNumRequestBean();
        mGetVisitNumRequestBean.setVisit("contactuser");
        mGetVisitNumRequestBean.setUsercode(userCode);

        RequestManager.getInstance().post("user/getVisitNum", mGetVisitNumRequestBean, new ResponseManager.ResponseListener<GetVisitNumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetVisitNumResponseBean response) {
                mView.showVisitNumSuccess(response.getAccessTotal(), response.getSurplusTotal(), response.getFlag());
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    //基本信息
    private void updateBasicView() {
        DetailProductResponseBean.CompanyBasicBean companyBasic = detailProductResponseBean.getCompanyBasic();
        iconUrl = companyBasic.getIcon();
        mView.updateCardIcon(iconUrl);
        mView.showTopRead(companyBasic.getFormat_invest_money_total(), detailProductResponseBean.getVisit_num(), detailProductResponseBean.getCompanyBasic().getUnicorn());
        mView.updateCardFinancVisibility(TextUtils.equals(companyBasic.getNeedFlag(), "1"));//是否要融资
        // An empty grade becomes 0; otherwise the string is parsed, so "3" gives 3. A non-numeric
        // grade would throw NumberFormatException from Integer.valueOf.
        mView.updateProductGradle(TextUtils.isEmpty(companyBasic.getProductGrade()) ? 0 : Integer.valueOf(companyBasic.getProductGrade()));//盘子
        productName = companyBasic.getProduct();//产品名称 用于反馈等
        mView.updateCardName(productName);
        productId = companyBasic.getProductId();
        cardTurn = companyBasic.getLunci();
        // An empty round is still passed to the view, with false so the view can hide it.
        if (!TextUtils.isEmpty(cardTurn)) mView.updateCardTurn(cardTurn, true);//轮次
        else {
            mView.updateCardTurn(cardTurn, false);//轮次
        }
        //产品标签
        mView.updatePlate(detailProductResponseBean.getPlate_name_all());
        // Only the value 1 counts as tracked; trackData reads and flips this field.
        isTrack = companyBasic.getIsTrack() == 1;
        mView.initTrackView(isTrack);//是否追踪
        cardService = companyBasic.getYewu();
        mView.updateCardService(cardService);
    }

    private void updateWorkContact() {
        //工作内容,联系
        mView.updateWorkContact("委托联系", new SingleClickListener() {
            // Has the @CheckLogin annotation on the click handler; it logs a dot event before
            // opening the contact screen.
            @CheckLogin
            @Override
            protected void onSingleClick(View v) {
                AppDotUtil.getInstance().insertData("300051");
                toDetailMoreContract();

            }
        });
    }

    private void updateWorkFlow(boolean flow) {
        // Sets the field before rebinding, so commonFocus's flip starts from the value shown.
        this.flow = flow;
        if (flow) {
            // A favourited item gets a listener that sends 0 (unfavourite); otherwise the listener
            // sends 1.
            mView.updateWorkFlowView(flow, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    commonFocus(0);
                }
            });
        } else {
            mView.updateWorkFlowView(flow, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    commonFocus(1);
                }
            });
        }
    }

    @Override
    public void toDetailMoreContract() {
        // The product counts as contractable only when it has no IPO entries (null or empty) and
        // its country is "CN". For example, an empty list with country "US" gives false.
        boolean productIsContract = detailProductResponseBean.getCompanyBasic().getAllipo() == null||
                detailProductResponseBean.getCompanyBasic().getAllipo().size() == 0;
        productIsContract = productIsContract&&TextUtils.equals(detailProductResponseBean.getCompanyBasic().getCountry(), "CN");
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "type_value_project_contact"); //项目联系
        intent.putExtra("detail_more_ticket", ticket);
        intent.putExtra("detail_more_id", id);
        intent.putExtra("detail_more_title", "立即联系");
        intent.putExtra("detail_more_other_value", productName);
        intent.putExtra("detail_more_product_is_contract", productIsContract);
        intent.putExtra("detail_more_product_id", productId);
        intent.putExtra("detail_more_connect_status", detailProductResponseBean.getObtainStatus());
        // Opens with request code 0, so any result comes back through the view's activity result
        // handling.
        mView.openActivityForResult(intent, 0);
    }

    private void updateBottomView() {
        // Status 1 offers to entrust, 2 opens the contact list, and 3 only shows a "wait" toast.
        // Any other status leaves the bottom bar unbound.
        switch (connectStatus) {
            case 1:
                mView.updateBottomView(hasConnects, "快速联系项目团队", "委托联系", new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // Must be set before productEntrustState runs, because that reply switches
                        // on this String, and a switch on a null String throws
                        // NullPointerException.
                        checkUserPrivilegeType = PRO_GETCONTACT;
                        productEntrustState();
                    }
                });
                break;
            case 2:
                mView.updateBottomView(hasConnects, "快速联系项目团队", "委托成功", new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        Intent intent = new Intent(mView.getContext(), CardContactActivity.class);
                        mView.getContext().startActivity(intent);
                    }
                });
                break;
            case 3:
                //今日已委托，请耐心等待结果
                mView.updateBottomView(hasConnects, "快速联系项目团队", "今日已委托", new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        Toast.makeText(mView.getContext(), "今日已委托，请耐心等待结果", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    //产品委托联系状态
    public void productEntrustState() {
        ProductEntrustStateRequestBean requestBean = new ProductEntrustStateRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setType("product");
        RequestManager.getInstance().post("Entrust/productEntrustState540", requestBean, new ResponseManager.ResponseListener<ProductEntrustStateResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ProductEntrustStateResponseBean response) {
                // Only PRO_GETCONTACT is handled; it passes the remaining count to the view, so
                // the user can confirm getContact.
                switch (checkUserPrivilegeType) {
                    case PRO_GETCONTACT:
                        mView.showGetContact(response.getLeftCount());
                        break;
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void getContact() {
        getProductContact();
    }

    //项目联系委托
    public void getProductContact() {
        GetProductContactRequestBean requestBean = new GetProductContactRequestBean();
        requestBean.setTicket(ticket);
        RequestManager.getInstance().post("Entrust/getProductContact", requestBean, new ResponseManager.ResponseListener<GetProductContactResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetProductContactResponseBean response) {
                // Moves straight to status 3 ("今日已委托") and rebinds the bottom bar without
                // reloading basic info.
                connectStatus = 3;
                updateBottomView();
                // The confirmation dialog cannot be cancelled, and its positive callback has an
                // empty body.
                new MaterialDialog.Builder(mView.getContext())
                        .title("委托成功!")
                        .titleColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_1))
                        .content("联系方式稍后会通过客服发送给您，您也可以在[我的]>[委托联系]中查看委托结果")
                        .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_3))
                        .positiveText("确定")
                        .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_1))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                            }
                        })
                        .cancelable(false)
                        .build()
                        .show();
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public DetailProductResponseBean.CompanyBasicBean getBaseBean() {
        // Returns null until the first basic-info response arrives, so callers must check for it.
        return detailProductResponseBean == null ? null : detailProductResponseBean.getCompanyBasic();
    }
}
