/*
 * Serves one person through Person/showHotspotPersonList and opens the hot people list with a
 * plain intent. It checks the title, the person's name, and a line that joins company and
 * position.
 */
package com.brisatia.qmppro.ui.hot_person;

import android.content.Intent;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HotPersonActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsHotPeople() throws Exception {
        // The reply has no count field, only a one-entry list, and the screen still lists that
        // person.
        ScreenTexts.reply(folder.getRoot().toPath(), "Person/showHotspotPersonList", "{\"status\":0,\"data\":{\"list\":["
                + "{\"name\":\"林远\",\"company\":\"远山资本\",\"zhiwu\":\"合伙人\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the home page's hot people "all" entry opens it.
            HotPersonActivity activity = Robolectric.buildActivity(HotPersonActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), HotPersonActivity.class)).setup().get();
            // The last text is company, a spaced vertical bar, then zhiwu: "远山资本" + " | " + "合伙人".
            ScreenTexts.await(activity, "热点人物", "林远", "远山资本 | 合伙人");
        }
    }
}
