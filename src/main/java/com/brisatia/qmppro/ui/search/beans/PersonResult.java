/*
 * Person search result that adds a zhiwei array, an id, a claim flag and a self string to the
 * SearchResult fields. The fields are declared below their accessors.
 */
package com.brisatia.qmppro.ui.search.beans;

public class PersonResult extends SearchResult {
    private String[] zhiwei;

    public String[] getZhiwei() {
        return zhiwei;
    }

    /**
     * Stores the caller's array itself, so later changes to its elements show through getZhiwei.
     */
    public void setZhiwei(String[] zhiwei) {
        this.zhiwei = zhiwei;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public boolean isClaim() {
        return claim;
    }

    public void setClaim(boolean claim) {
        this.claim = claim;
    }

    /**
     * Stays false unless setClaim is called, since neither constructor sets it.
     */
    private boolean claim = false;

    public String getSelf() {
        return self;
    }

    public void setSelf(String self) {
        this.self = self;
    }

    private String self;

    /**
     * Leaves zhiwei, id and self null.
     */
    public PersonResult(String title, String details, String itemId) {
        super(title, details, itemId);
    }

    public PersonResult(String title, String details, String itemId, String[] zhiwei, String id) {
        super(title, details, itemId);

        this.zhiwei = zhiwei;
        this.id = id;
    }

}
