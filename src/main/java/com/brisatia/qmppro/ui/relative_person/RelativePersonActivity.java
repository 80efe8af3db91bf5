/*
 * Lists people related to a record in a recycler screen. The data comes either from a
 * RelativePersonBean passed in the launching intent or from the presenter fetching one by ticket.
 * onCreate sets up the header, turns off refresh, and creates the presenter, which registers
 * itself through setPresenter. It then reads the extras and runs initData. Data from either source
 * reaches setRelativePerson, which adds an adapter section rendered by RelativePersonRender.
 */
package com.brisatia.qmppro.ui.relative_person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.SimpleRecyclerActivity;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.utils.toast.ToastManager;

/**
 * 相关人物
 */
public class RelativePersonActivity extends SimpleRecyclerActivity<RelativePersonPresenter> implements RelativePersonContract.View {

    String ticket = "";
    public static final String PARAMS_TICKET = "ticket";
    public static final String PARAMS_DATA = "data";

    /**
     * mData travels as a Serializable extra; when it is non-null it is shown directly and the
     * ticket is not used.
     */
    public static void toMe(Context context, String ticket, RelativePersonBean mData) {
        Intent intent = new Intent(context, RelativePersonActivity.class);
        intent.putExtra(PARAMS_TICKET, ticket);
        intent.putExtra(PARAMS_DATA, mData);
        context.startActivity(intent);
    }

    RelativePersonBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        include_header_back.setOnClickListener(v -> finish());
        include_header_title.setText("相关人物");
        enableRefresh(false);
        // The presenter's constructor calls setPresenter, which fills the presenter field before
        // initData needs it.
        new RelativePersonPresenter(this);
        ticket = getIntent().getStringExtra(PARAMS_TICKET);
        if (getIntent().getSerializableExtra(PARAMS_DATA) != null) {
            data = (RelativePersonBean) getIntent().getSerializableExtra(PARAMS_DATA);
        }
        setImmerseLayout();
        initData();
    }

    private void initData() {
        if (data != null) {
            setRelativePerson(data);
            return;
        }
        // With neither passed data nor a ticket there is nothing to load, so the screen shows an
        // error toast and closes.
        if (!TextUtils.isEmpty(ticket)) {
            presenter.getRelativePerson(ticket);
        } else {
            ToastManager.showShort("参数错误");
            finish();
        }
    }

    /**
     * Refresh is switched off in onCreate and the list is loaded once, so this hook and loadMore
     * do nothing.
     */
    @Override
    public void refreshData() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setRelativePerson(RelativePersonBean relativePersonBean) {
        // Adds the bean's list as a section of detail_member_item rows drawn by
        // RelativePersonRender.
        adapter.addListData(new CommonHolderHelper(1, R.layout.detail_member_item, relativePersonBean.getList(), new RelativePersonRender()));
    }

    @Override
    public void setPresenter(RelativePersonContract.Presenter presenter) {
        this.presenter = (RelativePersonPresenter) presenter;
    }
}
