/*
 * Runs a selection screen that lists cards and lets the user tick entries one by one or all at
 * once, then delete or export the ticked ones after a confirm dialog. The mode argument picks the
 * title, the row layout, the bottom label and the action the bottom button starts; the search
 * header is added only for the export string. Loading goes through the presenter, whose callbacks
 * replace the backing list, show the empty view, stop the spinner or end paging. Every selection
 * change recomputes the header toggle and the bottom count from the list.
 */
package com.brisatia.qmppro.ui.card_detail.operation;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CardExportFragment extends BaseFragment implements CardExportContract.View {

    @BindView(R.id.card_export_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.card_export_bottom)
    TextView bottomView;
    @BindView(R.id.fragment_swipe_refresh_layout)
    CustomSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.no_value)
    View noValueView;
    @BindView(R.id.card_export_header_title)
    TextView titleView;
    @BindView(R.id.card_export_header_right)
    TextView rightHeaderView;

    @BindString(R.string.card_search_hint_text)
    String hintText;
    /**
     * The header toggle's two labels; onRightHeaderClick compares the shown text with
     * rightChooseString to decide whether to select or clear all.
     */
    @BindString(R.string.card_export_header_right_choose)
    String rightChooseString;
    @BindString(R.string.card_export_header_right_choose_cancel)
    String rightChooseCancelString;


    private CardExportAdapter mAdapter;
    private String mShowType;
    /**
     * Number of selected entries, recomputed by updateBottomView; the bottom button and both
     * dialogs read it.
     */
    private int mChooseCount;
    /**
     * Backing list whose entries carry the selected flag; it is replaced by each list the
     * presenter delivers and cleared by the empty view.
     */
    private List<CardExportBean> mCardExportBeans = new ArrayList<>();
    private CardExportContract.Presenter mPresenter;
    /**
     * Latest search text from the header, reused by pull-to-refresh and after a delete; it stays
     * null until the header reports a change.
     */
    private String afterText;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_export, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // requireArguments throws if no arguments were set, so the fragment must be built through
        // newInstance or given a bundle.
        mShowType = Objects.requireNonNull(requireArguments()).getString("intent_card_export_type", "intent_card_export_type_export");
        return view;
    }

    public static CardExportFragment newInstance(String showType) {
        Bundle args = new Bundle();
        args.putString("intent_card_export_type", showType);
        CardExportFragment fragment = new CardExportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView sets the title and the empty-list header and bottom labels; initData then
        // builds the adapter and starts the first load.
        initView();
        initData();
    }

    private void initData() {
        mRefreshLayout.setColorSchemeResources(R.color.text_color);
        mAdapter = new CardExportAdapter(mActivity, null, true, mShowType);

        if (TextUtils.equals(mShowType, "intent_card_export_type_export")) {
            mAdapter.addHeaderView(createHeaderView());
        }

        // Pull-to-refresh clears the paging state and reloads with the current search text, so the
        // filter is kept.
        mRefreshLayout.setOnRefreshListener(() -> {
            mAdapter.reset();
            mPresenter.getCardList(afterText);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter.setLoadEndView(R.layout.layout_footview_end);
        mAdapter.setLoadingView(R.layout.layout_footview_loading);
        // The spinner is shown before the first, unfiltered request; onRefreshClose stops it.
        mRefreshLayout.setRefreshing(true);
        mPresenter.getCardList("");
        // Row taps and taps on either radio button all toggle the entry at the adapter position in
        // the backing list, then redraw and recount so the header toggle and the bottom count stay
        // in step.
        mAdapter.setOnMultiItemClickListener((holder, data, position, viewType) -> {
            mCardExportBeans.get(position).setSelected(!data.isSelected());
            mAdapter.notifyDataSetChanged();
            updateHeaderRightView();
            updateBottomView();
        });
        mAdapter.setOnItemChildClickListener(R.id.card_export_item_radio, (holder, data, position) -> {
            mCardExportBeans.get(position).setSelected(!data.isSelected());
            mAdapter.notifyDataSetChanged();
            updateHeaderRightView();
            updateBottomView();
        });
        mAdapter.setOnItemChildClickListener(R.id.card_delete_item_radio, (holder, data, position) -> {
            mCardExportBeans.get(position).setSelected(!data.isSelected());
            mAdapter.notifyDataSetChanged();
            updateHeaderRightView();
            updateBottomView();
        });
        // Reaching the end asks the presenter for the next page; loadEnd marks the list finished.
        mAdapter.setOnLoadMoreListener(mayLoad -> mPresenter.getCardListMore());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initView() {
        // The delete string gets one title text and the export string the other; any other mode
        // keeps the layout's title.
        switch (mShowType) {
            case "intent_card_export_type_delete":
                titleView.setText("导出到手机通讯录");
                break;
            case "intent_card_export_type_export":
                titleView.setText("批量删除");
                break;
            default:
                break;
        }

        updateHeaderRightView();
        updateBottomView();
    }

    /**
     * The toggle shows the cancel label only when every entry is selected. One unselected entry
     * switches it to the choose label, and an empty list shows the choose label greyed out. For
     * example, three entries with two selected give the choose label.
     */
    private void updateHeaderRightView() {
        String headString = rightChooseCancelString;
        rightHeaderView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
        if (mCardExportBeans.size() > 0) {
            for (CardExportBean bean : mCardExportBeans) {
                if (!bean.isSelected()) {
                    headString = rightChooseString;
                    break;
                }
            }
        } else {
            headString = rightChooseString;
            rightHeaderView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
        }
        rightHeaderView.setText(headString);
        rightHeaderView.setVisibility(View.VISIBLE);
    }

    private View createHeaderView() {
        // Search submits the typed text, cancel reloads with an empty filter, losing focus hides
        // the keyboard, and each text change is stored in afterText for later reloads.
        return new CreateHeadSearchView(mActivity)
                .setHint(hintText)
                .setOnSearchClickListener(v -> mPresenter.getCardList(v))
                .setOnCancelListener(() -> mPresenter.getCardList(""))
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus) {
                        hideSoftInput();
                    }
                })
                .setOnAfterTextChangeListener(text -> afterText = text)
                .show();
    }

    private void updateBottomView() {
        // Writes the label plus the count: three selected in delete string mode give "导出(3)", and
        // the span from index 2 colors "(3)" after the two-character label. With none selected,
        // both the count text and the span are empty.
        mChooseCount = 0;
        if (mCardExportBeans.size() > 0) {
            for (CardExportBean bean : mCardExportBeans) {
                if (bean.isSelected()) {
                    mChooseCount++;
                }
            }
        }
        String chooseString = mChooseCount > 0 ? "(" + mChooseCount + ")" : "";
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color));
        SpannableString spannableString;
        switch (mShowType) {
            case "intent_card_export_type_delete":
                spannableString = new SpannableString("导出" + chooseString);
                spannableString.setSpan(colorSpan, 2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            case "intent_card_export_type_export":
                spannableString = new SpannableString("删除" + chooseString);
                spannableString.setSpan(colorSpan, 2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            default:
                spannableString = new SpannableString("删除" + chooseString);
                break;
        }
        bottomView.setText(spannableString);
    }

    @OnClick(R.id.card_export_header_back)
    void onBackClick() {
        mActivity.finish();
    }

    @OnClick(R.id.card_export_header_right)
    void onRightHeaderClick() {
        // Selects all when the toggle shows the choose label and clears all otherwise; an empty
        // list does nothing.
        if (mCardExportBeans.size() > 0) {
            for (CardExportBean bean : mCardExportBeans) {
                bean.setSelected(TextUtils.equals(rightHeaderView.getText().toString(), rightChooseString));
            }
            mAdapter.notifyDataSetChanged();
            updateHeaderRightView();
            updateBottomView();
        }
    }

    @OnClick(R.id.card_export_bottom)
    void onBottomClick() {
        // Acts only when at least one entry is selected; the delete string opens the export dialog
        // and the export string opens the delete dialog.
        if (mCardExportBeans.size() > 0 && mChooseCount > 0) {
            switch (mShowType) {
                case "intent_card_export_type_delete":
                    showExportAlert();
                    break;
                case "intent_card_export_type_export":
                    showDeleteAlert();
                    break;
                default:
                    break;
            }
        }
    }

    private void showDeleteAlert() {
        // Fills the count into the resource text and colors from index 2 up to 11 characters
        // before the end, so the formatted text must be at least 13 characters long or setSpan
        // throws.
        SpannableString spannableString = new SpannableString(String.format(getString(R.string.card_delete_alert_content), mChooseCount));
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), 2, spannableString.length() - 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        new MaterialDialog
                .Builder(mActivity)
                .content(spannableString)
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .positiveText("删除")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog, which) -> {
                    // On confirm, collects the ids of the selected entries and hands them to the
                    // presenter; the list reloads once showDeleteSuccess arrives.
                    List<String> ids = new ArrayList<>();
                    for (CardExportBean bean : mCardExportBeans) {
                        if (bean.isSelected()) {
                            ids.add(bean.getId());
                        }
                    }
                    mPresenter.deleteComImg(ids);
                    dialog.dismiss();
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_3))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .canceledOnTouchOutside(false)
                .show();
    }

    private void showExportAlert() {
        // As in the delete text, the count is colored from index 5 up to 22 characters before the
        // end, so the formatted text needs at least 27 characters.
        SpannableString spannableString = new SpannableString(String.format(getString(R.string.card_export_alert_content), mChooseCount));
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), 5, spannableString.length() - 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        new MaterialDialog
                .Builder(mActivity)
                .content(spannableString)
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .positiveText("导出")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog, which) -> {
                    // Export goes through the permission dispatcher, which calls onExport at once
                    // if contact permissions are held, or after they are granted; the dialog is
                    // passed along so onExport can dismiss it.
                    CardExportFragmentPermissionsDispatcher.onExportWithPermissionCheck(this, dialog);
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                .onNegative((dialog, which) -> dialog.dismiss())
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so a pending export can continue once access is granted.
        CardExportFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Sends the selected entries themselves, not ids, to the presenter and then closes the confirm
     * dialog; it is package-private so the dispatcher can call it.
     */
    void onExport(MaterialDialog dialog) {
        List<CardExportBean> cardExportBeans = new ArrayList<>();
        for (CardExportBean bean : mCardExportBeans) {
            if (bean.isSelected()) {
                cardExportBeans.add(bean);
            }
        }
        mPresenter.exportContact(cardExportBeans);
        dialog.dismiss();
    }

    @Override
    public void setPresenter(CardExportContract.Presenter v) {
        mPresenter = v;
    }

    @Override
    public void showNoValueView() {
        // Shows the empty view, stops nested scrolling and clears the list and paging state, then
        // refreshes the bottom and header so the count reads zero and the toggle is greyed.
        noValueView.setVisibility(View.VISIBLE);
        mRecyclerView.setNestedScrollingEnabled(false);
        mCardExportBeans.clear();
        mAdapter.reset();
        updateBottomView();
        updateHeaderRightView();
    }

    @Override
    public void getUploadSuccess(List<CardExportBean> v) {
        // The delivered list becomes the backing list that the click handlers index into, and the
        // same list is handed to the adapter.
        mCardExportBeans = v;
        mAdapter.setNewData(v);
        noValueView.setVisibility(View.GONE);
        updateHeaderRightView();
        updateBottomView();
    }

    @Override
    public void onRefreshClose() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showDeleteSuccess() {
        Toast.makeText(mActivity, "删除完成", Toast.LENGTH_SHORT).show();
        // After a delete, reloads with the current search text while showing the spinner.
        mRefreshLayout.setRefreshing(true);
        mPresenter.getCardList(afterText);
    }

    @Override
    public void loadEnd() {
        mAdapter.loadEnd();
    }
}
