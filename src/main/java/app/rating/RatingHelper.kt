/*
 * Decides whether to show the rating screen and records the outcome in preferences.
 * showRatingIfNeeded resolves the config and reports app_rated. It then settles any open
 * store-time mark through storeRatingTime. Next it skips multi-window mode and connections with no
 * recognised transport, and only then asks RatingPolicy. When the policy says to show, it starts
 * the screen for a result and updates the show counters that later calls read.
 */
package app.rating

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import analytics.AnalyticsHub
import androidx.core.content.ContextCompat
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import app.logging2.LogEventsKt
import app.network.NetworkType
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfigProvider

object RatingHelper {

    /**
     * Logs whether the app was rated and closes out a pending store-time mark. It then opens the
     * rating screen if the policy allows and a known transport exists.
     */
    fun showRatingIfNeeded(
        activity: Activity,
        config: RatingConfig? = null,
    ) {
        // A passed config takes priority. Otherwise the application delegate must implement
        // RatingConfigProvider, and any failure here, such as a failed cast, becomes an
        // IllegalStateException.
        val ratingConfig = runCatching {
            config ?: (ApplicationDelegateBase.getInstance() as RatingConfigProvider).ratingConfig
        }.getOrElse {
            error("The application must implement " + RatingConfigProvider::class.java.name)
        }
        val scope = ratingConfig.persistenceScope
        // Every read and write below uses the preferences of the config's persistence scope.
        val appRatingSettings = AppRatingSettings(scope)
        val preferences = appRatingSettings.preferences
        val ratingValue = (preferences.getInt2(RatingValue.NONE.value, "RATING_USER_CHOICE"))
        // A missing choice reads as NONE, so app_rated is "false" until RATE_APP has been stored.
        val isRatedAtoms = if (RatingValue.fromValue(ratingValue) == RatingValue.RATE_APP) "true" else "false"
        AnalyticsHub.getInstance().tracker.setProperty("app_rated", isRatedAtoms)

        with(preferences) {
            // The mark exists only after the store was opened. Here the elapsed time is stored and
            // the mark is removed, so it counts once.
            if (contains("RATING_STORE_TIME_MARK")) {
                storeRatingTime(appRatingSettings, getInt2(0, "RATING_VALUE"))
            }

            // No screen is shown in multi-window mode, but app_rated and any store time have
            // already been recorded.
            if (activity.isInMultiWindowMode) {
                return
            }

            val manager = ContextCompat.getSystemService(activity, ConnectivityManager::class.java)
                ?: throw IllegalStateException("The service ConnectivityManager could not be retrieved.")
            val connectivityManager = manager
            // A failure while reading the active network counts as no network, which ends in
            // UNDEFINED.
            val network = runCatching { connectivityManager.activeNetwork }.getOrNull()
            val networkType = if (network != null) {
                when (val networkCapabilities = runCatching {
                    checkNotNull(connectivityManager.getNetworkCapabilities(network))
                }.getOrNull()) {
                    null -> NetworkType.UNDEFINED
                    else -> networkCapabilities.let {
                        // The first matching transport wins, so a network reporting both cellular
                        // and Wi-Fi counts as CELLULAR.
                        when {
                            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                            it.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> NetworkType.BLUETOOTH
                            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
                            it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> NetworkType.VPN
                            else -> NetworkType.UNDEFINED
                        }
                    }
                }
            } else {
                NetworkType.UNDEFINED
            }

            // Only a recognised transport lets the policy run. No network, missing capabilities or
            // an unlisted transport all stop here.
            if ((networkType == NetworkType.UNDEFINED).not()) {
                val policy =
                    RatingPolicy(ratingConfig)
                val evaluateRatingResult = policy.ratingState
                if (evaluateRatingResult.shouldShow) {
                    val numberOfAttempts = evaluateRatingResult.attempt
                    // An attempt of -1 leaves the stored RATING_ATTEMPT unchanged.
                    if (numberOfAttempts != -1) AppRatingSettings(scope).preferences.putInt2(numberOfAttempts, "RATING_ATTEMPT")

                    // With isShown false, RateAppCoroutine logs the stored show count instead of
                    // "menu" as the iteration.
                    EmpowerRatingScreen.isShown = false

                    activity.startActivityForResult(
                        RatingIntentFactory.createIntent(activity, ratingConfig),
                        RatingActivityForResultRequestCode,
                    )
                    activity.run {
                        // The custom enter and exit transition is applied only when the config
                        // does not use the bottom-sheet layout.
                        if ((ratingConfig.bottomSheetLayout).not()) {
                            overridePendingTransition(
                                R.anim.rating_empower_animation_in,
                                R.anim.rating_empower_animation_out,
                            )
                        }
                    }
                    // This is logged before the counters below change, so iteration is the count
                    // before this showing; the first showing logs 0.
                    LogEventsKt.getLogger().logEvent(
                        AnalyticsEvent(
                            "RatingShow",
                            AnalyticsParam("rating", getInt2(0, "RATING_VALUE")),
                            AnalyticsParam("iteration", (getInt2(0, "RATING_SHOW_COUNT")).toString()),
                        ),
                    )

                    putBoolean2("RATING_SCREEN_DISPLAYED", true)
                    putInt2(appRatingSettings.launchTracker.launchCount, "RATING_SHOWN_LAUNCH_NUMBER")
                    // RATING_SHOW_COUNT starts from 0 when absent and grows by one per showing.
                    putInt2((getInt2(0, "RATING_SHOW_COUNT")) + 1, "RATING_SHOW_COUNT")
                    putLong2("RATING_SHOWN_DATE", System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * Stores the time from RATING_STORE_TIME_MARK to now as RATING_STORE_TIME, removes the mark
     * and logs the value with the given rating. A mark at 10000 and a current time of 25000 store
     * 15000.
     */
    @JvmStatic
    fun storeRatingTime(
        ratingSettings: AppRatingSettings,
        rating: Int,
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        ratingSettings.preferences.run {
            putLong2("RATING_STORE_TIME", currentTimeMillis - (getLong2("RATING_STORE_TIME_MARK", 0L)))
            remove2("RATING_STORE_TIME_MARK")
            LogEventsKt.getLogger().logEvent(
                AnalyticsEvent(
                    "RatingStoreTime",
                    AnalyticsParam("rating", rating),
                    AnalyticsParam("time", getLong2("RATING_STORE_TIME", 0L)),
                ),
            )
        }
    }
}

/**
 * Request code given to startActivityForResult; the rating screen's result comes back with this
 * value.
 */
private const val RatingActivityForResultRequestCode = 3669
