/*
 * Shows a person's news items in a RecyclerView, with an AddNews header inserted above the list.
 * setData keeps the name and response bean and renders them at once if the view exists; otherwise
 * onActivityCreated renders them after the view is built. Rendering builds a fresh adapter from
 * the bean's person news list, and tapping an item opens DetailWebActivity with the item's link,
 * title and news id and the person id. The header's callback casts the host to
 * PersonDetailActivity and calls refreshNews, so the fragment must be hosted by that activity.
 */
package com.brisatia.qmppro.ui.detail.person.child;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.ui.detail.AddNews;
import com.brisatia.qmppro.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.detail_web.DetailWebActivity;

import java.util.ArrayList;
import java.util.List;

public class PersonNewsFragment extends CommonFragment<CommonToMeBuilder> {
    RecyclerView recycler_data;
    List<PersonDetailResponseBean.ListBean.PersonNewsBean> data = new ArrayList<>();
    DetailChildVerticalAdapter adapter;
    PersonDetailResponseBean personDetailResponseBean;
    AddNews addNews;
    String name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_news, container, false);
        recycler_data = view.findViewById(R.id.recycler_data);

        LinearLayout root = view.findViewById(R.id.root);

        // The callback ignores its four arguments and relies on the host being a
        // PersonDetailActivity; any other host makes the cast throw ClassCastException when the
        // callback fires.
        addNews = new AddNews(getActivity(), getChildFragmentManager(), "", (name, type, ticket, device) -> {
            ((PersonDetailActivity) getActivity()).refreshNews();
        });
        // Index 0 puts the header above the recycler inside the root layout, stretched to full
        // width.
        root.addView(addNews.getView(), 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If setData ran before the view existed, the stored bean is rendered here, with the header.
        initView();
        if (personDetailResponseBean != null) {
            addNews.setName(name, "person", personDetailResponseBean.getList().getTicket());
        }
    }

    public void setData(String name, PersonDetailResponseBean personDetailResponseBean) {
        this.name = name;
        this.personDetailResponseBean = personDetailResponseBean;
        // Before onCreateView the recycler is null, so only the name and bean are kept and
        // onActivityCreated renders them later.
        if (recycler_data == null) {
            return;
        }
        initView();
        // Unlike onActivityCreated, nothing checks for null here, so the bean and its getList()
        // must be non-null once the view exists.
        addNews.setName(name, "person", personDetailResponseBean.getList().getTicket());
    }

    private void initView() {
        // Each call installs a new layout manager and a new adapter, so calling setData again
        // replaces the list rather than updating it.
        recycler_data.setLayoutManager(new LinearLayoutManager(mActivity));
        if (personDetailResponseBean == null) {
            // With no bean yet, an empty list is shown with no empty view and no click handling.
            adapter = new DetailChildVerticalAdapter(mActivity, new ArrayList<>(), false, "person_news");
            recycler_data.setAdapter(adapter);
        } else {
            adapter = new DetailChildVerticalAdapter(mActivity, personDetailResponseBean.getList().getPersonNews(), false, "person_news");

            //点击后打开新闻详情
            adapter.setOnItemClickListener((viewHolder, o, position) -> {
                // The listener reads the field when the item is tapped, so it uses the latest
                // bean; taps do nothing while the person id is empty.
                if (personDetailResponseBean != null && personDetailResponseBean.getList() != null && !TextUtils.isEmpty(personDetailResponseBean.getList().getPersonId())) {
                    // The adapter's items are assumed to be PersonNewsBean; this cast fails for
                    // any other type.
                    PersonDetailResponseBean.ListBean.PersonNewsBean bean = (PersonDetailResponseBean.ListBean.PersonNewsBean) o;
                    Intent intent = new Intent(mActivity, DetailWebActivity.class);
                    intent.putExtra("detail_web_url", bean.getLink());
                    intent.putExtra("detail_web_title", bean.getTitle());
                    intent.putExtra("detail_web_news_id", bean.getNewsId());
                    intent.putExtra("detail_web_relation_id", personDetailResponseBean.getList().getPersonId());
                    intent.putExtra("detail_web_relation_type", "person");
                    mActivity.startActivity(intent);
                }
            });

            // This view is shown when the person news list is empty; because it is inflated with a
            // null parent, its layout params are set by hand on the next line.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_value, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adapter.setEmptyView(view);
            recycler_data.setAdapter(adapter);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        // The fragment needs no presenter, so none is returned.
        return null;
    }
}
