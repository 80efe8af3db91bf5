/*
 * Hosts the product editing screen. It sets the title from the edit_product_title extra, reuses a
 * restored EditProductFragment or creates one from the intent extras, and wires a new
 * EditProductPresenterImpl to it on each onCreate. The back view just finishes the activity.
 */
package com.brisatia.qmppro.ui.edit_product;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class EditProductActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_view)
    TextView titleView;

    @OnClick(R.id.back_view)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_product);
        // Binding follows setContentView because the binding looks views up from the window's
        // decor view.
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText(getIntent().getStringExtra("edit_product_title"));

        EditProductFragment fragment = (EditProductFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = EditProductFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, fragment);
        }
        new EditProductPresenterImpl(fragment);
    }
}
