/*
 * Supplies values for initialisers, with kind selecting what invoke returns. Most kinds build a
 * new object on every call, such as an empty EnumMap keyed by AdPlacement or a fresh store. Some
 * run a side effect and return Unit. The last three return fixed lists of app package names, and
 * any kind above 16 falls into the default branch.
 */
package app.ui.animation;

import kotlin.collections.CollectionsKt;

import app.flow2.TrimDialogController;

import app.ads.AdPlacement;

import java.text.SimpleDateFormat;
import java.util.EnumMap;
import java.util.Locale;

import app.scroll.WinBackScrollStore;
import app.scroll.EmptyScrollPositionStore;
import app.scroll.ScrollPositionStore;
import app.scroll.TitleScrollStore;
import app.toggle.ToggleOptions;
import app.toggle.ToggleState;
import app.subscription.parcel.ProductOfferingsKt;
import app.recorder.EncodedChunk;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DefaultValueFactory implements Function0 {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 cancels the shared default animator and detaches all of its update
                // listeners.
                ContentViewHelper.defaultAnimator.cancel();
                ContentViewHelper.defaultAnimator.removeAllUpdateListeners();
                return unit;
            case 1:
                // Kind 1 reads the launch counter from the application delegate singleton instead
                // of creating anything.
                return ApplicationDelegateBase.getInstance().launchCounter;
            case 2:
                int id = TrimDialogController.DEFAULT_ID;
                return unit;
            case 3:
                return new EnumMap<>(AdPlacement.class);
            case 4:
                // Formats as abbreviated month, two-digit day and 24-hour time, using the default
                // locale in effect when invoke runs.
                return new SimpleDateFormat("MMM dd, HH:mm", Locale.getDefault());
            case 5:
                // A fresh 32768-byte buffer is made on each call, so no two callers share one.
                return new byte[32768];
            case 6:
                return new EncodedChunk(null, 0, 3, null);
            case 7:
                int stability = 0;
                return unit;
            case 8:
                return new ProductOfferingsKt();
            case 9:
                return new TitleScrollStore();
            case 10:
                return new EmptyScrollPositionStore();
            case 11:
                return new ScrollPositionStore();
            case 12:
                return new WinBackScrollStore();
            case 13:
                return new ToggleState();
            case 14:
                return new ToggleOptions();
            case 15:
                return CollectionsKt.listOf("com.whatsapp");
            case 16:
                return CollectionsKt.listOf("com.google.android.apps.docs");
            default:
                return CollectionsKt.listOf(new String[]{"org.telegram.messenger", "org.thunderdog.challegram"});
        }
    }
}
