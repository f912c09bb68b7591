/*
 * Marker annotation kept only in source, so it has no effect at runtime or in reflection.
 */
package com.quarolor.fantasy.today.statistics.constant.def;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PlatformNameDef {
}
