/*
 * Shows a full-screen ad whose view comes from the shared currentAd field, which must be set
 * before launch. Without an ad or its view, the activity finishes at once.
 */
package com.github.mitefen.ui

import listeners.ClickListener
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.quarolor.fantasy.today.R
import display.AdDisplay

class VerizonFullActivity : Activity() {

    companion object {
        var currentAd: AdDisplay? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (currentAd == null || currentAd!!.contentView == null) {
            finish()
            return
        }

        setContentView(currentAd!!.contentView)

        // 关闭按钮
        val btnAdClose: View? = findViewById(R.id.btnAdClose)
        btnAdClose?.setOnClickListener(ClickListener(this, 0))
    }

    override fun onDestroy() {
        if (currentAd != null) {
            currentAd!!.dispose()
            currentAd!!.stop()
            // Clearing the field means each launch needs a newly assigned ad, and a second destroy
            // finds null and skips cleanup.
            currentAd = null
        }
        super.onDestroy()
    }
}
