/*
 * Drives the organization detail screen. setDetailUrl parses the ticket, id and src from the
 * detail URL. detailOrg then posts the ticket to AgencyDetail/agencyBasic and, when the reply
 * arrives, fills the head, tabs, track button, follow button and contact button while caching the
 * name, id, icon and entrust state. Following, tracking, sharing, feedback, publishing and the
 * contact page all read those cached fields, which stay null until setDetailUrl and the detail
 * reply have set them.
 */
package com.brisatia.qmppro.ui.detail.organization;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AddUserShareLogRequestBean;
import com.brisatia.qmppro.common.bean.request.CommonFocusRequestBean;
import com.brisatia.qmppro.common.bean.request.ContactUserRequestBean;
import com.brisatia.qmppro.common.bean.request.DetailInformRequestBean;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.qmppro.common.bean.request.TrackAgencyRequestBean;
import com.brisatia.qmppro.common.bean.response.AddUserShareLogResponseBean;
import com.brisatia.qmppro.common.bean.response.CommonFocusResponseBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessResponseBean;
import com.brisatia.qmppro.common.bean.response.OrgInformResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.qmppro.ui.dynamics.publish.PublishingDynamicsActivity;
import com.brisatia.qmppro.ui.nodesearch.NodeBean;

public class OrganizationDetailPresenterImpl extends BasePresenterImpl implements OrganizationDetailContract.Presenter {
    private OrganizationDetailContract.View mView;
    /**
     * Organization key taken from the URL. It is sent with the detail, follow, track and share
     * requests and passed to the contact and publish pages.
     */
    private String ticket;
    private String id;
    private String src;
    /**
     * Filled by updateBasicView from the detail reply; null before the reply arrives.
     */
    private String orgName;
    private String orgId;
    private String orgIcon;
    private boolean faOrgType = false;
    /**
     * True only when the reply's isTrack is exactly "1"; flipped after each successful track
     * request.
     */
    private boolean isTrack;
    /**
     * Whether the organization is followed. It is set from the collect flag and flipped after each
     * successful follow request.
     */
    private boolean flow;

    /**
     * Stored by toCheckChat and read by toChat and toContactUser; null until toCheckChat has run.
     */
    private String mUserCode;
    private String mUserNickName;
    private String mUserHeadImgUrl;

    private int mEntrustState;

    public OrganizationDetailPresenterImpl(OrganizationDetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setBarView() {
        mView.initNavBarView();
        mView.initFeedView();
    }

    @Override
    public void getFirstData() {
        detailOrg();
    }

    @Override
    public void toPublishDynamics() {
        // Continues only if the view allows the function for the setting loaded from SPrefUtils.
        // The new post opens with this organization preselected as its related node.
        if (mView.checkPermission(SPrefUtils.loadFuncActivityPost(mView.getContext()))) {
            NodeBean bean = new NodeBean();
            bean.setNodeType(NodeBean.NodeType.NODE_TYPE_AGENCY);
            bean.setText(orgName);
            bean.setIcon(orgIcon);
            bean.setTicket(ticket);
            bean.setSelected(true);
            mView.startPublishDynamics(new Intent(mView.getContext(), PublishingDynamicsActivity.class)
                    .putExtra("publish_dynamics_relation_node", bean)
                    .putExtra("release_position", "3"));
        }
    }

    @Override
    public void setDetailUrl(String url) {
        // The URL must contain '?' and each key needs '=', or the index reads throw. For
        // "x?ticket=ab&id=7&src=s" this sets ticket "ab", id "7" and src "s". Unknown keys are
        // ignored, a repeated key keeps its last value, and values aren't URL-decoded.
        String[] tempArr = url.split("[?]");
        // Only text between the first and second '?' is read: for "a?id=1?x=2", just "id=1" is
        // parsed.
        String[] params = tempArr[1].split("[&]");
        for (String p : params) {
            // The limit -1 keeps trailing empty strings, so "ticket=" splits into "ticket" and ""
            // and sets an empty ticket instead of failing on index 1.
            String[] kVArr = p.split("[=]", -1);
            if ("ticket".equals(kVArr[0])) {
                ticket = kVArr[1];
            }
            if ("id".equals(kVArr[0])) {
                id = kVArr[1];
            }
            if ("src".equals(kVArr[0])) {
                src = kVArr[1];
            }
        }
    }

    @Override
    public void detailOrg() {
        DetailInformRequestBean bean = new DetailInformRequestBean();
        bean.setTicket(ticket);

        RequestManager.getInstance().post("AgencyDetail/agencyBasic", bean,
                new ResponseManager.ResponseListener<OrgInformResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(OrgInformResponseBean bean) {
                        // A null reply leaves the screen unchanged, as does a failed request.
                        if (bean == null) {
                            return;
                        }
                        OrgInformResponseBean.AgencyBasicBean mBasicBean = bean.getAgencyBasic();
                        isTrack = TextUtils.equals(mBasicBean.getIsTrack(), "1");
                        mView.initTrackView(isTrack);
                        // Only the exact jgType "FA" marks an FA organization. The flag goes to
                        // updateTabView together with the reply's business activity flag.
                        if ("FA".equals(mBasicBean.getJgType())) {
                            faOrgType = true;
                        }

                        // Runs before the follow and contact setup, so orgName, orgId and orgIcon
                        // are cached by the time those listeners can fire.
                        updateBasicView(mBasicBean);
                        mView.updateTabView(faOrgType, bean.isBusinessActivity());

                        mEntrustState = mBasicBean.getEntrustState();

                        // A collect flag of "1" means followed; updateWorkFlow stores it and
                        // builds the matching button listener.
                        updateWorkFlow(TextUtils.equals(bean.getAgencyBasic().getCollectFlag(), "1"));
                        updateWorkContact();
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    @Override
    public void commonFocus(int flow) {
        CommonFocusRequestBean bean = new CommonFocusRequestBean();
        bean.setProject(orgName);
        bean.setTicket(ticket);
        bean.setType("jigou");
        bean.setWorkFlow(flow);
        // The progress shown here is hidden in both callbacks.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("common/commonFocus", bean,
                new ResponseManager.ResponseListener<CommonFocusResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(CommonFocusResponseBean bean) {
                        AppEventBus.hideProgress();
                        if ("success".equals(bean.getMsg())) {
                            OrganizationDetailPresenterImpl.this.flow = !OrganizationDetailPresenterImpl.this.flow;
                            Toast.makeText(mView.getContext(), OrganizationDetailPresenterImpl.this.flow ? "关注成功" : "取消关注成功", Toast.LENGTH_SHORT).show();
                            updateWorkFlow(OrganizationDetailPresenterImpl.this.flow);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    @Override
    public void getShareUrl() {
        AppEventBus.showProgress();
        AddUserShareLogRequestBean bean = new AddUserShareLogRequestBean();
        bean.setProjectType("jigou");
        bean.setProjectId(ticket);

        RequestManager.getInstance().post("share/addUserShareLog", bean,
                new ResponseManager.ResponseListener<AddUserShareLogResponseBean>(mView.toString()) {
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
    public void toContactUser() {
        ContactUserRequestBean bean = new ContactUserRequestBean();
        bean.setUsercode(mUserCode);

        RequestManager.getInstance().post("auth/contactUser", bean,
                null);
    }

    @Override
    public void toChat() {
        mView.toDetailChat(mUserCode, mUserNickName, mUserHeadImgUrl);
    }

    @Override
    public void trackData() {
        TrackAgencyRequestBean bean = new TrackAgencyRequestBean();
        bean.setTicket(ticket);
        bean.setFlag(isTrack ? 2 : 1);

        RequestManager.getInstance().post("Track/trackAgency", bean,
                new ResponseManager.ResponseListener<JustSuccessResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(JustSuccessResponseBean bean) {
                        isTrack = !isTrack;
                        Toast.makeText(mView.getContext(), isTrack ? "已追踪" : "追踪", Toast.LENGTH_SHORT).show();
                        mView.initTrackView(isTrack);
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    @Override
    public void editFeedBack(String feed) {
        AppEventBus.showProgress();
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setDesc(feed);
        bean.setProduct(orgName);
        bean.setJgname(orgName);
        bean.setCompany(orgName);
        bean.setType("机构详情");

        RequestManager.getInstance().post("Feedback/editFeedbackApp", bean,
                new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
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

    //查询开启聊天权限
    private void toCheckChat(String usercode, String userNickName, String userHeadImgUrl) {
        // Stored before the request so toChat and toContactUser can use this user once the view
        // has acted on the visit count.
        mUserCode = usercode;
        mUserNickName = userNickName;
        mUserHeadImgUrl = userHeadImgUrl;

        GetVisitNumRequestBean bean = new GetVisitNumRequestBean();
        bean.setVisit("contactuser");
        bean.setUsercode(usercode);

        RequestManager.getInstance().post("user/getVisitNum", bean,
                new ResponseManager.ResponseListener<GetVisitNumResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(GetVisitNumResponseBean bean) {
                        // The view gets the access total, the remaining total and the reply flag,
                        // in that order.
                        mView.showVisitNumSuccess(bean.getAccessTotal(), bean.getSurplusTotal(), bean.getFlag());
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }


    /**
     * Caches the name, id and icon, and builds the detail line from the found year, " | ", the
     * area and a space, then adds the fund scale only when it isn't empty. For example, year "F",
     * area "A" and count "M" give "F | A 管理基金规模：M", while an empty count gives "F | A ".
     */
    private void updateBasicView(OrgInformResponseBean.AgencyBasicBean bean) {
        orgName = bean.getName();
        orgId = bean.getId();
        orgIcon = bean.getIcon();

        StringBuilder sb = new StringBuilder();
        sb.append(bean.getFoundYear());
        sb.append(" | ");
        sb.append(bean.getArea());
        sb.append(" ");
        if (!TextUtils.isEmpty(bean.getMoneyCount())) {
            sb.append("管理基金规模：");
            sb.append(bean.getMoneyCount());
        }
        // jgType, agencyGrade and miaoshu become the view's three tags, in that order.
        mView.updateHeadView(orgIcon, orgName, sb.toString(), bean.getJgType(), bean.getAgencyGrade(), bean.getMiaoshu());
    }

    private void updateWorkContact() {
        mView.updateWorkContact("立即联系",
                new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        toDetailMoreContact();
                    }
                });
    }

    /**
     * Stores the state and gives the view a listener that sends the opposite request: when
     * followed it sends commonFocus(0), and when not followed it sends commonFocus(1). The
     * listener is rebuilt on each change, so a click always inverts the current state.
     */
    private void updateWorkFlow(boolean flow) {
        this.flow = flow;
        if (flow) {
            mView.updateFlowView(true, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    commonFocus(0);
                }
            });
        } else {
            mView.updateFlowView(false, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    commonFocus(1);
                }
            });
        }
    }

    /**
     * Opens the contact page from the view's context, passing the ticket, id, name and entrust
     * state cached from the URL and the detail reply.
     */
    private void toDetailMoreContact() {
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "type_value_org_contact");
        intent.putExtra("detail_more_ticket", ticket);
        intent.putExtra("detail_more_id", id);

        intent.putExtra("detail_more_title", "立即联系");
        intent.putExtra("detail_more_other_value", orgName);
        intent.putExtra("detail_more_connect_status", mEntrustState);
        mView.getContext().startActivity(intent);
    }
}
