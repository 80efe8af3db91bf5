/*
 * Connects RecyclerActivity's view fields to the views in its layout and later releases them. The
 * constructors look up each id under a root view, checking that it exists and has the expected
 * type, and assign the result to the activity's field. unbind nulls the same fields along with its
 * own target, so it can run only once.
 */
package com.brisatia.qmppro.ui.sample_recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecyclerActivity_ViewBinding implements Unbinder {
    private RecyclerActivity target;

    public RecyclerActivity_ViewBinding(RecyclerActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set; in onCreate, ButterKnife.bind comes after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public RecyclerActivity_ViewBinding(RecyclerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view is not of the given
        // class, and the quoted field name is included in that error.
        target.include_header_back = Utils.findRequiredViewAsType(source, R.id.include_header_back, "field 'include_header_back'", ImageView.class);
        target.include_header_title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'include_header_title'", CustomTextView.class);
        target.include_header_right_text = Utils.findRequiredViewAsType(source, R.id.include_header_right_text, "field 'include_header_right_text'", TextView.class);

        target.ll_left_right = Utils.findRequiredViewAsType(source, R.id.ll_left_right, "field 'll_left_right'", LinearLayout.class);
        target.left_name_r = Utils.findRequiredViewAsType(source, R.id.left_name_r, "field 'left_name_r'", AppCompatTextView.class);
        target.right_name_r = Utils.findRequiredViewAsType(source, R.id.right_name_r, "field 'right_name_r'", AppCompatTextView.class);
        target.recycler_data_r = Utils.findRequiredViewAsType(source, R.id.recycler_data_r, "field 'recycler_data_r'", RecyclerView.class);
        target.smart_refresh_r = Utils.findRequiredViewAsType(source, R.id.smart_refresh_r, "field 'smart_refresh_r'", SmartRefreshLayout.class);
    }


    @Override
    public void unbind() {
        RecyclerActivity target = this.target;
        // target is cleared before the fields, so a second unbind hits this null check and throws
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.include_header_back = null;
        target.include_header_title = null;
        target.include_header_right_text = null;

        target.ll_left_right = null;
        target.left_name_r = null;
        target.right_name_r = null;
        target.recycler_data_r = null;
        target.smart_refresh_r = null;
    }
}
