/*
 * Keeps promotional notifications scheduled as exact alarms and records when each one fires. On
 * boot, quick-boot power-on or package replacement it reads the trigger times stored under
 * KEY_TRIGGER_TIMES in PromoPrefs.preferences and registers one alarm per time. Each alarm
 * broadcasts ACTION_SHOW_NOTIFICATION back to this receiver, carrying its time in the intent's
 * type. When that broadcast arrives, the time is added to the KEY_SHOWED_NOTIFICATION_TIMES set
 * and the notification display is refreshed through NotificationUpdater.
 */
package com.zenrolio.foundation.android.userinteraction.discounts.internal;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

import androidx.core.app.AlarmManagerCompat;
import compat.NotificationUpdater;
import compat.NotificationRequest;

import androidx.core.content.ContextCompat;

import app.AppServices;

import app.promo.PromoPrefs;
import app.promo.PromoHelperHolder;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PromoNotificationScheduler extends BroadcastReceiver {

    public static final PromoHelperHolder companion = new PromoHelperHolder(null);

    /**
     * The alarm intents built below and the matching branch in onReceive both rely on this action
     * string.
     */
    private static final String ACTION_PROMO_NOTIFICATION = "ACTION_SHOW_NOTIFICATION";

    public PromoNotificationScheduler() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action == null) return;
        // Switches on the action's hash and then confirms with equals; the three system actions
        // break out to the re-registration code after the switch, the promo action returns from
        // its own case, and anything else, including a different string with an equal hash,
        // returns without work.
        switch (action.hashCode()) {
            case -1787487905:
                if (!action.equals("android.intent.action.QUICKBOOT_POWERON")) {
                    return;
                }
                break;
            case 798292259:
                if (!action.equals("android.intent.action.BOOT_COMPLETED")) {
                    return;
                }
                break;
            case 1737074039:
                if (!action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
                    return;
                }
                break;
            case 2135229732: {
                if (!action.equals(ACTION_PROMO_NOTIFICATION)) {
                    return;
                }
                // The trigger time arrives as the intent type, a decimal string set when the alarm
                // was built; a null type throws NullPointerException and a non-numeric one
                // NumberFormatException.
                String type = intent.getType();
                Intrinsics.checkNotNull(type);
                long parseLong = Long.parseLong(type);
                SharedPreferences preferences = PromoPrefs.preferences;
                Intrinsics.checkNotNullExpressionValue(preferences, "prefs");
                SharedPreferences.Editor editor = preferences.edit();
                // Stored entries are parsed to longs and printed back, so each is normalised, for
                // example "007" becomes "7", and an absent set acts as empty.
                Set<String> stringSet = preferences.getStringSet("KEY_SHOWED_NOTIFICATION_TIMES", null);
                Object shownTimes;
                if (stringSet != null) {
                    ArrayList<Long> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringSet, 10));
                    shownTimes = mapped;
                    for (String time : stringSet) {
                        Intrinsics.checkNotNull(time);
                        mapped.add(Long.valueOf(Long.parseLong(time)));
                    }
                } else {
                    shownTimes = EmptySet.INSTANCE;
                }
                Iterable<Number> iterable = (Iterable<Number>) shownTimes;
                ArrayList<String> timeStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Number number : iterable) {
                    timeStrings.add(String.valueOf(number.longValue()));
                }
                Set<String> existingTimes = CollectionsKt.toSet(timeStrings);
                String valueOf = String.valueOf(parseLong);
                // A fresh set is written instead of the one returned by getStringSet, which
                // callers must not modify; a time already present adds nothing, so {"100","200"}
                // plus 300 becomes three entries but plus 200 stays at two.
                LinkedHashSet<String> newTimes = new LinkedHashSet<>(MapsKt.mapCapacity(existingTimes.size() + 1));
                newTimes.addAll(existingTimes);
                newTimes.add(valueOf);
                editor.putStringSet("KEY_SHOWED_NOTIFICATION_TIMES", newTimes);
                editor.apply();
                companion.getClass();
                NotificationUpdater.refresh(new NotificationRequest(context).request);
                return;
            }
            default:
                return;
        }
        // Re-register the alarms for the stored trigger times
        Set<String> stringSet2 = PromoPrefs.preferences.getStringSet("KEY_TRIGGER_TIMES", null);
        ArrayList<Long> triggerTimeList;
        if (stringSet2 != null) {
            triggerTimeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringSet2, 10));
            for (String time : stringSet2) {
                Intrinsics.checkNotNull(time);
                triggerTimeList.add(Long.valueOf(Long.parseLong(time)));
            }
        } else {
            triggerTimeList = null;
        }
        // With no stored trigger times nothing is scheduled; every entry is parsed before any
        // alarm is set, so one unparsable entry stops all of them.
        if (triggerTimeList == null) {
            return;
        }
        companion.getClass();
        for (Iterator<Long> iterator = triggerTimeList.iterator(); iterator.hasNext(); ) {
            long longValue = ((Number) iterator.next()).longValue();
            // Each time gets its own intent typed with that time; since every pending intent
            // shares request code 0, the differing type keeps them distinct, and running this
            // again for the same time replaces that alarm rather than adding a second.
            Intent alarmIntent = new Intent(ACTION_PROMO_NOTIFICATION, null, context, PromoNotificationScheduler.class);
            alarmIntent.setType(String.valueOf(longValue));
            PendingIntent pendingIntent = PendingIntent.getBroadcast(AppServices.app, 0, alarmIntent, 201326592);
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "getBroadcast(...)");
            AlarmManager alarmManager = (AlarmManager) ContextCompat.getSystemService(context, AlarmManager.class);
            // A missing AlarmManager aborts the loop with IllegalStateException, leaving the
            // remaining times unscheduled.
            if (alarmManager == null) {
                throw new IllegalStateException("The service AlarmManager could not be retrieved.");
            }
            // The stored value is passed straight through as the trigger time, so entries are
            // absolute times rather than delays.
            AlarmManagerCompat.setExact(alarmManager, 0, longValue, pendingIntent);
        }
    }
}
