/*
 * Shows the person search screen with a fixed title. It reuses the fragment already in
 * content_frame, or creates one from the "search_person" intent extra, and then attaches a new
 * presenter to that fragment.
 */
package com.brisatia.qmppro.ui.search.person;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class SearchPersonActivity extends BaseAppCompatActivity {
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_person);

        // Binding must happen before title is used.
        ButterKnife.bind(this);

        setImmerseLayout();

        title.setText("人物");
        SearchItemPersonFragment personFragment = (SearchItemPersonFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // A fragment restored by the fragment manager is reused, so none is added twice; a new
        // presenter is still built on each onCreate, and its constructor registers itself with the
        // fragment.
        if (personFragment == null) {
            personFragment = SearchItemPersonFragment.newInstance(getIntent().getStringExtra("search_person"));
            //将碎片添加到框架布局中
            loadRootFragment(R.id.content_frame, personFragment);
        }
        // 创建 presenter
        SearchItemPersonPresenterImpl searchItemPersonPresenter = new SearchItemPersonPresenterImpl(personFragment);
    }

    @OnClick(R.id.search_back)
    void onBackClick() {
        finish();
    }
}
