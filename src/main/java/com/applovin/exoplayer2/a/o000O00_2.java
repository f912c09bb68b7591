/*
 * Holds one captured object and a kind for three roles. As an Rx Function, apply turns a category
 * response into the saved list of type-1 categories. It merges each one with the row already
 * stored under the same category id, writes the batch in one transaction, and stamps the update
 * time under a key picked by the repository's proFlag. invoke routes by kind either to a_2.OoooOOo
 * or to a player-listener notifier that receives the captured list.
 */
package com.applovin.exoplayer2.a;

import android.text.TextUtils;

import com.applovin.exoplayer2.l.p;
import com.quarolor.fantasy.today.greendao.Category;
import com.quarolor.fantasy.today.greendao.CategoryDao;
import com.quarolor.fantasy.today.repository.beans.ResponseCategoryData;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.o00000O0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.repository.MainRepository;

import app.dao.DaoHolder;

import io.reactivex.rxjava3.functions.Function;

import org.greenrobot.greendao.query.QueryBuilder;

import app.background2.PrefsManager;

public final class o000O00_2 implements p.a_2, Function, ListenerSet.Event {

    public final int OooO0oO;
    public final Object OooO0oo;

    public o000O00_2(Object source, int kind) {
        this.OooO0oO = kind;
        this.OooO0oo = source;
    }

    // Merges type-1 categories from the response with the stored ones and saves them.
    @Override
    public final Object apply(Object obj) {
        MainRepository mainRepository = (MainRepository)
                this.OooO0oo;
        ResponseCategoryData responseCategoryData = (ResponseCategoryData) obj;
        Objects.requireNonNull(mainRepository);
        ArrayList<Category> newArrayList = new ArrayList<>();
        // Any status other than 200 returns an empty list without touching the database or the
        // stored times.
        if (responseCategoryData.status != 200) {
            return newArrayList;
        }
        for (Category category : responseCategoryData.results) {
            // Categories of any other type are dropped from the result and not saved. For example,
            // results with types 1, 2, 1 give a two-item list.
            if (category.getCategoryType() == 1) {
                Objects.requireNonNull(DaoHolder.getInstance());
                QueryBuilder<Category> queryBuilder = DaoHolder.session.getCategoryDao().queryBuilder();
                // Matches on category id. greenDAO's unique() returns null when no row matches and
                // throws if more than one does.
                queryBuilder.where(CategoryDao.Properties.CategoryId.eq(category.getCategoryId()));
                Category savedCategory =
                        queryBuilder.unique();
                if (savedCategory == null) {
                    savedCategory = new Category();
                    savedCategory.setCategoryId(category.getCategoryId());
                    savedCategory.setCategoryName(category.getCategoryName());
                    savedCategory.setCategoryImg(category.getCategoryImg());
                    savedCategory.setCategorySort(category.getCategorySort());
                    savedCategory.setCategoryType(category.getCategoryType());
                } else {
                    savedCategory.setCategoryType(category.getCategoryType());
                    savedCategory.setCategorySort(category.getCategorySort());
                    savedCategory.setCategoryName(TextUtils.isEmpty(category.getCategoryName()) ?
                            savedCategory.getCategoryName() : category.getCategoryName());
                    savedCategory.setCategoryImg(TextUtils.isEmpty(category.getCategoryImg()) ?
                            savedCategory.getCategoryImg() : category.getCategoryImg());
                }
                newArrayList.add(savedCategory);
            }
        }
        // One transaction writes all merged rows, replacing by key. With an empty list nothing is
        // written, yet the timestamp below is still updated.
        DaoHolder.getInstance().getCategoryDao().insertOrReplaceInTx(newArrayList);
        // A proFlag of 1 records under the _BUY key. Every other value, including 0, uses the
        // plain key.
        if (mainRepository.proFlag == 1) {
            PrefsManager.getInstance().putLong("KEY_UPDATE_CATEGORY_TIME_BUY",
                    System.currentTimeMillis());
        } else {
            PrefsManager.getInstance().putLong("KEY_UPDATE_CATEGORY_TIME", System.currentTimeMillis());
        }
        return newArrayList;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.OooO0oO) {
            case 0:
                a_2.OoooOOo(
                        (b.a_2)
                                this.OooO0oo, (b) obj);
                return;
            default:
                // Here the captured object must be a List, which is passed unchanged with the
                // Player.Listener to the notifier.
                o00000O0_2.OooO0OO_2.OooO0o0(
                        (List)
                                this.OooO0oo,
                        (Player.Listener) obj);
                return;
        }
    }
}
