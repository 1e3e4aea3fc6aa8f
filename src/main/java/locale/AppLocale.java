/*
 * Describes the app's locale by keeping the locale it was built with and, separately, the locale
 * the system is using. The system locale is the first locale in the application context's resource
 * configuration. It falls back to the JVM default when no application instance exists. A shared
 * instance is created on demand from the JVM default locale. A static helper resolves a string
 * resource in US English without changing the caller's configuration.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import strings.SafeFormat;

import java.util.Locale;

public final class AppLocale {

    /**
     * Set by getInstance on its first call; after that, later calls return it unchanged even if
     * the default locale changes.
     */
    public static AppLocale instance;

    public static final NumberSymbols defaultSymbols = new NumberSymbols('.', ',', '\u2212');

    public final Locale locale;

    /**
     * Reflects the device configuration at construction time, so it can differ from the locale
     * passed in.
     */
    public final Locale systemLocale;

    public AppLocale(Locale locale) {
        this.locale = locale;
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (language.equalsIgnoreCase("es")) {
            int unused = SafeFormat.ZERO;
            if (country == null || country.length() == 0 || country.toLowerCase().matches("cu|do|gt|hn|mx|ni|pa|pe|pr|sv|us")) {
                new Locale("en", "us");
            }
        } else if (language.equalsIgnoreCase("pt")) {
            if (country.toLowerCase().matches("ao|cv|gw|mo|mz|st|tl")) {
                new Locale("pt", "pt");
            }
        } else if ((defaultSymbols.useUnicodeMinus && language.equalsIgnoreCase("ar")) || language.equalsIgnoreCase("fa")) {
            new Locale("ar", "ma");
        }
        // The application delegate may be absent, so a null context falls back to
        // Locale.getDefault().
        Context context = ApplicationDelegateBase.getInstance();
        if (context != null) {
            this.systemLocale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            this.systemLocale = Locale.getDefault();
        }
    }

    /**
     * Copies the context's configuration before setting Locale.US, so the caller's context keeps
     * its own locale; the lookup runs in a new configuration context built from the copy.
     */
    public static String getStringInEnglish(Context context, int i) {
        Locale locale = Locale.US;
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getResources().getString(i);
    }

    /**
     * Lazily creates the shared instance from Locale.getDefault() on the first call.
     */
    public static AppLocale getInstance() {
        if (instance == null) {
            instance = new AppLocale(Locale.getDefault());
        }
        return instance;
    }
}
