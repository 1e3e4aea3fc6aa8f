package com.zenrolio.audio.editor

import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.foundation.android.MainLooperGuard
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start as StartTest drives it, for the editing jobs' tests: MainActivity opens the main screen
 * (the app's crash guard, which nests Looper.loop(), is taken out of the main queue first; the
 * consent request ends within 5 s of the main looper).
 */
object EditorScreens {

    fun startMainActivity(): MainActivity {
        removeLooperGuard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        return activity
    }

    /**
     * The app allows one AudioEditorApp per process (AnalyticsHub.instance, InAppPurchaseManager.instance);
     * Robolectric makes one per test in the same process, so a test lets go of its app when it ends.
     */
    fun closeApp() {
        analytics.AnalyticsHub.instance = null
        billing2.InAppPurchaseManager.instance = null
    }

    /** Takes the app's crash guard (its nested Looper.loop()) out of the main queue; see startMainActivity. */
    fun removeLooperGuard() {
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        var message = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
            .get(Looper.getMainLooper().queue) as Message?
        while (message != null) {
            if (message.callback is MainLooperGuard) message.target.removeCallbacks(message.callback)
            message = next.get(message) as Message?
        }
    }

    /** The shown view whose text is [text], or null. */
    fun findText(view: View, text: String): TextView? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The nearest view from [view] up that takes clicks. */
    fun clickable(view: View): View {
        var v: View = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }
}
