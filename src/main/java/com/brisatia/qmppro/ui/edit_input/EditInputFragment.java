/*
 * Shows one editable text value prefilled from the fragment arguments. On save it maps the
 * edit_input_type argument to a profile field name and asks the presenter to update that field.
 * The presenter must be set through setPresenter before the view is created, because initView
 * passes it the ticket. When the presenter reports success, the typed text goes back to the host
 * activity as a result with code 1215, and the activity finishes.
 */
package com.brisatia.qmppro.ui.edit_input;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

public class EditInputFragment extends BaseFragment implements EditInputContract.View {

    @BindView(R.id.edit_inform_edit)
    LastInputEditText mEditText;

    private EditInputContract.Presenter mPresenter;
    private String mValue;

    /**
     * Keeps the given bundle as arguments; initView and onRightClick later read edit_input_value,
     * edit_input_ticket and edit_input_type from it, and requireArguments throws if no bundle was
     * set.
     */
    public static EditInputFragment newInstance(Bundle bundle) {
        EditInputFragment fragment = new EditInputFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_edit_input, container, false);
        mUnbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        mEditText.requestFocus();
        showInput(mEditText);
    }

    private void initView() {
        mEditText.setText(requireArguments().getString("edit_input_value"));
        mPresenter.setTicket(requireArguments().getString("edit_input_ticket"));
    }

    @Override
    public void setPresenter(EditInputContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void onRightClick() {
        // Kept in a field because updateSuccess, called back after the request, returns this same
        // text.
        mValue = mEditText.getText().toString();
        String type = requireArguments().getString("edit_input_type");
        String filed;
        // A switch on a String throws NullPointerException if edit_input_type is missing. An
        // unknown type sends an empty field name.
        switch (type) {
            case "edit_input_type_name":
                filed = "name";
                break;
            case "edit_input_type_email":
                filed = "email";
                break;
            case "edit_input_type_position":
                filed = "position";
                break;
            case "edit_input_type_wechat":
                filed = "wechat";
                break;
            case "edit_input_type_jieshao":
                filed = "jieshao";
                break;
            default:
                filed = "";
                break;
        }
        mPresenter.updateUserProfile(filed, mValue);
    }

    @Override
    public void updateSuccess() {
        Intent intent = mActivity.getIntent();
        intent.putExtra("edit_input_value", mValue);
        // The launching intent is reused as the result data, so its edit_input_value extra now
        // holds the saved text in place of the original value.
        mActivity.setResult(1215, intent);
        mActivity.finish();
    }
}
