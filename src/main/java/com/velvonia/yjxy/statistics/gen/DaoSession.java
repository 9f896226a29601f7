/*
 * Holds one DAO per statistics table for a single session. The constructor copies each registered
 * DaoConfig and gives the copy its own identity scope of the requested type. It then builds the
 * DAO on that copy and registers the DAO under its entity class, so session calls that take an
 * entity find the right DAO. The getters return these same instances for the life of the session.
 */
package com.velvonia.yjxy.statistics.gen;

import com.velvonia.yjxy.statistics.model.entity.BookDownloadBean;
import com.velvonia.yjxy.statistics.model.entity.BrowseBookTimeBean;
import com.velvonia.yjxy.statistics.model.entity.UseResourceBean;
import com.velvonia.yjxy.statistics.model.entity.UseTimeBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig bookDownlaodBpBeanConfig;
    private final DaoConfig browseBookTimeBeanConfig;
    private final DaoConfig useResourceBeanConfig;
    private final DaoConfig useTimeBeanConfig;

    private final BookDownlaodBpBeanDao bookDownlaodBpBeanDao;
    private final BrowseBookTimeBeanDao browseBookTimeBeanDao;
    private final UseResourceBeanDao useResourceBeanDao;
    private final UseTimeBeanDao useTimeBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope is not shared with other sessions
        // from the same DaoMaster; if the DAO class was not registered there, get returns null and
        // the clone call throws.
        bookDownlaodBpBeanConfig = daoConfigMap.get(BookDownlaodBpBeanDao.class).clone();
        bookDownlaodBpBeanConfig.initIdentityScope(type);

        browseBookTimeBeanConfig = daoConfigMap.get(BrowseBookTimeBeanDao.class).clone();
        browseBookTimeBeanConfig.initIdentityScope(type);

        useResourceBeanConfig = daoConfigMap.get(UseResourceBeanDao.class).clone();
        useResourceBeanConfig.initIdentityScope(type);

        useTimeBeanConfig = daoConfigMap.get(UseTimeBeanDao.class).clone();
        useTimeBeanConfig.initIdentityScope(type);

        bookDownlaodBpBeanDao = new BookDownlaodBpBeanDao(bookDownlaodBpBeanConfig, this);
        browseBookTimeBeanDao = new BrowseBookTimeBeanDao(browseBookTimeBeanConfig, this);
        useResourceBeanDao = new UseResourceBeanDao(useResourceBeanConfig, this);
        useTimeBeanDao = new UseTimeBeanDao(useTimeBeanConfig, this);

        // BookDownloadBean is mapped to BookDownlaodBpBeanDao; session-level insert, update and
        // delete use the entity's class as the key to pick a DAO.
        registerDao(BookDownloadBean.class, bookDownlaodBpBeanDao);
        registerDao(BrowseBookTimeBean.class, browseBookTimeBeanDao);
        registerDao(UseResourceBean.class, useResourceBeanDao);
        registerDao(UseTimeBean.class, useTimeBeanDao);
    }
    
    /**
     * Empties the cached entities of all four DAOs, so later loads read rows from the database
     * instead of returning cached instances.
     */
    public void clearAllIdentityScopes() {
        bookDownlaodBpBeanConfig.clearIdentityScope();
        browseBookTimeBeanConfig.clearIdentityScope();
        useResourceBeanConfig.clearIdentityScope();
        useTimeBeanConfig.clearIdentityScope();
    }

    public BookDownlaodBpBeanDao getBookDownlaodBpBeanDao() {
        return bookDownlaodBpBeanDao;
    }

    public BrowseBookTimeBeanDao getBrowseBookTimeBeanDao() {
        return browseBookTimeBeanDao;
    }

    public UseResourceBeanDao getUseResourceBeanDao() {
        return useResourceBeanDao;
    }

    public UseTimeBeanDao getUseTimeBeanDao() {
        return useTimeBeanDao;
    }

}
