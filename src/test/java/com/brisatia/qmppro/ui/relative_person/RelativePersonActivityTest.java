package com.brisatia.qmppro.ui.relative_person;

import android.content.Intent;

import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Related people, opened from a person's introduction with the people it already holds: they are
 * listed with company and job, without a request.
 */
@RunWith(RobolectricTestRunner.class)
public class RelativePersonActivityTest {
    @Test
    public void listsThePeoplePassedIn() throws Exception {
        RelativePersonBean.ListBean person = new RelativePersonBean.ListBean();
        person.setName("钱测试");
        person.setCompany("测试科技");
        person.setZhiwu("董事");
        RelativePersonBean people = new RelativePersonBean();
        people.setList(Collections.singletonList(person));
        // As toMe starts it from the introduction: no ticket, the people as data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelativePersonActivity.class)
                .putExtra(RelativePersonActivity.PARAMS_TICKET, (String) null)
                .putExtra(RelativePersonActivity.PARAMS_DATA, people);
        RelativePersonActivity screen = Robolectric.buildActivity(RelativePersonActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "相关人物", "钱测试", "测试科技 | 董事");
    }
}
