/*
 * Cross-promotes another app with an inflated banner showing that app's icon, title and
 * description and an install button, then opens its store listing on click. The inner view reads
 * the outer context and appToPromote, sends root and button clicks to the same listener, and
 * reapplies light or dark colors whenever the theme changes. onClick builds a store intent
 * carrying the promoted package, this app's package and a campaign name, launches it, then logs a
 * click event. onShow logs a display event, and both events name the promoted app through
 * AppLocale.getStringInEnglish.
 */
package com.zenrolio.foundation.advertising.inhouse.variant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.foundation.advertising.inhouse.LanviTecBannerApp;
import com.zenrolio.foundation.advertising.inhouse.InHouseEvents;
import com.zenrolio.foundation.advertising.inhouse.R;
import com.google.android.material.button.MaterialButton;

import app.actions.ActionCallbacks;
import app.actions.AppAction;
import app.clicks.DebouncedClickListener;
import app.clicks.PackageInfoHelper;

import billing2.GooglePlayStoreIntent;

import analytics.AnalyticsTracker;

import views.BannerView;

import app.util.ActivityLauncher;

import locale.AppLocale;

import analytics.AnalyticsHub;

import promo.lanvitec.CrossPromotionApp;

public class LanviTecBanner extends InHouseAdVariant {

    /**
     * Supplies the icon, title and description resource ids for the view, plus zenrolioApp with
     * the package name and name resource used for the store intent and analytics.
     */
    private final LanviTecBannerApp appToPromote;

    /**
     * Passed as the campaign argument when building the store intent.
     */
    private static final String CAMPAIGN_NAME = "LanviTecBanner";

    public LanviTecBanner(Activity activity, LanviTecBannerApp appToPromote, boolean isDarkTheme) {
        this(activity, null, appToPromote, isDarkTheme);
    }

    public LanviTecBanner(Activity activity, Context context, LanviTecBannerApp appToPromote, boolean isDarkTheme) {
        super(activity, context, isDarkTheme);
        this.appToPromote = appToPromote;
    }

    /**
     * A non-static inner class, so it reads the outer banner's context and appToPromote and can
     * only be created through a banner instance.
     */
    public class LanviTecBannerInHouseView implements BannerView {

        private final View rootView;
        private final TextView title;
        private final TextView description;
        private final MaterialButton installButton;

        public LanviTecBannerInHouseView(
                ViewGroup parent,
                View.OnClickListener clickListener,
                boolean isDarkTheme) {
            // attachToRoot is false: the parent only supplies layout parameters, and whoever
            // receives getView() attaches the view.
            this.rootView = LayoutInflater.from(context)
                    .inflate(R.layout.in_house_banner_layout, parent, false);

            rootView.setOnClickListener(new DebouncedClickListener(clickListener));

            ImageView icon = rootView.findViewById(R.id.in_house_icon);
            icon.setImageResource(appToPromote.iconResId);

            title = rootView.findViewById(R.id.in_house_title);
            title.setText(appToPromote.titleResId);

            description = rootView.findViewById(R.id.in_house_description);
            description.setText(appToPromote.descriptionResId);

            installButton = rootView.findViewById(R.id.in_house_install_button);
            // The button gets its own wrapper around the same listener, so tapping either the
            // button or the rest of the banner reaches one handler.
            installButton.setOnClickListener(new DebouncedClickListener(clickListener));

            // Must run last because setColors touches title, description and installButton, which
            // are only assigned above.
            setColors(isDarkTheme);
        }

        @Override
        public View getView() {
            return rootView;
        }

        public void setDarkTheme(boolean isDarkTheme) {
            setColors(isDarkTheme);
        }

        /**
         * Both branches set the same five properties, so each theme switch fully overwrites the
         * previous colors; all colors are read from the outer context's resources.
         */
        private void setColors(boolean isDarkTheme) {
            if (isDarkTheme) {
                rootView.setBackgroundResource(R.color.in_house_banner_background_dark);
                installButton.setBackgroundTintList(
                        ColorStateList.valueOf(
                                context.getResources().getColor(R.color.in_house_banner_button_bg_dark)));
                installButton.setTextColor(
                        context.getResources().getColor(R.color.in_house_banner_button_text_dark));
                title.setTextColor(context.getResources().getColor(R.color.redist_text_primary_dark));
                description.setTextColor(
                        context.getResources().getColor(R.color.redist_text_secondary_dark));
            } else {
                rootView.setBackgroundResource(R.color.in_house_banner_background);
                installButton.setBackgroundTintList(
                        ColorStateList.valueOf(context.getResources().getColor(R.color.in_house_banner_button_bg)));
                installButton.setTextColor(
                        context.getResources().getColor(R.color.in_house_banner_button_text));
                title.setTextColor(context.getResources().getColor(R.color.redist_text_primary_light));
                description.setTextColor(
                        context.getResources().getColor(R.color.redist_text_secondary_light));
            }
        }
    }

    @Override
    public BannerView createInHouseView(ViewGroup parent, View.OnClickListener clickListener) {
        // The initial theme comes from the banner's isDarkTheme field; later changes go through
        // the view's setDarkTheme.
        return new LanviTecBannerInHouseView(parent, clickListener, isDarkTheme);
    }

    @Override
    public void onClick() {
        AppAction action = AppAction.GoToAppStore;
        ActionCallbacks.runCallbacks();
        // This app's own package name goes into the intent alongside the promoted app's package
        // and the campaign name.
        String packageName = PackageInfoHelper.getPackageName(activity);
        Intent intent = GooglePlayStoreIntent.Companion2.createIntent(
                activity, appToPromote.zenrolioApp.packageName, packageName, CAMPAIGN_NAME);
        // The flag starts the store activity in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.launch(activity, intent);

        AppLocale.getInstance();
        AnalyticsHub.getInstance()
                .getTracker()
                .logEvent(InHouseEvents.createPromoBannerClickEvent(
                        AppLocale.getStringInEnglish(activity, appToPromote.zenrolioApp.nameResId)));
    }

    @Override
    public void onShow() {
        AnalyticsTracker tracker = AnalyticsHub.getInstance().getTracker();
        CrossPromotionApp promotedApp = appToPromote.zenrolioApp;
        AppLocale.getInstance();
        tracker.logEvent(
                InHouseEvents.createPromoBannerDisplayEvent(AppLocale.getStringInEnglish(activity, promotedApp.nameResId)));
    }
}
