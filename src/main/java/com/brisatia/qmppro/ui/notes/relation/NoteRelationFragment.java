/*
 * Search screen for choosing what a note is linked to. Typing asks the presenter for suggestions,
 * which fill a tip list. A keyword is submitted by an editor action, a suggestion tap or a history
 * tap; each one hides the list, shows the result child fragment with the keyword and saves the
 * keyword to a comma-separated history in shared preferences. History and result fragments share
 * one container and are switched with hide and show. The isShowTips flag stops suggestion requests
 * while the field is filled by code after a choice.
 */
package com.brisatia.qmppro.ui.notes.relation;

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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.ui.notes.relation.company.NoteRelationResultFragment;
import com.brisatia.qmppro.ui.notes.relation.company.NoteRelationResultPresenterImpl;
import com.brisatia.qmppro.ui.notes.relation.history.NoteHistoryFragment;
import com.brisatia.qmppro.ui.notes.relation.history.NoteHistoryPresenterImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 作用:笔记关联公司
 */

public class NoteRelationFragment extends BaseFragment implements NoteRelationContract.RelationView {
    /**
     * These view fields are filled when ButterKnife.bind runs in onCreateView and set back to null
     * by unbind in onDestroyView.
     */
    @BindView(R.id.search_cancel)
    TextView cancel;
    @BindView(R.id.search_clear)
    ImageView clear;
    @BindView(R.id.search_edit)
    LastInputEditText edit;
    @BindView(R.id.search_tip)
    ListView tip;
    private Unbinder unbinder;
    /**
     * With this cap, updateHistoryData keeps at most 30 keywords once the new one is appended.
     */
    private static final int HISTORY_MAX_LENGTH = 30;

    /**
     * Both child fragments are created on first show and afterwards only hidden or shown, so each
     * keeps its state.
     */
    private NoteHistoryFragment historyFragment;
    private NoteRelationResultFragment resultFragment;

    private NoteRelationContract.RelationPresenter mPresenter;
    /**
     * 搜索弹窗数据
     */
    private List<String> tipsData = new ArrayList<>();
    /**
     * 综合搜索是输入的值
     */
    private String searchValue = "";

    private ArrayAdapter<String> tipsSimpleAdapter;
    /**
     * Gates suggestion requests in onTextChanged. It is set false before code writes a chosen
     * keyword and set true again when the field is emptied.
     */
    private boolean isShowTips = true;

    public NoteRelationFragment() {
        //必须为public
    }

    public static NoteRelationFragment newInstance() {
        Bundle args = new Bundle();
        NoteRelationFragment fragment = new NoteRelationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before initView, which reads the bound views.
        View view = inflater.inflate(R.layout.fragment_search_root, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        edit.requestFocus();
        //延时弹出键盘
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showInput(edit);
                timer.cancel();
            }
        }, 200);
        edit.setHint("搜索要关联的项目");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null.
        unbinder.unbind();
    }

    @Override
    public void setPresenter(NoteRelationContract.RelationPresenter presenter) {
        mPresenter = presenter;
    }

    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        mActivity.finish();
        hideSoftInput();
    }

    @OnClick(R.id.search_clear)
    void onClearClick() {
        // Set before clearing so that suggestions resume as soon as the user types again.
        isShowTips = true;
        edit.setText("");
        showHistoryFragment();
        edit.requestFocus();
        showInput(edit);
        clear.setVisibility(View.GONE);
    }

    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Counts the IME done, search and send actions and a hardware Enter key-down as a submit.
        if (i == EditorInfo.IME_ACTION_DONE
                || i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_SEND ||
                (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            // An empty field only shows a toast and falls through to return false.
            if (!TextUtils.isEmpty(edit.getEditableText().toString())) {
                edit.clearFocus();
                hideSoftInput();
                isShowTips = false;
                searchData();
                return true;
            } else {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            }
        }
        // Returning false leaves the event to the editor's default handling.
        return false;
    }

    @OnTextChanged(R.id.search_edit)
    void onTextChanged(Editable s) {
        //可见性控制
        if (s.length() > 0) {
            // Each non-empty change sends a request while tips are enabled, so a quick typist can
            // trigger several in a row.
            if (isShowTips) {
                mPresenter.getTipInfo(s.toString());//获取联想词
                tip.setVisibility(View.VISIBLE);
            }
            clear.setVisibility(View.VISIBLE);
        } else {
            // An empty field hides the tips and clear button, drops old suggestions, re-enables
            // tips and returns to the history pane.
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

    @OnItemClick(R.id.search_tip)
    void onTipItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Must come before setText, whose text-change callback would otherwise fetch suggestions
        // for the chosen word.
        isShowTips = false;
        // The position indexes tipsData, which holds the same items as the adapter.
        edit.setText(tipsData.get(position));
        edit.clearFocus();
        hideSoftInput();
        searchData();
    }

    /**
     * 联想词请求成功回调
     *
     * @param tipData 联想词数据
     */
    @Override
    public void onGetTipSuccess(List<String> tipData) {
        // On the first result the adapter is built over this list. Later results are copied into
        // the adapter after it is cleared.
        this.tipsData = tipData;
        if (tipsSimpleAdapter == null) {
            tipsSimpleAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, tipData);
            tip.setAdapter(tipsSimpleAdapter);
        } else {
            tipsSimpleAdapter.clear();
            tipsSimpleAdapter.addAll(tipData);
            tipsSimpleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        cancel.setVisibility(View.VISIBLE);
        showHistoryFragment();
        // A tapped history word is searched at once. Unlike the editor path, the keyboard is not
        // hidden here.
        historyFragment.setOnFlexItemClick(text -> {
            isShowTips = false;
            edit.setText(text);
            edit.clearFocus();
            searchData();
        });
    }

    /**
     * 搜索数据
     */
    private void searchData() {
        // Reads the keyword from the field, so callers set the text first. Saving to history comes
        // last, after the result pane is shown.
        tip.setVisibility(View.GONE);
        searchValue = edit.getText().toString();
        showResultFragment();
        updateHistoryData(searchValue);
    }

    /**
     * 存在key，更新数据
     */
    private void doSearchNew(String key) {
        // Does nothing until the result fragment exists.
        if (resultFragment != null) {
            resultFragment.updateSearchValue(key);
        }
    }

    /**
     * 展示搜索的历史界面
     */
    private void showHistoryFragment() {
        // Each switch hides both children in one transaction, then adds or shows the wanted one.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideOther(transaction);
        if (historyFragment == null) {
            historyFragment = NoteHistoryFragment.newInstance();
            transaction.add(R.id.search_content_frame, historyFragment);
            // 创建 Presenter
            new NoteHistoryPresenterImpl(historyFragment);
        } else {
            transaction.show(historyFragment);
        }
        transaction.commit();
    }

    /**
     * 展示搜索的结果界面
     */
    private void showResultFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideOther(transaction);
        if (resultFragment == null) {
            // The keyword reaches the new fragment before its presenter is attached and before it
            // is added to the container.
            resultFragment = NoteRelationResultFragment.newInstance();
            doSearchNew(searchValue);
            // 创建 Presenter
            new NoteRelationResultPresenterImpl(resultFragment);
            transaction.add(R.id.search_content_frame, resultFragment);
        } else {
            doSearchNew(searchValue);
            transaction.show(resultFragment);
        }
        transaction.commit();
    }

    /**
     * 隐藏其他Fragment
     */
    private void hideOther(FragmentTransaction transaction) {
        // Children not yet created are skipped.
        if (historyFragment != null) {
            transaction.hide(historyFragment);
        }
        if (resultFragment != null) {
            transaction.hide(resultFragment);
        }
    }

    /**
     * 添加历史记录
     *
     * @param keyword 搜索词
     */
    private void updateHistoryData(String keyword) {
        // For example, with "a,b,c" stored and keyword "b", the list [a,b,c] becomes [a,c] and is
        // saved as "a,c,b". An empty store splits to [""], and since empty items are skipped the
        // result is just the keyword.
        String historyData = (String) SharedPreferencesData.getSharedPreferencesData().getData("note_history", "");
        String[] data = historyData.split(",");
        List<String> tempDataList = new ArrayList<>(Arrays.asList(data));
        // List.remove(Object) removes only the first match.
        if (isExistInHistory(tempDataList, keyword)) {
            tempDataList.remove(keyword);
        }
        // With 30 or more stored entries the oldest (from index 0) are dropped, so appending the
        // keyword keeps the count bounded.
        while (tempDataList.size() >= HISTORY_MAX_LENGTH) {
            tempDataList.remove(0);
        }
        StringBuilder builder = new StringBuilder();
        for (String item : tempDataList) {
            if (!TextUtils.isEmpty(item)) {
                builder.append(item).append(",");
            }
        }
        // The keyword goes last with no trailing comma, so the newest entry is at the end and the
        // oldest at index 0.
        builder.append(keyword);
        SharedPreferencesData.getSharedPreferencesData().putData("note_history", builder.toString());
        if (historyFragment != null) {
            historyFragment.updateHistoryView();
        }
    }

    /**
     * 判断历史数据是否存在搜索词
     *
     * @param historyData 历史数据
     * @param keyword     搜索词
     * @return true:存在
     */
    private boolean isExistInHistory(List<String> historyData, String keyword) {
        // The comparison uses equals and is case-sensitive; keyword must not be null.
        for (int i = 0; i < historyData.size(); i++) {
            if (keyword.equals(historyData.get(i))) {
                return true;
            }
        }
        return false;
    }
}
