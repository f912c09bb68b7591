/*
 * Billing event stages, each paired with a fixed integer code.
 */
package com.adjust.volume.booster.go.utils.billing

enum class BillingState(val state: Int) {
    IMPRESS(0),
    CLICK(1),
    OK(2)
}
