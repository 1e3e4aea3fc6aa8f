package promo.lanvitec;

import locale.AppLocale;

import android.content.Context;

public final class LocaleStringCheck {

    /**
     * True for any locale whose name starts with "en". Otherwise true only when the context's
     * string differs from the English string for the same id.
     */
    public static boolean isLocalized(Context context, int id) {
        //We target only English and other languages. En_US will be checked as English language.
        if (AppLocale.getInstance().locale.toString().startsWith("en")) {
            return true;
        }

        //We check for difference only in non-English languages.
        String stringInTargetedLocale = AppLocale.getStringInEnglish(context, id);
        String stringInDeviceDefaultLocale = context.getResources().getString(id);

        return !stringInTargetedLocale.equals(stringInDeviceDefaultLocale);
    }


}
