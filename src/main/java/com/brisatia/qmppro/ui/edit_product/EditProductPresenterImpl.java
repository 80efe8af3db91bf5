/*
 * Presenter for the product edit screen: it keeps the ticket given to setTicket and sends it with
 * each detail, award-list and field-edit request, so setTicket has to run before getData, getAward
 * or updateUserProfile. Successful responses are pushed back to the view, and an image upload
 * chains into a field edit that stores the returned URL under the field name icon. The onFailed
 * handlers are empty, so a failed request leaves the view as it was.
 */
package com.brisatia.qmppro.ui.edit_product;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.DetailInformRequestBean;
import com.brisatia.qmppro.common.bean.request.EditClaimProductRequestBean;
import com.brisatia.qmppro.common.bean.request.GetAwardsRequestBean;
import com.brisatia.qmppro.common.bean.request.UploadImageRequestBean;
import com.brisatia.qmppro.common.bean.response.AwardsResponseBean;
import com.brisatia.qmppro.common.bean.response.DetailProductResponseBean;
import com.brisatia.qmppro.common.bean.response.EditClaimProductResponseBean;
import com.brisatia.qmppro.common.bean.response.UploadImageResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.edit_award.EditAwardActivity;

public class EditProductPresenterImpl extends BasePresenterImpl implements EditProductContract.Presenter {
    /**
     * Null until setTicket is called; every request built here except the image upload carries it.
     */
    String ticket;
    EditProductContract.View mView;
    /**
     * Created on the first getAward and reused afterwards, so later calls only refresh its data.
     */
    private EditAwardAdapter mAdapter;

    public EditProductPresenterImpl(EditProductContract.View view) {
        mView = view;
        // Registers itself with the view during construction, so the view has its presenter as
        // soon as this object exists.
        mView.setPresenter(this);
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void getData() {
        DetailInformRequestBean requestBean = new DetailInformRequestBean();
        requestBean.setTicket(ticket);
        RequestManager.getInstance().post("CompanyDetail/basicInfo", requestBean, new ResponseManager.ResponseListener<DetailProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(DetailProductResponseBean data) {
                // The response is passed to the view unchanged.
                mView.updateData(data);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void getAward() {
        GetAwardsRequestBean requestBean = new GetAwardsRequestBean();
        requestBean.setTicket(ticket);
        // The adapter and its item listener are built and handed to the view only once; later
        // getAward calls skip this block.
        if (mAdapter == null) {
            mAdapter = new EditAwardAdapter();
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @CheckLogin
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked award's id, name, date and awards text travel to the award
                    // editor along with the ticket, so that screen can edit the same entry.
                    AwardsResponseBean.ListBean bean = (AwardsResponseBean.ListBean) adapter.getItem(position);
                    Intent intent = new Intent(EditProductPresenterImpl.this.mView.getContext(), EditAwardActivity.class);
                    intent.putExtra("edit_award_ticket", ticket);
                    intent.putExtra("edit_award_id", bean.getWinexpId());
                    intent.putExtra("edit_award_name", bean.getPrizeName());
                    intent.putExtra("edit_award_date", bean.getPrizeDate());
                    intent.putExtra("edit_award_awards", bean.getAwards());
                    mView.toEditDetail(intent, 4);
                }
            });
            mView.updateAdapter(mAdapter);
        }
        RequestManager.getInstance().post("companyDetail/companyAwards", requestBean, new ResponseManager.ResponseListener<AwardsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AwardsResponseBean data) {
                // setNewData replaces the whole list; for example three awards show the recycler,
                // while an empty list shows the no-value view instead.
                mAdapter.setNewData(data.getList());
                if (data.getList().size() > 0) {
                    mView.showRecyclerView();
                } else {
                    mView.showNoValueView();
                }

            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void updateUserProfile(String profileName, String profileValue) {
        // profileName is the server field name and profileValue its new value, as in upLoadImg
        // sending icon with the uploaded URL; a success response is not used.
        EditClaimProductRequestBean requestBean = new EditClaimProductRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setFieldName(profileName);
        requestBean.setChangeAfter(profileValue);
        RequestManager.getInstance().post("ProductClaim/editClaimProduct", requestBean, new ResponseManager.ResponseListener<EditClaimProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditClaimProductResponseBean data) {

            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void upLoadImg(String url) {
        UploadImageRequestBean requestBean = new UploadImageRequestBean();
        requestBean.setPic(url);
        RequestManager.getInstance().uploadPic("upload/img", requestBean, new ResponseManager.ResponseListener<UploadImageResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UploadImageResponseBean data) {
                // The icon field only changes when both the upload and this second request
                // succeed.
                updateUserProfile("icon", data.getImgUrl());
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }
}
