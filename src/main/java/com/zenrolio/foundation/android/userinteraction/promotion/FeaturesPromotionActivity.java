/*
 * Shows a full-screen list of promoted features whose look, texts and feedback come from a
 * parcelable config. The constructor only wires lazy holders and a view-binding delegate. onCreate
 * reads the config to pick night mode and theme, calls the base onCreate, then fills the button
 * text, sets the list adapter and attaches click, scroll and inset handlers. Views are reached
 * only through getBinding, which hands the reflected binding property to the delegate. A back
 * press is logged as a dialog-close analytics event.
 */
package com.zenrolio.foundation.android.userinteraction.promotion;

import app.dialog.InsetsPaddingApplier;
import app.logging2.LogEventsKt;
import app.promotion.PromotionActivityBinder;
import app.promotion.PromotionButtonListener;
import app.promotion.PromotionDataProvider;
import app.promotion.PromotionDefaults;
import app.promotion.PromotionFeaturesAdapter;
import app.promotion.PromotionScrollListener;
import app.promotion.PromotionViewFinder;
import app.viewbinding.ActivityViewBinder;
import app.viewbinding.ViewBindingDelegate;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import views.WindowInsetsKt;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.BaseActivity;
import com.zenrolio.foundation.android.userinteraction.promotion.config.FeaturesPromotionConfig;
import com.zenrolio.foundation.android.userinteraction.promotion.databinding.ActivityFeaturesPromotionBinding;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import haptics.ClickFeedback;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FeaturesPromotionActivity extends BaseActivity {
    public static final PromotionDefaults Companion;
    public static final KProperty[] delegatedProperties;
    public final ViewBindingDelegate binding;
    public final Lazy config;
    public final Lazy adapter;
    public final ClickFeedback themeController;

    static {
        // Holds the property reference for binding; getBinding passes slot 0 to the delegate, so
        // the name and getter signature here must stay in step with getBinding.
        delegatedProperties = new KProperty[]{
                new PropertyReference1Impl(
                        FeaturesPromotionActivity.class,
                        "binding",
                        "getBinding()Lcom/zenrolio/foundation/android/userinteraction/promotion/databinding/ActivityFeaturesPromotionBinding;",
                        0
                )
        };
        Companion = new PromotionDefaults(null);
    }

    public FeaturesPromotionActivity() {
        super(R.layout.activity_features_promotion);
        // Only the delegate chain is built here; views are first reached through getBinding inside
        // onCreate, after the base onCreate has run.
        this.binding = new ViewBindingDelegate(new PromotionActivityBinder(new ActivityViewBinder(
                ActivityFeaturesPromotionBinding.class,
                new PromotionViewFinder(-1, this)
        )));
        // Both lazy values are computed on the first getValue and reused afterwards; the config is
        // first read at the start of onCreate, before any view exists.
        this.config = LazyKt.lazy(new PromotionDataProvider(this, 0));
        this.adapter = LazyKt.lazy(new PromotionDataProvider(this, 1));
        this.themeController = new ClickFeedback();
    }

    /**
     * Each call returns the same cached config object, so the repeated calls in onCreate do not
     * rebuild it.
     */
    public final FeaturesPromotionConfig getConfig() {
        return (FeaturesPromotionConfig) this.config.getValue();
    }

    @Override
    public final void onBackPressed() {
        // The close event is logged after the base back handling runs, with action set to back.
        super.onBackPressed();
        LogEventsKt.logEvent(new AnalyticsEvent("WhatsNewDialogClose", new AnalyticsParam("action", "back")));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Night mode and theme are chosen before super.onCreate because a theme set after views
        // are created does not restyle them; a null isDarkTheme leaves the current night mode
        // unchanged.
        Boolean isDarkTheme = getConfig().isDarkTheme;
        if (isDarkTheme != null) {
            boolean b = isDarkTheme;
            // 2 forces night mode, 1 forces day mode
            getDelegate().setLocalNightMode((b ? 2 : 1));
        }
        setTheme(getConfig().theme);
        super.onCreate(savedInstanceState);
        Boolean vibrationEnabled = getConfig().isVibrationEnabled;
        Boolean soundEnabled = getConfig().isSoundEnabled;
        this.themeController.configure(this, vibrationEnabled, soundEnabled);
        getBinding().gotItButton.setText(getString(getConfig().buttonText));
        getBinding().recyclerView.setAdapter((PromotionFeaturesAdapter) this.adapter.getValue());
        // The toolbar navigation and the got-it button get separate listener instances, told apart
        // by the second constructor argument, 0 or 1.
        getBinding().toolbar.setNavigationOnClickListener(new PromotionButtonListener(this, 0));
        getBinding().gotItButton.setOnClickListener(new PromotionButtonListener(this, 1));
        final ConstraintLayout root = getBinding().rootView;
        WindowInsetsKt.applyWindowInsets(root, new InsetsPaddingApplier(3));
        PromotionScrollListener promotionScrollListener = new PromotionScrollListener(this);
        getBinding().recyclerView.addOnScrollListener(promotionScrollListener);
    }

	public final ActivityFeaturesPromotionBinding getBinding() {
		// Slot 0 is the only entry, the reference built in the static block.
		final KProperty kProperty = FeaturesPromotionActivity.delegatedProperties[0];
        return (ActivityFeaturesPromotionBinding)this.binding.getValue(this, kProperty);
    }
}
