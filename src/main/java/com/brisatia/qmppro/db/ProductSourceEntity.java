package com.brisatia.qmppro.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A project the user has opened from the "included today" list, by its ticket; the list draws
 * such rows dimmed. The ticket is unique, so storing a ticket again replaces its row.
 */
@Entity
public class ProductSourceEntity {
    @Id(autoincrement = true)
    private Long id;
    @Unique
    private String ticket;

    public ProductSourceEntity() {
    }

    public ProductSourceEntity(Long id, String ticket) {
        this.id = id;
        this.ticket = ticket;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
