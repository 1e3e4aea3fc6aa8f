/*
 * Turns a banner decision into a displayed view. createView asks a fresh LanviTecBannerShowLogic
 * for a BannerToShow, maps it to the matching variant, builds that variant's view with a click
 * listener and then reports the show. Each call builds its selection logic with a new
 * InHouseSettings, so the rotation state it reads and writes lives in that key-value store, not in
 * this object. The three configuration getters return null here, and postponeInHouseAdShowing only
 * echoes the constructor flag.
 */
package com.zenrolio.foundation.advertising.inhouse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import views.BannerView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import banner.BannerProvider;
import banner.InHouseBlackFridayBannerConfiguration;
import banner.SubscriptionBannerConfiguration;
import banner.UpgradeBannerConfiguration;

import com.zenrolio.foundation.advertising.inhouse.variant.BlackFridayBanner;
import com.zenrolio.foundation.advertising.inhouse.variant.LanviTecBanner;
import com.zenrolio.foundation.advertising.inhouse.variant.InHouseAdVariant;
import com.zenrolio.foundation.advertising.inhouse.variant.RemoveAdsBanner;
import com.zenrolio.foundation.advertising.inhouse.variant.SubscriptionBanner;

import kotlin.NoWhenBranchMatchedException;

public class DefaultInHouseConfiguration implements BannerProvider {
    /**
     * The flag is fixed at construction and is false when the object is built through the
     * no-argument constructor.
     */
    private final boolean postponeInHouseAdShowing;

    public DefaultInHouseConfiguration() {
        this(false, 1, null);
    }

    private final InHouseAdVariant createInHouseAdVariant(Activity activity, Context context, boolean bannerFlag) {
        // Mask 4 makes the logic build its own InHouseSettings. Because this object is passed as
        // the provider, its null configuration getters mean no Black Friday, subscribe or upgrade
        // outcome is offered unless a subclass overrides them.
        BannerToShow bannerToShowSelectBannerToShow = new LanviTecBannerShowLogic(context, this, null, 4, null).selectBannerToShow();
        if (bannerToShowSelectBannerToShow instanceof BannerToShow.Promote) {
            // Promote is matched by type because it carries an app, while the other kinds are
            // matched by equality with their INSTANCE.
            return new LanviTecBanner(activity, context, ((BannerToShow.Promote) bannerToShowSelectBannerToShow).getApp(), bannerFlag);
        }
        if (Intrinsics.areEqual(bannerToShowSelectBannerToShow, BannerToShow.Purchase.INSTANCE)) {
            return new RemoveAdsBanner(activity, context, this, bannerFlag);
        }
        if (Intrinsics.areEqual(bannerToShowSelectBannerToShow, BannerToShow.Subscribe.INSTANCE)) {
            return new SubscriptionBanner(activity, context, this, bannerFlag);
        }
        if (Intrinsics.areEqual(bannerToShowSelectBannerToShow, BannerToShow.BlackFriday.INSTANCE)) {
            return new BlackFridayBanner(activity, this, bannerFlag);
        }
        if (Intrinsics.areEqual(bannerToShowSelectBannerToShow, BannerToShow.Nothing.INSTANCE)) {
            // Nothing yields no variant, which createView turns into a null view.
            return null;
        }
        // This is reached only if a BannerToShow kind has no branch above.
        throw new NoWhenBranchMatchedException();
    }

    private static final void createView$lambda$0(InHouseAdVariant inHouseAdVariant, View view) {
        inHouseAdVariant.onClick();
    }

    @Override // banner.BannerProvider
    public BannerView createView(Activity activity, Context context, ViewGroup viewGroup, boolean bannerFlag) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        InHouseAdVariant inHouseAdVariantCreateInHouseAdVariant = createInHouseAdVariant(activity, context, bannerFlag);
        if (inHouseAdVariantCreateInHouseAdVariant == null) {
            return null;
        }
        // The listener forwards each click on the view to the variant's onClick.
        BannerView bannerViewCreateInHouseView = inHouseAdVariantCreateInHouseAdVariant.createInHouseView(viewGroup, view -> createView$lambda$0(inHouseAdVariantCreateInHouseAdVariant, view));
        Intrinsics.checkNotNullExpressionValue(bannerViewCreateInHouseView, "createInHouseView(...)");
        // onShow runs only after the view has been built, and only for a non-null variant.
        inHouseAdVariantCreateInHouseAdVariant.onShow();
        return bannerViewCreateInHouseView;
    }

    @Override // banner.BannerProvider
    public InHouseBlackFridayBannerConfiguration getBlackFridayBannerConfiguration() {
        return null;
    }

    @Override // banner.BannerProvider
    public SubscriptionBannerConfiguration getSubscriptionBannerConfiguration() {
        return null;
    }

    @Override // banner.BannerProvider
    public UpgradeBannerConfiguration getUpgradeBannerConfiguration() {
        return null;
    }

    @Override // banner.BannerProvider
    public boolean postponeInHouseAdShowing() {
        return this.postponeInHouseAdShowing;
    }

    public DefaultInHouseConfiguration(boolean postponeInHouseAdShowing) {
        this.postponeInHouseAdShowing = postponeInHouseAdShowing;
    }

    public DefaultInHouseConfiguration(boolean postponeInHouseAdShowing, int mask, DefaultConstructorMarker marker) {
        // When bit 0 of the mask is set, the argument is ignored and false is used; the
        // no-argument constructor passes mask 1.
        this((mask & 1) != 0 ? false : postponeInHouseAdShowing);
    }
}
