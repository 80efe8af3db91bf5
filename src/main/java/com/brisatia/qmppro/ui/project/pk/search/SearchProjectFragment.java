/*
 * Lets the user type a keyword, run a paged project search and pick one result to hand back to the
 * calling Activity. Building the fragment creates its presenter, which registers itself through
 * setPresenter. The text watcher keeps searchValue current, and a keyboard search action starts
 * the pull-to-refresh, whose listener passes searchValue to the presenter. The presenter then
 * installs the list adapter, stops the refresh animation and reports taps through onItemClick,
 * which either rejects an already chosen ticket or sets the result and closes the Activity.
 */
package com.brisatia.qmppro.ui.project.pk.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.ui.choose_project.ChooseProjectAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchProjectFragment extends CommonFragment<SearchProjectFragment.ToMeBuilder> implements SearchProjectContract.View {
    /**
     * Result code sent with the chosen item; the receiver must compare against this value, 1.
     */
    public static final int RESULT_OK = 1;//返回结果标识
    public static final String RESULT_NAME = "data";//data名字
    SearchProjectContract.Presenter presenter;
    /**
     * Kept in step with the edit text by the text watcher and read each time a refresh starts.
     */
    private String searchValue = "";//关键词
    @BindView(R.id.search_edit)
    LastInputEditText editText;
    @BindView(R.id.search_clear)
    ImageView clear;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.search_project_recycler)
    RecyclerView mRecyclerView;
    /**
     * The presenter's constructor calls setPresenter(this), so the presenter field is set as soon
     * as the fragment is built, before any view exists.
     */
    public SearchProjectFragment(){
         new SearchProjectPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_project, container, false);
        // Binding must happen here so the annotated fields are set before onViewCreated runs
        // initView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(SearchProjectContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }
    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));//下拉显示图片
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));//recycleview的布局
        // Every refresh, whether pulled by hand or started by startRefresh, searches with the
        // keyword current at that moment and restarts from page one.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.search(searchValue);
        });

    }

    private void initData() {
        //获取传递参数
        editText.setHint(params.getSearchHint());

        editText.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s)){
                    clear.setVisibility(View.GONE);
                }else{
                    clear.setVisibility(View.VISIBLE);
                }
                // Runs after every edit, including setText("") from the clear button, so
                // searchValue becomes empty when the field is cleared.
                searchValue = editText.getText().toString();
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {//处理对键盘上搜索按钮做出监听
                // event can be null, so it is checked first; the flag is true only for an Enter
                // key on its down action.
                boolean isSearchDown = ((event != null)
                        && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()))
                        && (event.getAction() == KeyEvent.ACTION_DOWN);
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || isSearchDown) {
                    // Both branches return true so the action is consumed; an empty keyword only
                    // shows a toast and starts no search.
                    if (TextUtils.isEmpty(searchValue)) {
                        Toast.makeText(mActivity, "请输入关键词", Toast.LENGTH_SHORT).show();
                        return true;
                    } else {
                        hideInput(editText);
                        editText.clearFocus();
                        startRefresh();
                        return true;
                    }
                }
                return false;
        });
    }
    public void startRefresh(){
        mSmartRefreshLayout.autoRefresh();//触发下拉刷新
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void updateView(ChooseProjectAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @OnClick(R.id.search_clear)
    void onClearClick() {
        editText.setText("");
        clear.setVisibility(View.GONE);
    }

    /**
     * hasCheckedTickets is tested with a substring check, so a ticket counts as chosen when its
     * text appears anywhere in that string; for example with "T1,T2" a tap on ticket "T2" only
     * shows a toast.
     */
    @Override
    public void onItemClick(SearchResponseBean.ProductBean.ListBean item) {
        //判断选中项还要跟已经选好的那个匹配
        if(!TextUtils.isEmpty(params.getHasCheckedTickets()) && params.getHasCheckedTickets().contains(item.getTicket()) ){
            Toast.makeText(mActivity, "已选择过该项目", Toast.LENGTH_SHORT).show();
        }else  {
            // The chosen item is returned under RESULT_NAME and the host finishes; getContext()
            // must be that Activity for the casts to work.
            Intent intent = new Intent();
            intent.putExtra(SearchProjectFragment.RESULT_NAME, item);
            ((Activity) getContext()).setResult(SearchProjectFragment.RESULT_OK, intent);
            ((Activity) getContext()).finish();
        }
    }


    /**
     * Parameters the caller sets before opening the screen: the hint for the search box and the
     * tickets already chosen.
     */
    public static class ToMeBuilder extends CommonToMeBuilder {
        private String searchHint;
        /**
         * Defaults to empty so the duplicate check in onItemClick is skipped when nothing was
         * chosen.
         */
        private String hasCheckedTickets = "";

        public String getSearchHint() {
            return searchHint;
        }

        public void setSearchHint(String searchHint) {
            this.searchHint = searchHint;
        }

        public String getHasCheckedTickets() {
            return hasCheckedTickets;
        }

        public void setHasCheckedTickets(String hasCheckedTickets) {
            this.hasCheckedTickets = hasCheckedTickets;
        }

    }
}
