/*
 * Shows a product's encyclopedia HTML in a read-only rich editor and sends export clicks to the
 * presenter. Views are bound in onCreateView. In onViewCreated the fragment reads the serialized
 * bean from its arguments, and that bean then fills the editor and answers getTicket. The
 * presenter arrives through setPresenter, which the presenter calls from its own constructor.
 */
package com.brisatia.qmppro.ui.encyclopedia_edit;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.DetailProductResponseBean;
import com.brisatia.qmppro.common.components.view.RichEditor;

public class EncyclopediaEditFragment extends BaseFragment implements EncyclopediaEditContract.View {

    private EncyclopediaEditContract.Presenter mPresenter;
    private DetailProductResponseBean.ProductBkBean mProductBkBean;

    @BindView(R.id.encyclopedia_edit)
    RichEditor mEditor;

    @BindView(R.id.export_encyclopedia)
    TextView export_encyclopedia;

    public EncyclopediaEditFragment() {
    }

    /**
     * The whole intent extras bundle becomes the arguments, so the "BAIKE_DATA" key read later
     * comes along with it.
     */
    public static EncyclopediaEditFragment newInstance(Bundle extras) {
        EncyclopediaEditFragment fragment = new EncyclopediaEditFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_encyclopedia_edit, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if no arguments were set, for example when only the empty
        // constructor was used.
        mProductBkBean = (DetailProductResponseBean.ProductBkBean) requireArguments().getSerializable("BAIKE_DATA");
        initEditor();
    }

    @Override
    public String getTicket() {
        // Returns an empty string while the bean is still unread, that is, before onViewCreated.
        return mProductBkBean == null ? "" : mProductBkBean.getTicket();
    }

    private void initEditor() {
        mEditor.setEditorFontSize(15);
        mEditor.setEditorFontColor(ContextCompat.getColor(mActivity, R.color.text_level_5));
        mEditor.setEditorBackgroundColor(Color.WHITE);
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("请输入编辑内容");
        // This runs after the bean is read in onViewCreated, so the bean's content is available
        // here.
        mEditor.setHtml(mProductBkBean.getContent());
        // With input disabled the editor only displays the HTML, and the change listener below
        // only logs it.
        mEditor.setInputEnabled(false);
        mEditor.setOnTextChangeListener(text -> {
            Log.d("mEditor", "html文本：" + text);
        });
        // mPresenter must already be set when this is clicked; the activity creates the presenter
        // during its own onCreate.
        export_encyclopedia.setOnClickListener(view -> mPresenter.checkNum());
    }

    @Override
    public void setPresenter(EncyclopediaEditContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
