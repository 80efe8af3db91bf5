/*
 * Runs the search bar and switches the area below it between a history fragment and a result
 * fragment. While isShowTips is true, typing asks the presenter for tips and lists them under the
 * bar. Submitting the text, choosing a tip or choosing a history item turns tips off, shows
 * results and saves the keyword into a comma-separated history kept in shared preferences.
 * Clearing the text turns tips back on and shows history again. setPresenter must run before the
 * user types, because onTextChanged calls the presenter without a null check.
 */
package com.brisatia.qmppro.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.search.all.SearchItemAllFragment;
import com.brisatia.qmppro.ui.search.all.SearchItemAllPresenterImpl;
import com.brisatia.qmppro.ui.search.history.SearchHistoryFragment;
import com.brisatia.qmppro.ui.search.history.SearchHistoryPresenterImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchRootFragment extends BaseFragment implements SearchContract.View {

    /**
     * Upper bound on the number of stored history keywords, counting the one just searched.
     */
    private static final int HISTORY_MAX_LENGTH = 30;

    @BindView(R.id.search_cancel)
    TextView cancel;
    @BindView(R.id.search_edit)
    LastInputEditText edit;
    @BindView(R.id.search_clear)
    ImageView clear;
    @BindView(R.id.search_tip)
    ListView tip;
    @BindView(R.id.search_bar_linear)
    LinearLayout searchLayout;
    private SearchHistoryFragment historyFragment;
    private SearchItemAllFragment resultFragment;
    private SearchContract.Presenter mPresenter;
    /**
     * Gates tip requests. It is set to false before every setText that starts a search, so the
     * text watcher fetches no tips for that text, and it goes back to true when the text is
     * emptied.
     */
    private boolean isShowTips;
    /**
     * The last submitted keyword, read from the edit box in searchData. It starts empty, so
     * getSearchValue never returns null.
     */
    private String searchValue;
    private ArrayAdapter<String> tipsSimpleAdapter;
    /**
     * Holds the latest tip strings so that a clicked row position can be mapped back to its text.
     */
    private List<String> tipsData = new ArrayList<>();
    private Unbinder unbinder;

    public static SearchRootFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchRootFragment fragment = new SearchRootFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    public SearchRootFragment() {
        isShowTips = true;
        searchValue = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_root, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        edit.requestFocus();
        // Opens the keyboard 200 ms later from a timer thread, after the returned view has been
        // attached; the timer then ends its thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showInput(edit);
                timer.cancel();
            }
        }, 200);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        mActivity.finish();
        hideSoftInput();
    }

    /**
     * Emptying the text also runs the empty branch of onTextChanged, which clears the tips and
     * shows history. The steps after it then refocus the box and reopen the keyboard.
     */
    @OnClick(R.id.search_clear)
    void onClearClick() {
        isShowTips = true;
        edit.setText("");
        showHistoryFragment();
        edit.requestFocus();
        showInput(edit);
        clear.setVisibility(View.GONE);
    }

    /**
     * Handles the send, search and done actions and an Enter key-down. It returns true only when a
     * non-empty query starts a search; empty text shows a toast, and in every other case it
     * returns false.
     */
    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView view, int key, KeyEvent event) {
        if (key == EditorInfo.IME_ACTION_SEND || key == EditorInfo.IME_ACTION_SEARCH
                || key == EditorInfo.IME_ACTION_DONE
                || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!TextUtils.isEmpty(edit.getEditableText().toString())) {
                edit.clearFocus();
                hideSoftInput();
                isShowTips = false;
                searchData();
                return true;
            }
            Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Runs on every text change, including changes made by setText. For non-empty text with tips
     * on, each change sends a tip request. Emptying the text resets the tips, hides the clear
     * button and shows the history view.
     */
    @OnTextChanged(R.id.search_edit)
    void onTextChanged(Editable editable) {
        if (editable.length() > 0) {
            if (isShowTips) {
                mPresenter.getTipInfo(editable.toString());
                tip.setVisibility(View.VISIBLE);
            }
            clear.setVisibility(View.VISIBLE);
        } else {
            tip.setVisibility(View.GONE);
            clear.setVisibility(View.GONE);
            tipsData.clear();
            if (tipsSimpleAdapter != null) {
                tipsSimpleAdapter.clear();
            }
            isShowTips = true;
            showHistoryFragment();
        }
    }

    /**
     * position indexes tipsData. It matches the adapter rows because each tip response fills both
     * with the same strings. isShowTips is cleared first so that setText fetches no tips.
     */
    @OnItemClick(R.id.search_tip)
    void onTipItemClick(AdapterView<?> parent, View view, int position, long id) {
        isShowTips = false;
        edit.setText(tipsData.get(position));
        edit.clearFocus();
        hideSoftInput();
        searchData();
    }

    /**
     * The first response creates the adapter; later responses refill it in place, so the list view
     * keeps the same adapter.
     */
    @Override
    public void onGetTipSuccess(List<String> list) {
        tipsData = list;
        if (tipsSimpleAdapter == null) {
            tipsSimpleAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, list);
            tip.setAdapter(tipsSimpleAdapter);
        } else {
            tipsSimpleAdapter.clear();
            tipsSimpleAdapter.addAll(list);
            tipsSimpleAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        cancel.setVisibility(View.VISIBLE);
        showHistoryFragment();
        historyFragment.setOnFlexItemClick(this::updateSearch);
    }

    /**
     * The entry point for history item clicks. Unlike the tip and editor paths, it does not hide
     * the soft keyboard.
     */
    public void updateSearch(String keywords) {
        isShowTips = false;
        edit.setText(keywords);
        edit.clearFocus();
        searchData();
    }

    /**
     * The order matters: searchValue must be set before showResultFragment, which passes it to an
     * existing result fragment. The history is saved afterwards.
     */
    private void searchData() {
        tip.setVisibility(View.GONE);
        searchValue = edit.getText().toString();
        showResultFragment();
        updateHistoryData(searchValue);
    }

    private void doSearchNew(String searchValue) {
        if (resultFragment != null) {
            resultFragment.updateSearchValue(searchValue);
        }
    }

    /**
     * 展示搜索记录
     */
    private void showHistoryFragment() {
        // hideOther first hides both child fragments, so only the history fragment is visible
        // after commit. The history fragment and its presenter are created only once.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideOther(transaction);
        if (historyFragment == null) {
            historyFragment = SearchHistoryFragment.newInstance();
            transaction.add(R.id.search_content_frame, historyFragment);
            new SearchHistoryPresenterImpl(historyFragment);
        } else {
            transaction.show(historyFragment);
        }
        transaction.commit();
    }

    /**
     * 展示搜索结果
     */
    private void showResultFragment() {
        // On first display the result fragment is added with its own presenter and gets no
        // doSearchNew call. Later displays reuse it and pass it the new searchValue.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideOther(transaction);
        if (resultFragment == null) {
            resultFragment = SearchItemAllFragment.newInstance();
            transaction.add(R.id.search_content_frame, resultFragment);
            new SearchItemAllPresenterImpl(resultFragment);
        } else {
            transaction.show(resultFragment);
            doSearchNew(searchValue);
        }
        transaction.commit();
    }

    private void hideOther(FragmentTransaction transaction) {
        if (historyFragment != null) {
            transaction.hide(historyFragment);
        }
        if (resultFragment != null) {
            transaction.hide(resultFragment);
        }
    }

    /**
     * Reads the stored comma-separated list, moves the keyword to the end and saves the list back.
     * Example: stored "a,b,c" with keyword "b" gives [a, b, c], then [a, c] after the removal,
     * saved as "a,c,b". An empty store splits to one empty string, which the isEmpty check skips,
     * so only the keyword is saved.
     */
    private void updateHistoryData(String searchValue) {
        String allHistory = SPrefUtils.loadHomeSearchHistory(mActivity);
        String[] newKeyword = allHistory.split(",");
        List<String> oldKeywordList = new ArrayList<>(Arrays.asList(newKeyword));
        if (isExistInHistory(oldKeywordList, searchValue)) {
            oldKeywordList.remove(searchValue);
        }
        // A list of 30 or more drops the oldest (from index 0). After a duplicate was removed,
        // the size is 29 and nothing is dropped.
        while (oldKeywordList.size() >= HISTORY_MAX_LENGTH) {
            oldKeywordList.remove(0);
        }
        StringBuilder keywordBuilder = new StringBuilder();
        for (String keyword : oldKeywordList) {
            if (!TextUtils.isEmpty(keyword)) {
                keywordBuilder.append(keyword).append(",");
            }
        }
        // The new keyword goes last with no trailing comma, so the most recent search is always at
        // the end.
        keywordBuilder.append(searchValue);
        SPrefUtils.saveHomeSearchHistory(mActivity, keywordBuilder.toString());
        // Lets a history fragment that already exists redraw from the saved string.
        if (historyFragment != null) {
            historyFragment.updateHistoryView();
        }
    }

    private boolean isExistInHistory(List<String> list, String keyword) {
        for (int i = 0; i < list.size(); i++) {
            if (keyword.equals(list.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an empty string rather than null for the last submitted keyword.
     */
    public String getSearchValue() {
        if (TextUtils.isEmpty(searchValue)) {
            return "";
        }
        return searchValue;
    }
}
