/*
 * Shows a native ad as one row of a preference list. The preference inflates its own ad layout,
 * and each bind looks up the ad frame before running any deferred action stored on the attached
 * holder. Work queued before the row was bound can therefore reach the container once it exists.
 */
package com.zenrolio.recorder.feature.ads.preferences

import app.ads.NativeAdHolder as AdHolder

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import com.audio.editor.music.edit.sound.ringtone.free.R

class NativeAdPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Preference(context, attrs, defStyleAttr) {

    var adHolder: AdHolder? = null
    /**
     * Set again on every bind. Reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adContainer: FrameLayout

    init {
        layoutResource = R.layout.preference_native_ad
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        adContainer = holder.findViewById(R.id.native_ad_container) as FrameLayout
        // Runs the pending callback once the container exists, then marks the ad as loaded
        adHolder?.run {
            val ad = this
            ad.pendingAction?.invoke()
            // Cleared after running so a later rebind of the same row does not run the same action
            // twice.
            ad.pendingAction = null
            ad.isReady = true
        }
    }
}
