/*
 * Reads and updates the greenDAO tables for rings, wallpapers, categories, offline language
 * entries and logs. The query methods reach the shared session through DaoHolder.getInstance(), so
 * the database is opened on first use. Several reads depend on UserManager's pro flag, which
 * widens the wallpaper user-type filter and lifts the category name limit. getRelatedRings chains
 * three queries: keyword, same category, then every other named ring. It passes the ids it has
 * already collected to each later query as an exclusion list.
 */
package app.dao;

import android.text.TextUtils;

import com.android.billingclient.api.o000Oo0_2;
import com.quarolor.fantasy.today.greendao.Category;
import com.quarolor.fantasy.today.greendao.CategoryDao;
import com.quarolor.fantasy.today.greendao.LangOffiline;
import com.quarolor.fantasy.today.greendao.LangOffilineDao;
import com.quarolor.fantasy.today.greendao.LogData;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.RingDao;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.greendao.WallPaperDao;
import com.quarolor.fantasy.today.statistics.utils.UserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * RingRepository类负责处理与铃声和相关数据相关的数据库操作。
 * 它提供了方法来获取、插入、更新和删除与铃声、类别、壁纸等相关的数据。
 */
public final class RingRepository {
    /**
     * 获取已下载的铃声列表
     * @return 已下载的铃声列表
     */
    public static List<Ring> getDownloadedRings() {
        // getInstance() runs first, so the static session exists before it is read through the
        // instance.
        QueryBuilder<Ring> qb = DaoHolder.getInstance().session.getRingDao().queryBuilder();
        qb.where(RingDao.Properties.IsDownload.eq(true));
        return qb.list();
    }

    /**
     * 切换铃声是否被喜欢
     * @param ring 要切换的铃声对象
     */
    public static void toggleRingFav(Ring ring) {
        // Flips the flag on the passed entity itself, then insertOrReplace writes the whole row,
        // or inserts it if its key is not stored yet.
        ring.setIsFav(!ring.getIsFav());
        DaoHolder.getInstance().session.getRingDao().insertOrReplace(ring);
    }

    /**
     * 切换壁纸是否被喜欢
     * @param wallPaper 要切换的壁纸对象
     */
    public static void toggleWallPaperFav(WallPaper wallPaper){
        wallPaper.setIsFav(!wallPaper.getIsFav());
        DaoHolder.getInstance().session.getWallPaperDao().insertOrReplace(wallPaper);
    }

    /**
     * 删除离线语言数据
     * @param data 要删除的离线语言数据
     */
    public static void deleteLangOffline(LangOffiline data) {
        DaoHolder.getInstance().session.getLangOffilineDao().delete(data);
    }

    /**
     * 批量删除日志数据
     * @param logDataList 要删除的日志数据列表
     */
    public static void deleteLogs(List<LogData> logDataList) {
        // deleteInTx removes every given entry in one transaction.
        DaoHolder.getInstance().session.getLogDataDao().deleteInTx(logDataList);
    }

    /**
     * 获取铃声名称非空的铃声列表
     * @return 铃声名称非空的铃声列表
     */
    public static List<Ring> getRingsSortedByName() {
        boolean isProUser = UserManager.getInstance().isProUser();
        List<Ring> allRings = new ArrayList<>();
        QueryBuilder<Ring> qb = DaoHolder.getInstance().session.getRingDao().queryBuilder();
        // Only the null-name filter is applied and no order clause is set, so rows come back in
        // the query's default order.
        qb.where(RingDao.Properties.RingName.isNotNull());
        allRings.addAll(qb.list());
        return allRings;
    }

    /**
     * 获取可见的类别列表
     * @return 可见的类别列表
     */
    public static List<Category> getVisibleCategories() {
        List<Category> categories = DaoHolder.getInstance().getCategoryDao().queryBuilder().list();
        List<Category> unionCategory = new ArrayList<>();
        List<String> limitNames = new ArrayList<>();
        // Non-pro users get a comma-separated list of category names from o000Oo0_2.Oooo0O0 to
        // hide. The split does not trim, so "A,B" hides "A" and "B", while "A, B" hides "A" and "
        // B".
        if(!UserManager.getInstance().isProUser()){
            if (!TextUtils.isEmpty(o000Oo0_2.Oooo0O0)) {
                limitNames.addAll(Arrays.asList(o000Oo0_2.Oooo0O0.split(",")));
            }
        }
        for (Category category : categories) {
            // The category named exactly "Hot" is left out for every user, and name matching is
            // case-sensitive.
            if(!"Hot".equals(category.getCategoryName())  && !limitNames.contains(category.getCategoryName())){
                unionCategory.add(category);
            }
        }
        return unionCategory;
    }

    /**
     * 获取按时间排序的离线语言数据列表
     * @return 按时间排序的离线语言数据列表
     */
    public static List<LangOffiline> getLangOfflinesByTime() {
        QueryBuilder<LangOffiline> queryBuilder = DaoHolder.getInstance().session.getLangOffilineDao().queryBuilder();
        // Oldest entry first by Time.
        queryBuilder.orderAsc(LangOffilineDao.Properties.Time);
        return queryBuilder.list();
    }

    /**
     * 根据ID获取类别
     * @param id 类别ID
     * @return 对应ID的类别对象
     */
    public static Category getCategoryById(long id) {
        QueryBuilder<Category> categoryQueryBuilder = DaoHolder.getInstance().getCategoryDao().queryBuilder();
        categoryQueryBuilder.where(CategoryDao.Properties.CategoryId.eq(id));
        // unique() returns null when no category has this id.
        return categoryQueryBuilder.unique();
    }

    /**
     * 获取用于用户的视频壁纸列表
     * @return 用于用户的视频壁纸列表
     */
    public static List<WallPaper> getWallPapersForUser() {
        // Pro users use 0 and match every UserType of 0 or more. Others use 1, so rows with
        // UserType 0 are left out for them.
        int userType = UserManager.getInstance().isProUser() ? 0 : 1;
        QueryBuilder<WallPaper> qb = DaoHolder.getInstance().session.getWallPaperDao().queryBuilder();
        qb.where(WallPaperDao.Properties.UserType.ge(userType));
        qb.orderDesc(WallPaperDao.Properties.Sort);
        List<WallPaper> wallPapers = qb.list();
        List<WallPaper> filteredWallPapers = new ArrayList<>();
        for (WallPaper wallPaper : wallPapers) {
            // Keeps only video entries: the image string must contain ".mp4" and must not contain
            // "screencall". The Sort-descending order from the query is kept.
            if(wallPaper.getConImage().contains(".mp4") && !wallPaper.getConImage().contains("screencall")){
                filteredWallPapers.add(wallPaper);
            }
        }
        return filteredWallPapers;
    }

    /**
     * 获取已喜欢的铃声列表
     * @return 已喜欢的铃声列表
     */
    public static List<Ring> getFavRings() {
        QueryBuilder<Ring> qb = DaoHolder.getInstance().session.getRingDao().queryBuilder();
        qb.where(RingDao.Properties.IsFav.eq(true));
        return qb.list();
    }

    /**
     * 获取已喜欢的壁纸列表
     * @return 已喜欢的壁纸列表
     */
    public static List<WallPaper> getFavWallPapers(){
        QueryBuilder<WallPaper> qb = DaoHolder.getInstance().session.getWallPaperDao().queryBuilder();
        qb.where(WallPaperDao.Properties.IsFav.eq(true));
        return qb.list();
    }

    /**
     * 从所有铃声中随机选择一个铃声，铃声不超过3个时返回null
     * @param ringIds 要排除的值
     * @return 随机选择的铃声对象
     */
    public static Ring pickRandomRing(Long... ringIds) {
        boolean isProUser = UserManager.getInstance().isProUser();
        List<Ring> rings = DaoHolder.getInstance().session.getRingDao().queryBuilder().list();
        // Copies the varargs into a read-only list. A null id fails here with NullPointerException
        // before any draw.
        List<Long> excludeRingIds = Collections.unmodifiableList(new ArrayList<Long>(ringIds.length) {{
            for (Long ringId : ringIds) {
                add(Objects.requireNonNull(ringId));
            }
        }});
        int poolSize = rings.size();
        int index = -1;
        // With 3 rings or fewer, index stays -1 and null is returned. With 4 rings it draws an
        // index from 0 to 3, and redraws while that ring's id is in the excluded list.
        if (poolSize > 3) {
            index = new Random().nextInt(rings.size());
            while (excludeRingIds.contains(rings.get(index).getRingId())) {
                index = new Random().nextInt(rings.size());
            }
        }
        // Once index is set the pool holds more than 3 rings, so the size check always passes.
        return index == -1 ? null : rings.size() > 0 ? rings.get(index) : null;
    }

    /**
     * 获取所有日志数据
     * @return 所有日志数据列表
     */
    public static List<LogData> getAllLogs() {
        return DaoHolder.getInstance().session.getLogDataDao().queryBuilder().list();
    }

    /**
     * 获取最近的铃声列表
     * @return 最近的铃声列表
     */
    public static List<Ring> getRecentRings() {
        QueryBuilder<Ring> qb = DaoHolder.getInstance().session.getRingDao().queryBuilder();
        qb.where(RingDao.Properties.RecentSetTime.isNotNull());
        // Newest set time first, taking only rows whose RecentSetTime has been set.
        qb.orderDesc(RingDao.Properties.RecentSetTime);
        List<Ring> rings = qb.list();
        // Returns at most the 10 newest as a subList view of the query result; for example, 25
        // rows give indices 0 to 9.
        return rings.size() > 0 ? rings.subList(0, Math.min(10, rings.size())) : rings;
    }

    public static Ring getRingById(int ringId){
        QueryBuilder<Ring> qb = DaoHolder.getInstance().session.getRingDao().queryBuilder();
        qb.where(RingDao.Properties.RingId.eq(ringId));
        return qb.unique();
    }

    /**
     * 按照sort降序排序Ring类型的列表
     * @param rings 要排序的铃声列表
     * @return 按sort降序排列后的铃声列表
     */
    public static List<Ring> sortRingsBySort(List<Ring> rings) {
        Collections.sort(rings, new Comparator<Ring>() {
            @Override
            public int compare(Ring o1, Ring o2) {
                // Descending: for sorts 5 and 3 this gives 3 - 5 = -2, so the ring with sort 5
                // comes first. The list is sorted in place and the same list is returned.
                return o2.getSort() - o1.getSort(); // 降序
            }
        });
        return rings;
    }

    /**
     * 获取与指定铃声同一类别的智联铃声，排除给定idList中的铃声
     * @param ring 参考铃声对象
     * @param idList 要排除的铃声ID列表
     * @return 同一类别的智联铃声列表
     */
    public static List<Ring> getRingsInSameCategory(Ring ring, List<Long> idList) {
        List<Ring> rings = new ArrayList<>();
        QueryBuilder<Ring> qb = DaoHolder.getInstance().session.getRingDao().queryBuilder();
        // The three conditions are joined with AND: named rings, not already in idList, and in the
        // reference ring's category.
        qb.where(RingDao.Properties.RingName.isNotNull(), RingDao.Properties.RingId.notIn(idList), RingDao.Properties.CategoryId.eq(ring.getCategoryId()));
        rings.addAll(qb.list());
        return rings;
    }

    public static List<Ring> getRingsByCategoryName(String categoryName){
        QueryBuilder<Category> categoryQueryBuilder = DaoHolder.getInstance().getCategoryDao().queryBuilder();
        categoryQueryBuilder.where(CategoryDao.Properties.CategoryName.eq(categoryName));
        Category request = categoryQueryBuilder.unique();
        // When no category has this name, 0 is used as the id, so the result holds whatever rings
        // have category id 0.
        long categoryId = 0L;
        if(request != null){
            categoryId = request.getCategoryId();
        }
        QueryBuilder<Ring> qb = DaoHolder.getInstance().session.getRingDao().queryBuilder();
        qb.where(RingDao.Properties.CategoryId.eq(categoryId));
        return qb.list();
    }

    /**
     * 获取ID不在给定idList中的铃声列表
     * @param idList 要排除的铃声ID列表
     * @return 铃声列表
     */
    public static List<Ring> getRingsByIds(List<Long> idList){
        List<Ring> rings = new ArrayList<>();
        QueryBuilder<Ring> qb = DaoHolder.getInstance().session.getRingDao().queryBuilder();
        // idList excludes ids: the result is every named ring whose id is not in idList.
        qb.where(RingDao.Properties.RingName.isNotNull(), RingDao.Properties.RingId.notIn(idList));
        rings.addAll(qb.list());
        return rings;
    }

    /**
     * 根据表达式和类型查找离线语言数据
     * @param expr 语言表达式
     * @return 找到的离线语言数据
     */
    public static LangOffiline findLangOffiline(String expr) {
        QueryBuilder<LangOffiline> queryBuilder = DaoHolder.getInstance().session.getLangOffilineDao().queryBuilder();
        // Matches the exact expression with Type 1 only, and unique() yields null when nothing
        // matches.
        queryBuilder.where(LangOffilineDao.Properties.Expr.eq(expr), LangOffilineDao.Properties.Type.eq(1));
        return (LangOffiline) queryBuilder.build().unique();
    }

    /**
     * 获取与给定铃声相关的铃声列表
     * @param currentRing 当前铃声对象
     * @return 匹配的铃声列表
     */
    public static List<Ring> getRelatedRings(Ring currentRing) {
        QueryBuilder<Ring> qb;
        List<Ring> returnRings = new ArrayList<>();
        List<Long> idList = new ArrayList<>();

        // Without a keyword, candidates come from the ring's own category, a step skipped when
        // currentRing is null. Then, if there are fewer than 20, every other named ring is added.
        if (currentRing == null || TextUtils.isEmpty(currentRing.getRingKeyword())) {
            if (currentRing != null) {
                List<Ring> rings = getRingsInSameCategory(currentRing, idList);
                returnRings.addAll(rings);
            }
            if (returnRings.size() < 20) {
                idList.clear();
                // The ids gathered so far become the exclusion list, so the fallback query adds no
                // ring twice.
                for (Ring targetRing : returnRings) {
                    idList.add(targetRing.getRingId());
                }
                List<Ring> rings = getRingsByIds(idList);
                returnRings.addAll(rings);
            }
        } else {
            qb = DaoHolder.getInstance().session.getRingDao().queryBuilder();
            // Substring match, with "%" on both sides; for example, keyword "rain" matches "rainy
            // day".
            qb.where(RingDao.Properties.RingName.isNotNull(), RingDao.Properties.RingKeyword.like("%" + currentRing.getRingKeyword() + "%"));
            returnRings.addAll(qb.list());
            // Worked case: 5 keyword hits are under 20, so same-category rings not among those 5
            // are added. If that brings the count to 13, every remaining named ring is appended as
            // well.
            if (returnRings.size() < 20) {
                for (Ring targetRing : returnRings) {
                    idList.add(targetRing.getRingId());
                }
                List<Ring> rings1 = getRingsInSameCategory(currentRing, idList);
                returnRings.addAll(rings1);
                if (returnRings.size() < 20) {
                    idList.clear();
                    for (Ring targetRing : returnRings) {
                        idList.add(targetRing.getRingId());
                    }
                    returnRings.addAll(getRingsByIds(idList));
                }
            }
        }
        // Shuffled before the cut, so the up to 30 returned are a random sample of all candidates
        // rather than the first query's rows.
        Collections.shuffle(returnRings);
        return returnRings.subList(0, Math.min(returnRings.size(), 30));
    }

    public static List<WallPaper> getNonVideoWallPapers(){
        int userType = UserManager.getInstance().isProUser() ? 0 : 1;
        QueryBuilder<WallPaper> qb = DaoHolder.getInstance().session.getWallPaperDao().queryBuilder();
        qb.where(WallPaperDao.Properties.UserType.ge(userType));
        // Same user-type filter and order as getWallPapersForUser.
        qb.orderDesc(WallPaperDao.Properties.Sort);
        List<WallPaper> wallPapers = qb.list();
        List<WallPaper> filteredWallPapers = new ArrayList<>();
        for (WallPaper wallPaper : wallPapers) {
            // Keeps every entry whose image string has no ".mp4".
            if(!wallPaper.getConImage().contains(".mp4") ){
                filteredWallPapers.add(wallPaper);
            }
        }
        return filteredWallPapers;
    }
}
