/*
 * Static helpers shared across the app: receiver-style functions on SavedStateHandle,
 * UserTierProvider, AdPlacement and CancellableContinuation, plus array, color, channel, logging
 * and string utilities. Most methods are stateless and independent of each other. The shared state
 * is the group of public static flags: readLaunchFlags overwrites them from intent extras, and the
 * is… getters read them back. Until readLaunchFlags runs, or when it declines, the defaults hold:
 * true for rating, ads and consent, and false for the others. Several helpers first pass their
 * receiver to Intrinsics null checks, so a null receiver throws at once.
 */
package app.util;

import app.ads.AdPlacement;
import app.debug.menu.DebugMenu;
import app.savedstate.SavedStateProperty;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.MotionEvent;

import androidx.lifecycle.SavedStateHandle;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.color.MaterialColors;
import com.zenrolio.audio.editor.ui.main.BottomNavigationItem;
import com.zenrolio.foundation.advertising.provider.content.NativeAdViewConfig;
import com.zenrolio.foundation.advertising.provider.content.NativeAdViewType;

import core.UserTierProvider;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;

public abstract class PlatformUtils {
    public static BottomNavigationItem instance;
    public static boolean flag;
    /**
     * These defaults are replaced only when readLaunchFlags finds the debug menu enabled.
     */
    public static boolean ratingEnabled = true;
    public static boolean adsEnabled = true;
    public static boolean consentEnabled = true;
    public static boolean debugOnStart;
    public static boolean proEnabled;
    public static boolean menuKeyLookedUp;
    public static Method onMenuKeyEventMethod;
    public static boolean dialogKeyFieldLookedUp;
    public static Field onKeyListenerField;

    public static final boolean isFreeMode(UserTierProvider userTierProvider) {
        Intrinsics.checkNotNullParameter(userTierProvider, "<this>");
        return userTierProvider.isFreeTier();
    }

    /**
     * Every bit of the mask must be set in the event source, so a combined mask needs all of its
     * bits. A mask of 0 always matches.
     */
    public static boolean isFromSource(MotionEvent motionEvent, int i) {
        return (motionEvent.getSource() & i) == i;
    }

    public static final String toPaddedString(Long l) {
        // Left-pads to at least two characters: 5 becomes "05", while 123 stays "123".
        return StringsKt.padStart(l.toString(), 2, '0');
    }

    public static final void logWarning(String str) {
        System.err.println("SLF4J: " + str);
    }

    /**
     * printStackTrace writes to System.err by default, so the message, the label and the trace all
     * reach the same stream.
     */
    public static final void logException(String str, Throwable th) {
        PrintStream printStream = System.err;
        printStream.println(str);
        printStream.println("Reported exception:");
        th.printStackTrace();
    }

    public static final void resumeSafely(CancellableContinuation continuation2, Object obj) {
        Intrinsics.checkNotNullParameter(continuation2, "<this>");
        // The completed check prevents a second resume. Any exception thrown by resumeWith is
        // caught here and not passed to the caller.
        if (!continuation2.isCompleted()) {
            try {
                continuation2.resumeWith(obj);
            } catch (Exception unused) {
            }
        }
    }

    public static final SavedStateProperty getLiveDataOrDefault(SavedStateHandle savedStateHandle, String str, Object obj) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "<this>");
        Intrinsics.checkNotNullParameter(obj, "default");
        return new SavedStateProperty(savedStateHandle, str, obj);
    }

    public static final Integer nonNegativeOrNull(int i) {
        if (i < 0) {
            return null;
        }
        return i;
    }

    public static final short[] bytesToShorts(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        int length = bArr.length / 2;
        short[] sArr = new short[length];
        int i = 0;
        int i2 = 0;
        while (i2 < length) {
            int i5 = i + 1;
            int i8 = bArr[i];
            i += 2;
            // Only the low byte is masked to 0..255, while the high byte keeps its sign. For
            // example, bytes 0x34, 0x12 give 0x1234, and bytes 0x00, 0xFF give -256.
            sArr[i2] = (short) ((bArr[i5] << 8) + ((255 & i8) << 0));
            i2++;
        }
        return sArr;
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    /**
     * Builds "from -> to: reason", leaving out each null part. For example, a, b, "exists" gives
     * "a -> b: exists", and a, null, null gives just "a".
     */
    public static final String formatFileMessage(File file, File file2, String str) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (str != null) {
            sb.append(": ".concat(str));
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    public static void appendObjectIdentity(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name. In that case the fully qualified name is
        // used, cut after its last '.'.
        if (simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        // The identity hash is used rather than hashCode, so overridden hashCode methods do not
        // change the output.
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    public static final void copyChannel(ReadableByteChannel readableByteChannel, FileChannel fileChannel) throws IOException {
        try {
            // Writing starts at position 0 and asks for up to Long.MAX_VALUE bytes from the
            // source. force(false) then flushes the content to storage without its metadata.
            fileChannel.transferFrom(readableByteChannel, 0L, Long.MAX_VALUE);
            fileChannel.force(false);
        } finally {
            readableByteChannel.close();
            fileChannel.close();
        }
    }

    /**
     * A negative size throws. A smaller size truncates, and a larger one pads with 0f: {1,2}, 3
     * gives {1,2,0}.
     */
    public static float[] resizeFloatArray(float[] fArr, int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        } else if (fArr.length >= 0) {
            int min = Math.min(i, fArr.length);
            float[] fArr2 = new float[i];
            System.arraycopy(fArr, 0, fArr2, 0, min);
            return fArr2;
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    /**
     * Blends two ARGB colors by fraction f. The RGB channels are first converted to linear light
     * with gamma 2.2, blended, and then re-encoded, while alpha is blended directly. For example,
     * opaque black to opaque white at f=0.5 gives a linear 0.5, and 0.5^(1/2.2)*255 ≈ 186, so the
     * result is 0xFFBABABA rather than 0xFF808080.
     */
    public static Integer interpolateColor(float f, Integer num, Integer num2) {
        int intValue = num.intValue();
        float startAlpha = ((intValue >> 24) & 255) / 255.0f;
        int intValue2 = num2.intValue();
        float pow = (float) Math.pow(((intValue >> 16) & 255) / 255.0f, 2.2d);
        float pow2 = (float) Math.pow(((intValue >> 8) & 255) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow((intValue & 255) / 255.0f, 2.2d);
        float pow4 = (float) Math.pow(((intValue2 >> 16) & 255) / 255.0f, 2.2d);
        float pow5 = (float) Math.pow(((intValue2 >> 8) & 255) / 255.0f, 2.2d);
        float pow6 = (float) Math.pow((intValue2 & 255) / 255.0f, 2.2d);
        float alpha = (((intValue2 >> 24) & 255) / 255.0f - startAlpha) * f + startAlpha;
        float red = (pow4 - pow) * f + pow;
        float green = (pow5 - pow2) * f + pow2;
        float blue = (pow6 - pow3) * f + pow3;
        float red2 = (float) Math.pow(red, 1.0d / 2.2d) * 255.0f;
        float green2 = (float) Math.pow(green, 1.0d / 2.2d) * 255.0f;
        float blue2 = (float) Math.pow(blue, 1.0d / 2.2d) * 255.0f;
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        int bits = (Math.round(red2) << 16) | alphaBits | (Math.round(green2) << 8);
        return Integer.valueOf(Math.round(blue2) | bits);
    }

    public static final Object getOrDefault(SavedStateHandle savedStateHandle, String str, Object obj) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "<this>");
        // A key that is stored with a null value also falls back to the default.
        Object obj2 = savedStateHandle.get(str);
        return obj2 != null ? obj2 : obj;
    }

    public static final NativeAdViewConfig toNativeAdViewConfig(AdPlacement adPlacement, Context context) {
        NativeAdViewType nativeAdViewType;
        boolean z;
        Intrinsics.checkNotNullParameter(adPlacement, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The view type depends only on the ordinal: 1 gives the medium template, and 0 and 2 to 7
        // give the small one. Any other ordinal throws NoWhenBranchMatchedException.
        switch (adPlacement.ordinal()) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                nativeAdViewType = NativeAdViewType.TEMPLATE_SMALL;
                break;
            case 1:
                nativeAdViewType = NativeAdViewType.TEMPLATE_MEDIUM;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        NativeAdViewType nativeAdViewType2 = nativeAdViewType;
        // The boolean passed to the config is true for ordinals 0, 1 and 7 and false for 2 to 6.
        switch (adPlacement.ordinal()) {
            case 0:
            case 1:
            case 7:
                z = true;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                z = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The color comes from the theme's colorPrimary attribute as resolved from the given
        // context.
        return new NativeAdViewConfig(nativeAdViewType2, adPlacement.unitId, z, MaterialColors.getColor(context, R.attr.colorPrimary, (String) null));
    }

    public static boolean isAdsEnabled() {
        return adsEnabled;
    }

    public static boolean isConsentEnabled() {
        return consentEnabled;
    }

    public static androidx.core.view.WindowInsetsControllerCompat createWindowController(android.view.Window window, android.view.View view) {
        return new androidx.core.view.WindowInsetsControllerCompat(window, view);
    }

    public static final Object getRequired(SavedStateHandle savedStateHandle, String str) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "<this>");
        Object obj = savedStateHandle.get(str);
        if (obj != null) {
            return obj;
        }
        // Both a missing key and a stored null end up here.
        throw new IllegalStateException("Required value was null.");
    }

    public static Object getParcelableExtraCompat(Intent intent, String str, Class cls) {
        // API 34 and above use the typed overload. Older releases read the extra untyped and then
        // check its type, so an absent extra or one of the wrong class returns null.
        if (Build.VERSION.SDK_INT >= 34) {
            return intent.getParcelableExtra(str, cls);
        }
        Parcelable parcelableExtra = intent.getParcelableExtra(str);
        if (!cls.isInstance(parcelableExtra)) {
            return null;
        }
        return parcelableExtra;
    }

    public static boolean isRatingEnabled() {
        return ratingEnabled;
    }

    public static boolean isDebugOnStart() {
        return debugOnStart;
    }

    public static boolean readLaunchFlags(Intent intent) {
        // The flags change only when the debug menu is enabled. The method returns true when they
        // were applied and false when the current values were left untouched. Each "disable" extra
        // is inverted into its matching enabled flag.
        if (DebugMenu.isDebugMenuEnabled()) {
            intent.getBooleanExtra("disableOnboarding", false);
            ratingEnabled = !intent.getBooleanExtra("disableRating", false);
            adsEnabled = !intent.getBooleanExtra("disableAds", false);
            intent.getBooleanExtra("disableSubscription", false);
            intent.getBooleanExtra("disableDialogs", false);
            consentEnabled = !intent.getBooleanExtra("disableConsent", false);
            debugOnStart = intent.getBooleanExtra("displayDebugOnStart", false);
            proEnabled = intent.getBooleanExtra("enablePRO", false);
            return true;
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so at runtime the original throwable is rethrown unchanged. At
        // call sites the compiler infers an unchecked T, which removes the need for a throws
        // clause.
        throw (T) thrown;
    }
}
