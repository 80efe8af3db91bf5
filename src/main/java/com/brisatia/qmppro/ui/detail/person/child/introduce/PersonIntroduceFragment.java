/*
 * Builds a person's introduction tab as a vertical stack of sections, each inflated in code and
 * appended to one root layout, and fills each section from its own response bean.
 * onActivityCreated computes paddings, creates every section in initView, then initData renders
 * any beans that were handed in earlier through the public setters; later setter calls re-render
 * their section in place. The detail bean also starts a related-person lookup on the
 * RelativePersonContract presenter, and that section is filled separately in setRelativePerson,
 * the contract's view callback. Sections without data are set to GONE, lists show at most three
 * rows under a 全部(n) header, and the all buttons open fuller screens, some of which receive the
 * full list through static TempBigData lists.
 */
package com.brisatia.qmppro.ui.detail.person.child.introduce;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.response.GetDetailActivityResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.UserPersonActivityResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.ExpandTextView;
import com.brisatia.qmppro.common.components.view.FlowViewGroup;
import com.brisatia.qmppro.common.data.TempBigData;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.qmppro.ui.detail.person.PersonDetailContract;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.qmppro.ui.detail_web.DetailWebActivity;
import com.brisatia.qmppro.ui.personrole.PersonRoleActivity;
import com.brisatia.qmppro.ui.personrole.PersonRoleAdapter;
import com.brisatia.qmppro.ui.personrole.bean.PersonRegisterResponseBean;
import com.brisatia.qmppro.ui.relative_person.RelativePersonActivity;
import com.brisatia.qmppro.ui.relative_person.RelativePersonBean;
import com.brisatia.qmppro.ui.relative_person.RelativePersonContract;
import com.brisatia.qmppro.ui.relative_person.RelativePersonPresenter;
import com.brisatia.qmppro.ui.relative_person.RelativePersonRender;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of RelativePersonContract, while the person detail data, the tab listener
 * and the detail presenter are pushed in from outside through setters.
 */
public class PersonIntroduceFragment extends CommonFragment<CommonToMeBuilder> implements RelativePersonContract.View {

    GetDetailActivityResponseBean getDetailActivityResponseBean;
    /**
     * Feeds the introduction, experience and news sections, and supplies the person id, name and
     * uniq hid that several click handlers check before they act; null until
     * setPersonDetailResponseBean is called.
     */
    PersonDetailResponseBean personDetailResponseBean;
    UserPersonActivityResponseBean userPersonActivityResponseBean;
    PersonInvestInfoResponseBean personInvestInfoResponseBean;
    PersonFacaseResponseBean personFacaseResponseBean;
    PersonRegisterResponseBean personRegisterResponseBean;

    /**
     * Assigned only in setPresenter; setBaseData calls getRelativePerson on it, so it must be set
     * before the detail bean is rendered.
     */
    RelativePersonContract.Presenter presenter;

    /**
     * Optional; while it is null the news all button does nothing when tapped.
     */
    OnChangeTabListener listener;

    /**
     * Not null-checked where it is used: the share header, the share row and the clickable field
     * tags call it directly, so it has to be set before those views can be tapped.
     */
    PersonDetailContract.Presenter personDetailPresenter;

    public PersonIntroduceFragment() {
        // The presenter is created with this fragment as its view but not stored here; the
        // presenter field is filled only when setPresenter is called.
        new RelativePersonPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_introduce, container, false);
        // Binds the two @BindView fields to the inflated layout; the returned unbinder goes into
        // the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The paddings must exist before initView, because every section builder reads leftPadding
        // and topPadding when it pads its title row.
        leftPadding = DisplayUtil.dip2px(mActivity, 16.0F);
        topPadding = DisplayUtil.dip2px(mActivity, 32.0F);
        // initView must come before initData: the render methods write into the section views that
        // initView creates and would hit null fields otherwise.
        initView();
        initData();
    }

    private void initView() {
        // The image stays visible until setBaseData sets it to GONE once detail data is present.
        detail_group_view_image.setImageResource(R.drawable.detail_group_view_image_1);
        // The order of these calls is the top-to-bottom order of the sections on screen; each
        // builder also stores its views in fields that the render methods later write to.
        detail_group_view_root.addView(contentShareView());
        detail_group_view_root.addView(contentIntroduceView());
        detail_group_view_root.addView(contentInvestRealmView());
        detail_group_view_root.addView(contentInvestStageView());
        detail_group_view_root.addView(contentTzCaseView());
        detail_group_view_root.addView(contentServiceCaseView());
        detail_group_view_root.addView(contentExperienceWorkView());
        detail_group_view_root.addView(contentExperienceEduView());
        detail_group_view_root.addView(contentRelativePerson());
        detail_group_view_root.addView(contentExperienceWinView());
        detail_group_view_root.addView(contentBusinessView());
        detail_group_view_root.addView(contentNewsView());
    }

    /**
     * Each setter stores its bean and renders its section, touching the section views directly.
     * initData covers beans that were stored earlier. The detail bean can come before the views
     * exist; then it is only stored, and initData draws it and starts its request.
     */
    public void setPersonDetailResponseBean(PersonDetailResponseBean personDetailResponseBean) {
        this.personDetailResponseBean = personDetailResponseBean;
        // The bound image field serves as the sign that the fragment's view has been created.
        if (detail_group_view_image != null) {
            setBaseData();
        }
    }

    public void setUserPersonActivityResponseBean(UserPersonActivityResponseBean userPersonActivityResponseBean) {
        this.userPersonActivityResponseBean = userPersonActivityResponseBean;
        // Renders at once with no readiness check, so this setter relies on being called after
        // initView has built the share section.
        setPublishData();
    }

    public void setPersonInvestInfoResponseBean(PersonInvestInfoResponseBean personInvestInfoResponseBean) {
        this.personInvestInfoResponseBean = personInvestInfoResponseBean;
        // Renders at once, relying on the investment sections already built by initView.
        setInvestInfoData();
    }

    public void setPersonFacaseResponseBean(PersonFacaseResponseBean personFacaseResponseBean) {
        this.personFacaseResponseBean = personFacaseResponseBean;
        // Renders at once, relying on the service case section already built by initView.
        setServiceCaseData();
    }

    public void setPersonRegisterResponseBean(PersonRegisterResponseBean personRegisterResponseBean) {
        this.personRegisterResponseBean = personRegisterResponseBean;
        // Renders at once, relying on the business section already built by initView.
        setPersonRegisterData();
    }

    /**
     * Replays each bean that was stored before the sections existed; a bean that is still null
     * leaves its section in its freshly inflated state.
     */
    private void initData() {
        if (personDetailResponseBean != null) {
            setBaseData();
        }
        if (userPersonActivityResponseBean != null) {
            setPublishData();
        }
        if (personInvestInfoResponseBean != null) {
            setInvestInfoData();
        }
        if (personFacaseResponseBean != null) {
            setServiceCaseData();
        }
        if (personRegisterResponseBean != null) {
            setPersonRegisterData();
        }
    }

    @BindView(R.id.detail_group_view_image)
    ImageView detail_group_view_image;
    @BindView(R.id.detail_group_view_root)
    LinearLayout detail_group_view_root;

    private void setBaseData() {
        // The related-person lookup is started first, keyed by the person's ticket; the
        // related-person section is not touched here and waits for setRelativePerson.
        presenter.getRelativePerson(personDetailResponseBean.getList().getTicket());
        detail_group_view_image.setVisibility(View.GONE);
        String jieshao = personDetailResponseBean.getList().getJieshao();
        // A null or empty introduction hides both the text and its whole section; otherwise both
        // are shown with the text set as the collapsed content.
        if (TextUtils.isEmpty(jieshao)) {
            contentIntroduceViewDesc.setVisibility(View.GONE);
            contentIntroduceView.setVisibility(View.GONE);
        } else {
            contentIntroduceView.setVisibility(View.VISIBLE);
            contentIntroduceViewDesc.setCloseText(jieshao);
            contentIntroduceViewDesc.setVisibility(View.VISIBLE);
        }
        // Each call replaces its section from the detail bean; the work, education and award lists
        // are iterated directly and must be non-null, while a null news list is skipped.
        updateExpWorkView(personDetailResponseBean.getList().getWorkExp());
        updateExpEduView(personDetailResponseBean.getList().getEduExp());
        updateExpWinView(personDetailResponseBean.getList().getWinExperience());
        updatePersonNewsView(personDetailResponseBean.getList().getPersonNews());
    }

    /**
     * Refills the reused workDatas list from workExp and shows the work section only when at least
     * one row exists.
     */
    private void updateExpWorkView(List<PersonDetailResponseBean.ListBean.WorkExpBean> workExp) {
        // The list and the adapter are created once and reused, so a repeated detail update
        // replaces the rows instead of building a second adapter.
        if (workDatas == null) {
            workDatas = new ArrayList<>();
        }
        workDatas.clear();
        for (PersonDetailResponseBean.ListBean.WorkExpBean obj : workExp) {
            // Every item gets setEditing(false) before it is shown, whatever flag it arrived with.
            obj.setEditing(false);
            workDatas.add(obj);
        }
        if (workAdapter == null) {
            workAdapter = new DetailChildVerticalAdapter(mActivity, null, false, "person_work");
            // A row click opens a detail page through DetailUtils only when that item has a
            // non-empty detail value; other rows do nothing.
            workAdapter.setOnItemClickListener((viewHolder, o, position) -> {
                PersonDetailResponseBean.ListBean.WorkExpBean obj = (PersonDetailResponseBean.ListBean.WorkExpBean) o;
                String detail = obj.getDetail();
                if (!TextUtils.isEmpty(detail)) {
                    DetailUtils.getDetailUtils().toDetail(mActivity, detail);
                }
            });
        }
        workAdapter.setNewData(workDatas);
        // A fresh vertical layout manager is set on each call, and nested scrolling is turned off
        // so this list does not scroll separately inside its parent.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        contentExperienceWorkViewChilds.setLayoutManager(linearLayoutManager);
        contentExperienceWorkViewChilds.setNestedScrollingEnabled(false);
        // With no rows the whole section, header included, is hidden; the adapter is attached only
        // when there is something to show.
        if (workDatas.size() > 0) {
            contentExperienceWorkViewChilds.setVisibility(View.VISIBLE);
            contentExperienceWorkView.setVisibility(View.VISIBLE);
            contentExperienceWorkViewChilds.setAdapter(workAdapter);
        } else {
            contentExperienceWorkView.setVisibility(View.GONE);
        }
    }

    private List<PersonDetailResponseBean.ListBean.WorkExpBean> workDatas;
    private DetailChildVerticalAdapter workAdapter;

    private List<PersonDetailResponseBean.ListBean.EduExpBean> eduDatas;
    private DetailChildVerticalAdapter eduAdapter;

    /**
     * Same refill pattern as the work section, for education items: reused list and adapter,
     * editing flags cleared, section hidden when empty.
     */
    private void updateExpEduView(List<PersonDetailResponseBean.ListBean.EduExpBean> eduExp) {
        if (eduDatas == null) {
            eduDatas = new ArrayList<>();
        }
        eduDatas.clear();
        for (PersonDetailResponseBean.ListBean.EduExpBean obj : eduExp) {
            obj.setEditing(false);
            eduDatas.add(obj);
        }
        if (eduAdapter == null) {
            eduAdapter = new DetailChildVerticalAdapter(mActivity, null, false, "person_edu");
            // An education row opens DetailMoreActivity in education mode, passing the school name
            // both as the screen title and as the school extra.
            eduAdapter.setOnItemClickListener((viewHolder, o, position) -> {
                PersonDetailResponseBean.ListBean.EduExpBean obj = (PersonDetailResponseBean.ListBean.EduExpBean) o;
                Intent detailWebIntent = new Intent(mActivity, DetailMoreActivity.class);
                detailWebIntent.putExtra("detail_more_type", "type_value_edu");
                detailWebIntent.putExtra("detail_more_title", obj.getSchool());
                detailWebIntent.putExtra("detail_more_school", obj.getSchool());
                mActivity.startActivity(detailWebIntent);
            });
        }
        eduAdapter.setNewData(eduDatas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        contentExperienceEduViewChilds.setLayoutManager(linearLayoutManager);
        contentExperienceEduViewChilds.setNestedScrollingEnabled(false);
        if (eduDatas.size() > 0) {
            contentExperienceEduViewChilds.setVisibility(View.VISIBLE);
            contentExperienceEduView.setVisibility(View.VISIBLE);
            contentExperienceEduViewChilds.setAdapter(eduAdapter);
        } else {
            contentExperienceEduView.setVisibility(View.GONE);
        }
    }

    private List<PersonDetailResponseBean.ListBean.WinExperienceBean> winDatas;
    private DetailChildVerticalAdapter winsAdapter;

    /**
     * Shows at most three award rows while the header counts all of them, and hides the section
     * when the list is empty.
     */
    private void updateExpWinView(List<PersonDetailResponseBean.ListBean.WinExperienceBean> winExperience) {
        if (winDatas == null) {
            winDatas = new ArrayList<>();
        }
        winDatas.clear();
        // addAll copies the item references from winExperience, which must be non-null.
        winDatas.addAll(winExperience);
        if (winsAdapter == null) {
            winsAdapter = new DetailChildVerticalAdapter(mActivity, null, true, "person_win");
        }
        int size = winDatas.size();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        contentExperienceWinViewChilds.setLayoutManager(layoutManager);
        if (size > 0) {
            // Example: five awards give the label 全部(5), rows 0 to 2 in the adapter and a visible
            // all button; three or fewer awards are all placed in the adapter.
            contentExperienceWinViewAllText.setText("全部(" + size + ")");
            if (size > 3) {
                // subList(0, 3) is a view of winDatas covering indexes 0 to 2.
                winsAdapter.setNewData(winDatas.subList(0, 3));
                contentExperienceWinViewAll.setVisibility(View.VISIBLE);
                contentExperienceWinViewAll.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        Intent detailWebIntent = new Intent(mActivity, DetailMoreActivity.class);
                        detailWebIntent.putExtra("detail_more_type", "person_win");
                        detailWebIntent.putExtra("detail_more_title", "获奖经历");
                        // The full award list reaches the next screen through the static
                        // TempBigData.personWins list, cleared first so entries from an earlier
                        // person do not remain; it is filled from the list captured when this
                        // listener was set.
                        TempBigData.personWins.clear();
                        TempBigData.personWins.addAll(winExperience);
                        mActivity.startActivity(detailWebIntent);
                    }
                });
            } else {
                winsAdapter.setNewData(winDatas);
            }
            contentExperienceWinViewChilds.setVisibility(View.VISIBLE);
            contentExperienceWinViewChilds.setAdapter(winsAdapter);
            contentExperienceWinView.setVisibility(View.VISIBLE);
        } else {
            contentExperienceWinView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows up to three news items from the detail bean; a null or empty list returns without
     * changing the section.
     */
    private void updatePersonNewsView(List<PersonDetailResponseBean.ListBean.PersonNewsBean> personNews) {
        if (personNews == null) {
            return;
        }
        int size = personNews.size();
        if (size > 0) {
            // Copies at most the first three items: with seven news items the loop stops after the
            // third add, while the header below still reports 全部(7).
            List<PersonDetailResponseBean.ListBean.PersonNewsBean> newsList = new ArrayList<>();
            for (PersonDetailResponseBean.ListBean.PersonNewsBean obj : personNews) {
                newsList.add(obj);
                if (newsList.size() == 3) {
                    break;
                }
            }
            // Unlike the experience sections, a new adapter built directly with the trimmed list
            // is created on every call.
            DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mActivity, newsList, false, "person_news");
            adapter.setOnItemClickListener((viewHolder, o, position) -> {
                // The web screen needs the person id as the relation id, so without the detail
                // bean or a non-empty id the click is ignored.
                if (personDetailResponseBean == null ||
                        personDetailResponseBean.getList() == null ||
                        TextUtils.isEmpty(personDetailResponseBean.getList().getPersonId())) {
                    return;
                }
                PersonDetailResponseBean.ListBean.PersonNewsBean obj1 = (PersonDetailResponseBean.ListBean.PersonNewsBean) o;
                Intent detailWebIntent = new Intent(mActivity, DetailWebActivity.class);
                // The web screen receives the news link, title and id, plus this person's id with
                // the relation type person.
                detailWebIntent.putExtra("detail_web_url", obj1.getLink());
                detailWebIntent.putExtra("detail_web_title", obj1.getTitle());
                detailWebIntent.putExtra("detail_web_news_id", obj1.getNewsId());
                detailWebIntent.putExtra("detail_web_relation_id", personDetailResponseBean.getList().getPersonId());
                detailWebIntent.putExtra("detail_web_relation_type", "person");
                mActivity.startActivity(detailWebIntent);
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            contentNewsViewChilds.setLayoutManager(linearLayoutManager);
            contentNewsViewChilds.setNestedScrollingEnabled(false);
            contentNewsViewChilds.setAdapter(adapter);
            contentNewsView.setVisibility(View.VISIBLE);
            contentNewsViewText.setText("全部(" + size + ")");
            // With more than three items the all button switches to the news tab through the
            // listener instead of opening a new screen; otherwise the button is hidden.
            if (size > 3) {
                contentNewsViewAll.setVisibility(View.VISIBLE);
                contentNewsViewAll.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        if (listener == null) {
                            return;
                        }
                        listener.onChangeTab("新闻");
                    }
                });
            } else {
                contentNewsViewAll.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the person's latest post with the total count, or hides the whole section when the
     * count is zero or negative.
     */
    private void setPublishData() {
        contentShareView.setVisibility(View.VISIBLE);
        // The count arrives as text; a value that is not a decimal integer makes parseInt throw
        // NumberFormatException.
        int count = Integer.parseInt(userPersonActivityResponseBean.getCount());
        if (count > 0) {
            contentShareView.setVisibility(View.VISIBLE);
            contentShareViewAll.setVisibility(View.VISIBLE);
            // Both the all button and the post row itself open the full share list through the
            // detail presenter.
            contentShareViewAll.setOnClickListener(v -> personDetailPresenter.showShareList());
            contentShareViewAllText.setText("全部(" + count + ")");
            contentShareViewChilds.setVisibility(View.VISIBLE);
            contentShareViewRoot.setVisibility(View.VISIBLE);
            contentShareViewRoot.setOnClickListener(v -> personDetailPresenter.showShareList());
            // Only the first entry is rendered, cast to DynamicsItemBean; a positive count is
            // relied on to mean the list holds at least that entry.
            DetailUtils.getDetailUtils().setDetailDynamic(mActivity, contentShareViewRootText, (DynamicsItemBean) userPersonActivityResponseBean.getList().get(0));
        } else {
            contentShareView.setVisibility(View.GONE);
        }
        // The title is set whether or not the section ends up visible.
        contentShareViewTitle.setText("他的发布");
    }

    /**
     * Renders three sections from the investment bean in turn: field tags, stage tags, and up to
     * three investment cases.
     */
    private void setInvestInfoData() {
        // Old tags are removed first so that a repeated call does not add the same tags twice.
        contentInvestRealmViewGroup.removeAllViews();
        String lingyu = personInvestInfoResponseBean.getList().getLingyu();
        if (!TextUtils.isEmpty(lingyu)) {
            contentInvestRealmView.setVisibility(View.VISIBLE);
            contentInvestRealmViewGroup.setVisibility(View.VISIBLE);
            // The bar is wrapped in a character class because split takes a regex, where a bare
            // bar would mean alternation. Example: A|B|C gives three tags, A||B gives A, an empty
            // tag and B, and trailing empty pieces are dropped by split.
            String[] split = lingyu.split("[|]");
            for (String s : split) {
                // Field tags are built clickable and open more results for their text; the stage
                // tags below are built with showClick false.
                contentInvestRealmViewGroup.addView(createTextView2(contentInvestRealmViewGroup, s, true));
            }
        } else {
            contentInvestRealmView.setVisibility(View.GONE);
        }
        String jieduan = personInvestInfoResponseBean.getList().getJieduan();
        contentInvestStageViewGroup.removeAllViews();
        if (!TextUtils.isEmpty(jieduan)) {
            contentInvestStageView.setVisibility(View.VISIBLE);
            contentInvestStageViewGroup.setVisibility(View.VISIBLE);
            String[] split1 = jieduan.split("[|]");
            for (String s : split1) {
                contentInvestStageViewGroup.addView(createTextView2(contentInvestStageViewGroup, s, false));
            }
        } else {
            contentInvestStageView.setVisibility(View.GONE);
        }
        // The case total comes from getCount rather than from the size of the tzanli list; it
        // drives both the header label and the three-row cut below.
        int count = Integer.parseInt(personInvestInfoResponseBean.getCount());
        if (count > 0) {
            contentTzCaseView.setVisibility(View.VISIBLE);
            contentTzCaseViewText.setText("全部(" + count + ")");
            DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mActivity, null, false, "person_tzcase");
            adapter.setOnItemClickListener((viewHolder, o, position) -> {
                // Null rows are ignored, and a case opens the project detail screen only if its
                // detail value is non-empty.
                if (o == null) {
                    return;
                }
                PersonInvestInfoResponseBean.ListBean.TzanliBean obj = (PersonInvestInfoResponseBean.ListBean.TzanliBean) o;
                if (!TextUtils.isEmpty(obj.getDetail())) {
                    Intent detailIntent = new Intent(mActivity, ProjectDetailActivity.class);
                    detailIntent.putExtra("detail", obj.getDetail());
                    mActivity.startActivity(detailIntent);
                }
            });
            // Example: a count of 8 shows rows 0 to 2 and the all button. With a count above three
            // the tzanli list must hold at least three items, or subList throws
            // IndexOutOfBoundsException.
            if (count > 3) {
                contentTzCaseViewAll.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        // The more-cases screen needs the person's id and name from the detail
                        // bean, so until that bean is set the click does nothing.
                        if (PersonIntroduceFragment.this.personDetailResponseBean == null ||
                                PersonIntroduceFragment.this.personDetailResponseBean.getList() == null ||
                                TextUtils.isEmpty(PersonIntroduceFragment.this.personDetailResponseBean.getList().getPersonId())) {
                            return;
                        }
                        // The event is recorded before the permission check, so it is logged even
                        // when checkPermission returns false and no screen opens.
                        AppDotUtil.getInstance().insertData("300073");
                        if (mActivity.checkPermission(SPrefUtils.loadAllPersonTzCase(mActivity))) {
                            Intent intent = new Intent(mActivity, DetailMoreActivity.class);
                            intent.putExtra("detail_more_type", "type_value_pcase");
                            intent.putExtra("detail_more_title", "人物投资案例");
                            intent.putExtra("detail_more_product", PersonIntroduceFragment.this.personDetailResponseBean.getList().getName());
                            intent.putExtra("detail_more_company", PersonIntroduceFragment.this.personDetailResponseBean.getList().getPersonId());
                            // The complete case list, not only the three rows shown, goes to the
                            // next screen through the static TempBigData.personCases list.
                            TempBigData.personCases.clear();
                            TempBigData.personCases.addAll(personInvestInfoResponseBean.getList().getTzanli());
                            mActivity.startActivity(intent);
                        }
                    }
                });
                adapter.setNewData(personInvestInfoResponseBean.getList().getTzanli().subList(0, 3));
                contentTzCaseViewAll.setVisibility(View.VISIBLE);
            } else {
                adapter.setNewData(personInvestInfoResponseBean.getList().getTzanli());
                contentTzCaseViewAll.setVisibility(View.GONE);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            contentTzCaseViewChilds.setLayoutManager(linearLayoutManager);
            contentTzCaseViewChilds.setAdapter(adapter);
            contentTzCaseView.setVisibility(View.VISIBLE);
            contentTzCaseViewChilds.setVisibility(View.VISIBLE);
        } else {
            contentTzCaseView.setVisibility(View.GONE);
        }
    }

    /**
     * Same layout as the investment cases, but here the count is the size of the case list itself,
     * so the header, the three-row cut and the list length come from one value.
     */
    private void setServiceCaseData() {
        int count = personFacaseResponseBean.getList().size();
        if (count > 0) {
            contentServiceCaseView.setVisibility(View.VISIBLE);
            contentServiceCaseViewText.setText("全部(" + count + ")");
            DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mActivity, null, false, "type_value_person_service_case");
            adapter.setOnItemClickListener((viewHolder, o, position) -> {
                // A row with a non-empty detail value opens ProjectDetailActivity with that value
                // as the detail extra.
                PersonFacaseResponseBean.ListBean obj = (PersonFacaseResponseBean.ListBean) o;
                if (!TextUtils.isEmpty(obj.getDetail())) {
                    Intent detailIntent = new Intent(mActivity, ProjectDetailActivity.class);
                    detailIntent.putExtra("detail", obj.getDetail());
                    mActivity.startActivity(detailIntent);
                }
            });
            if (count > 3) {
                contentServiceCaseViewAll.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        // Records its own event code, then opens the full list only when
                        // checkPermission accepts the value from SPrefUtils.loadAllPersonFaCase.
                        AppDotUtil.getInstance().insertData("300074");
                        if (mActivity.checkPermission(SPrefUtils.loadAllPersonFaCase(mActivity))) {
                            Intent detailIntent = new Intent(mActivity, DetailMoreActivity.class);
                            detailIntent.putExtra("detail_more_type", "type_value_person_service_case");
                            detailIntent.putExtra("detail_more_title", "服务案例");
                            // The full service case list reaches the next screen through
                            // TempBigData.personServiceCases, cleared first.
                            TempBigData.personServiceCases.clear();
                            TempBigData.personServiceCases.addAll(personFacaseResponseBean.getList());
                            mActivity.startActivity(detailIntent);
                        }
                    }
                });
                adapter.setNewData(personFacaseResponseBean.getList().subList(0, 3));
                contentServiceCaseViewAll.setVisibility(View.VISIBLE);
            } else {
                adapter.setNewData(personFacaseResponseBean.getList());
                contentServiceCaseViewAll.setVisibility(View.GONE);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            contentServiceCaseViewChilds.setLayoutManager(linearLayoutManager);
            contentServiceCaseViewChilds.setAdapter(adapter);
            contentServiceCaseView.setVisibility(View.VISIBLE);
            contentServiceCaseViewChilds.setVisibility(View.VISIBLE);
        } else {
            contentServiceCaseView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows business relations: the header count comes from getCount, while the three-row cut is
     * decided from the list size, so the two numbers can differ.
     */
    private void setPersonRegisterData() {
        int count = personRegisterResponseBean.getCount();
        if (count > 0) {
            PersonRoleAdapter adapter;
            if (personRegisterResponseBean.getList().size() > 3) {
                adapter = new PersonRoleAdapter(mActivity, personRegisterResponseBean.getList().subList(0, 3), false, "person_role_business");
                contentBusinessViewAll.setVisibility(View.VISIBLE);
            } else {
                adapter = new PersonRoleAdapter(mActivity, personRegisterResponseBean.getList(), false, "person_role_business");
                contentBusinessViewAll.setVisibility(View.GONE);
            }
            // A row click forwards that row's detail value and company name to
            // DetailUtils.toBusinessDetail.
            adapter.setOnItemClickListener((viewHolder, o, position) -> {
                PersonRegisterResponseBean.ListBean obj = (PersonRegisterResponseBean.ListBean) o;
                String detail = obj.getDetail();
                DetailUtils.getDetailUtils().toBusinessDetail(mActivity, detail, obj.getCompany());
            });
            contentBusinessViewAll.setVisibility(View.VISIBLE);
            contentBusinessViewAll.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    // The relations screen needs the person's name, used to build a title such as
                    // X的商业关系, and the uniq hid; if either is missing the click is ignored.
                    if (personDetailResponseBean == null ||
                            personDetailResponseBean.getList() == null ||
                            TextUtils.isEmpty(personDetailResponseBean.getList().getName()) ||
                            TextUtils.isEmpty(personDetailResponseBean.getList().getUniqHid())) {
                        return;
                    }
                    AppDotUtil.getInstance().insertData("300075");
                    Intent intent = new Intent(mActivity, PersonRoleActivity.class);
                    intent.putExtra("title", personDetailResponseBean.getList().getName() + "的商业关系");
                    intent.putExtra("uniq_hid", personDetailResponseBean.getList().getUniqHid());
                    mActivity.startActivity(intent);
                }
            });
            contentBusinessViewAllText.setText("全部(" + count + ")");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            contentBusinessViewChilds.setLayoutManager(linearLayoutManager);
            contentBusinessView.setVisibility(View.VISIBLE);
            contentBusinessViewChilds.setAdapter(adapter);
        } else {
            contentBusinessView.setVisibility(View.GONE);
        }
    }

    /**
     * Contract callback with the related-person result; null or empty data returns early and
     * leaves the section as it was.
     */
    @Override
    public void setRelativePerson(RelativePersonBean data) {
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            return;
        }
        RelativePersonViewAllText.setText("全部(" + data.getList().size() + ")");
        RelativePersonView.setVisibility(View.VISIBLE);
        // Example: five people give 全部(5), a visible all button and three rendered rows; exactly
        // three people show all three rows with the button hidden.
        RelativePersonViewAll.setVisibility(data.getList().size() > 3 ? View.VISIBLE : View.GONE);
        // The all button passes the whole data object, not only the rows shown, to
        // RelativePersonActivity.
        RelativePersonViewAll.setOnClickListener(v -> RelativePersonActivity.toMe(mActivity, null, data));
        RelativePersonViewChilds.setItemAnimator(null);
        RelativePersonViewChilds.setLayoutManager(new LinearLayoutManager(mActivity));
        // A new adapter is made on each call and given a single holder helper that renders the
        // rows into detail_member_item through RelativePersonRender.
        CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter();
        RelativePersonViewChilds.setAdapter(adapter);
        RelativePersonViewChilds.setNestedScrollingEnabled(false);
        List<RelativePersonBean.ListBean> list = data.getList().size() > 3 ? data.getList().subList(0, 3) : data.getList();
        adapter.addListData(new CommonHolderHelper(1, R.layout.detail_member_item, list, new RelativePersonRender()));
    }

    /**
     * Pixel values converted from 16dp and 32dp in onActivityCreated, used for the title-row
     * padding of every section; the share section and the three experience sections also reuse
     * leftPadding as their bottom padding.
     */
    private int leftPadding;
    private int topPadding;

    /**
     * Views of the share section, captured by contentShareView and written later by
     * setPublishData.
     */
    TextView contentShareViewTitle;
    LinearLayout contentShareView;
    ConstraintLayout contentShareViewAll;
    TextView contentShareViewAllText;
    RecyclerView contentShareViewChilds;
    ConstraintLayout contentShareViewRoot;
    TextView contentShareViewRootText;

    /**
     * Inflates the share section without a parent, so the layout's root params are dropped and
     * addView in initView supplies defaults, then keeps references to its title, all button, count
     * label, list and single post row.
     */
    private View contentShareView() {
        contentShareView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentShareViewTitle = contentShareView.findViewById(R.id.detail_title_text);
        // The section root loses its own padding and the title's parent row gets the shared
        // padding, which keeps the sections aligned with one another.
        contentShareView.setPadding(0, 0, 0, 0);
        ((ViewGroup) contentShareViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, leftPadding);
        contentShareViewAll = contentShareView.findViewById(R.id.detail_title_all);
        contentShareViewAllText = contentShareView.findViewById(R.id.detail_title_all_text);
        // The all button starts visible; setPublishData later decides whether the whole section
        // stays on screen.
        contentShareViewAll.setVisibility(View.VISIBLE);
        contentShareViewChilds = contentShareView.findViewById(R.id.detail_horizontal_content);
        contentShareViewRoot = contentShareView.findViewById(R.id.dynamic_view);
        contentShareViewRootText = contentShareView.findViewById(R.id.dynamic_desc);
        return contentShareView;
    }

    TextView contentIntroduceViewTitle;
    LinearLayout contentIntroduceView;
    ExpandTextView contentIntroduceViewDesc;

    /**
     * Builds the introduction section; the expandable text is sized against the full display width
     * and limited to six lines.
     */
    private View contentIntroduceView() {
        contentIntroduceView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_introduce, null);
        contentIntroduceViewTitle = contentIntroduceView.findViewById(R.id.detail_title_text);
        contentIntroduceView.setPadding(0, 0, 0, 0);
        ((ViewGroup) contentIntroduceViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentIntroduceViewTitle.setText("自我介绍");
        contentIntroduceViewDesc = contentIntroduceView.findViewById(R.id.detail_introduce_desc);
        contentIntroduceViewDesc.initWidth(BasicUtils.getBasicUtils().displayWidth());
        contentIntroduceViewDesc.setMaxLines(6);
        return contentIntroduceView;
    }

    TextView contentInvestRealmViewTitle;
    LinearLayout contentInvestRealmView;
    ConstraintLayout contentInvestRealmViewAll;
    TextView contentInvestRealmViewText;
    FlowViewGroup contentInvestRealmViewGroup;

    /**
     * Builds the investment field section around a FlowViewGroup that receives one tag view per
     * field from setInvestInfoData.
     */
    private View contentInvestRealmView() {
        contentInvestRealmView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_portrait, null);
        contentInvestRealmViewTitle = contentInvestRealmView.findViewById(R.id.detail_title_text);
        contentInvestRealmView.setPadding(0, 0, 0, 0);
        ((ViewGroup) contentInvestRealmViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentInvestRealmViewTitle.setText("投资领域");
        contentInvestRealmViewAll = contentInvestRealmView.findViewById(R.id.detail_title_all);
        contentInvestRealmViewText = contentInvestRealmView.findViewById(R.id.detail_title_all_text);
        contentInvestRealmViewGroup = contentInvestRealmView.findViewById(R.id.detail_portrait_flex);
        return contentInvestRealmView;
    }

    TextView contentInvestStageViewTitle;
    LinearLayout contentInvestStageView;
    ConstraintLayout contentInvestStageViewAll;
    TextView contentInvestStageViewText;
    FlowViewGroup contentInvestStageViewGroup;

    /**
     * Same layout and wiring as the field section, titled for investment stages; its tags are
     * added without click handling.
     */
    private View contentInvestStageView() {
        contentInvestStageView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_portrait, null);
        contentInvestStageViewTitle = contentInvestStageView.findViewById(R.id.detail_title_text);
        contentInvestStageView.setPadding(0, 0, 0, 0);
        ((ViewGroup) contentInvestStageViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentInvestStageViewTitle.setText("主投阶段");
        contentInvestStageViewAll = contentInvestStageView.findViewById(R.id.detail_title_all);
        contentInvestStageViewText = contentInvestStageView.findViewById(R.id.detail_title_all_text);
        contentInvestStageViewGroup = contentInvestStageView.findViewById(R.id.detail_portrait_flex);
        return contentInvestStageView;
    }

    TextView contentTzCaseViewTitle;
    LinearLayout contentTzCaseView;
    ConstraintLayout contentTzCaseViewAll;
    TextView contentTzCaseViewText;
    RecyclerView contentTzCaseViewChilds;

    /**
     * Investment case section: a title row with an all button and count label above a
     * RecyclerView, all filled by setInvestInfoData.
     */
    private View contentTzCaseView() {
        contentTzCaseView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentTzCaseViewTitle = contentTzCaseView.findViewById(R.id.detail_title_text);
        contentTzCaseView.setPadding(0, 0, 0, 0);
        ((ViewGroup) contentTzCaseViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentTzCaseViewTitle.setText("投资案例");
        contentTzCaseViewAll = contentTzCaseView.findViewById(R.id.detail_title_all);
        contentTzCaseViewText = contentTzCaseView.findViewById(R.id.detail_title_all_text);
        contentTzCaseViewChilds = contentTzCaseView.findViewById(R.id.detail_horizontal_content);
        return contentTzCaseView;
    }

    TextView contentServiceCaseViewTitle;
    LinearLayout contentServiceCaseView;
    ConstraintLayout contentServiceCaseViewAll;
    TextView contentServiceCaseViewText;
    RecyclerView contentServiceCaseViewChilds;

    /**
     * Service case section on the same horizontal layout, filled by setServiceCaseData.
     */
    private View contentServiceCaseView() {
        contentServiceCaseView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentServiceCaseViewTitle = contentServiceCaseView.findViewById(R.id.detail_title_text);
        contentServiceCaseView.setPadding(0, 0, 0, 0);
        ((ViewGroup) contentServiceCaseViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentServiceCaseViewTitle.setText("服务案例");
        contentServiceCaseViewAll = contentServiceCaseView.findViewById(R.id.detail_title_all);
        contentServiceCaseViewText = contentServiceCaseView.findViewById(R.id.detail_title_all_text);
        contentServiceCaseViewChilds = contentServiceCaseView.findViewById(R.id.detail_horizontal_content);
        return contentServiceCaseView;
    }

    TextView contentBusinessViewTitle;
    LinearLayout contentBusinessView;
    ConstraintLayout contentBusinessViewAll;
    TextView contentBusinessViewAllText;
    RecyclerView contentBusinessViewChilds;

    /**
     * Business relation section on the same layout, filled by setPersonRegisterData.
     */
    private View contentBusinessView() {
        contentBusinessView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentBusinessViewTitle = contentBusinessView.findViewById(R.id.detail_title_text);
        contentBusinessView.setPadding(0, 0, 0, 0);
        ((ViewGroup) contentBusinessViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentBusinessViewTitle.setText("商业关系");
        contentBusinessViewAll = contentBusinessView.findViewById(R.id.detail_title_all);
        contentBusinessViewAllText = contentBusinessView.findViewById(R.id.detail_title_all_text);
        contentBusinessViewChilds = contentBusinessView.findViewById(R.id.detail_horizontal_content);
        return contentBusinessView;
    }

    TextView contentExperienceWorkViewTitle;
    LinearLayout contentExperienceWorkView;
    RecyclerView contentExperienceWorkViewChilds;

    /**
     * Work experience section holding only a title and a list, with no all button reference kept.
     */
    private View contentExperienceWorkView() {
        contentExperienceWorkView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentExperienceWorkViewTitle = contentExperienceWorkView.findViewById(R.id.detail_title_text);
        contentExperienceWorkView.setPadding(0, 0, 0, 0);
        ((ViewGroup) contentExperienceWorkViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, leftPadding);
        contentExperienceWorkViewTitle.setText("工作经历");
        contentExperienceWorkViewChilds = contentExperienceWorkView.findViewById(R.id.detail_horizontal_content);
        return contentExperienceWorkView;
    }

    TextView contentExperienceEduViewTitle;
    LinearLayout contentExperienceEduView;
    RecyclerView contentExperienceEduViewChilds;

    /**
     * Education section with the same shape as the work section.
     */
    private View contentExperienceEduView() {
        contentExperienceEduView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentExperienceEduViewTitle = contentExperienceEduView.findViewById(R.id.detail_title_text);
        contentExperienceEduView.setPadding(0, 0, 0, 0);
        ((ViewGroup) contentExperienceEduViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, leftPadding);
        contentExperienceEduViewTitle.setText("教育经历");
        contentExperienceEduViewChilds = contentExperienceEduView.findViewById(R.id.detail_horizontal_content);
        return contentExperienceEduView;
    }

    TextView contentExperienceWinViewTitle;
    LinearLayout contentExperienceWinView;
    RecyclerView contentExperienceWinViewChilds;
    ConstraintLayout contentExperienceWinViewAll;
    TextView contentExperienceWinViewAllText;

    /**
     * Award section; unlike work and education it keeps the all button and its label, which
     * updateExpWinView uses for the count and the more-awards screen.
     */
    private View contentExperienceWinView() {
        contentExperienceWinView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentExperienceWinViewTitle = contentExperienceWinView.findViewById(R.id.detail_title_text);
        contentExperienceWinView.setPadding(0, 0, 0, 0);
        ((ViewGroup) contentExperienceWinViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, leftPadding);
        contentExperienceWinViewTitle.setText("获奖经历");
        contentExperienceWinViewChilds = contentExperienceWinView.findViewById(R.id.detail_horizontal_content);
        contentExperienceWinViewAll = contentExperienceWinView.findViewById(R.id.detail_title_all);
        contentExperienceWinViewAllText = contentExperienceWinView.findViewById(R.id.detail_title_all_text);
        return contentExperienceWinView;
    }

    TextView RelativePersonViewTitle;
    LinearLayout RelativePersonView;
    ConstraintLayout RelativePersonViewAll;
    TextView RelativePersonViewAllText;
    RecyclerView RelativePersonViewChilds;

    /**
     * Related-person section, filled by setRelativePerson once the lookup result is delivered.
     */
    private View contentRelativePerson() {
        RelativePersonView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        RelativePersonViewTitle = RelativePersonView.findViewById(R.id.detail_title_text);
        RelativePersonViewTitle.setText("相关人物");
        ((ViewGroup) RelativePersonViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        RelativePersonView.setPadding(0, 0, 0, 0);
        RelativePersonViewAll = RelativePersonView.findViewById(R.id.detail_title_all);
        RelativePersonViewAllText = RelativePersonView.findViewById(R.id.detail_title_all_text);
        RelativePersonViewChilds = RelativePersonView.findViewById(R.id.detail_horizontal_content);
        return RelativePersonView;
    }

    TextView contentNewsViewTitle;
    LinearLayout contentNewsView;
    ConstraintLayout contentNewsViewAll;
    TextView contentNewsViewText;
    RecyclerView contentNewsViewChilds;

    /**
     * News section; its all button switches tabs through OnChangeTabListener rather than opening a
     * screen.
     */
    private View contentNewsView() {
        contentNewsView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentNewsViewTitle = contentNewsView.findViewById(R.id.detail_title_text);
        contentNewsView.setPadding(0, 0, 0, 0);
        ((ViewGroup) contentNewsViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentNewsViewTitle.setText("相关新闻");
        contentNewsViewAll = contentNewsView.findViewById(R.id.detail_title_all);
        contentNewsViewText = contentNewsView.findViewById(R.id.detail_title_all_text);
        contentNewsViewChilds = contentNewsView.findViewById(R.id.detail_horizontal_content);
        return contentNewsView;
    }

    /**
     * Inflates one tag with the flow group as parent but not attached, so the group's layout
     * params apply and the caller adds the view itself. Clickable tags get their own background
     * and text color and pass their text to personDetailPresenter.showMoreField.
     */
    private TextView createTextView2(FlowViewGroup flowViewGroup, String s, boolean showClick) {
        TextView view = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.tags_text, flowViewGroup, false);
        view.setText(s);
        if (showClick) {
            view.setBackgroundResource(R.drawable.company_detail_tag_add);
            view.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            view.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    personDetailPresenter.showMoreField(s);
                }
            });
        }
        return view;
    }

    /**
     * Hands the base class the related-person presenter, the one received in setPresenter.
     */
    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * The only place the presenter field is assigned; setBaseData depends on it.
     */
    @Override
    public void setPresenter(RelativePersonContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Sets the target for the news all button; a null listener turns that button into a no-op.
     */
    public void setListener(OnChangeTabListener listener) {
        this.listener = listener;
    }

    public void setPersonDetailPresenter(PersonDetailContract.Presenter personDetailPresenter) {
        this.personDetailPresenter = personDetailPresenter;
    }

    /**
     * Asks the host to switch to the tab with the given label; this fragment passes 新闻 from the
     * news section.
     */
    public interface OnChangeTabListener {
        void onChangeTab(String label);
    }
}
