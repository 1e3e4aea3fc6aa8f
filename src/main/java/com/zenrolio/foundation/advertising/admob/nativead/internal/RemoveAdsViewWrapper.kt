/*
 * Wraps an inflated native ad view in a layout that shows a remove-ads message. Tapping the
 * message container logs an ad event and asks the in-app purchase configuration to start a
 * purchase tagged "nativeAds".
 */
package com.zenrolio.foundation.advertising.admob.nativead.internal

import analytics.AdEvent
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import billing2.InAppManagerCompanion
import com.zenrolio.foundation.advertising.admob.R
import app.logging2.LogEventsKt.getLogger

object RemoveAdsViewWrapper {
    
    private fun onRemoveAdsClick(context: Context, view: View) {
        val logger = getLogger()
        logger.logEvent(AdEvent("NativeAdsRemoveAdClick"))
        val inAppPurchaseMediator = InAppManagerCompanion.getInstance()
        // The context is cast to Activity, so the ad view must come from an Activity context, or
        // the cast throws on the first tap.
        inAppPurchaseMediator.inHouseConfiguration.onPurchaseRequested(context as Activity, "nativeAds")
    }

    fun wrap(
        nativeAdview: View,
        messageId: Int,
    ): View {
        val context = nativeAdview.context
        val wrapper = LayoutInflater.from(context).inflate(R.layout.native_ad_remove_ads_wrapper, null) as ViewGroup
        val messageView = wrapper.findViewById<TextView>(R.id.remove_ads)!!
        messageView.setText(messageId)
        wrapper.findViewById<View>(R.id.remove_ads_container)!!.setOnClickListener { view ->
            onRemoveAdsClick(context, view)
        }
        // The ad view is appended after the wrapper's own children, so the message comes before it
        // in child order.
        wrapper.addView(nativeAdview)
        return wrapper
    }
}
