/*
 * Screen for writing a note and saving it, optionally tied to a project. On the first resume it
 * sets up the header and the editor. It then either locks the relation to a project passed in the
 * launch extras, or lets the user pick one through NoteRelationActivity and clear it again. Saving
 * hands the chosen project and the text to NoteCreatePresenterImpl, which calls createSuccess to
 * close the screen with a result.
 */
package com.brisatia.qmppro.ui.notes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.ui.notes.relation.NoteRelationActivity;
import com.brisatia.qmppro.ui.notes.relation.NoteRelationBean;

public class NoteCreateActivity extends BaseAppCompatActivity implements NoteContract.NoteCreateView{
    /**
     * Filled by setPresenter, which the presenter's constructor calls during onCreate.
     */
    private NoteContract.NoteCreatePresent mPresenter;
    /**
     * Stays null until the first onResume and acts as a flag, so setup runs only once per
     * instance.
     */
    private Context context;

    @BindView(R.id.note_relation_clear)
    ImageView relationClear;
    @BindView(R.id.note_relation_arrow)
    ImageView relationArrow;
    @BindView(R.id.note_relation_icon)
    ImageView relationIcon;
    @BindView(R.id.note_relation_text)
    TextView relationText;
    @BindView(R.id.note_edit)
    EditText edit;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.title)
    CustomTextView title;

    /**
     * The project the note will be tied to, or null for none; it comes from the launch extras or
     * from the picker result.
     */
    private NoteRelationBean bean;

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_create_view);
        setImmerseLayout();
        ButterKnife.bind(this);
        new NoteCreatePresenterImpl(this);
    }

    @Override
    public void setPresenter(NoteContract.NoteCreatePresent presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only on the first resume, so coming back from the picker doesn't add a second text
        // watcher or reset the relation row.
        if (context == null) {
            context = this;
            initView();
            // A relation passed in by the caller is fixed: showRelation(false) hides the arrow and
            // the clear button, and onProductClick ignores taps.
            if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("note_create_data")){
                bean = (NoteRelationBean) getIntent().getExtras().getSerializable("note_create_data");
                showRelation(false);
            }else{
                showRelation(true);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void createSuccess() {
        // The empty Intent matters: NoteListActivity only refreshes when the returned data is
        // non-null.
        setResult(0, new Intent());
        finish();
    }

    private void initView() {
        title.setText("添加笔记");
        right.setText("保存");
        right.setVisibility(View.VISIBLE);
        // Save starts disabled and is enabled by the text watcher below once the text has
        // non-blank content.
        right.setEnabled(false);
        right.setOnClickListener(view -> {
            // The chosen relation's project is handed to the presenter; a cleared relation clears
            // it there too, so it is not sent.
            if(bean != null){
                mPresenter.setProject(bean.getProject(), bean.getProjectId());
            }else{
                mPresenter.setProject(null, null);
            }
            mPresenter.createNote(edit.getText().toString());
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed first, so text made only of spaces, such as "   ", keeps
                // Save disabled.
                if(!TextUtils.isEmpty(editable.toString().trim())){
                    right.setEnabled(true);
                    right.setTextColor(getResources().getColor(R.color.text_color));
                }else{
                    right.setEnabled(false);
                    right.setTextColor(getResources().getColor(R.color.text_level_2));
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * arrow true means the relation can be edited by the user: with no bean the prompt text shows,
     * and with a bean its icon and a clear button show instead.
     */
    private void showRelation(boolean arrow){
        if(arrow){
            relationArrow.setVisibility(View.VISIBLE);
            if(bean == null){
                relationText.setVisibility(View.VISIBLE);
                relationIcon.setVisibility(View.GONE);
                relationClear.setVisibility(View.GONE);
            }else{
                relationText.setVisibility(View.GONE);
                relationIcon.setVisibility(View.VISIBLE);
                relationClear.setVisibility(View.VISIBLE);
            }
            relationArrow.setOnClickListener(view -> {
                relationText.callOnClick();
            });

            // Clearing drops the bean and re-renders in the same mode, which brings back the
            // prompt text.
            relationClear.setOnClickListener(view -> {
                bean = null;
                showRelation(arrow);
            });
        }else{
            relationText.setVisibility(View.GONE);
            relationClear.setVisibility(View.GONE);
            relationArrow.setVisibility(View.GONE);
            relationIcon.setVisibility(View.VISIBLE);
            relationIcon.setEnabled(false);
        }

        // Loads the icon whenever a bean is present, in both modes.
        if(bean != null){
            GlideUtils.getGlideUtils().cornersTransformation(bean.getIcon(), relationIcon);
        }
    }

    @OnClick(R.id.note_relation_product)
    void onProductClick() {
        // No picker opens when the relation came from the launch extras.
        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("note_create_data")){
            return;
        }
        Intent intent = new Intent(NoteCreateActivity.this, NoteRelationActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result carrying a bean replaces the current one; leaving the picker without data
        // keeps the previous choice.
        if(data != null && data.getExtras() != null && data.getExtras().containsKey("note_create_data")){
            bean = (NoteRelationBean) data.getExtras().getSerializable("note_create_data");
            showRelation(true);
        }
    }
}
