package com.brisatia.qmppro.ui.pdf;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

/**
 * File viewer: a title bar with share and collect buttons over PdfFragment, which gets the
 * intent's extras ("pdf_url", "pdf_id", "pdf_title", "pdf_type", "pdf_detail") as its arguments.
 */
public class PdfActivity extends BaseAppCompatActivity {

    private TextView mTitleView;
    private ImageView mShareView;
    private ImageView mFavoriteView;
    private PdfFragment mPdfFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        setImmerseLayout();
        mTitleView = findViewById(R.id.include_header_title);
        mShareView = findViewById(R.id.pdf_header_share);
        mFavoriteView = findViewById(R.id.pdf_header_favorite);
        findViewById(R.id.include_header_back).setOnClickListener(v -> finish());

        // A restored fragment is reused; only a fresh start adds one.
        mPdfFragment = (PdfFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mPdfFragment == null) {
            mPdfFragment = PdfFragment.newInstance(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mPdfFragment);
        }
        // Presenters are not restored with the fragment.
        new PdfPresenterImpl(mPdfFragment);

        mShareView.setOnClickListener(v -> mPdfFragment.onShareClick());
        mFavoriteView.setOnClickListener(v -> mPdfFragment.onFavoriteClick());
    }

    public void updateTitle(String title) {
        mTitleView.setText(title);
    }

    public void updateShareView(boolean isShow) {
        mShareView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the collect button and sets its state.
     */
    public void updateFavoriteView(boolean isShow, boolean isCollection) {
        mFavoriteView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        updateFavoriteView(isCollection);
    }

    public void updateFavoriteView(boolean isCollection) {
        mFavoriteView.setImageResource(isCollection ? R.drawable.menu_collection_selected : R.drawable.menu_collection_normal);
    }
}
