/*
 * Shows one recruitment entry. onCreate inflates the layout and builds the presenter, which
 * registers itself back through setPresenter. Each onResume binds the views and hands the
 * launching Intent's extras to the presenter, which calls updateInfo to fill the six text views.
 * The views must be bound before setExtras runs, because updateInfo writes straight into the bound
 * fields.
 */
package com.brisatia.qmppro.ui.detail_secondary.recruit;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class RecruitDetailActivity extends BaseAppCompatActivity implements RecruitDetailContract.View {

    private RecruitDetailContract.Presenter mPresenter;

    @BindView(R.id.detail_navbar_title)
    TextView title;
    @BindView(R.id.recruit_name)
    TextView headTitle;
    @BindView(R.id.recruit_salary)
    TextView headSalary;
    @BindView(R.id.recruit_city)
    TextView headCity;
    @BindView(R.id.recruit_experience)
    TextView headExperIence;
    @BindView(R.id.recruit_desc)
    TextView desc;

    @OnClick(R.id.detail_navbar_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recruit_detail_activity);
        // The instance is not kept here; its constructor calls setPresenter, and that call is what
        // stores it in mPresenter.
        new RecruitDetailPresenterImpl(this);
    }

    @Override
    public void setPresenter(RecruitDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void setPopMenu() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding and loading repeat on every resume, so the text views are refilled from the same
        // extras each time the screen comes back to the foreground.
        initView();
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null == mPresenter) {

        }
    }

    private void initView() {
        ButterKnife.bind(this);
        setImmerseLayout();
    }

    private void initData() {
        // setExtras calls containsKey on the bundle directly, so the launching Intent must carry
        // extras.
        mPresenter.setExtras(getIntent().getExtras());
    }

    @Override
    public void updateInfo(String navTitle, String headTitle, String salary, String city, String experience, String desc) {
        title.setText(navTitle);
        this.headTitle.setText(headTitle);
        headSalary.setText(salary);
        headCity.setText(city);
        headExperIence.setText(experience);
        this.desc.setText(desc);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
