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
import app.analytics.Event
import app.analytics.Param
import app.dialog.InsetsPaddingApplier
import app.display.screenMetrics
import app.feedback2.DeferredValueProvider
import app.logging2.getLogger
import app.purchase.ActivityBindingFunction
import app.purchase.PurchaseEventHandler
import app.purchase.PurchaseFeature
import app.purchase.PurchaseFeaturesAdapter
import app.purchase.PurchaseViewLocator
import app.screen.ScreenAspectRatio
import app.viewbinding.ActivityViewBinder
import app.viewbinding.ViewBindingDelegate
import billing2.InAppPurchaseManager
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.foundation.android.userinteraction.databinding.ActivityPurchaseBinding
import haptics.ClickFeedback
import kotlin.LazyThreadSafetyMode
import java.util.Calendar

/**
 * Upgrade screen. It always returns RESULT_OK, so callers read EXTRA_PURCHASED to tell a purchase
 * from a plain close.
 */
internal class PurchaseActivity : BaseActivity(R.layout.activity_purchase) {
    private val binding: ActivityPurchaseBinding by ViewBindingDelegate(
        ActivityBindingFunction(ActivityViewBinder(ActivityPurchaseBinding::class.java, PurchaseViewLocator(-1, this)))
    )
    private val config: PurchaseConfig by lazy(LazyThreadSafetyMode.NONE, DeferredValueProvider(this, 4))
    private val tracker = ClickFeedback()
    private var purchased = false

    private val creationTimeMillis = Calendar.getInstance().timeInMillis

    /**
     * The result is set here, so the close button, back navigation and any other finish() call all
     * report the same extras.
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
        // Night mode and theme are applied before super.onCreate so the first inflation already
        // uses them. A null nightMode keeps the app-wide mode.
        config.nightMode?.let { nightMode ->
            delegate.localNightMode = if (nightMode) MODE_NIGHT_YES else MODE_NIGHT_NO
        }
        setTheme(config.themeRes)
        // The orientation lock is requested before the layout is built, so the screen is not first
        // laid out in landscape.
        if (config.orientationLock) {
            requestedOrientation = SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        super.onCreate(savedInstanceState)

        tracker.configure(this, config.hapticsEnabled, config.soundEnabled)
        ViewCompat.setOnApplyWindowInsetsListener(binding.closeButtonContainer, InsetsPaddingApplier(4))
        binding.closeButton.setOnClickListener {
            tracker.onClick(it)
            finish()
        }
        binding.purchaseButton.setOnClickListener {
            tracker.onClick(it)

            buyProVersion()
        }

        val screenMetrics = screenMetrics()

        binding.image.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Below 600dp smallest width, taller screens get a larger value: 2:1 or taller gives
            // 0.3, 16:9 gives 0.25, anything shorter gives 0.2. Wider screens always get 0.33.
            S = if (screenMetrics.smallestWidthDp < 600) {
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

        val features = ArrayList<PurchaseFeature>()
        features += PurchaseFeature(
            getString(R.string.purchase_no_ads),
            getString(R.string.purchase_no_ads_summary)
        )

        val drawableDescription = config.run { PurchaseFeature(firstTitle, firstSummary) }
        // This row is added only when the title or the summary has text, so an empty row is never
        // shown.
        if (!config.firstTitle.isBlank() || !config.firstSummary.isBlank()) {
            features += drawableDescription
        }

        // A blank supportSummary falls back to the formatted default, which has the text of
        // supportSummaryRes inserted.
        config.run {
            features += PurchaseFeature(
                getString(R.string.purchase_support_us),
                supportSummary.ifBlank { getString(R.string.purchase_support_us_summary, getString(supportSummaryRes)) }
            )
        }

        // The landscape layout lists features as inflated rows, and portrait uses a RecyclerView.
        // Each binding field is null when the current layout lacks that view, and then nothing is
        // shown.
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            val layoutInflater = LayoutInflater.from(this)
            val mainContent = binding.landMainContent
            if (mainContent != null) {
                for (feature in features) {
                    val root = layoutInflater.inflate(R.layout.item_purchase_feature, mainContent, false)
                    root.findViewById<TextView>(R.id.title).text = feature.title
                    root.findViewById<TextView>(R.id.summary).text = feature.summary

                    mainContent.addView(root)
                }
            }
        }
        else {
            binding.features?.let { recyclerView ->
                recyclerView.adapter = PurchaseFeaturesAdapter(features)
            }
        }

        // Root insets padding applies only in portrait. In landscape only the close button
        // container is padded.
        if (!isLandscape) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsPaddingApplier(5))
        }

        InAppPurchaseManager.getInstance().observe(this, PurchaseEventHandler(this))

        // onCreate runs again after recreation, so one visit can log this event more than once.
        getLogger().logEvent(
            Event("PurchaseOpen", Param("placement", config.placement))
        )
    }

    companion object {
        const val EXTRA_PURCHASED = "com.zenrolio.foundation.android.userinteraction.EXTRA_PURCHASED"
        const val EXTRA_PLACEMENT = "com.zenrolio.foundation.android.userinteraction.EXTRA_PLACEMENT"
    }

}
