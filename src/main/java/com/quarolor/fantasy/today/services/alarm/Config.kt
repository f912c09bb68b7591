/*
 * Keeps isReady and tickCount on each instance but shares one MediaPlayer across all of them;
 * stopPlayback stops and releases it and resets both values.
 */
package com.quarolor.fantasy.today.services.alarm

import android.content.Context
import android.media.MediaPlayer

class Config(context: Context) {

  var isReady = false
  var tickCount = 0

  fun stopPlayback() {
    try {
      isReady = false
      mediaPlayer?.apply {
        stop()
        release()
        mediaPlayer = null
      }
      tickCount = 0
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  companion object {
    var mediaPlayer: MediaPlayer? = null
  }
}
