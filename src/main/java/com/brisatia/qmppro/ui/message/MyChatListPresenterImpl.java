/*
 * Backs a one-to-one chat screen. It logs in to the chat SDK when created and calls the server for
 * contact exchange, a paid SMS and the user's own profile. getUserInformByCode caches the other
 * user in chatUserInform, and the contact-request, payment and SMS-notification methods read that
 * cache. The paid-SMS flow runs in order: smsPayService creates an order, saves orderNo and opens
 * WeChat Pay; orderStatusQuery then checks that order and, on status 5, calls sendSmsNotification.
 * Each result goes back to the view through view methods or toasts.
 */
package com.brisatia.qmppro.ui.message;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetUserInformByUsercodeRequestBean;
import com.brisatia.qmppro.common.bean.request.HandleContactRequestBean;
import com.brisatia.qmppro.common.bean.request.OrderStatusQueryRequestBean;
import com.brisatia.qmppro.common.bean.request.PersonDetailRequestBean;
import com.brisatia.qmppro.common.bean.request.SendContactRequestBean;
import com.brisatia.qmppro.common.bean.request.SendSmsNotificationRequestBean;
import com.brisatia.qmppro.common.bean.request.SmsPayServiceRequestBean;
import com.brisatia.qmppro.common.bean.response.GetUserInfromByUsercodeResponse;
import com.brisatia.qmppro.common.bean.response.JustSuccessResponseBean;
import com.brisatia.qmppro.common.bean.response.OrderStatusQueryResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.SendContactResponseBean;
import com.brisatia.qmppro.common.bean.response.SendSmsNotificationResponseBean;
import com.brisatia.qmppro.common.bean.response.SmsPayServiceResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.mine_data.MineDataActivity;
import com.brisatia.qmppro.ui.mine_data.MineDataBean;
import com.brisatia.qmppro.wxapi.bean.WXPayBean;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MyChatListPresenterImpl extends BasePresenterImpl implements MessageContract.ChatListPresenter {

    private MessageContract.ChatListView mView;
    /**
     * Null until getUserInformByCode succeeds. Only sendContactRequest checks for null;
     * smsPayService and sendSmsNotification read it directly and so expect it to be loaded first.
     */
    private GetUserInfromByUsercodeResponse chatUserInform;
    /**
     * Read back in the success callback, so a second request sent before the first returns makes
     * both callbacks report the newer type.
     */
    private int sendContactType = 0;
    /**
     * Like handleMessage, this is overwritten on every handleContactRequest call, even one that
     * sends nothing, and is read back when the request succeeds.
     */
    private int handleStatus = 0;

    private EMMessage handleMessage;

    /**
     * Set when the pay order is created; orderStatusQuery and sendSmsNotification do nothing while
     * it is empty.
     */
    private String orderNo;

    public MyChatListPresenterImpl(MessageContract.ChatListView chatListView) {
        this.mView = chatListView;
        chatListView.setPresenter(this);
        // Login happens only if a user code is stored. Its failure is ignored, and groups and
        // conversations are loaded only after a successful login.
        String usercode = SPrefUtils.loadUserCode(chatListView.getContext());
        if (!TextUtils.isEmpty(usercode)) {
            EMClient.getInstance().login(usercode, usercode, new EMCallBack() {
                @Override
                public void onSuccess() {
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                }

                @Override
                public void onError(int code, String error) {
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }
    }

    @Override
    public void getUserInformByCode(String usercode) {
        // A null or empty code sends no request and leaves the view unchanged; a failed request is
        // ignored too.
        if (!TextUtils.isEmpty(usercode)) {
            GetUserInformByUsercodeRequestBean requestBean = new GetUserInformByUsercodeRequestBean();
            requestBean.setUsercode(usercode);
            RequestManager.getInstance().post("ContactExchage/getUserInfoByUsercode", requestBean, new ResponseManager.ResponseListener<GetUserInfromByUsercodeResponse>(mView.toString()) {
                @Override
                public void onSuccess(GetUserInfromByUsercodeResponse response) {
                    chatUserInform = response;
                    mView.setOtherInformView(chatUserInform);
                }

                @Override
                public void onFailed(String error) {

                }
            });
        }
    }

    @Override
    public void sendContactRequest(int type) {
        // Without the other user's details there is no person ID or unionid to send, so it shows a
        // toast and stops.
        if (chatUserInform == null) {
            mView.showToast("数据异常, 请重启应用");
            return;
        }
        sendContactType = type;
        SendContactRequestBean requestBean = new SendContactRequestBean();
        requestBean.setPersonId(chatUserInform.getPersonId());
        requestBean.setType(sendContactType);
        requestBean.setReceiveUnionid(chatUserInform.getUnionid());
        // The progress indicator is hidden on both success and failure, so the two callbacks stay
        // paired with this call.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("ContactExchage/sendContactRequest", requestBean, new ResponseManager.ResponseListener<SendContactResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(SendContactResponseBean responseBean) {
                AppEventBus.hideProgress();
                mView.updateContactRequestView(responseBean.getId(), sendContactType);
            }

            @Override
            public void onFailed(String error) {
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void handleContactRequest(EMMessage message, int type) {
        handleStatus = type;
        handleMessage = message;
        // The apply ID comes from the message's "aid" attribute; if it is missing or empty, no
        // request is sent and no progress is shown.
        if (!TextUtils.isEmpty(message.getStringAttribute("aid", ""))) {
            HandleContactRequestBean requestBean = new HandleContactRequestBean();
            requestBean.setApplyId(handleMessage.getStringAttribute("aid", ""));
            requestBean.setStatus(handleStatus);
            AppEventBus.showProgress();
            RequestManager.getInstance().post("ContactExchage/handleContactRequest", requestBean, new ResponseManager.ResponseListener<JustSuccessResponseBean>(mView.toString()) {
                @Override
                public void onSuccess(JustSuccessResponseBean responseBean) {
                    AppEventBus.hideProgress();
                    mView.updateHandleMessage(handleMessage, handleStatus);
                }

                @Override
                public void onFailed(String error) {
                    AppEventBus.hideProgress();
                }
            });
        }
    }

    @Override
    public void smsPayService() {
        SmsPayServiceRequestBean requestBean = new SmsPayServiceRequestBean();
        // Reads chatUserInform without a null check.
        requestBean.setReceiveUserCode(chatUserInform.getUsercode());
        RequestManager.getInstance().post("PayService/smsPayService", requestBean, new ResponseManager.ResponseListener<SmsPayServiceResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(SmsPayServiceResponseBean responseBean) {
                orderNo = responseBean.getOrderNo();
                WXPayBean wxPayBean = new WXPayBean();
                wxPayBean.setPackage_value("Sign=WXPay");
                wxPayBean.setPrepayid(responseBean.getPrepayId());
                // The timestamp is whole seconds, found by integer division of milliseconds, for
                // example 12,345 ms becomes 12.
                wxPayBean.setTimestamp(String.valueOf(System.currentTimeMillis()/1000L));
                wxPayBean.setPartnerid("YOUR_WECHAT_PARTNER_ID");
                // The pay call opens WeChat from the view's context; the result is checked
                // separately through orderStatusQuery using the orderNo saved just above.
                WeChatUtils.getWechatUtils().payToWeChat(mView.getContext(), wxPayBean);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    @Override
    public void orderStatusQuery() {
        if (!TextUtils.isEmpty(orderNo)) {
            OrderStatusQueryRequestBean requestBean = new OrderStatusQueryRequestBean();
            requestBean.setOrderNo(orderNo);
            RequestManager.getInstance().post("vipPay/orderStatusQuery", requestBean, new ResponseManager.ResponseListener<OrderStatusQueryResponseBean>(mView.toString()) {
                @Override
                public void onSuccess(OrderStatusQueryResponseBean responseBean) {
                    // Status 1 shows a failure toast, status 5 sends the SMS notification, and any
                    // other status, like a network failure, does nothing.
                    switch (responseBean.getStatus()) {
                        case 1:
                            Toast.makeText(mView.getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                            break;
                        case 5:
                            sendSmsNotification();
                            break;
                    }
                }

                @Override
                public void onFailed(String error) {

                }
            });
        }
    }

    @Override
    public void sendSmsNotification() {
        // orderNo is not cleared after sending, so calling this again sends for the same order.
        if (!TextUtils.isEmpty(orderNo)) {
            SendSmsNotificationRequestBean requestBean = new SendSmsNotificationRequestBean();
            requestBean.setOrderNo(orderNo);
            // Reads chatUserInform without a null check.
            requestBean.setReceiveUnionid(chatUserInform.getUnionid());
            RequestManager.getInstance().post("ContactExchage/sendSmsNotification", requestBean, new ResponseManager.ResponseListener<SendSmsNotificationResponseBean>(mView.toString()) {
                @Override
                public void onSuccess(SendSmsNotificationResponseBean responseBean) {
                    Toast.makeText(mView.getContext(), "发送成功", Toast.LENGTH_SHORT).show();
                    mView.updateSmsView();
                }

                @Override
                public void onFailed(String error) {

                }
            });
        }
    }

    @Override
    public void toMyData() {
        PersonDetailRequestBean bean = new PersonDetailRequestBean();
        bean.setPersonId(SPrefUtils.loadPersonId(mView.getContext()));
        // Starts from RequestParams' base map and merges the bean's fields into it with
        // GsonUtils.beanToMap, so the post sends a map instead of the bean.
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(1);
        GsonUtils.beanToMap(params, bean);
        RequestManager.getInstance().post("person/personDetail", params, new ResponseManager.ResponseListener<PersonDetailResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(PersonDetailResponseBean responseBean) {
                Intent intent = new Intent(mView.getContext(), MineDataActivity.class);
                MineDataBean mineDataBean = new MineDataBean();
                mineDataBean.setCard(responseBean.getList().getCardurl());
                mineDataBean.setCompany(responseBean.getList().getCompany());
                mineDataBean.setEmail(responseBean.getList().getEmail());
                mineDataBean.setHeadUrl(responseBean.getList().getIcon());
                mineDataBean.setName(responseBean.getList().getName());
                mineDataBean.setPhone(responseBean.getList().getPhone());
                mineDataBean.setPosition(responseBean.getList().getPosition());
                // Work experience counts only if it is non-null and non-empty; then the
                // description comes from the first entry and the whole list is passed on,
                // otherwise an empty string and an empty list are used.
                boolean hasWorkExp = responseBean.getList().getWorkExp() != null && responseBean.getList().getWorkExp().size() > 0;
                mineDataBean.setDesc(hasWorkExp ? ((PersonDetailResponseBean.ListBean.WorkExpBean) responseBean.getList().getWorkExp().get(0)).getDesc() : "");
                mineDataBean.setmWorkExpBean(hasWorkExp ? responseBean.getList().getWorkExp() : new ArrayList<>());
                mineDataBean.setTicket(responseBean.getList().getTicket());
                mineDataBean.setWeChat(responseBean.getList().getWechat());
                // The bean is passed as an Intent extra, so MineDataBean must be Serializable or
                // Parcelable for putExtra to accept it.
                intent.putExtra("mine_data_data", mineDataBean);
                mView.getContext().startActivity(intent);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    public enum AuthCountType {PHONE, WECHAT, BP}
}
