/*
 * Collects device, app and feedback details once, at construction, and formats them into an email
 * subject and a tagged body. Because every lookup happens in the constructor, the timestamp,
 * versions and installer reflect when the report was built, not when buildBody runs. getSubject
 * joins the app label and version name. buildBody joins, in order, a localized header, fixed
 * bracket tags, optional tags and a separator line, then the user's message. The second
 * constructor replaces the arguments flagged in a bit mask with their defaults.
 */
package app.feedback2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.ApplicationDelegateBase;

import app.clicks.PackageInfoHelper;
import app.debugmenu.DispatchFunction;
import locale.AppLocale;
import androidx.core.text.HtmlCompat;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class FeedbackReport {
    public final String appName;
    public final String deviceModel;
    public final String installer;
    public final Locale locale;
    public final String message;
    public final String osVersion;
    public final String themeName;
    public final String timestamp;
    public final String manufacturer;
    public final String titleInitials;
    public final String versionName;
    public final int versionCode;
    public final int rating;
    public final List<String> sections;

    public FeedbackReport(Context context, int titleRes, String messageBody, List<String> sections, int rating, String themeName) {
        this.message = messageBody;
        this.sections = sections;
        this.rating = rating;
        this.themeName = themeName;

        // -1 means there is no title: titleInitials stays empty and buildBody then leaves out the
        // initials tag. Otherwise the title is read in English whatever the device language is, so
        // the initials are the same for every user.
        if (titleRes != -1) {
            Locale englishLocale = Locale.ENGLISH;
            // The configuration is copied before its locale is changed, so the caller's context
            // keeps its own locale.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(englishLocale);
            Context localizedContext = context.createConfigurationContext(configuration);

            String title = localizedContext.getString(titleRes);
            // The title string may contain HTML markup; fromHtml reduces it to plain text before
            // it is split into words.
            String cleanTitle = HtmlCompat.fromHtml(title, 0).toString();

            // The text is split on runs of whitespace and only the first four words are kept. For
            // example, "Audio does not play at all" gives A, D, N, P.
            List words = new Regex("\\s+").split(cleanTitle, 0);
            Iterable firstFourWords = CollectionsKt.take(words, 4);

            ArrayList<Character> initials = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(firstFourWords, 10));
            for (String word : (Iterable<String>) firstFourWords) {
                initials.add(Character.toUpperCase(word.charAt(0)));
            }

            // With an empty separator, prefix and postfix and limit -1, every initial is joined
            // with nothing between them, so A, D, N, P become "ADNP".
            this.titleInitials = CollectionsKt.joinToString(initials, "", "", "", -1, "...", null);
        } else {
            this.titleInitials = "";
        }

        // The package info is looked up twice, once for each of the two version fields.
        this.versionName = PackageInfoHelper.getPackageInfo(context).versionName;
        this.versionCode = PackageInfoHelper.getPackageInfo(context).versionCode;

        // The app label stays empty when the application info can't be read or has no label
        // resource. Any error from either lookup is swallowed.
        String loadedName = "";
        ApplicationInfo info = null;
        try {
            info = context.getApplicationInfo();
        } catch (Throwable ignored) {
        }

        if (info != null && info.labelRes > 0) {
            try {
                loadedName = context.getString(info.labelRes);
            } catch (Throwable ignored) {
            }
        }
        this.appName = loadedName;

        this.locale = AppLocale.getInstance().systemLocale;
        this.osVersion = Build.VERSION.RELEASE;
        this.deviceModel = Build.MODEL;
        this.manufacturer = Build.MANUFACTURER;

        String installerName = null;
        try {
            // Android 11 (API level R) and later read the installer from InstallSourceInfo;
            // earlier releases use getInstallerPackageName. Any exception leaves the name null. A
            // null name becomes "", and buildBody then omits the installer tag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installerName = context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installerName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            }
        } catch (Exception ignored) {
        }
        this.installer = (installerName != null) ? installerName : "";

        // Locale.US keeps the digits and layout fixed whatever the device locale is. HH is an hour
        // on the 24-hour clock.
        this.timestamp = new SimpleDateFormat("dd.M.yyyy, HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * With app label L and version name V the subject is "L-V". An empty label still gives "-V".
     */
    public String getSubject() {
        return this.appName + "-" + this.versionName;
    }

    public String buildBody() {
        String sectionsText = "";
        List<String> list = this.sections;

        // A null list and an empty list are treated alike and produce no sections text.
        List<String> effectiveList = (list != null && !list.isEmpty()) ? list : null;

        if (effectiveList != null) {
            // Each section is mapped by TextAndFilterMapper(0) and the results are joined so that
            // two mapped items x and y give "[x][y]".
            sectionsText = CollectionsKt.joinToString(effectiveList, "][", "[", "]", -1, "...", new TextAndFilterMapper(0));
        }

        String bodyText = ApplicationDelegateBase.getInstance().getString(R.string.feedback_please_dont_remove);
        // An empty installer adds nothing; installer name p adds "[p]".
        String installerStr = this.installer.length() > 0 ? "[" + this.installer + "]" : "";

        // One "[Ab:O|...]" block per group that has at least one non-empty value
        StringBuilder extraBuilder = new StringBuilder();
        // IdentifierConverter.values maps each group key to a map of entries. Only entries whose
        // value is non-null and not empty are kept. They are mapped by DispatchFunction(28) and
        // joined with "|".
        for (Map.Entry entry : (Set<Map.Entry>) IdentifierConverter.values.entrySet()) {
            String key = (String) entry.getKey();
            Iterable groupEntries = ((Map) entry.getValue()).entrySet();
            ArrayList nonEmptyEntries = new ArrayList<>();
            for (Object item : groupEntries) {
                CharSequence value = (CharSequence) ((Map.Entry) item).getValue();
                if (value != null && value.length() != 0) {
                    nonEmptyEntries.add(item);
                }
            }
            String joined = CollectionsKt.joinToString(nonEmptyEntries, "|", "", "", -1, "...", (kotlin.jvm.functions.Function1) new DispatchFunction(28));
            if (joined.length() > 0) {
                // The group key goes into the block through toSnakeCase, not as it is stored.
                extraBuilder.append("[Ab:O|" + IdentifierConverter.toSnakeCase(key) + "|" + joined + "]");
            }
        }
        String extraInfo = extraBuilder.toString();

        // The theme tag keeps its braces inside the brackets, so theme name t gives "[T:{t}]".
        String themeStr = this.themeName.length() > 0 ? "[T:{" + this.themeName + "}]" : "";
        // Rating -1 means no rating was given, which gives "[F]"; any other value, including 0,
        // gives "[RF]".
        String ratingStr = this.rating != -1 ? "[RF]" : "[F]";
        String initialsStr = this.titleInitials.length() > 0 ? "[" + this.titleInitials + "]" : "";

        // The tag order is fixed: header, version name and code, OS release, manufacturer and
        // model, installer, timestamp, locale, extra groups, theme, rating, initials, sections. A
        // dashed separator line and the message come last.
        return bodyText +
            " - [" + this.versionName +
            ", " + this.versionCode +
            "][Android " + this.osVersion +
            "][" + this.manufacturer +
            " " + this.deviceModel +
            "]" + installerStr +
            "[" + this.timestamp + "]" +
            "[" + this.locale + "]" +
            extraInfo +
            themeStr +
            ratingStr +
            initialsStr +
            sectionsText +
            " \n ------------------------------ \n\n " +
            this.message;
    }

    /**
     * Each set bit replaces an argument with its default: 2 gives no title (-1), 4 an empty
     * message, 8 null sections, 0x10 rating -1 and 0x20 an empty theme. For example, mask 0x14
     * turns the message into "" and the rating into -1, while the other arguments pass through
     * unchanged.
     */
    public FeedbackReport(Context context, int titleRes, String messageBody, List sections, int rating, String themeName, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? -1 : titleRes, (mask & 4) != 0 ? "" : messageBody, (mask & 8) != 0 ? null : sections,
                (mask & 0x10) == 0 ? rating : -1, (mask & 0x20) == 0 ? themeName : "");
    }
}
