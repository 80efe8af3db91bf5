/*
 * Fetches the roles a person holds by posting an id to "Person/personRole", builds one
 * PersonRoleAdapter each for the holder, legal and office lists, and hands all three to the view.
 * The constructor registers this presenter with the view, and getPersonRole then drives the flow.
 * When a response arrives, the callback calls initAdapter, sets the three title counts and hides
 * the loading view. A click on a row in any list goes through toBusiness, which opens a business
 * detail screen from that row's detail and company values.
 */
package com.brisatia.qmppro.ui.personrole;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.PersonRoleRequestBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.personrole.bean.PersonRoleResponseBean;

import java.util.List;

public class PersonRolePresenterImpl extends BasePresenterImpl implements PersonRoleContract.Presenter {

    private PersonRoleContract.View mView;

    private PersonRoleAdapter mRoleHolderAdapter;
    private PersonRoleAdapter mRoleLegalAdapter;
    private PersonRoleAdapter mRoleOfficeAdapter;

    public PersonRolePresenterImpl(PersonRoleContract.View view) {
        this.mView = view;
        // The view gets its presenter back at once, so the view must be ready to accept it before
        // the constructor returns.
        this.mView.setPresenter(this);
    }

    @Override
    public void getPersonRole(String uniqHid) {
        PersonRoleRequestBean requestBean = new PersonRoleRequestBean();
        requestBean.setUniqHid(uniqHid);
        // The listener is built with the view's string form, and the result comes back through
        // exactly one of onSuccess or onFailed.
        RequestManager.getInstance().post("Person/personRole", requestBean, new ResponseManager.ResponseListener<PersonRoleResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(PersonRoleResponseBean responseBean) {
                // The adapters are built before the titles change, and both steps read the same
                // three lists, so counts match rows; for example 2 holders, 0 legal and 5 office
                // rows give updateTitles(2, 0, 5).
                initAdapter(responseBean.getList().getHolderList(),
                        responseBean.getList().getLegalList(),
                        responseBean.getList().getOfficeList());
                mView.updateTitles(responseBean.getList().getHolderList().size(),
                        responseBean.getList().getLegalList().size(),
                        responseBean.getList().getOfficeList().size());
                mView.hideLoadingView();
            }

            @Override
            public void onFailed(String message) {
                // On failure the adapters are still rebuilt, with null lists, and every title
                // shows zero, so the view never keeps rows from an earlier response.
                initAdapter(null, null, null);
                mView.updateTitles(0, 0, 0);
                mView.hideLoadingView();
            }
        });
    }

    private void initAdapter(List<PersonRoleResponseBean.ListBean.HolderListBean> holderBeans,
                             List<PersonRoleResponseBean.ListBean.LegalListBean> legalBeans,
                             List<PersonRoleResponseBean.ListBean.OfficeListBean> officeBeans) {
        // Each call replaces all three adapters instead of updating them, and the string tag is
        // the only argument that tells them apart.
        mRoleHolderAdapter = new PersonRoleAdapter(mView.getContext(), holderBeans, false, "person_role_holder");
        mRoleLegalAdapter = new PersonRoleAdapter(mView.getContext(), legalBeans, false, "person_role_legal");
        mRoleOfficeAdapter = new PersonRoleAdapter(mView.getContext(), officeBeans, false, "person_role_office");

        // The adapter passes the row as a plain Object, so each listener casts it to its own
        // list's bean type; an adapter must only ever hold beans of that type.
        mRoleOfficeAdapter.setOnItemClickListener((holder, o, i) -> {
            PersonRoleResponseBean.ListBean.OfficeListBean responseBean = (PersonRoleResponseBean.ListBean.OfficeListBean) o;
            toBusiness(responseBean.getDetail(), responseBean.getCompany());
        });

        mRoleHolderAdapter.setOnItemClickListener((holder, o, i) -> {
            PersonRoleResponseBean.ListBean.HolderListBean responseBean = (PersonRoleResponseBean.ListBean.HolderListBean) o;
            toBusiness(responseBean.getDetail(), responseBean.getCompany());
        });

        mRoleLegalAdapter.setOnItemClickListener((holder, o, i) -> {
            PersonRoleResponseBean.ListBean.LegalListBean responseBean = (PersonRoleResponseBean.ListBean.LegalListBean) o;
            toBusiness(responseBean.getDetail(), responseBean.getCompany());
        });

        // The adapters reach the view one call at a time, in holder, legal, office order.
        mView.updateAdapter(mRoleHolderAdapter);
        mView.updateAdapter(mRoleLegalAdapter);
        mView.updateAdapter(mRoleOfficeAdapter);
    }

    private void toBusiness(String detail, String company) {
        // The view's context is read at click time, so the view must still be attached when a row
        // is tapped.
        DetailUtils.getDetailUtils().toBusinessDetail(mView.getContext(), detail, company);
    }
}
