/*
 * Builds a preference screen from DebugMenu.sections. Each category becomes a PreferenceCategory,
 * or the screen root for noCategory. Each entry becomes a plain preference or a switch, wired back
 * to the entry's listener, and the listener receives the hosting activity. The static initializer
 * registers this class's own entries into DebugMenu when the class loads, before any fragment
 * instance can call onCreatePreferences. supportedLocales is a fixed list of locale codes with
 * "none" first.
 */
package com.zenrolio.foundation.android.debug;

import app.launch.LaunchTracker;

import actions.ActionLambda;


import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.debug.menu.ConstructorMarker;
import app.debug.menu.DebugMenu;
import app.debug.menu.DebugMenuEntry;
import app.debug.menu.MenuCategory;
import app.debug.menu.PreferenceClickListener;
import app.debug.menu.SwitchItem;
import app.debug.menu.TextItem;
import app.debug.menu.ValueChangeListener;

import tasks.FutureContinuation;

@Keep
public final class DebugMenuFragment extends PreferenceFragmentCompat {
    public static final ConstructorMarker Companion = new ConstructorMarker(null);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceManager preferenceManager = getPreferenceManager();
        Context context = requireContext();
        // A new screen is built on every call and installed whole by setPreferenceScreen at the
        // end, replacing any previous one.
        PreferenceScreen screen = preferenceManager.createPreferenceScreen(context);

        for (Map.Entry<MenuCategory, List<DebugMenuEntry>> entry : DebugMenu.sections.entrySet()) {
            MenuCategory category = entry.getKey();
            List<DebugMenuEntry> items = entry.getValue();

            PreferenceGroup section;
            // Entries of noCategory go straight onto the root screen with no category header.
            if (Intrinsics.areEqual(category, DebugMenu.noCategory)) {
                section = screen;
            } else {
                section = new PreferenceCategory(requireContext());
                section.setTitle(category.title);
                section.setSummary(category.summary);

                // Turning off reserved icon space removes the blank icon gutter, so titles start
                // at the left edge.
                if (section.isIconSpaceReserved()) {
                    section.setIconSpaceReserved(false);
                }

                if (category.collapsed) {
                    // A count of 0 makes the category show only its expand control until the user
                    // taps it.
                    section.setInitialExpandedChildrenCount(0);
                }

                // The category joins the screen before its items are added, because androidx
                // preferences attach children through their group's PreferenceManager.
                screen.addPreference(section);
            }

            for (DebugMenuEntry item : items) {
                Preference preference;

                if (item instanceof TextItem) {
                    preference = createTextPreference((TextItem) item);
                } else {
                    // Any entry type other than TextItem or SwitchItem throws here, and the whole
                    // screen fails to build.
                    if (!(item instanceof SwitchItem)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    preference = createSwitchPreference((SwitchItem) item);
                }

                section.addPreference(preference);
            }
        }

        setPreferenceScreen(screen);
    }

    /**
     * The switch is keyed by item.key, so the preference manager stores its checked state under
     * that key.
     */
    private Preference createSwitchPreference(SwitchItem item) {
        Preference preference = new SwitchPreferenceCompat(requireContext());

        preference.setTitle(item.title);
        preference.setSummary(item.summary);
        preference.setKey(item.key);

        if (preference.isIconSpaceReserved()) {
            preference.setIconSpaceReserved(false);
        }

        // The lambda captures item and this, and hands the changed preference and new value to
        // onSwitchPreferenceChanged.
        preference.setOnPreferenceChangeListener((changed, newValue) -> onSwitchPreferenceChanged(item, this, changed, newValue));
        return preference;
    }

    /**
     * Always returns true, so the preference accepts and stores the new value even when the item
     * has no changeListener. For a switch the value is a Boolean.
     */
    private static final boolean onSwitchPreferenceChanged(SwitchItem item, DebugMenuFragment fragment, Preference preference, Object newValue) {
        Intrinsics.checkNotNullParameter(preference, "<unused var>");
        ValueChangeListener changeListener = item.changeListener;
        if (changeListener != null) {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // Throws if the library passes a null value, before the listener is called.
            Intrinsics.checkNotNull(newValue);
            changeListener.onValueChanged(activity, newValue);
        }

        return true;
    }

    /**
     * This preference gets no key, so nothing is stored for it; clicks only go to the listener
     * below.
     */
    private Preference createTextPreference(TextItem item) {
        Preference preference = new Preference(requireContext());

        preference.setTitle(item.title);
        preference.setSummary(item.summary);

        if (preference.isIconSpaceReserved()) {
            preference.setIconSpaceReserved(false);
        }

        preference.setOnPreferenceClickListener(new FutureContinuation(item, this, preference, 5));
        return preference;
    }

    /**
     * Returns true to mark the click as handled. The listener receives the third argument, and the
     * fourth is only null-checked.
     */
    public static final boolean onTextPreferenceClicked(TextItem item, DebugMenuFragment fragment, Preference preference, Preference it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PreferenceClickListener clickListener = item.clickListener;
        if (clickListener != null) {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            clickListener.onPreferenceClicked(activity, preference);
        }

        return true;
    }

    // Entry points used by the preference change and click listeners.
    public static boolean handleSwitchChange(SwitchItem item, DebugMenuFragment fragment, Preference preference, Serializable newValue) {
        // Widens the Serializable value to Object and returns the same result as
        // onSwitchPreferenceChanged.
        return onSwitchPreferenceChanged(item, fragment, preference, newValue);
    }

    public static boolean handleTextClick(TextItem item, DebugMenuFragment fragment, Preference preference, Preference clicked) {
        return onTextPreferenceClicked(item, fragment, preference, clicked);
    }

    static {
        // This block runs once, when the class is initialised, so these entries are registered
        // before any instance builds its screen.
        MenuCategory loggingCategory = DebugMenu.loggingCategory;
        DebugMenu.addKeyedItem(
                loggingCategory,
                "Show events toast",
                "PREF_DEBUG_MENU_EVENTS_TOAST",
                new ActionLambda(17),
                4
        );

        // Passes null in the slot that addKeyedItem fills with a preference key.
        DebugMenu.addSimpleItem(
                loggingCategory,
                "Show session events",
                null,
                new ActionLambda(18),
                4
        );

        MenuCategory performanceCategory = DebugMenu.performanceCategory;
        DebugMenu.addKeyedItem(
                performanceCategory,
                "Show startup performance toast",
                "PREF_DEBUG_MENU_STARTUP_TOAST",
                new ActionLambda(26),
                4
        );

        DebugMenu.addKeyedItem(
                performanceCategory,
                "Show ads stack initialization toast",
                "PREF_DEBUG_MENU_STARTUP_ADS",
                new ActionLambda(27),
                4
        );

        // launchCounter may be null. In that case the summary below reads "Current session count:
        // null", because String.valueOf on a null Object gives "null".
        LaunchTracker launchTracker = ApplicationDelegateBase.getInstance().launchCounter;
        if (launchTracker == null) {
            launchTracker = null;
        }

        // The summary string is built once here at class load. After that it shows the count from
        // that moment and does not update by itself.
        DebugMenu.addTitledItem(
                performanceCategory,
                "Increment session counter",
                "Current session count: " + String.valueOf(launchTracker != null ? Integer.valueOf(launchTracker.getLaunchCount()) : null),
                new ActionLambda(16)
        );

        MenuCategory adsCategory = DebugMenu.adsCategory;
        DebugMenu.addKeyedItem(
                adsCategory,
                "Show test banner ads",
                "DEBUG_MENU_TEST_BANNER_ADS",
                new ActionLambda(19),
                4
        );

        DebugMenu.addKeyedItem(
                adsCategory,
                "Show test interstitial ads",
                "DEBUG_MENU_TEST_INTERSTITIAL_ADS",
                new ActionLambda(20),
                4
        );

        DebugMenu.addKeyedItem(
                adsCategory,
                "Show test rewarded ads",
                "DEBUG_MENU_TEST_REWARDED_ADS",
                new ActionLambda(21),
                4
        );

        DebugMenu.addKeyedItem(
                adsCategory,
                "Show test native ads",
                "DEBUG_MENU_TEST_NATIVE_ADS",
                new ActionLambda(22),
                4
        );

        DebugMenu.addKeyedItem(
                adsCategory,
                "Show test AppOpen ads",
                "DEBUG_MENU_TEST_APPOPEN_ADS",
                new ActionLambda(23),
                4
        );

        // This call takes a title, a summary, a key and an action, with no trailing int.
        DebugMenu.addItem(
                adsCategory,
                "Test Cross promo banner",
                "Turn off the internet, otherwise real Ad would replace cross promo",
                "DEBUG_MENU_TEST_LANVITEC_BANNER_ADS",
                new ActionLambda(24)
        );

        // noCategory puts this entry directly on the root screen.
        DebugMenu.addItem(
                DebugMenu.noCategory,
                "Emulate black friday",
                "Pretends that there is an active black friday campaign",
                "DEBUG_MENU_BLACK_FRIDAY_EMULATED",
                new ActionLambda(25)
        );

        DebugMenu.addSimpleItem(
                DebugMenu.localizationCategory,
                "Override locale",
                null,
                new ActionLambda(15),
                4
        );
    }

    /**
     * Codes follow Java's legacy forms, such as "in" and "iw", and use lowercase underscore region
     * forms like "zh_cn". "none" sits at index 0.
     */
    public static final String[] supportedLocales = new String[]{
            "none", "af", "ar", "be", "bg", "ca", "cs", "da", "de", "el", "es", "et", "fa", "fi",
            "fr", "hi", "hr", "hu", "in", "it", "iw", "ja", "ko", "lt", "lv", "ms", "nb", "nl",
            "pl", "pt", "ro", "ru", "sk", "sl", "sr", "sv", "th", "tl", "tr", "uk", "vi", "zh_cn",
            "zh_tw"
    };
}
