/*
 * Lets the user pick investment fields in two grids, chosen above and unchosen below, a tap moving
 * a tag from one grid to the other. On the first resume it builds the grids and hands its
 * arguments to the presenter, which calls back initOldValue with the saved value and setRealmData
 * with the server's tags. choosed and noChoosed are the lists given to the two grid adapters; each
 * change edits them and then showDataChanged refreshes both grids. Saving passes the joined choice
 * to the presenter, whose Intent ends the screen.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.ui.adapter.GridViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择投资领域: the same tag grids as EditStageFragment, with the server's first-level tags
 * (Tag/getOneLevelTag) to choose from.
 */
public class EditRealmFragment extends BaseFragment implements EditInformContract.EditRealmView {
    @BindView(R.id.edit_inform_tag)
    LinearLayout tagContent;
    private EditInformContract.EditRealmPresenter mPresenter;

    /**
     * Constructing the presenter calls back setPresenter on this fragment.
     */
    public static EditRealmFragment newInstance(Bundle bundle) {
        EditRealmFragment fragment = new EditRealmFragment();
        fragment.setArguments(bundle);
        // Created here, before attaching, so mPresenter is set before onResume first uses it.
        new EditRealmPresenter(fragment);
        return fragment;
    }

    /**
     * Doubles as the first-resume flag: null until the first onResume sets it, so later resumes
     * skip setup.
     */
    private Context context;

    @BindView(R.id.edit_inform_tag_content1)
    GridView tagChoosed;

    @BindView(R.id.edit_inform_tag_content2)
    GridView tagUnChoosed;

    @BindView(R.id.edit_inform_tag_nochoose)
    TextView tagNoChoosed;

    @BindView(R.id.edit_inform_tag_choose_all)
    TextView tagChoosedAll;

    private List<String> choosed = new ArrayList<>();
    private List<String> noChoosed = new ArrayList<>();
    /**
     * Every tag the server offered; decides whether a removed tag returns to the unchosen grid.
     */
    private List<String> allTags = new ArrayList<>();
    private GridViewAdapter choosedAdapter;
    private GridViewAdapter noChoosedAdapter;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_inform, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setPresenter(EditInformContract.EditRealmPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set up once per fragment instance: setExtras shows the old value, then asks for the tags.
        if (context == null) {
            context = getContext();
            // initView must run before setExtras, because the presenter's callbacks call
            // showDataChanged, which needs both adapters.
            initView();
            tagContent.setVisibility(View.VISIBLE);
            mPresenter.setExtras(requireArguments());
        }
    }

    /**
     * Saves the chosen fields joined by "|".
     */
    public void setSubmitClick() {
        if (choosed.isEmpty()) {
            Toast.makeText(getContext(), "所选内容为空, 请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.readyRealmValue(TextUtils.join("|", choosed));
    }

    @Override
    public void setResultIntent(Intent intent, int resultCode) {
        getActivity().setResult(resultCode, intent);
        getActivity().finish();
    }

    @Override
    public void initOldValue(String oldValue) {
        if (!TextUtils.isEmpty(oldValue)) {
            // split takes a regex, so the pipe is bracketed; "A|B" gives A and B, and each is
            // added even if it is already chosen.
            for (String news : oldValue.split("[|]")) {
                choosed.add(news);
            }
        }
        showDataChanged();
    }

    /**
     * The tags to choose from: those not chosen yet go to the unchosen grid.
     */
    @Override
    public void setRealmData(List<ShowUserHangyeResponseBean> list) {
        // Clearing first lets a repeated reply replace these lists instead of adding to them;
        // chosen tags stay.
        allTags.clear();
        noChoosed.clear();
        for (ShowUserHangyeResponseBean bean : list) {
            allTags.add(bean.getName());
            // Example: old value "A", server tags A, B and C: allTags gets all three, and the
            // unchosen grid gets B and C.
            if (!choosed.contains(bean.getName())) {
                noChoosed.add(bean.getName());
            }
        }
        showDataChanged();
    }

    private void initView() {
        choosedAdapter = new GridViewAdapter(getContext(), choosed, true);
        tagChoosed.setAdapter(choosedAdapter);
        tagChoosed.setOnItemClickListener((parent, view, position, id) -> {
            String news = choosed.remove(position);
            // Only the server's tags go back to the unchosen grid.
            if (allTags.contains(news)) {
                // Inserted at index 0, so a tag just taken off the chosen grid appears first in
                // the unchosen one.
                noChoosed.add(0, news);
            }
            showDataChanged();
        });

        noChoosedAdapter = new GridViewAdapter(getContext(), noChoosed, false);
        tagUnChoosed.setAdapter(noChoosedAdapter);
        tagUnChoosed.setOnItemClickListener((parent, view, position, id) -> {
            // Appended, so the saved order follows the order of taps after any old values.
            choosed.add(noChoosed.remove(position));
            showDataChanged();
        });

        showDataChanged();
    }

    /**
     * tagNoChoosed shows when nothing is chosen, tagChoosedAll when every tag is chosen.
     */
    private void showDataChanged() {
        choosedAdapter.notifyDataSetChanged();
        noChoosedAdapter.notifyDataSetChanged();
        tagNoChoosed.setVisibility(choosed.isEmpty() ? View.VISIBLE : View.GONE);
        // allTags must be non-empty, so before the tags arrive the "all chosen" note stays hidden
        // even though noChoosed is empty.
        tagChoosedAll.setVisibility(noChoosed.isEmpty() && !allTags.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
