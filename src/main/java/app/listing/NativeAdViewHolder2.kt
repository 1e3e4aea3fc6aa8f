package app.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdPlacement
import app.ads.view.AdContainerView
import app.util.PlatformUtils
import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo

/**
 * A list row holding a native ad: bind puts the loaded ad's view, built for the placement, into
 * the container, marks the ad shown and tells the listener.
 */
class NativeAdViewHolder2(
    private val binding: AdContainerView,
    private val adPlacement: AdPlacement,
    private val onBannerShownListener: (Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding) {

    fun bind(adInfo: NativeAdInfo) {
        val config = PlatformUtils.toNativeAdViewConfig(adPlacement, binding.context)
        val adView = adInfo.getAdViewWrapper(config).view
        // A recycled ad view may still sit in another row's container.
        (adView.parent as? ViewGroup)?.removeView(adView)
        binding.removeAllViews()
        binding.addView(adView)
        adInfo.onAdShown()
        onBannerShownListener(true)
    }
}
