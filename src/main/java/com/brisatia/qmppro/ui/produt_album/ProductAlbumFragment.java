/*
 * Renders the product-album screen, which has a flex layout of the product's current tags, a text
 * box for typing a new tag, and a wrapping list of the user's albums. The presenter is set from
 * outside before the view is created, and it drives the layout through the View callbacks. User
 * actions such as typing a tag, long-pressing a tag to delete it, or pressing the activity's right
 * button all go to the presenter. The presenter then calls back addFlexBoxItem, deleteFlexBoxItem
 * or showUpdateSuccess.
 */
package com.brisatia.qmppro.ui.produt_album;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.GetProductAlbumResponseBean;
import com.brisatia.qmppro.common.utils.DensityUtils;

import java.util.List;

public class ProductAlbumFragment extends BaseFragment implements ProductAlbumContract.View {
    @BindView(R.id.product_album_flex)
    FlexboxLayout mFlexboxLayout;
    @BindView(R.id.product_album_edit)
    EditText mEditText;
    @BindView(R.id.product_album_recycler)
    RecyclerView mRecyclerView;
    private ProductAlbumContract.Presenter mPresenter;

    /**
     * The bundle must carry the string under "product_album_ticket", which initData reads.
     */
    public static ProductAlbumFragment newInstance(Bundle bundle) {
        ProductAlbumFragment fragment = new ProductAlbumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The unbinder is stored in the base class field so that the bindings can be released later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_album, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Accepts any of the four IME actions or an Enter key-down. Non-empty text goes to addAlbum
     * and the box is cleared, and returning true consumes the event. Empty text shows a toast and
     * returns false, so the keyboard handles the action itself.
     */
    @OnEditorAction(R.id.product_album_edit)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null
                && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
            if (!TextUtils.isEmpty(mEditText.getEditableText().toString())) {
                mPresenter.addAlbum(mEditText.getEditableText().toString());
                mEditText.requestFocus();
                mEditText.setText("");
            } else {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * requireArguments throws if the fragment was created without a bundle. The ticket must be set
     * before getProductAlbum, because that request sends it.
     */
    private void initData() {
        String ticket = requireArguments().getString("product_album_ticket");
        mPresenter.setTicket(ticket);
        mPresenter.getProductAlbum();
    }

    private void initView() {
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEditText.setMaxLines(1);

        // The album list wraps its items row by row instead of scrolling in a single column.
        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(mActivity, FlexDirection.ROW, FlexWrap.WRAP);
        mRecyclerView.setLayoutManager(mFlexboxLayoutManager);
    }

    /**
     * Text still in the box is passed as one extra tag to save, trimmed. If the trimmed text is
     * empty, the presenter adds nothing extra.
     */
    public void onCompleteClick() {
        mPresenter.updateProductAlbum(mEditText.getText().toString().trim());
    }

    @Override
    public void setPresenter(ProductAlbumContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateAdapter(ProductAlbumAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateFlexBox(List<GetProductAlbumResponseBean.ListBean> listBeans) {
        for (GetProductAlbumResponseBean.ListBean itemBean : listBeans) {
            addFlexBoxItem(itemBean);
        }
    }

    @Override
    public void addFlexBoxItem(GetProductAlbumResponseBean.ListBean itemBean) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.product_album_item, null);
        TextView textView = view.findViewById(R.id.product_album_item);
        textView.setText(itemBean.getTag());
        textView.setOnLongClickListener(view1 -> {
            showPopWindow(view1, itemBean.getTag());
            return true;
        });
        textView.setSelected(true);
        mFlexboxLayout.addView(view);
    }

    /**
     * Builds a small popup with a delete action above the long-pressed tag. Choosing delete
     * dismisses the popup and asks the presenter to remove that tag.
     */
    public void showPopWindow(View v, String tag) {
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.product_album_pop, null);
        PopupWindow mPopWindow = new PopupWindow(layout, DensityUtils.dip2px(mActivity, 50.0F), DensityUtils.dip2px(mActivity, 35.0F));
        mPopWindow.setFocusable(true);
        // Being focusable and having a background drawable lets a touch outside the popup close
        // it.
        mPopWindow.setBackgroundDrawable(new ColorDrawable());

        layout.findViewById(R.id.product_album_delete).setOnClickListener(v1 -> {
            mPopWindow.dismiss();
            mPresenter.deleteFlexItem(tag);
        });

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Centres the popup horizontally over v and places it just above v. For example, if v sits
        // at x 100, y 400 and is 200 wide, and the converted 50 and 35 are 100 and 70, the popup
        // goes to (150, 330).
        location[0] += (v.getMeasuredWidth() - DensityUtils.dip2px(mActivity, 50.0F)) / 2;
        location[1] -= DensityUtils.dip2px(mActivity, 35.0F);

        mPopWindow.showAtLocation(v, Gravity.START | Gravity.TOP, location[0], location[1]);
    }

    @Override
    public void deleteFlexBoxItem(int position) {
        // Child indexes are shifted by one from the product list, so list index 0 removes child 1
        // and child 0 is never removed here.
        mFlexboxLayout.removeViewAt(position + 1);
    }

    @Override
    public void showUpdateSuccess() {
        // The activity is closed right after the toast, which ends the screen once the save
        // succeeds.
        Toast.makeText(mActivity, "添加成功", Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }
}
