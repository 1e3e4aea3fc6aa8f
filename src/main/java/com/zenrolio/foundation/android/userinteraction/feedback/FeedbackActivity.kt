/*
 * Runs a feedback questionnaire configured by a FeedbackConfig from the intent. The first fragment
 * shows a filtered list of options, and the attach listener wires each FeedbackFragment's
 * callbacks, which record the chosen option or the typed text and enable the bottom button. A
 * button press either acts on the chosen option (close, purchase, rating, or a follow-up text
 * stage) or, in a text stage, mails a report. Opened, Closed and RatingCompleted are emitted on
 * RatingEventBus along the way, and every call to finish emits Finished.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.commit
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.foundation.android.userinteraction.databinding.ActivityFeedbackBinding
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfigProvider
import app.rating.RatingResultContract
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.bus.RatingEventBus
import app.dialog.InsetsPaddingApplier
import app.ui.animation.ContentViewHelper
import app.logging2.LogEventsKt
import app.purchase.PurchaseResultContract
import haptics.ClickFeedback
import app.feedback2.FeedbackFragmentFactory
import app.feedback2.FeedbackReport
import app.rating.RatingCompleted
import app.result.FragmentArgumentDelegate
import app.util.ActivityLauncher
import app.viewbinding.ViewBindingDelegate
import views.applyWindowInsets

internal class FeedbackActivity : BaseActivity(R.layout.activity_feedback) {
    init {
        // Registered before super.onCreate restores fragments, so recreated fragments are wired
        // again; the lambdas it assigns are read only at attach time, after all property
        // initialisers have run.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is FeedbackFragment) {
                fragment.onItemClickListener = onOptionSelected
                fragment.onMessageReadyListener = onMessageChanged
                fragment.onStageChangeListener = onButtonStateChanged
            }
        }
    }

    /**
     * Any result, whatever its value, closes the screen; the launcher is registered during
     * construction, as the result API requires.
     */
    private val purchaseLauncher = registerForActivityResult(PurchaseResultContract()) {
        finish()
    }

    private val ratingLauncher = registerForActivityResult(RatingResultContract()) {
        finish()
    }

    private val binding: ActivityFeedbackBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFeedbackBinding.bind(
            findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        )
    }
    /**
     * Holds the string resource id of the chosen option, -1 until one is chosen; the same id is
     * the key of the follow-up stage in config.stages.
     */
    private var selectedOptionId: Int = -1
    private var feedbackText: String = ""
    /** True while a text stage is shown: the button then sends the report. */
    private var isTextStage = false

    private val config: FeedbackConfig by lazy(LazyThreadSafetyMode.NONE) {
        // Throws if the intent lacks the extra.
        intent.getParcelableExtra<FeedbackConfig>("KEY_CONFIG")!!
    }

    private val soundHelper = ClickFeedback()

    private val onOptionSelected: (Int, Boolean) -> Unit = { optionId, _ ->
        selectedOptionId = optionId
        binding.button.isEnabled = true
    }

    private val onMessageChanged: (String) -> Unit = { message ->
        feedbackText = message
        binding.button.isEnabled = message.isNotBlank()
    }

    /**
     * A fragment reports whether it is a text stage, and that flag decides what the button does.
     */
    private val onButtonStateChanged: (Boolean) -> Unit = { enabled ->
        isTextStage = enabled
        binding.button.isEnabled = enabled
    }

    override fun finish() {
        // Reached from every finish call, including the result callbacks and sendFeedback, so
        // Finished always comes after any other event.
        RatingEventBus.events.tryEmit(Finished)
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onBackPressed() {
        binding.button.isEnabled = false
        val focusedView = this.currentFocus ?: ActivityCompat.requireViewById<View>(this, android.R.id.content)
        WindowInsetsControllerCompat(window, focusedView).hide(WindowInsetsCompat.Type.ime())
        // With no back stack entry the press leaves the screen, so Closed is sent only then;
        // popping a follow-up stage sends nothing and leaves the button disabled until a fragment
        // callback enables it.
        if (supportFragmentManager.backStackEntryCount == 0) {
            RatingEventBus.events.tryEmit(Closed)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode, theme and orientation are set before super.onCreate so that the layout
        // inflates with them.
        config.isDarkTheme?.let {
            delegate.localNightMode =
                if (it) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        }

        setTheme(config.theme)
        if (config.forcePortraitOrientation) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        super.onCreate(savedInstanceState)
        // Skipped on recreation, so Opened is sent once per visit.
        if (savedInstanceState == null) {
            RatingEventBus.events.tryEmit(Opened)
        }
        soundHelper.configure(this, config.isVibrationEnabled, config.isSoundEnabled)
        binding.button.setOnClickListener {
            if (isTextStage) sendFeedback() else handleSelectedOption()
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        applyWindowInsets(binding.root, InsetsPaddingApplier(2))

        if (savedInstanceState == null) {
            // A single-stage config goes straight to the last stage. Otherwise the question stage
            // under key -1 is rebuilt without the options that cannot apply: ads when there is no
            // purchaseConfig, the love item once a rating is set, and the no-help item unless
            // withBackToAppItem is set. For example, rating 4 with no purchaseConfig drops both of
            // the first two.
            val fragment = if (config.isSingleFeedbackStage) {
                FeedbackFragmentFactory.createFragment(config.stages.values.last() as TitledStage)
            } else {
                val stage = config.stages.getValue(-1) as QuestionStage
                FeedbackFragmentFactory.createFragment(QuestionStage(stage.titleRes, stage.questionTextItems.filterNot { questionTextItem ->
                    if (questionTextItem == R.string.feedback_lots_of_annoying_ads && config.purchaseConfig == null) {
                        return@filterNot true
                    }
                    if (questionTextItem == R.string.feedback_i_love_your_app && config.rating != -1) {
                        return@filterNot true
                    }

                    if (questionTextItem == R.string.feedback_i_dont_need_help && !config.withBackToAppItem) {
                        return@filterNot true
                    }

                    return@filterNot false
                }))
            }
            showFragment(fragment, true)
        }

        ContentViewHelper.installListeners(this)
    }

    fun handleSelectedOption() {
        when (selectedOptionId) {
            R.string.feedback_i_dont_need_help -> {
                finish()
            }
            R.string.feedback_lots_of_annoying_ads -> {
                purchaseLauncher.launch(config.purchaseConfig)
            }
            R.string.feedback_i_love_your_app -> {
                // The application must implement RatingConfigProvider or this cast throws.
                val ratingConfig = (application as RatingConfigProvider).getRatingConfig()
                    .copyWithDarkTheme(config.isDarkTheme)
                ratingLauncher.launch(ratingConfig)
            }
            else -> {
                // Analytics is logged only when the config carries a rating.
                if (config.rating != -1) {
                    val event = AnalyticsEvent(
                        "RatingWriteFeedbackShow",
                        AnalyticsParam("rating", config.rating),
                    )
                    LogEventsKt.logEvent(event)
                }
                // getValue throws if no stage is mapped to the chosen id; the button stays off
                // until the new text stage reports a non-blank message.
                val stage = config.stages.getValue(selectedOptionId) as TitledStage
                showFragment(FeedbackFragmentFactory.createFragment(stage), false)
                binding.button.isEnabled = false
            }
        }
    }

    /**
     * Mails the report (app and device details, then the typed text) to the app's feedback
     * address and closes the screen.
     */
    fun sendFeedback() {
        RatingEventBus.events.tryEmit(RatingCompleted)
        soundHelper.playClick()
        // The email params are cast unchecked to a list of strings; the finish below then emits
        // Finished after RatingCompleted.
        val report = FeedbackReport(this, selectedOptionId, feedbackText, config.emailParams as List<String>, config.rating, "")
        ActivityLauncher.launch(this, FragmentArgumentDelegate.createEmailIntent(config.appEmail, report.subject, report.buildBody()))
        finish()
    }

    fun showFragment(fragment: FeedbackFragment, addToBackStack: Boolean) {
        supportFragmentManager.commit {
            // The fragment is stacked only when the flag is false. The first stage, shown with
            // true, is not stacked, and each follow-up stage, shown with false, is, so back
            // returns from a follow-up stage to the list.
            if (!addToBackStack) {
                addToBackStack(null)
            }
            replace(R.id.quiz_container, fragment)
        }
    }

    companion object
}
