package app.ui.animation

import V5.k_2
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
import app.choose.N_2

/**
 * kind picks the action; kinds 0–6 each return inside the when, and any other kind builds a view
 * from a Context and AttributeSet.
 */
class DeferredFactory : Function0<Any?> {
    val kind: Int
    val target: Any
    val argument: Any

    /**
     * Always kind 2, with the native ad info as the argument.
     */
    constructor(target: R6.a_2, info: NativeAdInfo) {
        kind = 2
        this.target = target
        argument = info
        k_2.NON_SPECIFIED
    }

    constructor(kind: Int, target: Any, argument: Any) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Kinds that only act on views return Unit; the rest return the object they build.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (target as ActivityViewHolder).contentView.getViewTreeObserver()
                    .removeOnPreDrawListener(argument as KeyboardHeightListener)
                return Unit
            }
            1 -> {
                val adUnitId = (target as b2.d_2).b.value as String
                (argument as Q6.f_2).a as b2.a_2
                return AdMobInterstitialAdConfiguration(adUnitId, false, 20)
            }
            2 -> {
                val editText: NativeAdPreference? = (target as R6.a_2).a
                // With no preference present nothing is shown, and Unit is still returned.
                if (editText != null) {
                    val config = argument as NativeAdInfo
                    val placementId = k_2.AE_SETTINGS
                    // Cleared first so repeated calls leave at most one ad view; if no wrapper
                    // comes back the container stays empty.
                    editText.P?.removeAllViews()
                    val context = editText.a
                    val wrapper = config.getNativeAdViewWrapper(eb.g.q(placementId, context))
                    if (wrapper != null) {
                        editText.P?.addView(wrapper.getAdView() as View)
                    }
                }
                return Unit
            }
            3 -> {
                (target as EditFunctionListFragment)
                target.m().Z(argument as r2.a_2)
                return Unit
            }
            4 -> {
                val audioItemViewHolder = argument as AudioItemViewHolder
                val anchorView = audioItemViewHolder.k().g
                val actions2 = A9.E_2.a
                val activity = target as Context
                val fragment = o2.s_2(
                    activity,
                    anchorView, R.menu.menu_audio_item,
                    actions2
                )
                return fragment
            }
            5 -> {
                val context = this.target as Context
                // Wraps a reference to the argument's onAnimationFrame so frame updates reach that
                // object.
                val animateFrame = B2.i_2(
                    1, argument as u4.e_2, u4.e_2::class.java, "onAnimationFrame",
                    "onAnimationFrame(Lcom/zenrolio/foundation/android/userinteraction/subscription/view/plans/PlanButton\$StateAnimation\$StateValues;)V",
                    0, 24
                )
                return u4.d_2(context, animateFrame)
            }
            6 -> {
                val ringtoneInfo = (target as SetRingtoneFragment).k()
                val audioItem = argument as x2.a_2
                val destinationSelector = r2.a_2.Ringtone
                val selectionMode = ChooseAudioScreenSelectionMode.SingleChoice.a
                val postSelectAction = N_2.RETURN_RESULT
                val tag = audioItem.a.name
                // The chooser uses the ringtone destination with single choice, and the item's
                // name goes in as the tag.
                val config = ChooseAudioScreenConfig(
                    destinationSelector, selectionMode, postSelectAction,
                    tag
                )
                ringtoneInfo.W(x2.f_2(config))
                return Unit
            }
        }
        // Reached only by kinds outside 0–6, since every branch above returns.
        val context = target as Context
        val attrs = argument as AttributeSet
        return B5.c_2(B5.b_2(context, attrs))
    }
}
