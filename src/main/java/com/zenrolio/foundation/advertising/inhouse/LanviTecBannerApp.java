package com.zenrolio.foundation.advertising.inhouse;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import promo.lanvitec.CrossPromotionApp;

/**
 * The apps the in-house cross-promotion banner can promote: which app (its package and name come
 * from CrossPromotionApp) and the banner's icon, title and description.
 */
public enum LanviTecBannerApp {
    CALCU(CrossPromotionApp.CALCU, R.string.in_house_promo_calcu_title),
    CALC_PLUS(CrossPromotionApp.CALC_PLUS, R.string.in_house_promo_calc_plus_title),
    CURRENCY_CONVERTER(CrossPromotionApp.CURRENCY_CONVERTER, R.string.in_house_promo_currency_converter_title),
    EGG_TIMER(CrossPromotionApp.EGG_TIMER, R.string.in_house_promo_egg_timer_title),
    FRACTION(CrossPromotionApp.FRACTION, R.string.in_house_promo_fraction_title),
    STEAK_TIMER(CrossPromotionApp.STEAK_TIMER, R.string.in_house_promo_steak_timer_title);

    public final CrossPromotionApp zenrolioApp;
    public final int iconResId;
    public final int titleResId;
    public final int descriptionResId;
    /** The tree holds no per-app priority groups, so every app takes part in the High group. */
    public final InHouseAppPriority priority;

    LanviTecBannerApp(CrossPromotionApp zenrolioApp, int titleResId) {
        this.zenrolioApp = zenrolioApp;
        this.iconResId = R.drawable.in_house_promo_icon;
        this.titleResId = titleResId;
        this.descriptionResId = R.string.in_house_promo_description;
        this.priority = InHouseAppPriority.High;
    }
}
