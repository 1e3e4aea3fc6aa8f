package com.zenrolio.foundation.advertising.inhouse;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import promo.LanviTecApp;

/**
 * The apps the in-house cross-promotion banner can promote: which app (its package and name come
 * from LanviTecApp) and the banner's icon, title and description.
 */
public enum LanviTecBannerApp {
    CALCU(LanviTecApp.CALCU, R.string.in_house_promo_calcu_title),
    CALC_PLUS(LanviTecApp.CALC_PLUS, R.string.in_house_promo_calc_plus_title),
    CURRENCY_CONVERTER(LanviTecApp.CURRENCY_CONVERTER, R.string.in_house_promo_currency_converter_title),
    EGG_TIMER(LanviTecApp.EGG_TIMER, R.string.in_house_promo_egg_timer_title),
    FRACTION(LanviTecApp.FRACTION, R.string.in_house_promo_fraction_title),
    STEAK_TIMER(LanviTecApp.STEAK_TIMER, R.string.in_house_promo_steak_timer_title);

    public final LanviTecApp zenrolioApp;
    public final int iconResId;
    public final int titleResId;
    public final int descriptionResId;

    LanviTecBannerApp(LanviTecApp zenrolioApp, int titleResId) {
        this.zenrolioApp = zenrolioApp;
        this.iconResId = R.drawable.in_house_promo_icon;
        this.titleResId = titleResId;
        this.descriptionResId = R.string.in_house_promo_description;
    }
}
