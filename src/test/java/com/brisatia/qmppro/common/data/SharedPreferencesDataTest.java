package com.brisatia.qmppro.common.data;

import static org.junit.Assert.assertEquals;

import com.brisatia.qmppro.common.utils.SPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The preferences of the user code in use: a value committed after the user changed is read
 * back, as is one put after it.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesDataTest {
    @Test
    public void aValueCommittedAfterTheUserChangedIsReadBack() {
        SharedPreferencesData data = SharedPreferencesData.getSharedPreferencesData();
        assertEquals(false, data.getData("is_enter_selected_race", false));
        SPrefUtils.saveUserCode(RuntimeEnvironment.getApplication(), "c2");
        data.putDataWithCommit("is_enter_selected_race", true);
        data.putData("common_filter_project_turn", "A轮");
        assertEquals(true, data.getData("is_enter_selected_race", false));
        assertEquals("A轮", data.getData("common_filter_project_turn", ""));
    }
}
