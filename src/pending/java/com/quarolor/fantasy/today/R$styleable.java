/*
 * Holds one public int array, attributeIds, with four attribute ids.
 */
package com.quarolor.fantasy.today;

public final class R$styleable {
   public static final int[] attributeIds = new int[]{2130969196, 2130969197, 2130969335, 2130969336};
}
