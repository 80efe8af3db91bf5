/*
 * Robolectric test for the recruiting detail screen, which shows a posting passed in its intent
 * rather than one it loads, so no ApiStandIn is opened. It fills a ListBean, sends it as an extra
 * and checks that each field appears under the fixed screen title.
 */
package com.brisatia.qmppro.ui.detail_secondary.recruit;

import android.content.Intent;

import com.brisatia.qmppro.common.bean.response.GetRecruitResponseBean;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecruitDetailActivityTest {
    @Test
    public void showsThePostingItWasGiven() throws Exception {
        // The bean travels inside the intent, so each setter value here is what the screen must
        // show.
        GetRecruitResponseBean.ListBean bean = new GetRecruitResponseBean.ListBean();
        bean.setTitle("嵌入式工程师");
        bean.setOriSalary("20-30K");
        bean.setCity("深圳");
        bean.setExperience("3-5年");
        bean.setDesc("负责控制板固件开发");
        // As a project's recruiting list opens one posting.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecruitDetailActivity.class)
                .putExtra("recruit_product_info", bean);
        RecruitDetailActivity activity = Robolectric.buildActivity(RecruitDetailActivity.class, intent).setup().get();
        // The first text is the screen's fixed title; the rest match the five setters in order.
        ScreenTexts.await(activity, "招聘详情", "嵌入式工程师", "20-30K", "深圳", "3-5年", "负责控制板固件开发");
    }
}
