/*
 * Shows a single text field prefilled with the passed value and returns the edited text to the
 * host activity. The first onResume fills the field and adds a watcher that tells
 * EditInformActivity, through refreshRightView, whether the field is non-empty. setSubmitClick is
 * called from outside with the no-submit flag and the field type, and closes the activity with the
 * text only when both conditions hold.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

/**
 * 输入文字
 */
public class EditTextFragment extends BaseFragment implements EditInformContract.EditTextView {

    /**
     * Creating the presenter wires it in through setPresenter; no other reference to it is kept
     * here.
     */
    public static EditTextFragment newInstance(Bundle bundle) {
        EditTextFragment fragment = new EditTextFragment();
        fragment.setArguments(bundle);
        new EditTextPresenter(fragment);
        return fragment;
    }

    private EditInformContract.EditTextPresenter mPresenter;

    private Context context;

    @BindView(R.id.edit_inform_edit)
    LastInputEditText editText;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same layout is inflated by the other edit fragments; each one makes only its own
        // section visible.
        View view = inflater.inflate(R.layout.fragment_edit_inform, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setPresenter(EditInformContract.EditTextPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Setup runs only on the first resume, so returning to the screen neither resets the text
        // nor adds a second watcher.
        if (context == null) {
            context = getContext();

            editText.setText(requireArguments().getString("value"));

            editText.setVisibility(android.view.View.VISIBLE);

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    //do nothing
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    //do nothing
                }

                // Casts the host to EditInformActivity, so this fragment must live in that
                // activity; an empty field passes false.
                @Override
                public void afterTextChanged(Editable s) {
                    ((EditInformActivity) getActivity()).refreshRightView(!TextUtils.isEmpty(s));
                }
            });
        }
    }

    @Override
    public void setSubmitClick(boolean notSubmit, String type) {
        String key = "value";
        String submitValue = editText.getText().toString();
        // Needs both non-empty text and notSubmit true; in any other case it returns without
        // setting a result or finishing. The result uses code 101 with the text under "value" and
        // the field type under "type".
        if (!TextUtils.isEmpty(submitValue)&&notSubmit) {
            getActivity().setResult(101,new Intent().putExtra(key,submitValue).putExtra("type",type));
            getActivity().finish();
        }
    }

}
