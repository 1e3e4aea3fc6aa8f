/*
 * Acts as a deferred action or lazy builder whose behavior is picked by a kind code fixed at
 * construction. On invoke it casts target and argument to the types that kind expects, then either
 * performs a side effect and returns Unit (kinds 0, 2, 3, 6) or builds and returns an object
 * (kinds 1, 4, 5 and the fallback). Nothing checks that target and argument match the kind, so a
 * wrong pairing fails with a ClassCastException only when invoked.
 */
package app.ui.animation

import app.ads.AdPlacement
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode
import com.zenrolio.audio.editor.ui.main.editor.EditFunctionListFragment
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder
import com.zenrolio.audio.editor.ui.ringtone.SetRingtoneFragment
import com.zenrolio.foundation.advertising.admob.interstitial.AdMobInterstitialAdConfiguration
import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo
import com.zenrolio.recorder.feature.ads.preferences.NativeAdPreference
import app.choose.ChooseResultOption
import app.ads.NativeAdHolder
import app.listing.EditFunction
import app.nativead.AdsUnitIdProvider
import app.ringtone.set.NavigateToChooseAudio
import app.ringtone.set.RingtoneItem
import app.ui.slider.SliderConfig
import app.ui.slider.SliderPainter
import app.util.PlatformUtils
import editor.toolbar.ToolbarMenuHider

class DeferredFactory : Function0<Any?> {
    /**
     * Values 0 through 6 pick a branch in invoke; any other value, such as 7, takes the slider
     * fallback.
     */
    val kind: Int
    val target: Any
    val argument: Any

    /**
     * Fixes kind 2, so invoke later places this info's ad view into the holder's ad preference
     * container.
     */
    constructor(target: NativeAdHolder, info: NativeAdInfo) {
        kind = 2
        this.target = target
        argument = info
        AdPlacement.NON_SPECIFIED
    }

    constructor(kind: Int, target: Any, argument: Any) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    override fun invoke(): Any {
        when (kind) {
            // The argument must be the same KeyboardHeightListener instance that was added to this
            // content view's tree observer, or the removal has no effect.
            0 -> {
                (target as ActivityViewHolder).contentView.getViewTreeObserver()
                    .removeOnPreDrawListener(argument as KeyboardHeightListener)
                return Unit
            }
            1 -> {
                // Reading the lazy's value forces its initialization on the first invoke; the cast
                // throws if the value is not a String.
                val adUnitId = (target as AdsUnitIdProvider).interstitialUnitIdLazy.value as String
                return AdMobInterstitialAdConfiguration(adUnitId, false, 20)
            }
            2 -> {
                // When the holder has no ad preference yet, the branch does nothing and still
                // returns Unit.
                val editText: NativeAdPreference? = (target as NativeAdHolder).adPreference
                if (editText != null) {
                    val config = argument as NativeAdInfo
                    val placementId = AdPlacement.AE_SETTINGS
                    // Clearing first keeps at most one ad view in the container across repeated
                    // invokes; if no wrapper is produced, the container is left empty.
                    editText.adContainer.removeAllViews()
                    val context = editText.context
                    val wrapper = config.getAdViewWrapper(PlatformUtils.toNativeAdViewConfig(placementId, context))
                    if (wrapper != null) {
                        editText.adContainer.addView(wrapper.view as View)
                    }
                }
                return Unit
            }
            3 -> {
                (target as EditFunctionListFragment)
                // The cast above smart-casts target, which is what lets viewModel be read here.
                target.viewModel.handleFunction(argument as EditFunction)
                return Unit
            }
            4 -> {
                val audioItemViewHolder = argument as AudioItemViewHolder
                val anchorView = audioItemViewHolder.binding.popupMenuButton
                val actions2 = emptyList<Int>()
                val activity = target as Context
                // Builds a menu helper anchored on the item's popup button with the audio item
                // menu and an empty list; the caller receives it and decides when to use it.
                val fragment = ToolbarMenuHider(
                    activity,
                    anchorView, R.menu.menu_audio_item,
                    actions2
                )
                return fragment
            }
            5 -> {
                val context = this.target as Context
                val animateFrame = B2.i_2(
                    1, argument as u4.e_2, u4.e_2::class.java, "onAnimationFrame",
                    "onAnimationFrame(Lcom/zenrolio/foundation/android/userinteraction/subscription/view/plans/PlanButton\$StateAnimation\$StateValues;)V",
                    0, 24
                )
                // The context and the argument's onAnimationFrame reference are passed on, and the
                // built result is returned.
                return u4.d_2(context, animateFrame)
            }
            6 -> {
                val ringtoneInfo = (target as SetRingtoneFragment).getViewModel()
                val audioItem = argument as RingtoneItem
                val destinationSelector = EditFunction.Ringtone
                val selectionMode = ChooseAudioScreenSelectionMode.SingleChoice.INSTANCE
                val postSelectAction = ChooseResultOption.RETURN_RESULT
                val tag = audioItem.type.name
                // Builds a single-choice chooser for the ringtone function that returns its
                // result, tagged with the item's type name, for example the name of its enum
                // constant.
                val config = ChooseAudioScreenConfig(
                    destinationSelector, selectionMode, postSelectAction,
                    tag
                )
                ringtoneInfo.send(NavigateToChooseAudio(config))
                return Unit
            }
        }
        // Reached only when no branch above returned, so both target and argument must suit the
        // slider here.
        val context = target as Context
        val attrs = argument as AttributeSet
        return SliderPainter(SliderConfig(context, attrs))
    }
}
