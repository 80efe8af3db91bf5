/*
 * DaoMaster.newSession builds this: it copies the master's ProductSourceEntityDao config, gives
 * the copy the identity scope asked for, and registers the DAO it builds for ProductSourceEntity.
 */
package com.brisatia.qmppro.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The app's greenDAO session: the DAOs of one database, each with its own config.
 */
public class DaoSession extends AbstractDaoSession {

    private final ProductSourceEntityDao productSourceEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps each session's identity scope apart, so cached entities are not shared
        // between sessions.
        DaoConfig productSourceEntityDaoConfig = daoConfigMap.get(ProductSourceEntityDao.class).clone();
        productSourceEntityDaoConfig.initIdentityScope(type);

        productSourceEntityDao = new ProductSourceEntityDao(productSourceEntityDaoConfig, this);

        // Lets the session's generic insert, load and delete calls reach this DAO.
        registerDao(ProductSourceEntity.class, productSourceEntityDao);
    }

    public ProductSourceEntityDao getProductSourceEntityDao() {
        return productSourceEntityDao;
    }
}
