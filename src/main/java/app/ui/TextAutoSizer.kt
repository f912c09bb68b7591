package app.ui

import android.widget.TextView

object TextAutoSizer {
    @JvmStatic
    fun fitTextSize(view: TextView) {
        var size = 16f
        view.setTextSize(size)
        val paint = view.paint
        var textWidth = paint.measureText(view.text.toString())
        // The text shrinks 1sp at a time, down to 10sp. Before layout the width is 0, so it ends
        // at 10sp.
        while (textWidth > view.width - view.paddingStart - view.paddingEnd && size > 10f) {
            size -= 1f
            view.setTextSize(size)
            textWidth = paint.measureText(view.text.toString())
        }
        view.setTextSize(size)
    }
}
