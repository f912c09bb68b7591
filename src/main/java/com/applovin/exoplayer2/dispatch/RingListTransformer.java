/*
 * Serves several callback interfaces from one pair of stored objects, with id choosing between
 * unrelated jobs. invoke forwards to a_2.OooOOo0 for id 0 and to DefaultAnalyticsCollector.OooOooo
 * otherwise. call(Object) copies a stream into a file for id 1, and deletes stat records by key
 * for any other id. apply(Object) ignores id and turns a category response into stored Ring rows
 * plus a ResponseCategoryList. The constructor's first argument goes into size and its second into
 * wallpaper.
 */
package com.applovin.exoplayer2.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.applovin.exoplayer2.dispatch.a_2;
import com.applovin.exoplayer2.dispatch.b;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.m.o;
import com.github.dranorix.utils.action.MiddleAction1;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.RingDao;
import com.quarolor.fantasy.today.repository.beans.ResponseCategoryList;
import com.quarolor.fantasy.today.repository.beans.ResponseCategoryRing;
import com.quarolor.fantasy.today.repository.beans.ResponseRing;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import mapper.RingMapper;

import app.background2.PrefsManager;
import app.dao.DaoHolder;
import org.greenrobot.greendao.query.QueryBuilder;
import app.repository.MainRepository;
import app.records.StatRecordStore;
import io.reactivex.rxjava3.functions.Function;

public final class RingListTransformer implements p.a_2, MiddleAction1, Function, Action1, ListenerSet.Event {
    public final int id;
    public final Object size;
    public final Object wallpaper;

    public RingListTransformer(Object obj, Object obj2, int i) {
        this.id = i;
        this.size = obj;
        this.wallpaper = obj2;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2, io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.id) {
            case 0:
                a_2.OooOOo0((b.a_2) this.size, (o) this.wallpaper, (b) obj);
                return;
            default:
                DefaultAnalyticsCollector.OooOooo((AnalyticsListener.EventTime) this.size, (Exception) this.wallpaper, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action1
    public final void call(Object obj) {
        switch (this.id) {
            case 1:
                File temp = (File) this.size;
                File file = (File) this.wallpaper;
                InputStream inputStream = (InputStream) obj;
                // Bytes go to the temp file first. The temp file is renamed onto the target only
                // after the stream ends, so this path touches the target only once everything is
                // written.
                try (FileOutputStream stream = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[2048];
                    while (true) {
                        // Copies in 2048-byte chunks. read returns -1 only at the end of the
                        // stream, and each pass writes exactly the count just read.
                        int length = inputStream.read(buffer);
                        if (length != -1) {
                            stream.write(buffer, 0, length);
                        } else {
                            stream.flush();
                            stream.close();
                            temp.renameTo(file);
                            return;
                        }
                    }
                } catch (Exception e) {
                    // On any failure, the partial temp file is deleted. An error during that
                    // delete is printed and does not stop the original exception from being
                    // printed.
                    try {
                        if (temp.exists()) {
                            temp.delete();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    e.printStackTrace();
                    return;
                }
            default:
                // This case is reached for every id other than 1, including 0. Here size must be a
                // Context and wallpaper a list of record keys.
                Context context = (Context) this.size;
                List keyList = (List) this.wallpaper;
                try {
                    StatRecordStore.getInstance(context).deleteRecords(keyList);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    @Override // transform.ResponseTransformer, com.github.dranorix.utils.action.MiddleAction1
    public final Object apply(Object obj) throws ParseException {
        MainRepository this$0 = (MainRepository) this.size;
        Long categoryId = (Long) this.wallpaper;
        ResponseCategoryRing responseCategoryRing = (ResponseCategoryRing) obj;
        Objects.requireNonNull(this$0);
        // Any status other than 200 returns null without touching the database or the preferences.
        if (responseCategoryRing.status != 200) {
            return null;
        }
        List<ResponseRing> results = responseCategoryRing.results;
        ArrayList<Ring> arrayList = new ArrayList<>();
        // previousTime starts at a fixed floor, parsed in the device's default time zone. It only
        // moves forward, tracking the latest createTime seen so far.
        Date previousTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2020-01-01 00:00:00");
        for (ResponseRing responseRing : results) {
            Date time;
            // An item without createTime takes the latest time among the items before it. For
            // example, with times none, T, none and T after the floor, the first item gets the
            // floor and the third gets T. A banner item is not stored, but its time still advances
            // previousTime.
            if (!TextUtils.isEmpty(responseRing.createTime)) {
                time = MainRepository.parseDate(responseRing.createTime);
                if (time.getTime() > previousTime.getTime()) {
                    previousTime = time;
                }
            } else {
                time = null;
            }
            // Only entries without a banner become Ring rows. Each one is merged with the row
            // already stored under its itemId, so unique() expects at most one match.
            if (responseRing.banner == null) {
                Objects.requireNonNull(DaoHolder.getInstance());
                QueryBuilder<Ring> queryBuilder = DaoHolder.session.getRingDao().queryBuilder();
                queryBuilder.where(RingDao.Properties.RingId.eq(responseRing.itemId));
                Ring ring = RingMapper.merge(queryBuilder.unique(), responseRing);
                if (time == null) {
                    time = previousTime;
                }
                ring.setCreateTime(time);
                arrayList.add(ring);
            }
        }
        Objects.requireNonNull(DaoHolder.getInstance());
        // All collected rings are written in one transaction, replacing any rows with the same
        // key.
        DaoHolder.session.getRingDao().insertOrReplaceInTx(arrayList);
        // A proFlag of 1 records the refresh time under the _BUY key; any other value uses the
        // plain key.
        if (this$0.proFlag == 1) {
            PrefsManager.getInstance().putLong("KEY_UPDATE_MAIN_SONG_TIME_BUY", System.currentTimeMillis());
        } else {
            PrefsManager.getInstance().putLong("KEY_UPDATE_MAIN_SONG_TIME", System.currentTimeMillis());
        }
        SharedPreferences sp = App.holder.getContext().getSharedPreferences("Category", 0);
        // The key is the category id followed by "time". For example, category 42 gives "42time",
        // and a null id gives "nulltime".
        sp.edit().putLong(categoryId + "time", System.currentTimeMillis()).apply();
        ResponseCategoryList responseCategoryList = new ResponseCategoryList();
        // totalNumber is copied from the response rather than counted from the list, so skipped
        // banners can make it differ from the number of rings returned.
        responseCategoryList.setTotalNumber(responseCategoryRing.totalNumber);
        responseCategoryList.setRings(arrayList);
        return responseCategoryList;
    }
}
