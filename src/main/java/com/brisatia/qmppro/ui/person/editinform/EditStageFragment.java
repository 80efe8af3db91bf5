/*
 * Lets the user pick funding-stage tags from a fixed list and returns them as one pipe-joined
 * string. Two grids share backing lists: tapping a tag in one grid moves it to the other, and
 * showDataChanged refreshes both adapters and toggles the two empty-state labels. Setup runs on
 * the first onResume in a set order. Views and adapters come first, then the fixed tag list, then
 * the presenter reads the arguments and calls back initOldValue to preselect earlier choices. On
 * submit the chosen tags are joined and handed to the presenter, which later calls setResultIntent
 * to close the host activity.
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
import com.brisatia.qmppro.ui.adapter.GridViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择阶段
 */
public class EditStageFragment extends BaseFragment implements EditInformContract.EditStageView {
    @BindView(R.id.edit_inform_tag)
    LinearLayout tagContent;
    private EditInformContract.EditStagePresenter mPresenter;

    /**
     * The presenter's constructor calls setPresenter on this fragment, so the new presenter
     * becomes reachable through mPresenter without being stored here.
     */
    public static EditStageFragment newInstance(Bundle bundle) {
        EditStageFragment fragment = new EditStageFragment();
        fragment.setArguments(bundle);
        new EditStagePresenter(fragment);
        return fragment;
    }

    private Context context;

    @BindView(R.id.edit_inform_tag_content1)
    GridView tagChoosed;

    @BindView(R.id.edit_inform_tag_content2)
    GridView tagUnChoosed;

    @BindView(R.id.edit_inform_tag_nochoose)
    TextView tagNoChoosed;

    @BindView(R.id.edit_inform_tag_text)
    TextView tagText;

    @BindView(R.id.edit_inform_tag_choose_all)
    TextView tagChoosedAll;

    /**
     * Tags currently selected, in the order they were picked; backs the upper grid through
     * choosedAdapter.
     */
    private List<String> choosed = new ArrayList<>();
    /**
     * Tags still available to pick; backs the lower grid. It starts as a copy of allTags and loses
     * each tag that moves into choosed.
     */
    private List<String> noChoosed = new ArrayList<>();
    /**
     * The fixed tag list; a deselected tag returns to noChoosed only if it appears here.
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
    public void setPresenter(EditInformContract.EditStagePresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A null context marks the first resume, so list filling and the presenter call happen
        // once; a later resume would otherwise append the tag list again. initView must run before
        // initData because showDataChanged dereferences both adapters.
        if (context == null) {
            context = getContext();
            initView();
            initData();

            tagContent.setVisibility(android.view.View.VISIBLE);

            mPresenter.setExtras(requireArguments());
        }
    }

    @Override
    public void setSubmitClick() {
        // Appends a pipe after each chosen tag, then deletes the last character: ["A轮", "B轮"]
        // becomes "A轮|B轮|" and is sent as "A轮|B轮". An empty selection stops with a toast before
        // the delete, which would otherwise run on an empty buffer.
        StringBuffer sb = new StringBuffer();
        for (String news : choosed) {
            sb.append(news).append("|");
        }
        if (sb.length() == 0) {
            Toast.makeText(getContext(), "所选内容为空, 请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.reayStageValue(sb.delete(sb.length() - 1, sb.length()).toString());
    }

    @Override
    public void setResultIntent(Intent intent, int resultCode) {
        getActivity().setResult(resultCode, intent);
        getActivity().finish();
    }

    @Override
    public void initOldValue(String oldValue) {
        if (!TextUtils.isEmpty(oldValue)) {
            // The pattern "[|]" matches a literal pipe, since a bare "|" is regex alternation.
            // Each stored tag is added to choosed. remove drops its first copy from noChoosed and
            // does nothing for a tag outside the fixed list, which is still shown as selected.
            for (String news : oldValue.split("[|]")) {
                choosed.add(news);
                noChoosed.remove(news);
            }
        }
        showDataChanged();
    }

    private void initView() {
        choosedAdapter = new GridViewAdapter(getContext(), choosed, true);
        tagChoosed.setAdapter(choosedAdapter);
        // A tapped selected tag goes back to the front of the available grid only if it is one of
        // the fixed tags, so a tag that came only from the old value disappears once deselected.
        tagChoosed.setOnItemClickListener((parent, view, position, id) -> {
            String news = choosed.get(position);
            choosed.remove(position);
            if (allTags.contains(news)) {
                noChoosed.add(0, news);
            }
            showDataChanged();
        });

        noChoosedAdapter = new GridViewAdapter(getContext(), noChoosed, false);
        tagUnChoosed.setAdapter(noChoosedAdapter);
        // A tapped available tag is appended to the end of the selection.
        tagUnChoosed.setOnItemClickListener((parent, view, position, id) -> {
            String news = noChoosed.get(position);
            noChoosed.remove(position);
            choosed.add(news);
            showDataChanged();
        });

        showDataChanged();
    }

    private void initData() {
        allTags.add("种子轮");
        allTags.add("天使轮");
        allTags.add("Pre-A轮");
        allTags.add("A轮");
        allTags.add("A+轮");
        allTags.add("Pre-B轮");
        allTags.add("B轮");
        allTags.add("B+轮");
        allTags.add("C轮");
        allTags.add("C+轮");
        allTags.add("D~Pre-IPO轮");

        for (String news : allTags) {
            noChoosed.add(news);
        }

        showDataChanged();
    }

    /**
     * Both adapters read the lists directly, so each list change must be followed by this call.
     * tagNoChoosed shows when choosed is empty and tagChoosedAll when noChoosed is empty.
     */
    private void showDataChanged() {
        choosedAdapter.notifyDataSetChanged();
        noChoosedAdapter.notifyDataSetChanged();

        if (choosed.size() == 0) {
            tagNoChoosed.setVisibility(android.view.View.VISIBLE);
        } else {
            tagNoChoosed.setVisibility(android.view.View.GONE);
        }
        if (noChoosed.size() == 0) {
            tagChoosedAll.setVisibility(android.view.View.VISIBLE);
        } else {
            tagChoosedAll.setVisibility(android.view.View.GONE);
        }
    }

}
