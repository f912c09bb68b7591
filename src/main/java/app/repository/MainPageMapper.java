/*
 * Turns a ResponseMain into a ResponseMainPage while upserting banners and rings into the local
 * database, and also acts as a Bundleable creator. apply writes only when status is 200; on any
 * other status it returns an empty ring list with the response's total number. The three shared
 * instances differ only in kind, which fromBundle reads and apply ignores.
 */
package app.repository;

import android.os.Bundle;
import android.text.TextUtils;

import com.quarolor.fantasy.today.greendao.Banner;
import com.quarolor.fantasy.today.greendao.BannerDao;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.RingDao;
import com.quarolor.fantasy.today.repository.beans.ResponseMain;
import com.quarolor.fantasy.today.repository.beans.ResponseMainPage;
import com.quarolor.fantasy.today.repository.beans.ResponseRing;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.Rating;
import io.bidmachine.media3.common.VideoSize;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import mapper.RingMapper;

import app.dao.DaoHolder;

import org.greenrobot.greendao.query.QueryBuilder;

// Maps the main page response and stores its rings and banners; the kind selects what fromBundle creates

public final class MainPageMapper implements io.reactivex.rxjava3.functions.Function, Bundleable.Creator {
    /**
     * Set to 0, 1 or 2 by the static instances; only 1 changes what fromBundle builds.
     */
    public final int kind;
    public static final MainPageMapper VIDEO_SIZE_CREATOR;
    public static final MainPageMapper RATING_CREATOR;
    public static final MainPageMapper MAIN_PAGE_CREATOR;

    @Override
    public final Object apply(final Object o) throws ParseException {
        final ResponseMain responseMain = (ResponseMain) o;
        final ArrayList<Ring> list = new ArrayList<Ring>();
        // On any other status nothing is stored and the ring list stays empty, but
        // result.totalNumber is still read below, so result must be present.
        if (responseMain.status == 200) {
            final ArrayList<Banner> list2 = new ArrayList<Banner>();
            // Floor date for rings without a parseable createTime; it rises to the newest
            // createTime seen so far.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2020-01-01 00:00:00");
            final List<ResponseRing> banner = responseMain.result.banner;
            if (banner != null) {
                final Iterator<ResponseRing> iterator = banner.iterator();
                while (iterator.hasNext()) {
                    final ResponseRing responseRing = iterator.next();
                    DaoHolder.getInstance();
                    final QueryBuilder<Banner> preferenceHelper = DaoHolder.session.getBannerDao().queryBuilder();
                    // Each banner is matched by item ID to a stored Banner; unique() yields null
                    // when none exists, and RingMapper.toBanner combines that row with the
                    // response entry.
                    preferenceHelper.where(BannerDao.Properties.ItemId.eq(responseRing.itemId));
                    list2.add(RingMapper.toBanner(preferenceHelper.unique(), responseRing));
                }
            }
            // Items are walked in order, and a ring without its own date takes the latest date
            // seen so far, e.g. createTimes 2023, none, 2021 give 2023, 2023, 2021.
            for (final ResponseRing responseRing2 : responseMain.result.mainPage) {
                Date date2 = null;
                if (!TextUtils.isEmpty((CharSequence) responseRing2.createTime)) {
                    date2 = MainRepository.parseDate(responseRing2.createTime);
                    if (date2 != null && date2.getTime() > date.getTime()) {
                        date = date2;
                    }
                }
                // Entries that carry a banner are skipped and stay out of the returned rings.
                if (responseRing2.banner == null) {
                    DaoHolder.getInstance();
                    final QueryBuilder<Ring> preferenceHelper2 = DaoHolder.session.getRingDao().queryBuilder();
                    preferenceHelper2.where(RingDao.Properties.RingId.eq(responseRing2.itemId));
                    final Ring ring = RingMapper.merge(preferenceHelper2.unique(), responseRing2);
                    if (date2 == null) {
                        date2 = date;
                    }
                    ring.setCreateTime(date2);
                    list.add(ring);
                }
            }
            // Banners are written first, then rings, each with insertOrReplaceInTx in its own
            // transaction.
            DaoHolder.getInstance();
            DaoHolder.session.getBannerDao().insertOrReplaceInTx(list2);
            DaoHolder.getInstance();
            DaoHolder.session.getRingDao().insertOrReplaceInTx(list);
        }
        final ResponseMainPage responseMainPage = new ResponseMainPage();
        responseMainPage.rings = list;
        responseMainPage.totalNumber = responseMain.result.totalNumber;
        return responseMainPage;
    }

    public MainPageMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Bundleable fromBundle(final Bundle bundle) {
        // Kind 1 builds a Rating; 0, 2 and any other kind fall through to VideoSize.
        switch (this.kind) {
            case 1:
                return Rating.OooO00o(bundle);
            default:
                return VideoSize.OooO00o(bundle);
        }
    }

    static {
        // fetchMain uses VIDEO_SIZE_CREATOR as its mapper; since apply ignores kind, any instance
        // would map the same way.
        VIDEO_SIZE_CREATOR = new MainPageMapper(0);
        RATING_CREATOR = new MainPageMapper(1);
        MAIN_PAGE_CREATOR = new MainPageMapper(2);
    }
}
