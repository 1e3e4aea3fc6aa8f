/*
 * Base for the FAQ screens: it reads its config from the host activity, shares a FeedbackViewModel
 * with that activity, and sets up click feedback and shared-axis transitions. In onCreate, the
 * view model's cameFrom and sendStatus flows configure feedbackControl. In onViewCreated, the
 * subclass's title is pushed into inputState. Subclasses call triggerFeedback on clicks.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.feedback.FeedbackViewModel
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.foundation.android.userinteraction.faq.FaqActivity
import com.zenrolio.foundation.android.userinteraction.faq.config.ZensaVik
import com.google.android.material.transition.MaterialSharedAxis
import haptics.ClickFeedback
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

/**
 * Base for every FAQ screen. The host activity must be a FaqActivity, because zensaVik casts to
 * it.
 */
public abstract class FaqFragment(layoutId: Int) : Fragment(layoutId) {

    private val viewModel: FeedbackViewModel by activityViewModels()

    val zensaVik: ZensaVik
        get() = (activity as FaqActivity).config

    /**
     * The first config of type in zensaVik's screen list; NullPointerException when there is none.
     */
    fun <T> screenConfig(type: Class<T>): T =
        type.cast(zensaVik.screenConfigs.firstOrNull { config -> type.isInstance(config) }
            ?: throw NullPointerException("null cannot be cast to non-null type ${type.name}"))

    val feedbackControl = ClickFeedback()

    abstract val title: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // combine first emits once both flows have a value, then again whenever either changes.
        // Each pair is cast and passed as the vibration and sound settings, and collection ends
        // with the fragment's lifecycleScope.
        viewModel.cameFrom.combine(viewModel.sendStatus) { vibration, sound -> feedbackControl.configure(requireContext(), vibration as Boolean?, sound as Boolean?) }
            .launchIn(lifecycleScope)

        // Leaving and entering run forward (true), reenter and return run backward (false), and
        // all four animate only the view with id root.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
            .addTarget(R.id.root)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
            .addTarget(R.id.root)

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
            .addTarget(R.id.root)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
            .addTarget(R.id.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs on every view creation, so the shared inputState holds the title of the screen
        // whose view was built most recently.
        viewModel.inputState.value = title
    }

    fun triggerFeedback() {
        feedbackControl.playClick()
    }
}
