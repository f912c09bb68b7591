/*
 * Callback for a chosen category. When the category has a name, it logs that name in upper case
 * under CATEGORIES_DIALOG, and it then asks RingRepository for the rings stored under that name.
 */
package com.quarolor.fantasy.today.ui.dialog;

import com.quarolor.fantasy.today.greendao.Category;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import app.dao.RingRepository;

import app.analytics.EventLogger;

class CategoryShowDialog$2 implements Action1<Category> {

    @Override
    public void call(Category category) {
        if(category.getCategoryName()!=null){
            EventLogger.logEventWithParam("normal_page","CATEGORIES_DIALOG",
                    category.getCategoryName().toUpperCase());
        }

        RingRepository.getRingsByCategoryName(category.getCategoryName());
        int i = SharedDialogBase.DEFAULT_CODE;
        throw null;
    }
}
