/*
 * Shows an upgrade screen driven by a PurchaseConfig, lists what the upgrade offers, starts the
 * store purchase when the buy button is tapped, and returns the outcome to the caller as the
 * activity result. onCreate reads the config before super.onCreate to apply night mode, theme and
 * orientation. It then wires the buttons, sizes the header image and builds the feature rows.
 * Landscape fills a container with inflated rows, and portrait hands the rows to a RecyclerView
 * adapter. finish() packs `purchased` and the placement into the result Intent.
 */
package com.zenrolio.foundation.android.userinteraction.purchase

import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import analytics.AnalyticsParam as Param
import analytics.Event
import app.dialog.InsetsPaddingApplier
import app.display.screenMetrics
import app.feedback2.DeferredValueProvider
import app.logging2.LogEventsKt.getLogger
import app.purchase.PurchaseEventHandler
import app.purchase.PurchaseFeature
import app.purchase.PurchaseFeaturesAdapter
import app.screen.ScreenAspectRatio
import extensions.viewBinding
import views.applyWindowInsets
import billing2.InAppManagerCompanion
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.foundation.android.userinteraction.databinding.ActivityPurchaseBinding
import haptics.ClickFeedback
import kotlin.LazyThreadSafetyMode
import java.util.Calendar

internal class PurchaseActivity : BaseActivity(R.layout.activity_purchase) {
    val binding: ActivityPurchaseBinding by viewBinding(ActivityPurchaseBinding::class.java)
    /**
     * Resolved on first access, which is the first line of onCreate. NONE skips synchronization,
     * so the value must only be read from the main thread.
     */
    val config: PurchaseConfig by lazy(LazyThreadSafetyMode.NONE) { DeferredValueProvider(this, 4).invoke() as PurchaseConfig }
    @JvmField val tracker = ClickFeedback()
    @JvmField
    var purchased = false

    /**
     * Wall-clock milliseconds taken when this instance is constructed, so a recreated activity
     * gets a new value.
     */
    @JvmField val creationTimeMillis = Calendar.getInstance().timeInMillis

    /**
     * Every exit through finish, the close button included, returns RESULT_OK. Callers tell a
     * purchase from a dismissal only by EXTRA_PURCHASED.
     */
    override fun finish() {
        val intent = Intent().apply {
            putExtra(EXTRA_PURCHASED, purchased)
            putExtra(EXTRA_PLACEMENT, config.placement)
        }

        setResult(RESULT_OK, intent)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only a non-null nightMode overrides the local mode; null keeps the app-wide setting.
        config.nightMode?.let { nightMode ->
            delegate.localNightMode = if (nightMode) MODE_NIGHT_YES else MODE_NIGHT_NO
        }
        // Theme and orientation are applied before super.onCreate so the window and its views are
        // created with them.
        setTheme(config.themeRes)
        if (config.orientationLock) {
            requestedOrientation = SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        super.onCreate(savedInstanceState)

        // Must run before any click can reach playClick in the listeners below.
        tracker.configure(this, config.hapticsEnabled, config.soundEnabled)
        applyWindowInsets(binding.closeButtonContainer, InsetsPaddingApplier(4))
        binding.closeButton.setOnClickListener {
            tracker.playClick()
            finish()
        }
        binding.purchaseButton.setOnClickListener {
            tracker.playClick()

            buyProVersion()
        }

        val screenMetrics = screenMetrics()

        // Phones, meaning a smallest width under 600dp, give the image more height on longer
        // screens: 2:1 or longer gets 0.3, 16:9 up to 2:1 gets 0.25, and anything shorter gets
        // 0.2. Tablets always get 0.33.
        binding.image.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintPercentHeight = if (screenMetrics.smallestWidthDp < 600) {
                when {
                    screenMetrics.aspectRatio >= ScreenAspectRatio.twoToOne -> 0.3f
                    screenMetrics.aspectRatio >= ScreenAspectRatio.sixteenByNine -> 0.25f
                    else -> 0.2f
                }
            }
            else {
                0.33f
            }
        }

        // The rows are always in this order: no ads, the optional configured row, then support.
        val features = ArrayList<PurchaseFeature>()
        features += PurchaseFeature(
            getString(R.string.purchase_no_ads),
            getString(R.string.purchase_no_ads_summary)
        )

        val drawableDescription = config.run { PurchaseFeature(firstTitle, firstSummary) }
        // The configured row is added only when its title or its summary has non-whitespace text.
        if (!config.firstTitle.isBlank() || !config.firstSummary.isBlank()) {
            features += drawableDescription
        }

        config.run {
            // A non-blank supportSummary is used as is. Otherwise the summary format string is
            // filled with the string from supportSummaryRes.
            features += PurchaseFeature(
                getString(R.string.purchase_support_us),
                supportSummary.ifBlank { getString(R.string.purchase_support_us_summary, getString(supportSummaryRes)) }
            )
        }

        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Each of these views exists in only one layout variant, hence the nullable bindings. If
        // the matching view is absent, no feature rows are shown.
        if (isLandscape) {
            val layoutInflater = LayoutInflater.from(this)
            val mainContent = binding.landMainContent
            if (mainContent != null) {
                for (feature in features) {
                    // The row is inflated with the parent for layout params but not attached,
                    // because addView attaches it below.
                    val root = layoutInflater.inflate(R.layout.item_purchase_feature, mainContent, false)
                    root.findViewById<TextView>(R.id.title)!!.text = feature.title
                    root.findViewById<TextView>(R.id.summary)!!.text = feature.summary

                    mainContent.addView(root)
                }
            }
        }
        else {
            binding.features?.let { recyclerView ->
                recyclerView.adapter = PurchaseFeaturesAdapter(features)
            }
        }

        // In portrait the whole root takes inset padding. The close button container gets its
        // insets in both orientations.
        if (!isLandscape) {
            applyWindowInsets(binding.root, InsetsPaddingApplier(5))
        }

        // Registers a PurchaseEventHandler holding this activity with the shared billing manager.
        InAppManagerCompanion.getInstance().observe(this, PurchaseEventHandler(this))

        // Logs the same placement value that finish returns in EXTRA_PLACEMENT.
        getLogger().logEvent(
            Event("PurchaseOpen", Param("placement", config.placement))
        )
    }

    /** Starts the store's purchase flow for the configured product; PurchaseEventHandler gets the outcome. */
    private fun buyProVersion() {
        InAppManagerCompanion.getInstance().client.purchase(this, config.product)
    }

    companion object {
        /**
         * Keys under which the caller reads the result Intent built in finish.
         */
        const val EXTRA_PURCHASED = "com.zenrolio.foundation.android.userinteraction.EXTRA_PURCHASED"
        const val EXTRA_PLACEMENT = "com.zenrolio.foundation.android.userinteraction.EXTRA_PLACEMENT"
    }

}
