/*
 * Shows one search query as a row of tabs, each holding a web page opened on a site's search URL.
 * On the first resume it reads and escapes the query from the launching intent. It then turns each
 * label of the bound string array into a fragment carrying a URL, and wires the pager and tab
 * strip to those fragments. The query must be read before initData runs, because every URL is
 * built by appending searchText.
 */
package com.brisatia.qmppro.ui.netsearch;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.ui.adapter.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 全网检索Activity
 */
public class NetSearchActivity extends BaseAppCompatActivity {

    private List<Fragment> mFragmentList = new ArrayList<>();
    private ViewPagerFragmentAdapter fragmentAdapter;
    /**
     * Extra key under which callers pass the raw query text; if it is absent, searchText stays
     * empty and every URL ends right after its query parameter.
     */
    public static final String NET_SEARCH_TEXT = "net_search_text";
    private String searchText = "";
    @BindView(R.id.tab_header_back)
    ImageView back;
    @BindView(R.id.tab_header_tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindArray(R.array.net_search_item)
    String[] searchItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_nav_fragment_base);
        ButterKnife.bind(this);
        setImmerseLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the activity; the empty list acts as a done-once flag,
        // so the pages and adapter are built only the first time.
        if (mFragmentList.size() == 0) {
            back.setOnClickListener(v -> finish());
            // '%' is escaped first so that the escapes added afterwards are not escaped again;
            // e.g. "a+b%" becomes "a%2Bb%25".
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(NET_SEARCH_TEXT)) {
                // The characters that would cut or split the query are escaped; other text goes in
                // as typed.
                searchText = getIntent().getExtras().getString(NET_SEARCH_TEXT, "").replace("%", "%25")
                        .replace("&", "%26").replace("#", "%23").replace("+", "%2B");
            }

            initData();
            fragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mFragmentList);
            viewPager.setAdapter(fragmentAdapter);
            // Keeping as many offscreen pages as there are labels keeps every page alive, so
            // swiping back to a tab does not tear down its web page.
            viewPager.setOffscreenPageLimit(searchItems.length);
            tabLayout.setViewPager(viewPager, searchItems);
            tabLayout.onPageSelected(0);
        }
    }

    private void initData() {

        // Each label maps to a type code, and each code maps to a URL; a label not listed keeps -1
        // and adds no page.
        for (String item : searchItems) {
            int searchTabType = -1;

            switch (item) {
                case "微信":
                    searchTabType = 1;
                    break;
                case "百度":
                    searchTabType = 0;
                    break;
                case "微博":
                    searchTabType = 3;
                    break;
                case "知乎":
                    searchTabType = 2;
                    break;
                default:
                    break;
            }

            switch (searchTabType) {
                case 0:
                    mFragmentList.add(getFragment("https://www.baidu.com/s?wd=" + searchText));
                    break;
                case 1:
                    mFragmentList.add(getFragment("https://weixin.sogou.com/weixinwap?type=2&query=" + searchText));
                    break;
                case 2:
                    mFragmentList.add(getFragment("https://zhihu.sogou.com/zhihuwap?query=" + searchText));
                    break;
                case 3:
                    mFragmentList.add(getFragment("https://s.weibo.com/weibo?q=" + searchText));
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Wraps the finished URL under the fragment's argument key, which NetSearchFragment reads back
     * when it first resumes.
     */
    private Fragment getFragment(String val) {
        Bundle bd = new Bundle();
        bd.putString(NetSearchFragment.NET_SEARCH_URL, val);
        return NetSearchFragment.newInstance(bd);
    }

}
