/*
 * Shows a search box and a result list for looking up projects or institutions, letting the user
 * pick a match or keep the typed text when nothing is found. newInstance attaches a new
 * EditSerachProjectPresenter, which calls back setPresenter, so mPresenter exists before any
 * lifecycle method runs. On the first resume the fragment sets up the list and passes its
 * arguments to the presenter. From then on the presenter drives it through setAdapter, noResult,
 * setResultData and newStartActivityForResult, and every search from the header box goes to the
 * presenter's searchData.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CreateHeadSearchSureView;
import com.brisatia.qmppro.ui.search.details.SearchRecycleAdapter;

public class EditSearchProjectFragment extends BaseFragment implements EditInformContract.EditSearchProjectView {
    // 项目和机构的新增，搜索

    @BindView(R.id.edit_inform_search)
    LinearLayout searchContent;
    @BindView(R.id.edit_inform_search_recycler)
    RecyclerView searchRecycle;
    /**
     * Not bound from the layout: it is assigned only when createHeadView2 inflates the second
     * header, so it stays null until setAdapter has run.
     */
    TextView searchNoResult;

    private EditInformContract.EditSearchProjectPresenter mPresenter;

    private Context context;

    /**
     * Passed to the search header when it is built, and overwritten on each submit or search tap.
     */
    private String searchText = "";

    public static EditSearchProjectFragment newInstance(Bundle bundle) {
        EditSearchProjectFragment fragment = new EditSearchProjectFragment();
        fragment.setArguments(bundle);
        new EditSerachProjectPresenter(fragment);
        return fragment;
    }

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
    public void setPresenter(EditInformContract.EditSearchProjectPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // context doubles as a first-run marker. The list setup and setExtras happen only on the
        // first resume, so returning to this fragment does not rebuild the adapter or reapply the
        // arguments.
        if (context == null) {
            context = getContext();
            searchContent.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            searchRecycle.setLayoutManager(layoutManager);
            mPresenter.setExtras(requireArguments());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setAdapter(SearchRecycleAdapter adapter) {
        // Adding the headers here is what creates searchNoResult, which the presenter relies on
        // when it calls setNoResultSubmit right after setAdapter.
        adapter.addHeaderView(createHeadView());
        adapter.addHeaderView(createHeadView2());
        searchRecycle.setAdapter(adapter);
    }

    @Override
    public void setNoResultSubmit() {
        searchNoResult.setOnClickListener(v -> mPresenter.touchNoResult());
    }

    @Override
    public void noResult(String value) {
        if (!TextUtils.isEmpty(value)) {
            String str = "\"" + value + "\"";
            String text = "未找到，填入" + str;
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.text_color));
            // The fixed prefix before the quoted value is six characters long, so the color span
            // starts at the opening quote and runs to the end. For value abc the text is 11
            // characters and the span covers indices 6 to 11.
            ssb.setSpan(span, 6, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            searchNoResult.setText(ssb);
            searchNoResult.setVisibility(View.VISIBLE);
        } else {
            // An empty or null value hides the row; the presenter passes null whenever a page of
            // results arrives.
            searchNoResult.setVisibility(View.GONE);
        }
    }

    @Override
    public void setResultData(Intent intent) {
        // Returns the intent with result code 101 and closes the host activity, ending the edit
        // screen.
        mActivity.setResult(101, intent);
        mActivity.finish();
    }

    @Override
    public void newStartActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * The sure and search callbacks do the same thing: store the text, hide the keyboard, and
     * start a fresh search from page one.
     */
    private View createHeadView() {
        return new CreateHeadSearchSureView(mActivity).setHint("请输入项目")
                .setText(searchText)
                .setOnSureListener(s -> {
                    searchText = s;
                    hideInput(searchRecycle);
                    mPresenter.searchData(searchText);
                })
                .setOnSearchClickListener(s -> {
                    searchText = s;
                    hideInput(searchRecycle);
                    mPresenter.searchData(searchText);
                })
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus) {
                        hideInput(searchRecycle);
                    }
                })
                .setOnAfterTextChangeListener(s -> {

                })
                .show();
    }

    private View createHeadView2() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.header_edit_inform, null);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants, so the header fills the width
        // and wraps its content height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        view.setLayoutParams(params);
        searchNoResult = view.findViewById(R.id.edit_inform_search_no_result);
        searchNoResult.setVisibility(View.GONE);
        return view;
    }

}
