package app.rating

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Process
import app.actions.BottomNavigationItem
import app.actions.UserActionTracker
import app.analytics.AnalyticsHub
import app.bus.RatingEventBus
import app.events.AnalyticsEvent
import app.events.AnalyticsParam
import app.logging.EventLogger
import app.process.IsProductionBuildTypeProvider
import app.util.ActivityLauncher
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import kotlinx.coroutines.delay

/**
 * Saves the RATE_APP choice. If a store app can handle storeIntent, it marks the time, logs the
 * visit and opens the store. In every case it emits RatingCompleted and finishes with RESULT_OK.
 */
suspend fun RateAppCoroutine(
    screen: EmpowerRatingScreen,
    context: Context,
    previousRating: Int,
    rating: Int,
) {
    screen.apply {
        with (ratingSettings) {
            preferences.putInt(RatingValue.RATE_APP.value, "RATING_USER_CHOICE")
            AnalyticsHub.instance.analytics.track("app_rated", "true")
        }

        delay(200L)

        if (config.storeIntent.resolveActivity(context.packageManager) != null) {
            // This mark is read back by RatingHelper.storeRatingTime on a later showRatingIfNeeded
            // call to measure the time spent away.
            ratingSettings.preferences.putLong("RATING_STORE_TIME_MARK", System.currentTimeMillis())
            // Lazily create the shared instance
            if (IsProductionBuildTypeProvider.instance == null) {
                val provider = IsProductionBuildTypeProvider()
                Process.myUid()
                IsProductionBuildTypeProvider.instance = provider
            }
            synchronized(IsProductionBuildTypeProvider.instance!!) {}
            val handler = Handler(mainLooper)
            // Runs on the main looper one second later, after the store launch below.
            handler.postDelayed(RatingScreenPoster(this, rating), 1000L)
            EventLogger.instance.log(
                AnalyticsEvent(
                    "RatingEmpowerStoreOpen",
                    AnalyticsParam.create(currentRating, "rating"),
                    AnalyticsParam("iteration", if (EmpowerRatingScreen.isShown) "menu" else ratingSettings.preferences.getInt(0, "RATING_SHOW_COUNT").toString()),
                    AnalyticsParam.create(previousRating, "prev_rating")
                )
            )
            BottomNavigationItem.GoToAppStore
            UserActionTracker.onAction()
            ActivityLauncher.launch(context, config.storeIntent)
        }
        RatingEventBus.events.tryEmit(RatingCompleted)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
