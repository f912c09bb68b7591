package com.quarolor.fantasy.today.statistics.repository.beans;

import android.content.Context;

import java.io.Serializable;

/**
 * A statistics record. Subclasses fill their fields from the context when made; getLabel gives
 * the whole record as the one string that is uploaded.
 */
public abstract class BaseStatisticsBean implements Serializable {

    public BaseStatisticsBean(Context context) {
    }

    public abstract String getLabel();
}
