package com.brisatia.qmppro.common.bean.search;

import com.brisatia.qmppro.common.utils.Constants;

/**
 * A person row in the search list.
 */
public class PersonResultItem extends SearchResultItem {
    //人物id
    private String id;
    private String userCode;

    /**
     * Positional mapping into the parent: name, company, position and wordOnce keep their slots.
     * The parent's title, label, desc and detail are empty strings. id and userCode stay null
     * until their setters are called.
     */
    public PersonResultItem(String iconUrl, String name, String company, String position, String wordOnce, String highLightString, String mMatchReason, String mticketId) {
        super(Constants.SearchType.SEARCH_PERSON, iconUrl, "", name, "", company, position, wordOnce, "", highLightString, "", mMatchReason, mticketId);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
