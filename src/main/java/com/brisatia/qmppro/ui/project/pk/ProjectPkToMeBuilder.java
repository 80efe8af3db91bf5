/*
 * Carries the pipe-separated ticket string that ProjectPkFragment reads through
 * params.getTickets() to load the comparison.
 */
package com.brisatia.qmppro.ui.project.pk;

import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;

public class ProjectPkToMeBuilder extends CommonToMeBuilder {
    private String tickets;

    public String getTickets() {
        return tickets;
    }

    public void setTickets(String tickets) {
        this.tickets = tickets;
    }
}
