/*
 * Search result that carries one extra string, jianjie, beside the fields passed to SearchResult.
 */
package com.brisatia.qmppro.ui.search.beans;

public class JigouResult extends SearchResult {
    private String jianjie;

    /**
     * Leaves jianjie null; only the four-argument constructor or setJianjie fills it.
     */
    public JigouResult(String title, String details, String itemId) {
        super(title, details, itemId);
    }

    public JigouResult(String title, String details, String itemId, String jianjie) {
        super(title, details, itemId);
        this.jianjie = jianjie;
    }

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }
}
