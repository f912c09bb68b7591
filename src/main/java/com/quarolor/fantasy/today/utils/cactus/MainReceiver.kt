/*
 * Matches the action of each received broadcast against four KeepAliveActions constants. None of
 * the branches does any work, and any other action passes through the when with no effect.
 */
package com.quarolor.fantasy.today.utils.cactus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import keepalive.KeepAliveActions

class MainReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when(intent.action){
            KeepAliveActions.ACTIVE_PULL_SUC ->{
            }
            KeepAliveActions.PASSIVE_PULL_SUC -> {
            }
            KeepAliveActions.CHECK_LIVE -> {
            }
            KeepAliveActions.CANCEL_NOTIFY -> {
            }
        }
    }
}
