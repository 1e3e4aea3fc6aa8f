/*
 * Runs each queued ad-provider initializer in list order, one after another, then logs the total
 * time to analytics and posts the runnable to the activity's UI thread. The Boolean in each pair
 * picks the dispatcher for that provider. On API 28 and above it first kills every process in the
 * ActivityManager's running-process list except the current one. A timeout inside a provider's
 * initialize is reported and that provider's onCanceled is called. The loop then continues with
 * the next provider.
 */
package ads.providers

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsTracker
import android.app.ActivityManager
import android.os.Build
import androidx.core.content.getSystemService
import app.ads.activity.BaseAdsActivity
import app.flow.Runnable
import com.zenrolio.foundation.android.ApplicationDelegateBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.LinkedList

/**
 * Runs the queued provider initializers in the background, then the given runnable on the UI thread.
 */
internal suspend fun initializeProviders(
    providers: List<Pair<AdInitializer, Boolean>>,
    analytics: AnalyticsTracker,
    activity: BaseAdsActivity,
    runnable: Runnable
) = ProvidersInitializer(providers, analytics, activity, runnable).initializeAll()

internal class ProvidersInitializer(
    private val providers: List<Pair<AdInitializer, Boolean>>,
    private val analytics: AnalyticsTracker,
    private val activity: BaseAdsActivity,
    private val runnable: Runnable
) {

    suspend fun initializeAll() {
        // The kill step runs only on API 28 and above. runCatching swallows any failure, including
        // a null hit by the !! calls, so initialization still goes on.
        if (Build.VERSION.SDK_INT >= 28) {
            runCatching {
                ApplicationDelegateBase.getInstance()!!
                    .getSystemService<ActivityManager>()!!
                    .runningAppProcesses
                    .map { it.pid }
                    .filterNot { it == android.os.Process.myPid() }
                    .forEach { android.os.Process.killProcess(it) }
            }
        }

        val startTime = System.currentTimeMillis()
        // A true flag selects Dispatchers.IO and a false flag selects Dispatchers.Main.immediate.
        providers.forEach { (provider, withDefaultThread) ->
            withContext(if (withDefaultThread) Dispatchers.IO else Dispatchers.Main.immediate) {
                try {
                    // coroutineScope waits for any child coroutines started inside initialize
                    // before the try block ends.
                    coroutineScope {
                        provider.initialize(activity)
                    }
                } catch (e: TimeoutCancellationException) {
                    val error = Exception("Timed out initializing ${provider::class.java.name}")
                    analytics.logException(error)
                    ProviderRegistry.LOGGER.logWarn("Timed out initializing ${provider::class.java.name}")
                    provider.onCanceled()
                }
            }
        }

        // Covers all providers together. For example, providers taking 1200 ms and 800 ms give
        // 2000 ms.
        val duration = System.currentTimeMillis() - startTime
        val params = arrayOf(
            AnalyticsParam("timeRange", ProviderRegistry.formatDurationBucket(duration)),
            AnalyticsParam("time", duration)
        )

        val event = AnalyticsEvent("AdsInitialize", *params)
        analytics.logEvent(event)
        ProviderRegistry.LOGGER.logInfo("Initialized providers in ${duration}ms")

        // Take the queued registrations and start a fresh queue
        val registrations = ProviderRegistry.completedRegistrations.toList<Any?>()
        // Replacing the list rather than clearing it leaves the snapshot taken above intact. Later
        // registrations go into the new queue.
        ProviderRegistry.completedRegistrations = LinkedList<Any?>()

        // Reached only after every provider has finished or timed out and the event is logged.
        activity.runOnUiThread {
            runnable.run()
        }
    }

}
