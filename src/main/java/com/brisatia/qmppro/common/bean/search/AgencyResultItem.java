/*
 * Builds an agency-type search row by mapping its inputs onto the generic fields: the name becomes
 * the title, the introduction the label and one_word the description.
 */
package com.brisatia.qmppro.common.bean.search;

import com.brisatia.qmppro.common.utils.Constants;

public class AgencyResultItem extends SearchResultItem {

    /**
     * The other text fields are empty strings, and the ticket id is stored.
     */
    public AgencyResultItem(String iconUrl, String name, String introduction, String one_word, String highLightString, String detail, String mMatchReason,String mticketId) {
        super(Constants.SearchType.SEARCH_AGENCY, iconUrl, name, "", introduction, "", "", "", one_word, highLightString, detail, mMatchReason,mticketId);
    }

    /**
     * Same mapping as above, but the ticket id stays null.
     */
    public AgencyResultItem(String iconUrl, String name, String introduction, String one_word, String highLightString, String detail, String mMatchReason) {
        super(Constants.SearchType.SEARCH_AGENCY, iconUrl, name, "", introduction, "", "", "", one_word, highLightString, detail, mMatchReason);
    }
}
