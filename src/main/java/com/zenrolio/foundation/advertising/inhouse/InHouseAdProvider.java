package com.zenrolio.foundation.advertising.inhouse;

import java.util.EnumSet;

/**
 * Process-wide list of the cross-promoted apps the in-house banner must never promote (the
 * application fills it at start-up).
 */
public final class InHouseAdProvider {
    private static final EnumSet<LanviTecBannerApp> excludedApps = EnumSet.noneOf(LanviTecBannerApp.class);

    private InHouseAdProvider() {
    }

    public static void excludeApp(LanviTecBannerApp app) {
        excludedApps.add(app);
    }

    public static boolean isAppExcluded(LanviTecBannerApp app) {
        return excludedApps.contains(app);
    }
}
