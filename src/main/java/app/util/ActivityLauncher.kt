package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Starts activities without crashing when no app handles the intent, and reports an application
 * class that lacks a provider interface the caller needs.
 */
object ActivityLauncher {

    /**
     * Starts intent; returns false, and logs, when no activity handles it. The start is the
     * user's own, so the start-activity detector lets it through (as the FAQ's intent start does).
     */
    @JvmStatic
    fun launch(context: Context, intent: Intent): Boolean = try {
        intent.putExtra("allow_start_activity", true)
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        Log.w("ActivityLauncher", "No activity for $intent", e)
        false
    }

    @JvmStatic
    fun throwMissingProvider(providerClass: Class<*>): Nothing =
        throw IllegalStateException("The application must implement ${providerClass.name}")
}
