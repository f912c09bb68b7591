package com.quarolor.fantasy.today.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One session over the app's database: holds one DAO per entity, each with its own identity
 * scope.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig ringDaoConfig;
    private final DaoConfig categoryDaoConfig;
    private final DaoConfig bannerDaoConfig;
    private final DaoConfig wallPaperDaoConfig;
    private final DaoConfig langOffilineDaoConfig;
    private final DaoConfig logDataDaoConfig;
    private final DaoConfig alarmClockDaoConfig;

    private final RingDao ringDao;
    private final CategoryDao categoryDao;
    private final BannerDao bannerDao;
    private final WallPaperDao wallPaperDao;
    private final LangOffilineDao langOffilineDao;
    private final LogDataDao logDataDao;
    private final AlarmClockDao alarmClockDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        ringDaoConfig = daoConfigMap.get(RingDao.class).clone();
        ringDaoConfig.initIdentityScope(type);

        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        categoryDaoConfig.initIdentityScope(type);

        bannerDaoConfig = daoConfigMap.get(BannerDao.class).clone();
        bannerDaoConfig.initIdentityScope(type);

        wallPaperDaoConfig = daoConfigMap.get(WallPaperDao.class).clone();
        wallPaperDaoConfig.initIdentityScope(type);

        langOffilineDaoConfig = daoConfigMap.get(LangOffilineDao.class).clone();
        langOffilineDaoConfig.initIdentityScope(type);

        logDataDaoConfig = daoConfigMap.get(LogDataDao.class).clone();
        logDataDaoConfig.initIdentityScope(type);

        alarmClockDaoConfig = daoConfigMap.get(AlarmClockDao.class).clone();
        alarmClockDaoConfig.initIdentityScope(type);

        ringDao = new RingDao(ringDaoConfig, this);
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        bannerDao = new BannerDao(bannerDaoConfig, this);
        wallPaperDao = new WallPaperDao(wallPaperDaoConfig, this);
        langOffilineDao = new LangOffilineDao(langOffilineDaoConfig, this);
        logDataDao = new LogDataDao(logDataDaoConfig, this);
        alarmClockDao = new AlarmClockDao(alarmClockDaoConfig, this);

        registerDao(Ring.class, ringDao);
        registerDao(Category.class, categoryDao);
        registerDao(Banner.class, bannerDao);
        registerDao(WallPaper.class, wallPaperDao);
        registerDao(LangOffiline.class, langOffilineDao);
        registerDao(LogData.class, logDataDao);
        registerDao(AlarmClock.class, alarmClockDao);
    }

    public void clear() {
        ringDaoConfig.clearIdentityScope();
        categoryDaoConfig.clearIdentityScope();
        bannerDaoConfig.clearIdentityScope();
        wallPaperDaoConfig.clearIdentityScope();
        langOffilineDaoConfig.clearIdentityScope();
        logDataDaoConfig.clearIdentityScope();
        alarmClockDaoConfig.clearIdentityScope();
    }

    public RingDao getRingDao() {
        return ringDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public BannerDao getBannerDao() {
        return bannerDao;
    }

    public WallPaperDao getWallPaperDao() {
        return wallPaperDao;
    }

    public LangOffilineDao getLangOffilineDao() {
        return langOffilineDao;
    }

    public LogDataDao getLogDataDao() {
        return logDataDao;
    }

    public AlarmClockDao getAlarmClockDao() {
        return alarmClockDao;
    }

}
