/*
 * Opens the greenDAO database once and keeps one DaoSession in a static field for the data access
 * classes. getInstance() builds the holder lazily, and the constructor is what sets session, so
 * callers go through getInstance() before they read session or ask for a DAO.
 */
package app.dao;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.greendao.CategoryDao;
import com.quarolor.fantasy.today.greendao.DaoMaster;
import com.quarolor.fantasy.today.greendao.DaoMaster.DevOpenHelper;
import com.quarolor.fantasy.today.greendao.DaoSession;

import org.greenrobot.greendao.database.Database;

public final class DaoHolder {
    /**
     * Volatile, so a thread that sees a non-null instance in the unlocked check also sees a fully
     * built holder.
     */
    public static volatile DaoHolder instance;
    public static DaoSession session;

    /**
     * Each construction opens a writable database through DevOpenHelper and overwrites the static
     * session.
     */
    public DaoHolder() {
        DevOpenHelper helper = new DevOpenHelper(App.holder.getContext());
        Database database = helper.getWritableDb();
        session = new DaoMaster(database).newSession();
    }

    // 获取 DaoHolder 实例，使用双重检查锁定
    public static DaoHolder getInstance() {
        if (instance == null) {
            synchronized (DaoHolder.class) {
                if (instance == null) {
                    instance = new DaoHolder();
                }
            }
        }
        return instance;
    }

    /**
     * The shared session, for callers that reach it through the holder (Kotlin's session).
     */
    public final DaoSession getSession() {
        return session;
    }

    // 获取 CategoryDao 实例
    public final CategoryDao getCategoryDao() {
        return session.getCategoryDao();
    }
}
