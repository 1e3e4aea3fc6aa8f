/*
 * Registers the AdMob startup steps with ProviderRegistry and adds AdMob entries to the debug
 * menu. configure registers three AdInitializer objects, then adds the menu items. The first sets
 * up activity-launch filtering and provider names. The second times a codec-list query. The third
 * sets the request configuration, starts the Mobile Ads SDK and suspends until its completion
 * callback arrives. That callback and onCanceled both set AdMobAdProvider.adMobInitialized, which
 * the mute toggle checks before doing anything.
 */
package com.zenrolio.foundation.advertising.admob

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaCodecList
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.preference.Preference
import app.debug.menu.DebugMenu
import analytics.AnalyticsHub
import app.logging.LogLevel
import app.logging.LoggerFactory
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import ads.providers.AdInitializer
import ads.providers.ProviderRegistry
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import platform.DebugMode
import platform.SharedPreferencesStorage

/**
 * Does its work in configure, which ProviderRegistry later carries out by calling each registered
 * initializer with an Activity.
 */
class AdMobProviderInitializer : AdProviderInitializer() {
    public override fun configure(context: Context) {
        // Registers with a false first argument. The initializer finishes without suspending, and
        // its onCanceled does nothing.
        ProviderRegistry.register(
            false,
            object : AdInitializer {
                // Adds a filter to the shared UnwantedStartActivityDetector so that intents aimed
                // at the SDK's AdActivity are matched by class name. A null component never
                // matches.
                override suspend fun initialize(activity: Activity) {
                    // Matches launches of AdMob's own AdActivity
                    UnwantedStartActivityDetector.getInstance()
                        .addFilter { intent ->
                            "com.google.android.gms.ads.AdActivity" == intent.component?.className
                        }
                    // Lists the package prefixes that belong to this provider, so the registry can
                    // attribute them to AdMob.
                    ProviderRegistry.addProviderNames(
                        "com.google.ads",
                        "com.google.android.gms",
                        "com.google.android.gms.ads",
                    )
                }

                override fun onCanceled() {
                }
            },
        )

        // Registered with true as its first argument. The value of the codec count is thrown away
        // and only the elapsed time matters.
        ProviderRegistry.register(
            true,
            object : AdInitializer {
                override suspend fun initialize(activity: Activity) {
                    // Wall-clock milliseconds. If the query starts at 1000 and returns at 1040,
                    // the event logs time = 40.
                    val start = System.currentTimeMillis()
                    MediaCodecList.getCodecCount()
                    val duration = System.currentTimeMillis() - start
                    AnalyticsHub.getInstance().tracker.logEvent(
                        AnalyticsEvent(
                            "AdMobCodecsInitialize",
                            AnalyticsParam("time", duration),
                        )
                    )
                }

                override fun onCanceled() {
                }
            },
        )

        // Reads admob_async from the manifest metadata and defaults to false when it is missing.
        // The value becomes the first register argument for the SDK initializer.
        val manifestMetadata = getManifestMetadata(context)
        val isCallbackAsync =
            manifestMetadata.getBoolean(context.getString(R.string.admob_async), false)

        ProviderRegistry.register(
            isCallbackAsync,
            object : AdInitializer {
                // Suspends the caller until MobileAds reports completion. The only place the
                // continuation is resumed is inside the listener.
                override suspend fun initialize(activity: Activity) =
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val start = System.currentTimeMillis()
                        // The test-mode flag is read only here, at SDK start. A change made in the
                        // debug menu therefore has no effect until the next launch, which is why
                        // onTestModeChanged asks for a restart.
                        if (SharedPreferencesStorage().getBoolean2(TEST_MODE_SETTING_KEY, false)) {
                            // In test mode, this device's Android ID hash and one fixed ID are
                            // registered as test devices, so ad requests from them are marked as
                            // test requests.
                            val configuration = RequestConfiguration.Builder()
                                .setTestDeviceIds(
                                    mutableListOf<String?>(
                                        DebugMenu.getAndroidIdHash(),
                                        "B3EEABB8EE11C2BE770B684D95219ECB",
                                    )
                                )
                                .build()
                            MobileAds.setRequestConfiguration(configuration)
                        } else {
                            // Outside test mode, an empty configuration replaces any test-device
                            // list set earlier in this process.
                            val configuration = RequestConfiguration.Builder().build()
                            MobileAds.setRequestConfiguration(configuration)
                        }

                        MobileAds.initialize(activity.applicationContext,
                            object : OnInitializationCompleteListener {
                                override fun onInitializationComplete(
                                    initializationStatus: InitializationStatus
                                ) {
                                    // Set before the volume calls so the mute toggle in the debug
                                    // menu becomes usable once the SDK is ready.
                                    AdMobAdProvider.adMobInitialized = true

                                    // Applies the volume and mute values held by AdMobAdProvider,
                                    // because these can only take effect after the SDK has
                                    // started.
                                    MobileAds.setAppVolume(AdMobAdProvider.appVolume)
                                    MobileAds.setAppMuted(AdMobAdProvider.appMuted)

                                    @Suppress("AnonymousFunctionParameterType")
                                    val _initializationStatus = initializationStatus
                                    // Logs per-adapter status only in debuggable builds. The cast
                                    // assumes the AnalyticsHub instance implements DebugMode.
                                    if ((AnalyticsHub.getInstance() as DebugMode).isDebuggable()) {
                                        val statusMap = _initializationStatus.adapterStatusMap
                                        val logger = LoggerFactory.create(
                                            "AdMobAdProvider",
                                            LogLevel.Info,
                                        )
                                        for (adapter in statusMap.keys) {
                                            val status = statusMap[adapter]
                                            // Prints the status as true or false depending on
                                            // whether the adapter is READY, or "unknown" when the
                                            // map has no entry for that key.
                                            logger.logInfo(
                                                "$adapter status = " + (if (status != null) status.initializationState == AdapterStatus.State.READY else "unknown") + ", description = " + (status?.description ?: "unknown")
                                            )
                                        }
                                    }

                                    // Measured from just before the request configuration is set.
                                    // For example, starting at 1000 and completing at 3500 gives
                                    // time = 2500, plus the bucket label that ProviderRegistry
                                    // derives from it.
                                    val duration = System.currentTimeMillis() - start
                                    AnalyticsHub.getInstance().tracker.logEvent(
                                        AnalyticsEvent(
                                            "AdMobAdsInitialize",
                                            AnalyticsParam(
                                                "timeRange",
                                                ProviderRegistry.formatDurationBucket(duration),
                                            ),
                                            AnalyticsParam("time", duration),
                                        )
                                    )

                                    // Skips the resume if the continuation has already completed,
                                    // which guards against a second resume throwing.
                                    if (continuation.isCompleted) return
                                    continuation.resume(Unit)
                                }
                            })
                    }

                override fun onCanceled() {
                    // On cancellation the flag is still set, so code that checks adMobInitialized
                    // will not wait on an SDK start that was abandoned.
                    AdMobAdProvider.adMobInitialized = true
                }
            },
        )

        addDebugMenu()
    }

    /**
     * Every item's callback is a companion function. Only the test-mode item is bound to a stored
     * preference key.
     */
    private fun addDebugMenu() {
        DebugMenu.addTitledItem(
            DebugMenu.copyTokensCategory,
            "Copy Advertising ID",
            "Click to get Google Advertising ID and copy it to clipboard!",
            AdMobProviderInitializer::onCopyAdIdClicked,
        )
        val adsCategory = DebugMenu.adsCategory
        DebugMenu.addTitledItem(
            adsCategory,
            "Ad inspector",
            "Only works when test mode is enabled, also you need to run at least one Ad request",
            AdMobProviderInitializer::openAdInspector,
        )
        // Stored under TEST_MODE_SETTING_KEY, the same key the SDK initializer reads at startup.
        DebugMenu.addItem(
            adsCategory,
            "Enable test mode",
            "Should be enabled to run Ad inspector",
            TEST_MODE_SETTING_KEY,
            AdMobProviderInitializer::onTestModeChanged,
        )
        DebugMenu.addTitledItem(
            adsCategory,
            "Toggle App muted",
            "Click to change app muted setting",
            AdMobProviderInitializer::onToggleMuteClicked,
        )
    }

    companion object {
        private const val TEST_MODE_SETTING_KEY = "DEBUG_ADMOB_TEST_MODE"

        /**
         * Fetches the advertising ID off the main thread, then copies it to the clipboard and
         * shows a toast when the task finishes.
         */
        private fun onCopyAdIdClicked(context: Activity, preference: Preference) {
            val task = @SuppressLint("StaticFieldLeak")
            object : AsyncTask<Void, Void, Void>() {
                var info: AdvertisingIdClient.Info? = null

                public override fun doInBackground(vararg params: Void): Void? {
                    // AdvertisingIdClient does blocking work, so it runs in doInBackground. The
                    // result is passed to onPostExecute through the info field.
                    info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    return null
                }

                public override fun onPostExecute(v: Void?) {
                    @Suppress("DEPRECATION")
                    val app = ApplicationDelegateBase.getInstance()
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(app, "Advertising ID copied to clipboard!", Toast.LENGTH_SHORT)
                            .show()
                    }
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Dereferences info with !!, so this throws if the background lookup left it
                    // null.
                    val clipData = ClipData.newPlainText("Advertising ID", info!!.id)
                    clipboard.setPrimaryClip(clipData)

                    if ((AnalyticsHub.getInstance() as DebugMode).isDebuggable()) {
                        println("Advertising ID: " + info!!.id)
                    }
                }
            }
            task.execute()
        }

        private fun openAdInspector(context: Activity, preference: Preference) {
            // Opens the SDK's ad inspector and prints any error it reports. The menu text notes
            // that it needs test mode and a previous ad request.
            MobileAds.openAdInspector(context) { error ->
                println("Error in AdInspector - $error")
            }
        }

        private fun onTestModeChanged(activity: Activity, newValue: Any) {
            // Only Boolean values trigger the prompt. The new value is applied at the next SDK
            // start, not here.
            if (newValue is Boolean) {
                @Suppress("DEPRECATION")
                val app = ApplicationDelegateBase.getInstance()
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(
                        app,
                        "Restart the application",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        private fun onToggleMuteClicked(activity: Activity, preference: Preference) {
            // Does nothing until AdMobAdProvider.adMobInitialized is set by the completion
            // callback or by onCanceled.
            if (AdMobAdProvider.adMobInitialized) {
                AdMobAdProvider.setAppMuted(!AdMobAdProvider.appMuted)
                // Reads appMuted again after the toggle call, so the toast reports the value as it
                // stands after setAppMuted.
                val text = "Current status is: " +
                        if (AdMobAdProvider.appMuted) "MUTED" else "NOT MUTED"
                @Suppress("DEPRECATION")
                val app = ApplicationDelegateBase.getInstance()
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(
                        app,
                        text,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
