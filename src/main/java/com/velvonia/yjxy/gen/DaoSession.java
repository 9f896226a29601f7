/*
 * Holds one session's DAOs over the tables that DaoMaster registers. For each table it clones the
 * master's DaoConfig, gives the clone an identity scope of the requested type, builds the DAO on
 * that clone and registers the DAO under its entity class. Because the configs are cloned, cached
 * entities belong to this session alone, while table metadata comes from DaoMaster. Callers reach
 * a DAO through its getter, or through the base session's entity-typed methods, which find the DAO
 * through the registrations made at the end of the constructor.
 */
package com.velvonia.yjxy.gen;

import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import com.velvonia.yjxy.commonsdk.entity.response.BookSyncRecordeBean;
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean;
import com.velvonia.yjxy.commonsdk.entity.response.FdfInfoBean;
import com.velvonia.yjxy.commonsdk.entity.response.FillterTableBean;
import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean;
import com.velvonia.yjxy.commonsdk.entity.response.UserBean;
import com.velvonia.yjxy.commonsdk.entity.response.UserBookRelationBean;
import com.velvonia.yjxy.commonsdk.entity.response.UserChapterRelationBean;
import com.velvonia.yjxy.commonsdk.downloader.DownloadRecord;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master configs. Each carries this session's identity scope, which
     * clearAllIdentityScopes empties.
     */
    private final DaoConfig bookResponseBeanDaoConfig;
    private final DaoConfig bookSyncRecordeBeanDaoConfig;
    private final DaoConfig chapterInfoBeanDaoConfig;
    private final DaoConfig fdfInfoBeanDaoConfig;
    private final DaoConfig fillterTableBeanDaoConfig;
    private final DaoConfig pdfResourceItemBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;
    private final DaoConfig userBookRelationBeanDaoConfig;
    private final DaoConfig userChapterRelationBeanDaoConfig;
    private final DaoConfig downloadRecordDaoConfig;

    /**
     * One DAO per table, built once per session, so each getter returns the same instance for the
     * whole life of the session.
     */
    private final BookResponseBeanDao bookResponseBeanDao;
    private final BookSyncRecordeBeanDao bookSyncRecordeBeanDao;
    private final ChapterInfoBeanDao chapterInfoBeanDao;
    private final FdfInfoBeanDao fdfInfoBeanDao;
    private final FillterTableBeanDao fillterTableBeanDao;
    private final PdfResourceItemBeanDao pdfResourceItemBeanDao;
    private final UserBeanDao userBeanDao;
    private final UserBookRelationBeanDao userBookRelationBeanDao;
    private final UserChapterRelationBeanDao userChapterRelationBeanDao;
    private final DownloadRecordDao downloadRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's cache out of the shared map entry. If DaoMaster never
        // registered the DAO class, get returns null and this line throws NullPointerException, so
        // a new table must be added in both classes.
        bookResponseBeanDaoConfig = daoConfigMap.get(BookResponseBeanDao.class).clone();
        // This must run before the DAO is built on the config. With None no cache is kept; with
        // Session, loaded entities are held by key.
        bookResponseBeanDaoConfig.initIdentityScope(type);

        bookSyncRecordeBeanDaoConfig = daoConfigMap.get(BookSyncRecordeBeanDao.class).clone();
        bookSyncRecordeBeanDaoConfig.initIdentityScope(type);

        chapterInfoBeanDaoConfig = daoConfigMap.get(ChapterInfoBeanDao.class).clone();
        chapterInfoBeanDaoConfig.initIdentityScope(type);

        fdfInfoBeanDaoConfig = daoConfigMap.get(FdfInfoBeanDao.class).clone();
        fdfInfoBeanDaoConfig.initIdentityScope(type);

        fillterTableBeanDaoConfig = daoConfigMap.get(FillterTableBeanDao.class).clone();
        fillterTableBeanDaoConfig.initIdentityScope(type);

        pdfResourceItemBeanDaoConfig = daoConfigMap.get(PdfResourceItemBeanDao.class).clone();
        pdfResourceItemBeanDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        userBookRelationBeanDaoConfig = daoConfigMap.get(UserBookRelationBeanDao.class).clone();
        userBookRelationBeanDaoConfig.initIdentityScope(type);

        userChapterRelationBeanDaoConfig = daoConfigMap.get(UserChapterRelationBeanDao.class).clone();
        userChapterRelationBeanDaoConfig.initIdentityScope(type);

        downloadRecordDaoConfig = daoConfigMap.get(DownloadRecordDao.class).clone();
        downloadRecordDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its scope, and each receives this session
        // as its owner.
        bookResponseBeanDao = new BookResponseBeanDao(bookResponseBeanDaoConfig, this);
        bookSyncRecordeBeanDao = new BookSyncRecordeBeanDao(bookSyncRecordeBeanDaoConfig, this);
        chapterInfoBeanDao = new ChapterInfoBeanDao(chapterInfoBeanDaoConfig, this);
        fdfInfoBeanDao = new FdfInfoBeanDao(fdfInfoBeanDaoConfig, this);
        fillterTableBeanDao = new FillterTableBeanDao(fillterTableBeanDaoConfig, this);
        pdfResourceItemBeanDao = new PdfResourceItemBeanDao(pdfResourceItemBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);
        userBookRelationBeanDao = new UserBookRelationBeanDao(userBookRelationBeanDaoConfig, this);
        userChapterRelationBeanDao = new UserChapterRelationBeanDao(userChapterRelationBeanDaoConfig, this);
        downloadRecordDao = new DownloadRecordDao(downloadRecordDaoConfig, this);

        // Maps each entity class to its DAO, so base-session calls such as insert(entity) or
        // load(Class, key) reach the right table. An entity class missing here cannot go through
        // those calls.
        registerDao(BookResponseBean.class, bookResponseBeanDao);
        registerDao(BookSyncRecordeBean.class, bookSyncRecordeBeanDao);
        registerDao(ChapterInfoBean.class, chapterInfoBeanDao);
        registerDao(FdfInfoBean.class, fdfInfoBeanDao);
        registerDao(FillterTableBean.class, fillterTableBeanDao);
        registerDao(PdfResourceItemBean.class, pdfResourceItemBeanDao);
        registerDao(UserBean.class, userBeanDao);
        registerDao(UserBookRelationBean.class, userBookRelationBeanDao);
        registerDao(UserChapterRelationBean.class, userChapterRelationBeanDao);
        registerDao(DownloadRecord.class, downloadRecordDao);
    }

    /**
     * Empties every table's entity cache without touching the database, so later loads read rows
     * again instead of returning cached objects. This matters after rows change through raw SQL
     * that bypasses the DAOs.
     */
    public void clearAllIdentityScopes() {
        bookResponseBeanDaoConfig.clearIdentityScope();
        bookSyncRecordeBeanDaoConfig.clearIdentityScope();
        chapterInfoBeanDaoConfig.clearIdentityScope();
        fdfInfoBeanDaoConfig.clearIdentityScope();
        fillterTableBeanDaoConfig.clearIdentityScope();
        pdfResourceItemBeanDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
        userBookRelationBeanDaoConfig.clearIdentityScope();
        userChapterRelationBeanDaoConfig.clearIdentityScope();
        downloadRecordDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor; the getters below work the same way.
     */
    public BookResponseBeanDao getBookResponseBeanDao() {
        return bookResponseBeanDao;
    }

    public BookSyncRecordeBeanDao getBookSyncRecordeBeanDao() {
        return bookSyncRecordeBeanDao;
    }

    public ChapterInfoBeanDao getChapterInfoBeanDao() {
        return chapterInfoBeanDao;
    }

    public FdfInfoBeanDao getFdfInfoBeanDao() {
        return fdfInfoBeanDao;
    }

    public FillterTableBeanDao getFillterTableBeanDao() {
        return fillterTableBeanDao;
    }

    public PdfResourceItemBeanDao getPdfResourceItemBeanDao() {
        return pdfResourceItemBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

    public UserBookRelationBeanDao getUserBookRelationBeanDao() {
        return userBookRelationBeanDao;
    }

    public UserChapterRelationBeanDao getUserChapterRelationBeanDao() {
        return userChapterRelationBeanDao;
    }

    public DownloadRecordDao getDownloadRecordDao() {
        return downloadRecordDao;
    }

}
