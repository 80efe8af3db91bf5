package com.brisatia.qmppro.db;

import static org.junit.Assert.assertEquals;

import com.brisatia.qmppro.common.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The "included today" record on greenDAO, through the application's session as the list uses it:
 * a ticket stored when a row is opened is listed again, and storing a ticket twice keeps one row.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductSourceEntityDaoTest {

    @Test
    public void openedTicketsAreListedOnceEach() {
        DaoSession session = BaseApplication.getApplication().getDaoSession();
        for (String ticket : new String[]{"t-1", "t-2", "t-1"}) {
            ProductSourceEntity entity = new ProductSourceEntity();
            entity.setTicket(ticket);
            session.insertOrReplace(entity);
        }

        List<String> tickets = new ArrayList<>();
        for (ProductSourceEntity entity : session.getProductSourceEntityDao().loadAll()) {
            tickets.add(entity.getTicket());
        }
        tickets.sort(null);
        assertEquals(List.of("t-1", "t-2"), tickets);
    }
}
