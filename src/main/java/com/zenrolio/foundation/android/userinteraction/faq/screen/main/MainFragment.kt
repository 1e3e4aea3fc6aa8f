/*
 * Main FAQ screen: shows a radio list of the action items from MainScreenConfig and routes the
 * chosen one to the shared FeedbackViewModel. Purchase prompts are dropped once the config says
 * the purchase is made. The selected index is stored in FaqSelectionViewModel, and Next is enabled
 * for any index other than -1. Pressing Next maps the action at that index to a feedback event.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.feedback.FeedbackViewModel
import app.feedback.OpenFeatureRequest
import app.feedback.OpenFeedback
import app.feedback.OpenHowToGuides
import app.feedback.OpenIssueTroubleshooting
import app.feedback.OpenSubscriptionHowTo
import app.feedback.OpenPurchase
import app.feedback.OpenRating
import screens.CameFromScreen
import extensions.viewBinding
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.foundation.android.userinteraction.faq.databinding.FragmentFaqMainBinding
import com.zenrolio.foundation.android.userinteraction.faq.screen.ConfigurableFaqFragment
import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.main.MainScreenConfig
import faq.ui.RadioItemAdapter
import kotlinx.coroutines.flow.filter

@Keep
class MainFragment : ConfigurableFaqFragment(R.layout.fragment_faq_main) {

    val binding by viewBinding(FragmentFaqMainBinding::bind)
    private val viewModel: FeedbackViewModel by activityViewModels()
    /**
     * The selection lives in this fragment's view model (FaqActivity hosts the FAQ screens
     * directly, with no parent fragment), so it outlives this fragment's
     * view.
     */
    private val screenViewModel: FaqSelectionViewModel by viewModels()

    private val mainScreenConfig by lazy(LazyThreadSafetyMode.NONE) {
        // The first MainScreenConfig in the list is used, and the cast throws if there is none.
        // LazyThreadSafetyMode.NONE adds no locking, so the first read must not race across
        // threads.
        zensaVik.screenConfigs.find { it is MainScreenConfig } as MainScreenConfig
    }

    override val screenConfig: MainScreenConfig
        get() = mainScreenConfig

    override val title: String by lazy {
        getString(R.string.faq_main_title)
    }

    private lateinit var actionItems: List<MainScreenAction>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.categoriesList) {
            itemAnimator = null
            // The adapter labels and the click handler both index this same filtered list. For
            // example, with items OpenHowTo, PromptPurchase and PromptRate, and isPurchased true,
            // index 1 means PromptRate.
            actionItems = mainScreenConfig.actionItems
                .filter {
                    it !is MainScreenAction.PromptPurchase || !mainScreenConfig.isPurchased
                }
            // Each label string is parsed as legacy HTML and flattened with toString, so markup
            // and entities don't appear as raw text.
            adapter = RadioItemAdapter(
                actionItems
                    .map { getString(it.resId) }
                    .map { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() },
                { selection ->
                    binding.nextButton.isEnabled = selection != -1
                    // The index is written both to the saved state under KEY_SELECTION and to the
                    // selection flow that the collector below reads.
                    screenViewModel.savedState["KEY_SELECTION"] = selection
                    screenViewModel.mutableSelection.value = selection
                },
                { triggerFeedback() }
            )
        }

        binding.nextButton.setOnClickListener {
            triggerFeedback()
            // The selection is an index into actionItems.
            val action = actionItems[screenViewModel.selection.value as Int]
            // PromptFeedback is the only action that carries a screen, CameFromScreen.OTHER, and
            // an unlisted action type throws.
            viewModel.submit(
                when (action) {
                    is MainScreenAction.OpenHowTo -> OpenHowToGuides
                    is MainScreenAction.OpenIssues -> OpenIssueTroubleshooting
                    is MainScreenAction.OpenFeatureRequest -> OpenFeatureRequest
                    is MainScreenAction.OpenSubscriptionHowTo -> OpenSubscriptionHowTo
                    is MainScreenAction.PromptRate -> OpenRating
                    is MainScreenAction.PromptPurchase -> OpenPurchase
                    is MainScreenAction.PromptFeedback -> OpenFeedback(CameFromScreen.OTHER)
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }

        // Reacts only to an actual selection; -1 means nothing is selected yet
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Collection runs only while the view is at least started. This re-enables Next when a
            // recreated view finds an existing selection such as 2; disabling is left to the
            // adapter callback.
            screenViewModel.selection
                .filter { it != -1 }
                .collect { binding.nextButton.isEnabled = true }
        }

    }
}
