package com.brisatia.qmppro.ui.produt_album;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.qmppro.R;

/**
 * Binds the flex layout, edit box and recycler on the fragment, and routes editor actions to
 * onEditorAction.
 */
public class ProductAlbumFragment_ViewBinding implements Unbinder {
    private ProductAlbumFragment target;

    private View editorActionView;

    public ProductAlbumFragment_ViewBinding(final ProductAlbumFragment target, View source) {
        this.target = target;

        View view;
        target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.product_album_flex, "field 'mFlexboxLayout'", FlexboxLayout.class);
        view = Utils.findRequiredView(source, R.id.product_album_edit, "field 'mEditText' and method 'onEditorAction'");
        target.mEditText = Utils.castView(view, R.id.product_album_edit, "field 'mEditText'", EditText.class);
        // Stored so that unbind can remove the editor listener from this view.
        editorActionView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The fragment's return value decides whether the action is consumed.
                return target.onEditorAction(v, actionId, event);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_album_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductAlbumFragment target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlexboxLayout = null;
        target.mEditText = null;
        target.mRecyclerView = null;

        ((TextView)editorActionView).setOnEditorActionListener(null);
        editorActionView = null;
    }
}
