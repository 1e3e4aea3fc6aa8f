/*
 * Builds an AdMob NativeAdView from a loaded NativeAd by inflating a small or medium template and
 * filling its headline, call-to-action, body, icon and secondary line. Each filled view is
 * registered on the NativeAdView as the matching asset view before setNativeAd hands the ad over.
 * A primary color, either the configured one or a resource default, fills the call-to-action
 * background and outlines and colors the ad label. The two drawable builders and getPrimaryColor
 * are called only from bind.
 */
package com.zenrolio.foundation.advertising.admob.nativead.internal

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenrolio.foundation.advertising.admob.R
import com.zenrolio.foundation.advertising.provider.content.NativeAdViewConfig
import com.zenrolio.foundation.advertising.provider.content.NativeAdViewType
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import dimensions.DimensionUtils
import kotlin.math.roundToInt

internal class TemplateNativeAdViewBinder : NativeAdViewBinder {

    override fun bind(
        context: Context,
        nativeAd: NativeAd,
        adViewConfig: NativeAdViewConfig,
    ): NativeAdView {
        // Only TEMPLATE_MEDIUM selects the medium layout, and every other view type falls back to
        // the small one.
        val nativeAdViewId = when (adViewConfig.viewType) {
            NativeAdViewType.TEMPLATE_MEDIUM -> R.layout.native_ad_template_medium
            else -> R.layout.native_ad_template_small
        }
        val inflater = LayoutInflater.from(context)
        val adView = inflater.inflate(nativeAdViewId, null) as NativeAdView

        var primaryColor = getPrimaryColor(context, adViewConfig.primaryColor)

        // MediaView
        val mediaView: MediaView = adView.findViewById(R.id.ad_media)
        adView.mediaView = mediaView
        // Headline
        val headlineTextView: TextView = adView.findViewById(R.id.ad_headline)
        headlineTextView.text = nativeAd.headline
        adView.headlineView = headlineTextView
        // Call to action
        val callToActionButton: TextView = adView.findViewById(R.id.ad_call_to_action)
        callToActionButton.text = nativeAd.callToAction
        callToActionButton.background = buildAdCallToActionBackgroundDrawable(primaryColor)
        adView.callToActionView = callToActionButton
        // Body
        val bodyTextView: TextView? = adView.findViewById(R.id.ad_body)
        if (bodyTextView != null) {
            bodyTextView.text = nativeAd.body
            adView.bodyView = bodyTextView
        }
        // Ad Icon
        val iconView: ImageView = adView.findViewById(R.id.ad_app_icon)
        // A missing icon hides the image view with GONE so it takes no space, but the view is
        // still registered as iconView.
        val icon = nativeAd.icon
        if (icon != null) {
            iconView.setImageDrawable(icon.drawable)
            iconView.visibility = View.VISIBLE
        } else {
            iconView.visibility = View.GONE
        }
        adView.iconView = iconView

        // Secondary
        val starRating = nativeAd.starRating
        val starBar = adView.findViewById<RatingBar>(R.id.ad_stars)
        val secondaryTextView = adView.findViewById<TextView>(R.id.ad_secondary)
        // Stars show only for a positive rating, so a rating of 0.0 falls through to the text
        // path. That path shows the advertiser first, then the store, otherwise an empty string.
        // The shared text view is registered as advertiserView or storeView to match what it
        // shows, and it is not registered when it is empty.
        if (starRating != null && starRating > 0) {
            starBar.rating = starRating.toFloat()
            starBar.visibility = View.VISIBLE
            adView.starRatingView = starBar
            secondaryTextView.visibility = View.GONE
        } else {
            secondaryTextView.visibility = View.VISIBLE
            starBar.visibility = View.GONE
            val advertiser = nativeAd.advertiser
            if (advertiser.isNullOrBlank()) {
                val store = nativeAd.store
                if (!store.isNullOrBlank()) {
                    secondaryTextView.text = nativeAd.store
                    adView.storeView = secondaryTextView
                } else {
                    secondaryTextView.text = ""
                }
            } else {
                secondaryTextView.text = nativeAd.advertiser
                adView.advertiserView = secondaryTextView
            }
        }

        val labelTextView = adView.findViewById<TextView>(R.id.ad_label)
        labelTextView.background = buildAdLabelBackgroundDrawable(primaryColor)
        labelTextView.setTextColor(primaryColor)

        // This is called last, after every asset view above has been assigned.
        adView.setNativeAd(nativeAd)
        
        return adView
    }
    
    private fun getPrimaryColor(context: Context, customPrimaryColor: Int): Int {
        // The value -1 means no custom color was configured, so R.color.native_primary is used
        // instead.
        return if(customPrimaryColor != -1) {
            customPrimaryColor
        } else { 
            ContextCompat.getColor(context, R.color.native_primary)
        } 
    }

    private fun buildAdCallToActionBackgroundDrawable(primaryColor: Int): Drawable {
        // The eight values are the x and y radii of the four corners, each 4dp converted by
        // DimensionUtils.
        val corners = FloatArray(8) { DimensionUtils.dpToPx(4f, 1) }
        val r = RoundRectShape(corners, null, null)
        val shapeDrawable = ShapeDrawable(r)
        shapeDrawable.paint.color = primaryColor
        shapeDrawable.paint.style = Paint.Style.FILL
        return shapeDrawable
    }

    private fun buildAdLabelBackgroundDrawable(primaryColor: Int): Drawable {
        val corners = FloatArray(8) { DimensionUtils.dpToPx(5f, 1) }
        val r = RoundRectShape(corners, null, null)
        val shapeDrawable = ShapeDrawable(r)
        shapeDrawable.paint.color = primaryColor
        shapeDrawable.paint.style = Paint.Style.STROKE
        // The stroke width is 2dp, measured with the system display metrics rather than the passed
        // context.
        shapeDrawable.paint.strokeWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics)
        // A stroke is drawn centred on the shape's edge, so half of it would fall outside the
        // bounds. Insetting the single layer by 1dp, half the 2dp stroke, keeps the whole outline
        // visible.
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(shapeDrawable))
        val padding =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).roundToInt()
        layerDrawable.setLayerInset(0, padding, padding, padding, padding)
        return layerDrawable
    }

}
