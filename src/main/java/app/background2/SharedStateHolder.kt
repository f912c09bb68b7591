/*
 * Holds one process-wide, nullable BillingManager reference, exposed to Java as a static field.
 */
package app.background2

import app.billing.BillingManager

object SharedStateHolder {
    @JvmField
    var instance: BillingManager? = null
}
