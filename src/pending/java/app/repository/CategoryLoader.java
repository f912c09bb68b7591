package app.repository;

import com.quarolor.fantasy.today.greendao.Category;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.List;

import app.dao.DaoHolder;

import reactive.ResultOnSubscribe;
import reactive.ResultEmitter;

import operators.CreateSingle;

/**
 * Emits all stored categories, unfiltered, in a single success call. The emitter must be a
 * CreateSingle.CreateEmitter, because it is cast to one.
 */
public final class CategoryLoader implements ResultOnSubscribe<List<Category>> {
    @Override
    public final void subscribe(@NonNull final ResultEmitter<List<Category>> emitter) throws Throwable {
        DaoHolder.getInstance();
        final List<Category> categories = DaoHolder.session.getCategoryDao().queryBuilder().list();
        ((CreateSingle.CreateEmitter)emitter).onSuccess(categories);
    }
}
