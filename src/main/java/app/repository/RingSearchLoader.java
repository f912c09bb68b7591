/*
 * Single source that, on subscription, finds stored rings whose RingKeyword contains the given
 * keyword and emits them in one success call.
 */
package app.repository;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.RingDao;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.List;

import app.dao.DaoHolder;

import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;

import org.greenrobot.greendao.query.QueryBuilder;


public final class RingSearchLoader implements SingleOnSubscribe<List<Ring>> {
    public final String keyword;
    @Override
    public final void subscribe(@NonNull final SingleEmitter<List<Ring>> emitter) throws Throwable {
        DaoHolder.getInstance();
        final QueryBuilder<Ring> preferenceHelper = DaoHolder.session.getRingDao().queryBuilder();
        final StringBuilder sb = new StringBuilder();
        // Wrapping the keyword in % gives a contains match; % or _ inside it act as LIKE
        // wildcards, an empty keyword matches any non-null RingKeyword, and a null keyword becomes
        // the text null.
        sb.append("%");
        sb.append(this.keyword);
        sb.append("%");
        preferenceHelper.where(RingDao.Properties.RingKeyword.like(sb.toString()));
        final List<Ring> rings = preferenceHelper.list();
        emitter.onSuccess(rings);
    }

    public RingSearchLoader(final String keyword) {
        this.keyword = keyword;
    }
}
