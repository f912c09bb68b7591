/*
 * Plays two roles chosen by the caller. As an Rx function it stores a ResponseMainRing's rings and
 * records an update time. As a ListenerSet event it forwards its two values, with the listener, to
 * DefaultAnalyticsCollector.OooOoO0. What first and second hold depends on the role: a
 * MainRepository and a key string for apply, an EventTime and DecoderCounters for invoke.
 */
package app.repository;

import android.text.TextUtils;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.RingDao;
import com.quarolor.fantasy.today.repository.beans.ResponseMainRing;
import com.quarolor.fantasy.today.repository.beans.ResponseRing;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import mapper.RingMapper;

import app.dao.DaoHolder;

import org.greenrobot.greendao.query.QueryBuilder;

public final class RingSaver implements io.reactivex.rxjava3.functions.Function, ListenerSet.Event {
    public final Object first;
    public final Object second;
    @Override
    public final Object apply(final Object o) throws ParseException {
        // These casts throw ClassCastException if this instance was built for the listener role.
        final MainRepository repository = (MainRepository) this.first;
        final String s = (String) this.second;
        // A null repository fails here before any database work.
        Objects.requireNonNull(repository);
        final ArrayList<Ring> list = new ArrayList<Ring>();
        final ResponseMainRing responseMainRing = (ResponseMainRing) o;
        // Non-200 responses return an empty list and leave both the database and the stored time
        // untouched.
        if (responseMainRing.status == 200) {
            // Same date fill as MainPageMapper: rings without createTime take the latest date seen
            // so far, starting from the 2020 floor.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2020-01-01 00:00:00");
            for (final ResponseRing responseRing : responseMainRing.results) {
                Date date2 = null;
                if (!TextUtils.isEmpty((CharSequence) responseRing.createTime)) {
                    date2 = MainRepository.parseDate(responseRing.createTime);
                    if (date2 != null && date2.getTime() > date.getTime()) {
                        date = date2;
                    }
                }
                // Entries that carry a banner are left out of the stored and returned list.
                if (responseRing.banner == null) {
                    DaoHolder.getInstance();
                    final QueryBuilder<Ring> preferenceHelper = DaoHolder.session.getRingDao().queryBuilder();
                    preferenceHelper.where(RingDao.Properties.RingId.eq(responseRing.itemId));
                    final Ring ring = RingMapper.merge(preferenceHelper.unique(), responseRing);
                    if (date2 == null) {
                        date2 = date;
                    }
                    ring.setCreateTime(date2);
                    list.add(ring);
                }
            }
            // Pro and non-pro users use separate update-time keys, each combined with s, and the
            // current time in milliseconds is stored.
            if (repository.proFlag == 1) {
                app.background2.PrefsManager.getInstance().putLong(androidx.appcompat.view.OooO00o_2.OooO00o("KEY_UPDATE_TIME_BUY_KEY", s), System.currentTimeMillis());
            }
            else {
                app.background2.PrefsManager.getInstance().putLong(androidx.appcompat.view.OooO00o_2.OooO00o("KEY_UPDATE_TIME_KEY", s), System.currentTimeMillis());
            }
            // Rings are upserted in one transaction after the time is written, and the same list
            // is returned.
            DaoHolder.getInstance();
            DaoHolder.session.getRingDao().insertOrReplaceInTx(list);
        }
        return list;
    }

    public RingSaver(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(final Object o) {
        // These casts fail if this instance was built for the function role.
        DefaultAnalyticsCollector.OooOoO0((AnalyticsListener.EventTime) this.first, (DecoderCounters) this.second, (AnalyticsListener) o);
    }
}
