/*
 * Shows a screen of product lists for one tag, with a row of selectable title tabs and one list
 * page per title. The tag, the titles and the starting index come from the launching intent. For
 * each title a tab view and a page are built at the same index, so tab i and page i always
 * correspond. Tapping a tab moves the selected state and swaps the visible page, and mPosition
 * tracks which page is showing.
 */
package com.brisatia.qmppro.ui.tag_product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TagProductActivity extends BaseAppCompatActivity {

    @BindView(R.id.title)
    TextView titleView;

    @BindView(R.id.radio_group)
    LinearLayout mRadioGroup;

    private String[] title;

    private List<BaseFragment> mFragments;

    private ArrayList<String> mTitles;

    /**
     * Index of the page currently shown; it starts at the intent's show-position extra, defaults
     * to 0, and must index a tab inside the title list.
     */
    private int mPosition;

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_product);

        setImmerseLayout();
        ButterKnife.bind(this);
        String tag = getIntent().getStringExtra("tag_product_tag");
        mTitles = getIntent().getStringArrayListExtra("tag_product_title");
        mPosition = getIntent().getIntExtra("tag_product_show_position", 0);
        // Copies the title list into the array, so both hold the titles in the same order.
        title = new String[mTitles.size()];
        title = mTitles.toArray(title);
        titleView.setText(tag);
        mFragments = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            mRadioGroup.addView(getChildView(i));
            mFragments.add(TagProductFragment.newInstance(tag,mTitles.get(i)));
        }
        // Marks the starting tab before any tap, since the click handler only changes the
        // selection when a tab is tapped.
        mRadioGroup.getChildAt(mPosition).setSelected(true);

        // Loads every page into the content frame at once and shows only the one at mPosition,
        // passing the pages in list order; for example, three titles with mPosition 1 load pages
        // 0, 1 and 2 and show page 1.
        switch (mTitles.size()) {
            case 1:
                loadMultipleRootFragment(R.id.content_frame, mPosition, mFragments.get(0));
                break;
            case 2:
                loadMultipleRootFragment(R.id.content_frame, mPosition, mFragments.get(0), mFragments.get(1));
                break;
            case 3:
                loadMultipleRootFragment(R.id.content_frame, mPosition, mFragments.get(0), mFragments.get(1), mFragments.get(2));
                break;
            case 4:
                loadMultipleRootFragment(R.id.content_frame, mPosition, mFragments.get(0), mFragments.get(1), mFragments.get(2), mFragments.get(3));
                break;
            case 5:
                loadMultipleRootFragment(R.id.content_frame, mPosition, mFragments.get(0), mFragments.get(1), mFragments.get(2), mFragments.get(3), mFragments.get(4));
                break;
        }
    }

    private View getChildView(final int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.tag_product_child, null);
        final TextView radioButton = view.findViewById(R.id.radio_button);
        radioButton.setText(mTitles.get(i));
        radioButton.setSelected(false);
        // Clears the selected state of every tab, then selects this one, so exactly one tab is
        // marked.
        radioButton.setOnClickListener(v -> {
            for (int a = 0; a < mTitles.size(); a++) {
                mRadioGroup.getChildAt(a).findViewById(R.id.radio_button).setSelected(false);
            }
            radioButton.setSelected(true);
            // Shows page i and hides the page at the old mPosition; mPosition is updated only
            // afterwards, because it must still name the page to hide.
            showHideFragment(mFragments.get(i), mFragments.get(mPosition));
            mPosition = i;
        });
        return view;
    }
}
