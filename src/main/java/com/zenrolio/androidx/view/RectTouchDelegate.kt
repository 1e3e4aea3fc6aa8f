package com.zenrolio.androidx.view

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Touches inside bounds (in the parent's coordinates) go to delegateView.
 */
class RectTouchDelegate(bounds: Rect, delegateView: View) : TouchDelegate(bounds, delegateView)
