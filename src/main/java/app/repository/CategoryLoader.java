/*
 * Single source that reads the category table through the shared DAO session when it is
 * subscribed.
 */
package app.repository;

import com.quarolor.fantasy.today.greendao.Category;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.List;

import app.dao.DaoHolder;

import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;


/**
 * Emits all stored categories, unfiltered, in a single success call.
 */
public final class CategoryLoader implements SingleOnSubscribe<List<Category>> {
    @Override
    public final void subscribe(@NonNull final SingleEmitter<List<Category>> emitter) throws Throwable {
        // getInstance is called before the static DaoHolder.session is read; its return value is
        // unused.
        DaoHolder.getInstance();
        final List<Category> categories = DaoHolder.session.getCategoryDao().queryBuilder().list();
        emitter.onSuccess(categories);
    }
}
