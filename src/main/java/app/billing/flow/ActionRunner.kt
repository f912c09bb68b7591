/*
 * Adapts an Action0 to ActionCallback by calling the action on every onComplete.
 */
package app.billing.flow

import app.billing.ActionCallback
import com.quarolor.fantasy.today.statistics.utils.action.Action0

class ActionRunner(

    val action: Action0

) : ActionCallback {

    override fun onComplete() {

        action.call()
    }
}
