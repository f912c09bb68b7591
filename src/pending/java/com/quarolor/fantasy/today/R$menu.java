/*
 * Empty final class R$menu; it defines nothing to reference.
 */
package com.quarolor.fantasy.today;

public final class R$menu {
}
