/*
 * R$raw in adplatform is final and holds no fields.
 */
package com.quarolor.fantasy.today.adplatform;

public final class R$raw {
}
