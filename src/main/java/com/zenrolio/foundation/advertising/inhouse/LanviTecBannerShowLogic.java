/*
 * Decides which in-house banner to show next and records each decision in InHouseSettings, so
 * successive calls rotate. One pass tries, in order, Black Friday, subscribe, an app from the
 * active priority group and upgrade, and returns the first that applies. Picking an app or
 * exhausting a group writes flags and may advance the group. selectBannerToShow repeats the pass
 * once when it yields Nothing.
 */
package com.zenrolio.foundation.advertising.inhouse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.clicks.PackageInfoHelper;
import app.debug.menu.DebugMenu;

import banner.BannerProvider;
import banner.InHouseBlackFridayBannerConfiguration;

import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;

import promo.lanvitec.LocaleStringCheck;

public class LanviTecBannerShowLogic {
    private final Context context;
    private final BannerProvider inHouseConfiguration;
    private final InHouseSettings settings;

    public LanviTecBannerShowLogic(Context context, BannerProvider bannerProvider) {
        this(context, bannerProvider, null, 4, null);
    }

    private final boolean blackFridayWasShown() {
        return this.settings.getBlackFridayBannerWasShown();
    }

    private static final boolean selectBannerToShowInternal$lambda$4(String str, LanviTecBannerApp lanviTecBannerApp) {
        Intrinsics.checkNotNullParameter(lanviTecBannerApp, "app");
        return !Intrinsics.areEqual(lanviTecBannerApp.zenrolioApp.packageName, str);
    }

    private static final boolean selectBannerToShowInternal$lambda$2(LanviTecBannerShowLogic lanviTecBannerShowLogic, LanviTecBannerApp lanviTecBannerApp) {
        Intrinsics.checkNotNullParameter(lanviTecBannerApp, "app");
        return !lanviTecBannerShowLogic.isApplicationInstalled(lanviTecBannerApp);
    }

    private static final boolean selectBannerToShowInternal$lambda$1(LanviTecBannerShowLogic lanviTecBannerShowLogic, LanviTecBannerApp lanviTecBannerApp) {
        Intrinsics.checkNotNullParameter(lanviTecBannerApp, "app");
        return !lanviTecBannerShowLogic.settings.getAppWasPromoted(lanviTecBannerApp);
    }

    private static final boolean selectBannerToShowInternal$lambda$0(LanviTecBannerShowLogic lanviTecBannerShowLogic, LanviTecBannerApp lanviTecBannerApp) {
        Intrinsics.checkNotNullParameter(lanviTecBannerApp, "app");
        return !lanviTecBannerShowLogic.isAppExcluded(lanviTecBannerApp);
    }

    private static final boolean selectBannerToShowInternal$lambda$3(LanviTecBannerShowLogic lanviTecBannerShowLogic, LanviTecBannerApp lanviTecBannerApp) {
        Intrinsics.checkNotNullParameter(lanviTecBannerApp, "app");
        return lanviTecBannerShowLogic.isLocalized(lanviTecBannerApp);
    }

    /**
     * Resets only the three shown flags, so Black Friday, subscribe and promotion can be offered
     * again. Promoted-app flags and the priority group are left untouched.
     */
    private final void clearSettings() {
        this.settings.setSubscribeBannerWasShown(false);
        this.settings.setLanviTecBannerWasShown(false);
        this.settings.setBlackFridayBannerWasShown(false);
    }

    private final BannerToShow selectBannerToShowInternal() {
        // Black Friday wins while it is active and not yet shown. Its flag stays set until a later
        // pass reaches clearSettings.
        if (shouldShowBlackFridayBanner() && !blackFridayWasShown()) {
            this.settings.setBlackFridayBannerWasShown(true);
            return BannerToShow.BlackFriday.INSTANCE;
        }
        if (shouldShowSubscribeBanner() && !blackFridayWasShown()) {
            this.settings.setSubscribeBannerWasShown(true);
            return BannerToShow.Subscribe.INSTANCE;
        }
        // Promotion is tried at most once until clearSettings resets the shown flag.
        if (!this.settings.getLanviTecBannerWasShown()) {
            String thisAppPackageName = getThisAppPackageName();
            InHouseAppPriority inHouseBannerPriorityGroup = this.settings.getInHouseBannerPriorityGroup();
            Intrinsics.checkNotNullExpressionValue(inHouseBannerPriorityGroup, "getInHouseBannerPriorityGroup(...)");
            // Apps that pass every filter in turn and belong to the current priority group
            ArrayList<LanviTecBannerApp> candidates = new ArrayList<>();
            for (LanviTecBannerApp app : LanviTecBannerApp.values()) {
                // The checks short-circuit, so the install lookup is skipped for apps already
                // excluded or already promoted.
                if (selectBannerToShowInternal$lambda$0(this, app)
                        && selectBannerToShowInternal$lambda$1(this, app)
                        && selectBannerToShowInternal$lambda$2(this, app)
                        && selectBannerToShowInternal$lambda$3(this, app)
                        && selectBannerToShowInternal$lambda$4(thisAppPackageName, app)
                        && app.priority == inHouseBannerPriorityGroup) {
                    candidates.add(app);
                }
            }
            LanviTecBannerApp lanviTecBannerAppOrNull = candidates.isEmpty()
                    ? null
                    : candidates.get(ThreadLocalRandom.current().nextInt(candidates.size()));
            if (lanviTecBannerAppOrNull != null) {
                this.settings.setLanviTecBannerWasShown(true);
                // Worked example with three eligible apps in the group: the first two picks are
                // flagged and drop out of later lists. The third is the last candidate, so it is
                // not flagged; instead all flags are cleared and the group advances.
                if (candidates.size() == 1) {
                    this.settings.clearAllAppWasPromoted();
                    this.settings.updatePriorityGroup();
                } else {
                    this.settings.setAppWasPromoted(lanviTecBannerAppOrNull);
                }
                // Without an upgrade banner, the flags reset now so the next call may promote
                // again. With one, the promo flag stays set, so the next call skips promotion and
                // can reach Purchase.
                if (!shouldShowUpgradeBanner()) {
                    clearSettings();
                }
                return new BannerToShow.Promote(lanviTecBannerAppOrNull);
            }
            // When there is no candidate, the flags are reset and the group advances, and this
            // same pass still falls through to upgrade or Nothing.
            this.settings.clearAllAppWasPromoted();
            this.settings.updatePriorityGroup();
        }
        if (shouldShowUpgradeBanner() && !blackFridayWasShown()) {
            clearSettings();
            return BannerToShow.Purchase.INSTANCE;
        }
        // Clearing here is what lets the retry in selectBannerToShow find a different result.
        clearSettings();
        return BannerToShow.Nothing.INSTANCE;
    }

    private final boolean shouldShowBlackFridayBanner() {
        // With the debug menu enabled and emulation on, a non-null configuration is enough, and
        // findActiveConfiguration is not consulted.
        if (DebugMenu.isDebugMenuEnabled()
                && (Boolean) DebugMenu.blackFridayEmulatedSetting.getValue(DebugMenu.INSTANCE, DebugMenu.properties[11])) {
            return this.inHouseConfiguration.getBlackFridayBannerConfiguration() != null;
        }
        InHouseBlackFridayBannerConfiguration blackFridayBannerConfiguration = this.inHouseConfiguration.getBlackFridayBannerConfiguration();
        return (blackFridayBannerConfiguration != null ? blackFridayBannerConfiguration.findActiveConfiguration() : null) != null;
    }

    private final boolean shouldShowSubscribeBanner() {
        return (this.inHouseConfiguration.getSubscriptionBannerConfiguration() == null || this.settings.getSubscribeBannerWasShown()) ? false : true;
    }

    private final boolean shouldShowUpgradeBanner() {
        return this.inHouseConfiguration.getUpgradeBannerConfiguration() != null;
    }

    public String getThisAppPackageName() {
        String packageName = PackageInfoHelper.getPackageInfo(this.context).packageName;
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        return packageName;
    }

    public boolean isAppExcluded(LanviTecBannerApp lanviTecBannerApp) {
        Intrinsics.checkNotNullParameter(lanviTecBannerApp, "app");
        return InHouseAdProvider.isAppExcluded(lanviTecBannerApp);
    }

    public boolean isApplicationInstalled(LanviTecBannerApp lanviTecBannerApp) {
        Intrinsics.checkNotNullParameter(lanviTecBannerApp, "app");
        return PackageInfoHelper.isPackageInstalled(this.context, lanviTecBannerApp.zenrolioApp.packageName);
    }

    public boolean isLocalized(LanviTecBannerApp lanviTecBannerApp) {
        Intrinsics.checkNotNullParameter(lanviTecBannerApp, "app");
        // Both the title and the description resource must pass the locale check.
        return LocaleStringCheck.isLocalized(this.context, lanviTecBannerApp.titleResId) && LocaleStringCheck.isLocalized(this.context, lanviTecBannerApp.descriptionResId);
    }

    public final BannerToShow selectBannerToShow() {
        BannerToShow bannerToShowSelectBannerToShowInternal = selectBannerToShowInternal();
        // At most one retry is made, and a second Nothing is returned as is. For example, a first
        // pass whose group had no candidates and no upgrade banner has already advanced the group
        // and cleared the flags, so the retry looks at the next group.
        return bannerToShowSelectBannerToShowInternal instanceof BannerToShow.Nothing ? selectBannerToShowInternal() : bannerToShowSelectBannerToShowInternal;
    }

    public LanviTecBannerShowLogic(Context context, BannerProvider bannerProvider, InHouseSettings inHouseSettings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bannerProvider, "inHouseConfiguration");
        Intrinsics.checkNotNullParameter(inHouseSettings, "settings");
        this.context = context;
        this.inHouseConfiguration = bannerProvider;
        this.settings = inHouseSettings;
    }

    public LanviTecBannerShowLogic(Context context, BannerProvider bannerProvider, InHouseSettings inHouseSettings, int mask, DefaultConstructorMarker marker) {
        // When mask bit value 4 is set, a new InHouseSettings replaces the argument.
        this(context, bannerProvider, (mask & 4) != 0 ? new InHouseSettings() : inHouseSettings);
    }
}
