/*
 * Handles the user choosing to rate in the store. It records that choice and then waits 200 ms. If
 * some activity can handle the config's store intent, it sets a time mark, schedules
 * RatingScreenPoster, logs the event and launches the store. In every case it then emits
 * RatingCompleted, returns RESULT_OK and finishes the screen.
 */
package app.rating

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Process
import analytics.AnalyticsEvent
import analytics.AnalyticsHub
import analytics.AnalyticsParam
import app.actions.ActionCallbacks
import app.bus.RatingEventBus
import app.logging2.LogEventsKt
import app.process.IsProductionBuildTypeProvider
import app.util.ActivityLauncher
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import kotlinx.coroutines.delay

suspend fun RateAppCoroutine(
    screen: EmpowerRatingScreen,
    context: Context,
    previousRating: Int,
    rating: Int,
) {
    screen.apply {
        with (getAlgorithm()) {
            preferences.putInt2(RatingValue.RATE_APP.value, "RATING_USER_CHOICE")
            AnalyticsHub.getInstance().tracker.setProperty("app_rated", "true")
        }

        delay(200L)

        // resolveActivity gives null when no installed activity handles the intent; the store
        // steps are then skipped, but the screen still completes.
        if (getConfig().storeIntent.resolveActivity(context.packageManager) != null) {
            // On a later call, RatingHelper.showRatingIfNeeded turns this mark into
            // RATING_STORE_TIME and removes it.
            getAlgorithm().preferences.putLong2("RATING_STORE_TIME_MARK", System.currentTimeMillis())
            // Lazily create the shared instance
            if (IsProductionBuildTypeProvider.instance == null) {
                val provider = IsProductionBuildTypeProvider()
                Process.myUid()
                IsProductionBuildTypeProvider.instance = provider
            }
            synchronized(IsProductionBuildTypeProvider.instance!!) {}
            val handler = Handler(mainLooper)
            // RatingScreenPoster runs on the main looper one second after this point.
            handler.postDelayed(RatingScreenPoster(this, rating), 1000L)
            LogEventsKt.getLogger().logEvent(
                AnalyticsEvent(
                    "RatingEmpowerStoreOpen",
                    AnalyticsParam.create(currentRating, "rating"),
                    AnalyticsParam("iteration", if (EmpowerRatingScreen.isShown) "menu" else getAlgorithm().preferences.getInt2(0, "RATING_SHOW_COUNT").toString()),
                    AnalyticsParam.create(previousRating, "prev_rating")
                )
            )
            ActionCallbacks.runCallbacks()
            ActivityLauncher.launch(context, getConfig().storeIntent)
        }
        RatingEventBus.events.tryEmit(RatingCompleted)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
