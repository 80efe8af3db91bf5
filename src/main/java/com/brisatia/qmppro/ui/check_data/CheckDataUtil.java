/*
 * Holds a lookup table from integer codes to CheckDataBean entries. Each entry pairs a drawable id
 * with a string resource id, and a few entries also carry a tool-type tag from
 * Constants.CheckToolType. initMap must run to fill the table. After that, getMap returns the
 * filled map; before it, getMap returns an empty one. The codes are sparse, so entries must be
 * looked up by key, not by position.
 */
package com.brisatia.qmppro.ui.check_data;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.Constants;

import java.util.HashMap;
import java.util.Map;

public class CheckDataUtil {
    /**
     * Null until initMap runs. Each initMap call replaces it with a newly built map, so a
     * reference obtained earlier from getMap keeps the old map.
     */
    private Map<Integer, CheckDataBean> mMap;

    /**
     * Fills the table with 65 entries keyed from 0 to 88. The keys are not contiguous: 19, 21, 22,
     * 26 to 29, 35 to 39, 56 to 59, 65 to 69 and 77 to 79 have no entry, so a get on any of them
     * returns null.
     */
    public void initMap() {
        // The 60 is only a sizing hint. HashMap rounds it up to 64 buckets, and with the default
        // load factor of 0.75 the table grows once after the 48th entry.
        mMap = new HashMap<>(60);
        mMap.put(0, new CheckDataBean(R.drawable.check_data_event_library, R.string.check_data_event_library));
        mMap.put(1, new CheckDataBean(R.drawable.check_data_project_library, R.string.check_data_project_library));
        mMap.put(2, new CheckDataBean(R.drawable.check_data_agency_library, R.string.check_data_Agency_library));
        mMap.put(3, new CheckDataBean(R.drawable.check_data_report, R.string.check_data_report));
        mMap.put(4, new CheckDataBean(R.drawable.check_data_fa_library, R.string.check_data_fa_library));
        mMap.put(5, new CheckDataBean(R.drawable.check_data_album, R.string.check_data_album));
        mMap.put(6, new CheckDataBean(R.drawable.check_data_financing, R.string.check_data_financing));
        mMap.put(7, new CheckDataBean(R.drawable.check_data_hot_search, R.string.check_data_hot_search));
        mMap.put(8, new CheckDataBean(R.drawable.check_data_hot_race, R.string.check_data_hot_race));
        mMap.put(9, new CheckDataBean(R.drawable.check_data_fa_event, R.string.check_data_fa_event));
        mMap.put(10, new CheckDataBean(R.drawable.check_data_inform_track, R.string.check_data_inform_track));
        mMap.put(11, new CheckDataBean(R.drawable.check_data_atlas, R.string.check_data_atlas));
        mMap.put(12, new CheckDataBean(R.drawable.check_data_choose_project, R.string.check_data_choose_project));
        mMap.put(13, new CheckDataBean(R.drawable.check_data_new_track, R.string.check_data_new_track));
        mMap.put(14, new CheckDataBean(R.drawable.check_data_foreign_library, R.string.check_data_foreign_library));
        mMap.put(15, new CheckDataBean(R.drawable.check_data_in_financing, R.string.check_data_in_financing));
        mMap.put(16, new CheckDataBean(R.drawable.check_data_recommend, R.string.check_data_recommend));
        mMap.put(17, new CheckDataBean(R.drawable.check_data_new_collection, R.string.check_data_new_collection));
        mMap.put(18, new CheckDataBean(R.drawable.check_data_high_tech, R.string.check_data_high_tech));
        mMap.put(20, new CheckDataBean(R.drawable.check_data_financing_statistics, R.string.check_data_financing_statistics));
        mMap.put(23, new CheckDataBean(R.drawable.check_data_unicorn, R.string.check_data_unicorn));
        mMap.put(24, new CheckDataBean(R.drawable.check_data_near_search, R.string.check_data_near_search));
        mMap.put(25, new CheckDataBean(R.drawable.check_data_visit_agency, R.string.check_data_visit_agency));
        mMap.put(30, new CheckDataBean(R.drawable.check_data_fund, R.string.check_data_fund));
        mMap.put(31, new CheckDataBean(R.drawable.check_data_lp, R.string.check_data_lp));
        mMap.put(32, new CheckDataBean(R.drawable.check_data_choose_lp, R.string.check_data_choose_lp));
        mMap.put(33, new CheckDataBean(R.drawable.check_data_choose_agency, R.string.check_data_choose_agency));
        mMap.put(34, new CheckDataBean(R.drawable.check_data_private_fund, R.string.check_data_fund_private));
        mMap.put(40, new CheckDataBean(R.drawable.check_data_new_stock, R.string.check_data_new_stock));
        mMap.put(41, new CheckDataBean(R.drawable.check_data_second_market, R.string.check_data_second_market));
        mMap.put(42, new CheckDataBean(R.drawable.check_data_new_otc_market, R.string.check_data_new_otc_market));
        mMap.put(43, new CheckDataBean(R.drawable.check_data_prospectus, R.string.check_data_prospectus));
        mMap.put(44, new CheckDataBean(R.drawable.check_data_kcb, R.string.check_data_kcb));
        mMap.put(45, new CheckDataBean(R.drawable.check_data_stock_a, R.string.check_data_stock_a));
        mMap.put(46, new CheckDataBean(R.drawable.check_data_stock_hk, R.string.check_data_stock_hk));
        mMap.put(47, new CheckDataBean(R.drawable.check_data_stock_us, R.string.check_data_stock_us));
        // For some keys, such as 34, 48 and 55, the drawable and string names differ. Each entry
        // pairs the two ids exactly as written, so renaming one resource means editing that line.
        mMap.put(48, new CheckDataBean(R.drawable.check_data_company_card, R.string.check_data_stock_company));
        mMap.put(49, new CheckDataBean(R.drawable.check_data_otc_company, R.string.check_data_otc_company));
        mMap.put(50, new CheckDataBean(R.drawable.check_data_pic_report, R.string.check_data_pic_report));
        mMap.put(51, new CheckDataBean(R.drawable.check_data_english_report, R.string.check_data_english_report));
        mMap.put(52, new CheckDataBean(R.drawable.check_data_choose_report, R.string.check_data_choose_report));
        mMap.put(53, new CheckDataBean(R.drawable.check_data_subscribe_report, R.string.check_data_subscribe_report));
        mMap.put(54, new CheckDataBean(R.drawable.check_data_collection_report, R.string.check_data_collection_report));
        mMap.put(55, new CheckDataBean(R.drawable.check_data_report_history, R.string.check_data_history_report));

        // Only keys 60, 61, 62 and 64 use the three-argument constructor. Key 60 carries
        // CHECK_TOOL_TYPE_S_VIP and the other three carry CHECK_TOOL_TYPE_VIP. Every other entry
        // uses the two-argument form, which sets no tool type here.
        mMap.put(60, new CheckDataBean(R.drawable.check_data_dau, R.string.check_data_dau, Constants.CheckToolType.CHECK_TOOL_TYPE_S_VIP));

        mMap.put(61, new CheckDataBean(R.drawable.check_data_demand_square, R.string.check_data_demand_square, Constants.CheckToolType.CHECK_TOOL_TYPE_VIP));

        mMap.put(62, new CheckDataBean(R.drawable.check_data_recruit_position, R.string.check_data_recruit_position, Constants.CheckToolType.CHECK_TOOL_TYPE_VIP));

        // Key 63 sits among the tagged entries but uses the two-argument constructor, so it is
        // given no explicit tool type.
        mMap.put(63, new CheckDataBean(R.drawable.check_data_find_person, R.string.check_data_find_person));

        mMap.put(64, new CheckDataBean(R.drawable.check_data_pay_service, R.string.check_data_pay_service, Constants.CheckToolType.CHECK_TOOL_TYPE_VIP));

        mMap.put(70, new CheckDataBean(R.drawable.check_data_sh_a, R.string.check_data_sh_a));
        mMap.put(71, new CheckDataBean(R.drawable.check_data_sz_a, R.string.check_data_sz_a));
        mMap.put(72, new CheckDataBean(R.drawable.check_data_ms_a, R.string.check_data_ms_a));
        mMap.put(73, new CheckDataBean(R.drawable.check_data_cy_a, R.string.check_data_cy_a));
        mMap.put(74, new CheckDataBean(R.drawable.check_data_zb_h, R.string.check_data_zb_h));
        mMap.put(75, new CheckDataBean(R.drawable.check_data_cy_h, R.string.check_data_cy_h));
        mMap.put(76, new CheckDataBean(R.drawable.check_data_zg_us, R.string.check_data_zg_us));

        mMap.put(80, new CheckDataBean(R.drawable.check_data_central_company, R.string.check_data_central_company));
        mMap.put(81, new CheckDataBean(R.drawable.check_data_a_company, R.string.check_data_a_company));
        mMap.put(82, new CheckDataBean(R.drawable.check_data_merge_library, R.string.check_data_merge_library));
        mMap.put(83, new CheckDataBean(R.drawable.check_data_foreign_invest, R.string.check_data_foreign_invest));
        mMap.put(84, new CheckDataBean(R.drawable.check_data_foreign_appear, R.string.check_data_foreign_appear));
        mMap.put(85, new CheckDataBean(R.drawable.check_data_foreign_agency, R.string.check_data_foreign_agency));

        mMap.put(86, new CheckDataBean(R.drawable.check_data_ccs_company, R.string.check_data_ccs_company));
        mMap.put(87, new CheckDataBean(R.drawable.check_data_best_project, R.string.check_data_best_project));
        mMap.put(88, new CheckDataBean(R.drawable.check_data_kcb_company, R.string.check_data_kcb_company));
    }

    /**
     * Returns the live map, so a change one caller makes is seen by every later caller. Before
     * initMap, each call returns a new empty HashMap that is never stored, so anything put into it
     * is lost and every lookup returns null.
     */
    public Map<Integer, CheckDataBean> getMap() {
        return mMap == null ? new HashMap<>() : mMap;
    }
}
