/*
 * Exercises FilterUtils over the shared preferences store. setData saves a list of options under a
 * key, getFilter joins the names of the picked ones with "|", and hasFilter says whether any is
 * picked. Options can also come from a string-array resource. remove clears a key so it reads like
 * one never set.
 */
package com.brisatia.qmppro.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The filter values that list screens send: the options a screen stores, the picks the filter
 * panel saves over them, and the "|"-joined names read back for the request.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterUtilsTest {

    /**
     * selected is 1 for picked and 0 for not, as the assertions use it.
     */
    private static ShowUserHangyeResponseBean option(String name, int selected) {
        return new ShowUserHangyeResponseBean(name, selected);
    }

    @Test
    public void picksAreJoinedInListOrder() {
        FilterUtils.setData("test_filter_time", Arrays.asList(
                option("2020", 1), option("2019", 0), option("2012及以前", 1)));

        // Options 0 and 2 have selected 1, so their names are joined in stored order and "2019" is
        // left out.
        assertEquals("2020|2012及以前", FilterUtils.getFilter("test_filter_time"));
        assertTrue(FilterUtils.hasFilter("test_filter_time"));
    }

    @Test
    public void optionsFromAnArrayStartUnpicked() {
        Context context = RuntimeEnvironment.getApplication();
        // This overload takes the names from R.array.filter_turn2 and stores each one unpicked.
        FilterUtils.setData(context, "test_filter_turn", R.array.filter_turn2);

        assertEquals("", FilterUtils.getFilter("test_filter_turn"));
        assertFalse(FilterUtils.hasFilter("test_filter_turn"));
        // The filter panel shows what is stored: every entry of the array, in order.
        String json = (String) SharedPreferencesData.getSharedPreferencesData().getData("test_filter_turn", "");
        // The stored value is JSON of the option list, parsed back with the same element type
        // setData uses.
        List<ShowUserHangyeResponseBean> stored = GsonUtils.jsonToBean(json,
                new TypeToken<List<ShowUserHangyeResponseBean>>() {
                }.getType());
        String[] turns = context.getResources().getStringArray(R.array.filter_turn2);
        // Only the count and the first name are compared.
        assertEquals(turns.length, stored.size());
        assertEquals(turns[0], stored.get(0).getName());
    }

    @Test
    public void removedOrMissingFilterSendsNothing() {
        FilterUtils.setData("test_filter_field", Arrays.asList(option("人工智能", 1)));
        FilterUtils.remove("test_filter_field");

        assertEquals("", FilterUtils.getFilter("test_filter_field"));
        assertFalse(FilterUtils.hasFilter("test_filter_field"));
        // A key that was never written also gives an empty string, not null.
        assertEquals("", FilterUtils.getFilter("test_filter_never_set"));
    }
}
