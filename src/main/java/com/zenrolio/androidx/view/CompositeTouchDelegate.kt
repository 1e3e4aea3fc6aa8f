package com.zenrolio.androidx.view

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

/**
 * Lets one parent hand touches to several child views with widened hit areas: each event goes to
 * every delegate in turn until one consumes it.
 */
class CompositeTouchDelegate(view: View) : TouchDelegate(Rect(), view) {
    val delegates: MutableList<TouchDelegate> = mutableListOf()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var handled = false
        for (delegate in delegates) {
            // Each delegate may shift the event's location, so it gets its own copy.
            val copy = MotionEvent.obtain(event)
            handled = delegate.onTouchEvent(copy) || handled
            copy.recycle()
            if (handled) break
        }
        return handled
    }
}
