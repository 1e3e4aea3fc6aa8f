/*
 * Stores the in-house banner state: a promoted flag per app, a shown flag for each of three banner
 * kinds, and a rotating priority-group counter. Every key goes through a PrefixedKeyValueStore
 * built with the prefix "in-house". The no-argument constructor backs it with a
 * SharedPreferencesStorage.
 */
package com.zenrolio.foundation.advertising.inhouse;

import app.prefs.KeyValueStore;
import app.prefs.PrefixedKeyValueStore;

import platform.SharedPreferencesStorage;

public class InHouseSettings {
    public static final String SETTING_APP_WAS_PROMOTED_PREFIX = "app_promoted_";
    public static final String SETTING_CROSS_PROMO_BANNER_WAS_SHOWN = "cross_promo_banner_was_shown";
    public static final String SETTING_INHOUSE_PRIORITY_GROUP = "inhouse_priority_group";
    public static final String SETTINGS_BLACKFRIDAY_BANNER_WAS_SHOWN = "blackfriday_banner_was_shown";
    public static final String SETTINGS_PREFIX = "in-house";
    public static final String SETTINGS_SUBSCRIBE_BANNER_WAS_SHOWN = "subscribe_banner_was_shown";
    private final KeyValueStore settings;

    public InHouseSettings() {
        this(new SharedPreferencesStorage());
    }

    public void clearAllAppWasPromoted() {
        for (LanviTecBannerApp lanviTecBannerApp : LanviTecBannerApp.values()) {
            // Removes one flag per LanviTecBannerApp value. It builds the same key as the getter
            // and setter, which spell the prefix as a literal equal to this constant, so the two
            // must stay identical.
            this.settings.remove2(SETTING_APP_WAS_PROMOTED_PREFIX + lanviTecBannerApp.zenrolioApp.packageName);
        }
    }

    public boolean getAppWasPromoted(LanviTecBannerApp lanviTecBannerApp) {
        return this.settings.getBoolean2("app_promoted_" + lanviTecBannerApp.zenrolioApp.packageName, false);
    }

    public boolean getBlackFridayBannerWasShown() {
        return this.settings.getBoolean2(SETTINGS_BLACKFRIDAY_BANNER_WAS_SHOWN, false);
    }

    public boolean getLanviTecBannerWasShown() {
        return this.settings.getBoolean2(SETTING_CROSS_PROMO_BANNER_WAS_SHOWN, false);
    }

    public InHouseAppPriority getInHouseBannerPriorityGroup() {
        // A missing value reads as 0, the first group.
        int group = this.settings.getInt2(0, SETTING_INHOUSE_PRIORITY_GROUP);
        // Maps the stored counter: 0 to High, 1 to Medium, 2 to High, 3 to Low, and any other
        // value to High. High therefore comes up twice in every four steps, and Disabled never
        // does.
        return group != 0 ? group != 1 ? group != 2 ? group != 3 ? InHouseAppPriority.High : InHouseAppPriority.Low : InHouseAppPriority.High : InHouseAppPriority.Medium : InHouseAppPriority.High;
    }

    public boolean getSubscribeBannerWasShown() {
        return this.settings.getBoolean2(SETTINGS_SUBSCRIBE_BANNER_WAS_SHOWN, false);
    }

    public void setAppWasPromoted(LanviTecBannerApp lanviTecBannerApp) {
        this.settings.putBoolean2("app_promoted_" + lanviTecBannerApp.zenrolioApp.packageName, true);
    }

    public void setBlackFridayBannerWasShown(boolean wasShown) {
        this.settings.putBoolean2(SETTINGS_BLACKFRIDAY_BANNER_WAS_SHOWN, wasShown);
    }

    public void setLanviTecBannerWasShown(boolean wasShown) {
        this.settings.putBoolean2(SETTING_CROSS_PROMO_BANNER_WAS_SHOWN, wasShown);
    }

    public void setSubscribeBannerWasShown(boolean wasShown) {
        this.settings.putBoolean2(SETTINGS_SUBSCRIBE_BANNER_WAS_SHOWN, wasShown);
    }

    public void updatePriorityGroup() {
        // The counter advances modulo 4, so 3 wraps to 0, and a missing value goes from 0 to 1.
        this.settings.putInt2((this.settings.getInt2(0, SETTING_INHOUSE_PRIORITY_GROUP) + 1) % 4, SETTING_INHOUSE_PRIORITY_GROUP);
    }

    public InHouseSettings(KeyValueStore keyValueStore) {
        this.settings = new PrefixedKeyValueStore(keyValueStore, SETTINGS_PREFIX);
    }
}
