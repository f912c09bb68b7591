/*
 * Any full-screen ad that can be shown through a single call.
 */
package com.quarolor.fantasy.today.adplatform.full

interface IFullAd {
    fun show()
}
