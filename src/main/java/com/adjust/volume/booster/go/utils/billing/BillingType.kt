/*
 * Purchase plan kinds, each paired with a fixed integer code.
 */
package com.adjust.volume.booster.go.utils.billing

enum class BillingType(val type: Int) {
    DISCOUNT(0),
    WEEK(1),
    YEAR(2),
    MONTH(3)
}
