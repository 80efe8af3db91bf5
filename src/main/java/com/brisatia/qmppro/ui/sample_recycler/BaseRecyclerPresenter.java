/*
 * Stores the view and ticket the list screen hands in, so subclasses implementing getMoreData can
 * reach both when loading pages.
 */
package com.brisatia.qmppro.ui.sample_recycler;

public abstract class BaseRecyclerPresenter implements RecyclerContract.IRecyclerPresenter {
    protected String ticket;
    protected RecyclerContract.IRecyclerView view;

    @Override
    public void setView(RecyclerContract.IRecyclerView view) {
        this.view = view;
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
