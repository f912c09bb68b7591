/*
 * Gives a view press feedback by shrinking it to 95% on touch down and restoring its size on up or
 * cancel. During moves it tracks whether the finger is still inside the view, and on release it
 * clicks only if the view is still pressed.
 */
package app.background2

import android.view.MotionEvent
import android.view.View

class PressScaleTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(50)
                view.isPressed = true
                // Returning false lets the view's own touch handling also see the down event.
                // Every other action returns true.
                return false
            }
            MotionEvent.ACTION_CANCEL -> {
                view.isPressed = false
                view.animate().scaleX(1.0f).scaleY(1.0f)
            }
            MotionEvent.ACTION_UP -> {
                view.animate().scaleX(1.0f).scaleY(1.0f)
                // The click fires only if the last move left the finger inside the view's bounds.
                if (view.isPressed) {
                    view.performClick()
                    view.isPressed = false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val newX = motionEvent.x
                val newY = motionEvent.y
                // The bounds are exclusive, so a move exactly on an edge (x = 0 or x = width)
                // counts as outside and clears the pressed state.
                val isContain =
                    newX > 0 && newX < view.width && newY > 0 && newY < view.height
                if (view.isPressed != isContain) {
                    view.isPressed = isContain
                }
            }
        }
        return true
    }
}
