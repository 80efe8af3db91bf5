/*
 * Runs the nearby-search screen, made of a city spinner, a keyword box and a content fragment.
 * initFragment reuses or creates the NearSearchFragment in content_frame and attaches a new
 * presenter to it. The text watcher keeps searchValue and the clear button in step with the box,
 * and the spinner listener keeps selectedCity current. A keyboard search, send or done action, or
 * an Enter key-down, hands selectedCity and searchValue to the fragment's searchData.
 */
package com.brisatia.qmppro.ui.near_search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.wukangjie.spinner.NiceSpinner;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class NearSearchActivity extends BaseAppCompatActivity {

    /**
     * 选择城市
     */

    @BindView(R.id.near_search_city)
    NiceSpinner citySpanner;
    /**
     * 搜索文本框
     */
    @BindView(R.id.search_edit)
    LastInputEditText editText;
    /**
     * 清空文本框
     */
    @BindView(R.id.search_clear)
    ImageView clear;

    /**
     * Starts at the spinner's index 0 entry so a search before any selection still has a city.
     */
    private String selectedCity = "北京";

    /**
     * Copied from the box after each edit and null until the first one; TextUtils.isEmpty treats
     * null and "" alike, so both raise the empty-keyword toast.
     */
    private String searchValue;

    private NearSearchFragment mFragment;

    @OnClick(R.id.search_clear)
    void onClearView() {
        editText.setText("");
        // afterTextChanged would hide the button for the empty text anyway; hiding it here as well
        // makes the tap take effect at once.
        clear.setVisibility(View.GONE);
    }

    @OnClick(R.id.near_search_city_ll)
    void onCityClick() {
    }

    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_search);
        ButterKnife.bind(this);

        // 设置顶部沉浸式
        setImmerseLayout();

        // Runs before the listeners are set up, so mFragment is normally assigned by the time a
        // search action arrives.
        initFragment();
        initData();
    }

    private void initData() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    clear.setVisibility(View.GONE);
                } else {
                    clear.setVisibility(View.VISIBLE);
                }
                searchValue = editText.getText().toString();
            }
        });

        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the action even when the keyword is empty; any other action,
            // or an Enter key-up, returns false and is left to default handling.
            if ((actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || ((event != null)
                    && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && KeyEvent.ACTION_DOWN == event.getAction()))) {
                if (TextUtils.isEmpty(searchValue)) {
                    Toast.makeText(this, "请输入关键词", Toast.LENGTH_SHORT).show();
                } else {
                    hideInput(editText);
                    editText.clearFocus();
                    // When no fragment is held, this submission only sets one up and does not send
                    // the query; the next action sends it.
                    if (mFragment == null) {
                        initFragment();
                    } else {
                        mFragment.searchData(selectedCity, searchValue);
                    }
                }
                return true;
            }
            return false;
        });

        // Spinner positions follow this order, so index 0 matches the default selectedCity.
        List<String> dataset = new LinkedList<>(Arrays.asList("北京", "上海", "深圳", "广州", "杭州", "苏州"));
        citySpanner.setSelectedIndex(0);
        citySpanner.attachDataSource(dataset);
        citySpanner.setPopupWindowWidth(150);

        // Stores the display text of the chosen item, which is what searchData receives as the
        // city.
        citySpanner.setOnSpinnerItemSelectedListener((parent, view, position, id) ->
                        selectedCity = parent.getItemAtPosition(position).toString()
        );
    }


    /**
     * findFragmentById reuses a fragment already in the container, for example one restored after
     * recreation, instead of loading a second one. A new presenter is built on every call, and its
     * constructor calls setPresenter, which replaces any earlier presenter.
     */
    private void initFragment() {
        mFragment = (NearSearchFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = NearSearchFragment.newInstance();
            loadRootFragment(R.id.content_frame, mFragment);
        }
        new NearSearchPresenterImpl(mFragment);
    }
}
