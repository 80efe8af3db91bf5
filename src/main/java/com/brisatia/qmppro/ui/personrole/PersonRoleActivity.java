/*
 * Shows a person's roles as three tabbed lists (legal representative, shareholder and executive),
 * each held in its own PersonRoleFragment inside a ViewPager. onCreate binds the views, builds the
 * pages, then creates the presenter and asks it for roles by the intent's uniq_hid extra. The
 * presenter answers through updateTitles, which labels the tabs with counts, and through
 * updateAdapter, which hands each list adapter to the fragment matching its type.
 */
package com.brisatia.qmppro.ui.personrole;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.components.view.LoadingView;
import com.brisatia.qmppro.ui.adapter.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonRoleActivity extends BaseAppCompatActivity implements
        PersonRoleContract.View{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.person_role_tab)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.personViewPager)
    ViewPager personVP;

    private LoadingView loading;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ViewPagerFragmentAdapter mPagerFragmentAdapter;

    private Bundle extras;
    private String[] mTitles = new String[3] ;
    private PersonRoleFragment roleLegal;
    private PersonRoleFragment roleHolder;
    private PersonRoleFragment roleOffice;
    private PersonRoleContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_person_role);
        setImmerseLayout();
        // The intent must carry extras with title and uniq_hid; without extras the title line
        // below throws.
        extras = getIntent().getExtras();
        ButterKnife.bind(this);
        title.setText(extras.getString("title"));
        initView();
        initData();
    }

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    /**
     * Pages are added in the order legal, shareholder, executive, and updateTitles writes the
     * labels in the same order so each tab names its own page.
     */
    private void initView() {
        roleHolder =  PersonRoleFragment.newInstance();
        roleLegal =  PersonRoleFragment.newInstance();
        roleOffice =  PersonRoleFragment.newInstance();
        mFragmentList.add(roleLegal);
        mFragmentList.add(roleHolder);
        mFragmentList.add(roleOffice);
        mPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        personVP.setAdapter(mPagerFragmentAdapter);
        // The limit is higher than the three pages, so all of them are created and kept, which
        // lets updateAdapter reach any fragment's list without finding its view null.
        personVP.setOffscreenPageLimit(4);
    }

    private void initData() {
        mPresenter = new PersonRolePresenterImpl(this);
        // Asked after the pager's first layout, which makes the pages that the reply fills.
        personVP.post(() -> mPresenter.getPersonRole(extras.getString("uniq_hid")));
    }
    @Override
    public void setPresenter(PersonRoleContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showLoadingView() {
        if (loading == null){
            loading = new LoadingView(this);
        }
        loading.show();
    }

    @Override
    public void hideLoadingView() {
        // Hiding before anything was shown does nothing.
        if (loading == null){
            return;
        }
        loading.dismiss();
    }

    @Override
    public void updateTitles(int holder, int legal, int office) {
        mTitles[0] = "法人(" + legal + ")";
        mTitles[1] = "股东(" + holder + ")";
        mTitles[2] = "高管(" + office + ")";
        mTabLayout.setViewPager(personVP,mTitles);
    }

    @Override
    public void updateAdapter(PersonRoleAdapter adapter) {
        // Routes the adapter by its type string; PERSON_ROLE_BUSINESS and any other type match no
        // page and are dropped.
        String type = adapter.getType();
        switch (type) {
            case PersonRoleAdapter.PERSON_ROLE_HOLDER:
                roleHolder.setAdapter(adapter);
                break;
            case PersonRoleAdapter.PERSON_ROLE_LEGAL:
                roleLegal.setAdapter(adapter);
                break;
            case PersonRoleAdapter.PERSON_ROLE_OFFICE:
                roleOffice.setAdapter(adapter);
                break;
            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
