/*
 * Shows a subscription offer whose small icon, backdrop image, discount text, text color and
 * background all come from the provider's SubscriptionBannerConfiguration. createInHouseView
 * fetches that configuration on each call and builds the inner view, which inflates the layout,
 * maps the banner type to two drawables and styles the discount text. setColors resolves the
 * background through a context with the night mode forced to the requested theme. onClick starts
 * the purchase flow with the activity and logs a click, and onShow logs a display event.
 */
package com.zenrolio.foundation.advertising.inhouse.variant;

import androidx.core.graphics.TypefaceCompat;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.foundation.advertising.inhouse.InHouseEvents;
import com.zenrolio.foundation.advertising.inhouse.R;

import app.clicks.DebouncedClickListener;

import fonts.FontWeight;

import banner.BannerProvider;
import banner.BannerType;
import banner.SubscriptionBannerConfiguration;

import billing2.InAppManagerCompanion;
import billing2.InAppPurchaseManager;

import views.BannerView;

import analytics.AnalyticsHub;

import analytics.AnalyticsTracker;

public class SubscriptionBanner extends InHouseAdVariant {

    private final BannerProvider inHouseConfiguration;

    public SubscriptionBanner(Activity activity, BannerProvider inHouseConfiguration, boolean isDarkTheme) {
        this(activity, null, inHouseConfiguration, isDarkTheme);
    }

    public SubscriptionBanner(
            Activity activity, Context context, BannerProvider inHouseConfiguration, boolean isDarkTheme) {
        super(activity, context, isDarkTheme);
        this.inHouseConfiguration = inHouseConfiguration;
    }

    public class SubscriptionBannerInHouseView implements BannerView {

        private final View rootView;
        /**
         * Kept because setColors re-reads iconResId on every theme change.
         */
        private final SubscriptionBannerConfiguration configuration;

        public SubscriptionBannerInHouseView(
                ViewGroup parent,
                View.OnClickListener clickListener,
                boolean isDarkTheme,
                SubscriptionBannerConfiguration configuration) {

            this.configuration = configuration;

            this.rootView = LayoutInflater.from(context).inflate(R.layout.in_house_subscription_layout, parent, false);

            rootView.setOnClickListener(new DebouncedClickListener(clickListener));

            ImageView icon = rootView.findViewById(R.id.icon);
            icon.setImageResource(getIconResId(configuration.bannerType));

            ImageView iconBig = rootView.findViewById(R.id.icon_big);
            iconBig.setImageResource(getBigIconResId(configuration.bannerType));

            TextView text = rootView.findViewById(R.id.text);
            text.setText(configuration.discount);
            // textResId is resolved as a color resource.
            text.setTextColor(context.getResources().getColor(configuration.textResId));
            int weight = FontWeight.MEDIUM.weight;
            // The weight comes from FontWeight.MEDIUM applied to the default typeface, with italic
            // off.
            text.setTypeface(TypefaceCompat.create(context, Typeface.DEFAULT, weight, false));

            setColors(isDarkTheme);
        }

        @Override
        public View getView() {
            return rootView;
        }

        public void setDarkTheme(boolean isDarkTheme) {
            setColors(isDarkTheme);
        }

        private void setColors(boolean isDarkTheme) {
            // A copy is made so the change to uiMode does not alter the app's live resource
            // configuration.
            Configuration actualConfiguration = new Configuration(context.getResources().getConfiguration());

            int theme = isDarkTheme ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;

            // Clears the night bits and sets the requested ones; e.g. uiMode 0x21 (normal type,
            // night yes) with a light theme requested becomes 0x11 (normal type, night no).
            actualConfiguration.uiMode = theme | (actualConfiguration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
            // The derived context resolves resources for the forced night mode, so the dark or
            // light background variant is picked regardless of the system setting.
            Context ctx = context.createConfigurationContext(actualConfiguration);
            rootView.setBackground(
                    ContextCompat.getDrawable(ctx, configuration.iconResId));
        }

        /**
         * Any type without its own case falls back to the star icon; a null banner type throws
         * NullPointerException at the switch.
         */
        private int getIconResId(BannerType bannerType) {
            switch (bannerType) {
                case Diamond:
                    return R.drawable.ic_subscription_banner_diamond;
                case Shine:
                    return R.drawable.ic_subscription_banner_shine;
                case Star:
                    return R.drawable.ic_subscription_banner_star;
                case Crown:
                    return R.drawable.ic_subscription_banner_crown;
                default:
                    return R.drawable.ic_subscription_banner_star;
            }
        }

        /**
         * Diamond shares the star backdrop and Shine shares the crown backdrop; any other type
         * gets the star backdrop.
         */
        private int getBigIconResId(BannerType bannerType) {
            switch (bannerType) {
                case Crown:
                    return R.drawable.subscription_banner_background_image_crown;
                case Star:
                    return R.drawable.subscription_banner_background_image_star;
                case Diamond:
                    return R.drawable.subscription_banner_background_image_star;
                case Shine:
                    return R.drawable.subscription_banner_background_image_crown;
                default:
                    return R.drawable.subscription_banner_background_image_star;
            }
        }
    }

    @Override
    public BannerView createInHouseView(ViewGroup parent, View.OnClickListener clickListener) {
        // A null configuration makes the view constructor throw on configuration.bannerType.
        SubscriptionBannerConfiguration configuration = inHouseConfiguration.getSubscriptionBannerConfiguration();
        return new SubscriptionBannerInHouseView(parent, clickListener, isDarkTheme, configuration);
    }

    @Override
    public void onClick() {
        InAppPurchaseManager instance = InAppManagerCompanion.getInstance();
        // Hands the activity to the purchase manager's configuration before logging the click.
        instance.inHouseConfiguration.onStart(activity);

        AnalyticsHub.getInstance()
                .getTracker()
                .logEvent(InHouseEvents.createSubscribeBannerClickEvent());
    }

    @Override
    public void onShow() {
        AnalyticsTracker tracker = AnalyticsHub.getInstance().getTracker();
        tracker.logEvent(InHouseEvents.createSubscribeBannerDisplayEvent());
    }
}
