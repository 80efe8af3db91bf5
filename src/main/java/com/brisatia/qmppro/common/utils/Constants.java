package com.brisatia.qmppro.common.utils;

/**
 * Kinds shared by the search, card and data-tool screens.
 */
public class Constants {

    /**
     * Kind of a row in the search result lists; each kind has its own row layout.
     */
    public enum SearchType {
        SEARCH_PROJECT,
        SEARCH_AGENCY,
        SEARCH_PERSON,
        SEARCH_REPORT,
        SEARCH_EMPTY,
        SEARCH_FIELD,
        SEARCH_TITLE,
        SEARCH_COMPANY,
        SEARCH_HEADER,
        SEARCH_NEWS,
        SEARCH_ALL,
        SEARCH_TIP,
        SEARCH_NO_VALUE
    }

    /**
     * Where a business card shown in the card detail came from.
     */
    public enum CardItemType {
        CARD_ITEM_TYPE_UPLOAD,
        CARD_ITEM_TYPE_CONTACT,
        CARD_ITEM_TYPE_EXCHANGE
    }

    /**
     * Membership a data tool needs; NONE is open to everyone.
     */
    public enum CheckToolType {
        CHECK_TOOL_TYPE_NONE,
        CHECK_TOOL_TYPE_VIP,
        CHECK_TOOL_TYPE_C_VIP,
        CHECK_TOOL_TYPE_S_VIP
    }
}
