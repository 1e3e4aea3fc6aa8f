package app.util;

import app.activity.ActivityFinder;
import app.ads.AdPlacement;
import app.async.Continuation2;
import app.async.CoroutineStart;
import app.audio.AppDispatchers;
import app.audio.TimeSelectionMapping;
import app.audio3.AudioLocationRepository;
import app.audio3.SortedRecordsLoader;
import app.common.FlowHelper;
import app.continuation.ContinuationBase;
import app.coroutines.CoroutineContext;
import app.debug.menu.DebugMenu;
import app.error.ErrorReporter;
import app.flow.FlowSource;
import app.flow.TimedFlowSource;
import app.flow2.TrimDependencyProvider;
import app.flow3.StateFlowCollector;
import app.flow3.StateFlowReadOnly;
import app.flow5.FlowWrapper;
import app.functions.BackAction;
import app.functions.Function2;
import app.intent.IntentExtras;
import app.io.InputSource;
import app.io.IoLogger;
import app.io.NoTimeout;
import app.io.OutputSink;
import app.io.Sink;
import app.io.SinkWrapper;
import app.io.SocketSinkPair;
import app.io.SocketSourcePair;
import app.io.SocketTimeout;
import app.io.Source;
import app.io.SourceWrapper;
import app.kotlin.ArrayWrapper;
import app.kotlin.IntRef;
import app.kotlin.Intrinsics;
import app.language.LanguageTags;
import app.lazy.ByteOrderType;
import app.lazy.ByteOrders;
import app.lazy.Config;
import app.lazy.LazyFactory;
import app.lazy.LazyMode;
import app.lazy.LazyValue;
import app.locale.LocaleSource;
import app.locale.LocaleUtils;
import app.log.LogTag;
import app.log.LoggerRegistry;
import app.log.NamedRunnable;
import app.mode.EditMode;
import app.mp3.stream.ChunkCollectionCoroutine;
import app.path.PathSegment;
import work.SerialExecutor;
import app.savedstate.SavedStateProperty;
import app.scope.ScopeProvider;
import app.audio.SessionStateHolder;
import app.settings.SettingsSummaryProvider;
import app.text.StringsKt;
import app.ui.ScrollEndListener;
import app.ui.ScrollUpdateListener;
import app.view.FragmentResultSender;
import app.view.KeyEventDispatcher;
import app.view.KeyEventTracker;
import app.view.ViewAttachFlow;
import app.view.ViewHelper;
import app.view.WindowController;
import app.view.WindowInsetsHelper;
import app.work.ToolbarStateManager;
import app.work.TracedFuture;

import android.animation.ValueAnimator;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Path;
import android.os.Build;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.PathInterpolator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.advertising.provider.content.NativeAdViewConfig;
import com.zenrolio.foundation.advertising.provider.content.NativeAdViewType;
import com.zenrolio.recorder.feature.trim.TrimFragment2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import kotlin.NoWhenBranchMatchedException;

public abstract class PlatformUtils {
    public static BottomNavigationItem instance;
    public static boolean flag;
    public static boolean ratingEnabled = true;
    public static boolean adsEnabled = true;
    public static boolean consentEnabled = true;
    public static boolean debugOnStart;
    public static boolean proEnabled;
    /**
     * Caches for the reflective lookups in dispatchKeyCompat. The "looked up" flags record that an
     * attempt was made, whether or not it succeeded.
     */
    public static boolean menuKeyLookedUp;
    public static Method onMenuKeyEventMethod;
    public static boolean dialogKeyFieldLookedUp;
    public static Field onKeyListenerField;

    /**
     * Runs the sorted-records loader on the repository's dispatcher.
     */
    public static Object executeInScope(ScopeProvider scopeProvider,
                                        ContinuationBase continuationBase) {
        // scopeProvider must be an AudioLocationRepository, or the cast throws ClassCastException.
        AudioLocationRepository workspace = (AudioLocationRepository) scopeProvider;
        return ActivityFinder.runInScope(((AppDispatchers) workspace.dispatchers).ioDispatcher, new SortedRecordsLoader(null, workspace, null), continuationBase);
    }

    /**
     * Without a cause this returns false even if the message matches. The message check is a
     * substring match.
     */
    public static final boolean isSocketNameFailure(AssertionError assertionError) {
        // Touches the logger so its class is initialized.
        Logger logger = IoLogger.logger;
        Throwable cause = assertionError.getCause();
        if (cause == null) {
            return false;
        }
        String message = assertionError.getMessage();
        return message != null && StringsKt.contains(message, "getsockname failed", false);
    }

    public static final boolean isFreeMode(TimeSelectionMapping timeSelectionMapping) {
        Intrinsics.checkNotNullParameter(timeSelectionMapping, "<this>");
        return ((StateFlowReadOnly) ((SessionStateHolder) timeSelectionMapping).modeState.getValue()).getValue() == EditMode.FREE;
    }

    /**
     * True only if every bit of i is set in the event source, so i = 0 always matches.
     */
    public static boolean isFromSource(MotionEvent motionEvent, int i) {
        return (motionEvent.getSource() & i) == i;
    }

    public static final ArrayWrapper wrapArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return new ArrayWrapper(objArr);
    }

    public static androidx.concurrent.futures.m_2 launchFuture(CoroutineContext coroutineContext, Function2 function2) {
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return FragmentResultSender.getFuture(new FutureContinuation(coroutineContext, coroutineStart, function2));
    }

    public static final TracedFuture newTracedFuture(SettingsSummaryProvider settingsSummaryProvider, String str, SerialExecutor serialExecutor, BackAction backAction) {
        Intrinsics.checkNotNullParameter(settingsSummaryProvider, "tracer");
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(serialExecutor, "executor");
        MutableLiveData liveData = new MutableLiveData(TracedFuture.EMPTY);
        return new TracedFuture(liveData, FragmentResultSender.getFuture(new ToolbarStateManager(serialExecutor, settingsSummaryProvider, str, backAction, liveData)));
    }

    public static String toLanguageTag(Locale locale) {
        return LanguageTags.format(LanguageTags.normalize(LanguageTags.fromLocale(locale)));
    }

    public static final String toPaddedString(Long l) {
        return StringsKt.padStart(2, l.toString());
    }

    public static final void logWarning(String str) {
        System.err.println("SLF4J: " + str);
    }

    public static final void logException(String str, Throwable th) {
        PrintStream printStream = System.err;
        printStream.println(str);
        printStream.println("Reported exception:");
        th.printStackTrace();
    }

    /**
     * Does nothing if the continuation has already completed. Any exception thrown while resuming
     * is swallowed, so a racing second resume does not propagate.
     */
    public static final void resumeSafely(Continuation2 continuation2, Object obj) {
        Intrinsics.checkNotNullParameter(continuation2, "<this>");
        if (!continuation2.isCompleted()) {
            try {
                int value = Config.value;
                continuation2.resumeWith(obj);
            } catch (Exception unused) {
            }
        }
    }

    public static void animateScrollToPage(ViewPager2 viewPager2, int i, int i5) {
        PathInterpolator pathInterpolator = new PathInterpolator(0.8f, 0.0f, 0.35f, 1.0f);
        // Animates a pixel offset proportional to the page distance. For example, moving from page
        // 1 to 3 with i5 = 1080 runs 0 to 2160 over 600 ms.
        ValueAnimator ofInt = ValueAnimator.ofInt(0, (i - viewPager2.getCurrentItem()) * i5);
        IntRef removeView = new IntRef();
        View childAt = viewPager2.getChildAt(0);
        // The update listener gets null when the pager's first child is not a RecyclerView.
        ofInt.addUpdateListener(new ScrollUpdateListener(0, removeView, childAt instanceof RecyclerView ? (RecyclerView) childAt : null));
        ofInt.addListener(new ScrollEndListener(viewPager2, i));
        ofInt.setInterpolator(pathInterpolator);
        ofInt.setDuration(600);
        ofInt.start();
    }

    /**
     * From API 30 the insets helper is used. Below that, -1793 is the bitwise complement of 1792,
     * so the same three bits are cleared or set and all other visibility flags are kept.
     */
    public static void setLightStatusBar(Window window, boolean z) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHelper.setLightStatusBar(window, z);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(z ? systemUiVisibility & -1793 : systemUiVisibility | 1792);
    }

    public static void applyConfiguration(Configuration configuration, LocaleSource localeSource) {
        LocaleUtils.apply(configuration, localeSource);
    }

    public static final SocketSinkPair createSocketStreams(Socket socket) throws IOException {
        Logger logger = IoLogger.logger;
        SocketTimeout socketTimeout = new SocketTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream()");
        OutputSink outputSink = new OutputSink(outputStream, socketTimeout);
        return new SocketSinkPair(socketTimeout, outputSink);
    }

    public static OutputSink openFileWriter(File file) {
        try {
            Logger logger = IoLogger.logger;
            Intrinsics.checkNotNullParameter(file, "<this>");
            // append is false, so an existing file is truncated.
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
            return new OutputSink(fileOutputStream, new NoTimeout());
        } catch (Throwable th) {
            // Any failure, including checked ones such as FileNotFoundException, is rethrown
            // unchecked. The throw keyword makes the branch terminate for the compiler.
            throw sneakyThrow(th);
        }
    }

    public static final SocketSourcePair createSocketSource(Socket socket) throws IOException {
        Logger logger = IoLogger.logger;
        SocketTimeout socketTimeout = new SocketTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream()");
        InputSource inputSource = new InputSource(inputStream, socketTimeout);
        return new SocketSourcePair(socketTimeout, inputSource);
    }

    public static final InputSource createStreamReader(InputStream inputStream) {
        Logger logger = IoLogger.logger;
        Intrinsics.checkNotNullParameter(inputStream, "<this>");
        return new InputSource(inputStream, new NoTimeout());
    }

    public static final SavedStateProperty getLiveDataOrDefault(SavedStateHandle savedStateHandle, String str, Object obj) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "<this>");
        Intrinsics.checkNotNullParameter(obj, "default");
        return new SavedStateProperty(savedStateHandle, str, obj);
    }

    /**
     * Zero is kept, and only negatives map to null.
     */
    public static final Integer nonNegativeOrNull(int i) {
        if (i < 0) {
            return null;
        }
        return i;
    }

    public static StateFlowCollector withDefaultTimeout(TimedFlowSource flowSource) {
        // 700 is passed through as withTimeout's j.
        return withTimeout(flowSource, 700);
    }

    public static final StateFlowCollector withTimeout(FlowSource flowSource, long j) {
        Intrinsics.checkNotNullParameter(flowSource, "<this>");
        return new StateFlowCollector(new ChunkCollectionCoroutine(j, null, flowSource));
    }

    /**
     * Decodes little-endian 16-bit samples: bytes {0x34, 0x12} give 0x1234. The length is halved
     * with integer division, so a trailing odd byte is dropped, and an empty array gives an empty
     * result.
     */
    public static final short[] bytesToShorts(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        int length = bArr.length / 2;
        short[] sArr = new short[length];
        int i = 0;
        int i2 = 0;
        while (i2 < length) {
            int i5 = i + 1;
            ByteOrderType byteOrderType = ByteOrders.DEFAULT;
            int i8 = bArr[i];
            i += 2;
            // Only the low byte is masked with 255 so it adds as unsigned. The high byte keeps its
            // sign, so {0xFF, 0xFF} gives -256 + 255 = -1.
            sArr[i2] = (short) ((bArr[i5] << 8) + ((255 & i8) << 0));
            i2++;
        }
        return sArr;
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    /**
     * Produces "file", "file -> other" or "file -> other: msg", skipping the parts that are null.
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

    public static final void logFormatted(NamedRunnable namedRunnable, LogTag logTag, String str) {
        LoggerRegistry.INSTANCE.getClass();
        // The name is left-aligned in a 22-character column so log lines align.
        LoggerRegistry.logger.fine(logTag.prefix + " " + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + namedRunnable.name);
    }

    public static final SourceWrapper wrapSource(Source source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return new SourceWrapper(source);
    }

    public static final SinkWrapper wrapSink(Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "<this>");
        return new SinkWrapper(sink);
    }

    /**
     * Writes the class name, '{' and the identity hash in hex. The result does not depend on
     * toString or hashCode overrides.
     */
    public static void appendObjectIdentity(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name. In that case, the part of the full name
        // after the last '.' (46) is used, such as "Outer$1".
        if (simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    /**
     * Writes start at file position 0. Long.MAX_VALUE only caps the count, and transferFrom stops
     * when the source has no more bytes. force(false) flushes the content but not the metadata,
     * and both channels are closed in finally even on failure.
     */
    public static final void copyChannel(ReadableByteChannel readableByteChannel, FileChannel fileChannel) throws IOException {
        try {
            fileChannel.transferFrom(readableByteChannel, 0L, Long.MAX_VALUE);
            fileChannel.force(false);
        } finally {
            readableByteChannel.close();
            fileChannel.close();
        }
    }

    /**
     * Grows with zeros or truncates to length i. A negative i throws IllegalArgumentException.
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
     * Splits path data into one segment per command letter. An empty string gives an empty array.
     * A one-character string gives a single segment with no numbers.
     */
    public static PathSegment[] parsePathData(String str) {
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        int i5;
        // Starting at 1 keeps the first character in the first segment. Each later scan starts one
        // past the previous command letter, so that letter opens the next segment.
        for (i5 = 1; i5 < str.length(); i5++) {
            // Advance to the next command letter; 'e'/'E' belong to exponents.
            for (; i5 < str.length(); i5++) {
                char charAt = str.charAt(i5);
                // The products are <= 0 only for characters within 'A'..'Z' or 'a'..'z', so this
                // is a range test for letters.
                if (((charAt - 'Z') * (charAt - 'A') <= 0 || (charAt - 'z') * (charAt - 'a') <= 0) && charAt != 'e' && charAt != 'E') {
                    break;
                }
            }
            String trim = str.substring(i2, i5).trim();
            // Leading, trailing or doubled command letters can leave whitespace-only slices. These
            // add no segment.
            if (!trim.isEmpty()) {
                float[] fArr;
                char charAt2 = trim.charAt(0);
                if (charAt2 == 'z' || charAt2 == 'Z') {
                    fArr = new float[0];
                } else {
                    try {
                        // The text length is an upper bound on how many numbers it can hold. The
                        // array is cut to the real count afterwards.
                        float[] fArr2 = new float[trim.length()];
                        // Starts at 1 to skip the command letter.
                        int i8 = 1;
                        int i9 = 0;
                        while (i8 < trim.length()) {
                            // i10: previous char was an exponent marker, i11: a decimal point was seen,
                            // i12: the number ended, i14: the ending char starts the next number.
                            int i10 = 0;
                            int i11 = 0;
                            int i12 = 0;
                            int i14 = 0;
                            int i13;
                            for (i13 = i8; i13 < trim.length(); i13++) {
                                char c = trim.charAt(i13);
                                if (c != ' ') {
                                    if (c != 'E' && c != 'e') {
                                        switch (c) {
                                            case ',':
                                                i10 = 0;
                                                i12 = 1;
                                                break;
                                            case '-':
                                                // A '-' starts a new number unless it opens the
                                                // current one or follows an exponent marker. So
                                                // "M10-5" gives [10, -5], while "1e-5" stays one
                                                // number.
                                                if (i13 != i8 && i10 == 0) {
                                                    i10 = 0;
                                                    i12 = 1;
                                                    i14 = 1;
                                                    break;
                                                }
                                                i10 = 0;
                                                break;
                                            case '.':
                                                // A second '.' ends the number and starts the next,
                                                // so "0.5.5" gives [0.5, 0.5].
                                                if (i11 == 0) {
                                                    i10 = 0;
                                                    i11 = 1;
                                                    break;
                                                }
                                                i10 = 0;
                                                i12 = 1;
                                                i14 = 1;
                                                break;
                                            default:
                                                i10 = 0;
                                                break;
                                        }
                                    } else {
                                        i10 = 1;
                                    }
                                } else {
                                    i10 = 0;
                                    i12 = 1;
                                }
                                if (i12 != 0) {
                                    break;
                                }
                            }
                            // Adjacent separators such as ", ," produce an empty slice, and no
                            // number is stored.
                            if (i8 < i13) {
                                fArr2[i9] = Float.parseFloat(trim.substring(i8, i13));
                                i9++;
                            }
                            // When the ending character begins the next number ('-' or '.'), the
                            // next scan starts on it rather than past it.
                            if (i14 != 0) {
                                i8 = i13;
                            } else {
                                i8 = i13 + 1;
                            }
                        }
                        fArr = resizeFloatArray(fArr2, i9);
                    } catch (NumberFormatException e) {
                        // The failing segment text is kept in the message so bad path data can be
                        // located.
                        throw new RuntimeException(FlowHelper.join("error in parsing \"", trim, "\""), e);
                    }
                }
                arrayList.add(new PathSegment(trim.charAt(0), fArr));
            }
            i2 = i5;
        }
        // When the last character is a command letter, the outer increment steps past it before it
        // is sliced, so it is added here with no numbers. Example: "M1Z" yields "M1" in the loop
        // and 'Z' here.
        if (i5 - i2 == 1 && i2 < str.length()) {
            arrayList.add(new PathSegment(str.charAt(i2), new float[0]));
        }
        return (PathSegment[]) arrayList.toArray(new PathSegment[0]);
    }

    public static Path createPath(String str) {
        Path path = new Path();
        PathSegment[] parsePathData = parsePathData(str);
        try {
            PathSegment.toPath(parsePathData, path);
            return path;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing ".concat(str), e);
        }
    }

    public static PathSegment[] copyPathSegments(PathSegment[] pathSegmentArr) {
        PathSegment[] pathSegmentArr2 = new PathSegment[pathSegmentArr.length];
        for (int i = 0; i < pathSegmentArr.length; i++) {
            pathSegmentArr2[i] = new PathSegment(pathSegmentArr[i]);
        }
        return pathSegmentArr2;
    }

    public static final LazyValue createLazyState(TrimFragment2 trimFragment2) {
        return LazyFactory.create(LazyMode.NONE, new TrimDependencyProvider(trimFragment2, 0));
    }

    /**
     * Runs only below API 28. The same KeyEvent instance seen twice returns false the second time,
     * by comparing it with the weakly held last event.
     */
    public static boolean dispatchUnhandledKey(View view, KeyEvent keyEvent) {
        WeakHashMap weakHashMap = ViewHelper.viewMap;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        KeyEventTracker forView = KeyEventTracker.forView(view);
        Reference reference = forView.lastEvent;
        if (reference != null && reference.get() == keyEvent) {
            return false;
        }
        forView.lastEvent = new WeakReference(keyEvent);
        if (forView.listeners == null) {
            forView.listeners = new SparseArray<>();
        }
        SparseArray sparseArray = forView.listeners;
        WeakReference weakReference = null;
        int indexOfKey;
        // On ACTION_UP the entry for that key code is removed, so a recorded view lasts for one
        // down/up pair.
        if (keyEvent.getAction() == 1 && (indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode())) >= 0) {
            weakReference = (WeakReference) sparseArray.valueAt(indexOfKey);
            sparseArray.removeAt(indexOfKey);
        }
        if (weakReference == null) {
            weakReference = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
        }
        if (weakReference != null) {
            View view2 = (View) weakReference.get();
            if (view2 != null && view2.isAttachedToWindow()) {
                ArrayList arrayList = (ArrayList) view2.getTag(R.id.tag_unhandled_key_listeners);
                if (arrayList != null) {
                    int size = arrayList.size() - 1;
                    if (size >= 0) {
                        // No listener type is accepted here, so any registered entry is rejected.
                        arrayList.get(size).getClass();
                        throw new ClassCastException();
                    }
                }
            }
            // Returns true whenever a view was recorded for the key code, even if it is gone or
            // detached.
            return true;
        }
        return false;
    }

    /**
     * From API 28 the dispatcher is used directly. Below that, the order is: reflective action bar
     * menu handling, window dispatch, unhandled-key listeners, then KeyEvent.dispatch.
     */
    public static boolean dispatchKeyCompat(KeyEventDispatcher keyEventDispatcher, View view, Window.Callback callback, KeyEvent keyEvent) {
        if (keyEventDispatcher == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return keyEventDispatcher.dispatchKeyEvent(keyEvent);
        }
        boolean z = callback instanceof Activity;
        int i = 0;
        if (z) {
            Activity activity = (Activity) callback;
            // onUserInteraction is called before any handler can consume the event.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    // The reflective lookup is attempted once per process. A missing method leaves
                    // the cached Method null, and the flag stops repeated attempts.
                    if (!menuKeyLookedUp) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException unused) {
                        }
                        menuKeyLookedUp = true;
                    }
                    Method method = onMenuKeyEventMethod;
                    boolean booleanValue;
                    try {
                        Object result = method == null ? null : method.invoke(actionBar, keyEvent);
                        booleanValue = result != null && (Boolean) result;
                    } catch (IllegalAccessException | InvocationTargetException unused) {
                        booleanValue = false;
                    }
                    if (booleanValue) {
                        return true;
                    }
                }
            }
            if (window.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView = window.getDecorView();
            WeakHashMap weakHashMap = ViewHelper.viewMap;
            if (Build.VERSION.SDK_INT < 28 && KeyEventTracker.forView(decorView).handleKeyEvent(decorView, keyEvent)) {
                return true;
            }
            return keyEvent.dispatch(activity, decorView == null ? null : decorView.getKeyDispatcherState(), activity);
        } else if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            // Reads the private mOnKeyListener field once per process. If the field is absent,
            // dialogs fall through to window dispatch.
            if (!dialogKeyFieldLookedUp) {
                try {
                    Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                    onKeyListenerField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException unused2) {
                }
                dialogKeyFieldLookedUp = true;
            }
            Field field = onKeyListenerField;
            DialogInterface.OnKeyListener keyListener = null;
            if (field != null) {
                try {
                    keyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException unused3) {
                }
            }
            // The dialog's own key listener gets the event before the window does.
            if (((keyListener == null || !keyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) ? false : true) || dialog.getWindow().superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView2 = dialog.getWindow().getDecorView();
            WeakHashMap weakHashMap2 = ViewHelper.viewMap;
            if (Build.VERSION.SDK_INT < 28 && KeyEventTracker.forView(decorView2).handleKeyEvent(decorView2, keyEvent)) {
                return true;
            }
            return keyEvent.dispatch(dialog, decorView2 == null ? null : decorView2.getKeyDispatcherState(), dialog);
        } else {
            if (view != null) {
                WeakHashMap weakHashMap3 = ViewHelper.viewMap;
                if (Build.VERSION.SDK_INT >= 28) {
                    i = 1;
                }
                if (i == 0 && KeyEventTracker.forView(view).handleKeyEvent(view, keyEvent)) {
                    return true;
                }
            }
            return keyEventDispatcher.dispatchKeyEvent(keyEvent);
        }
    }

    /**
     * Mixes two ARGB colors by fraction f. RGB channels are raised to the power 2.2 before mixing
     * and back by 1/2.2 afterwards, while alpha is mixed directly.
     */
    public static Integer interpolateColor(float f, Integer num, Integer num2) {
        int intValue = num.intValue();
        float startAlpha = ((intValue >> 24) & 255) / 255.0f;
        int intValue2 = num2.intValue();
        // Each channel is scaled to 0..1 before the power. For example, 128 becomes about 0.502,
        // and 0.502^2.2 is about 0.22.
        float pow = (float) Math.pow(((intValue >> 16) & 255) / 255.0f, 2.2d);
        float pow2 = (float) Math.pow(((intValue >> 8) & 255) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow((intValue & 255) / 255.0f, 2.2d);
        float pow4 = (float) Math.pow(((intValue2 >> 16) & 255) / 255.0f, 2.2d);
        float pow5 = (float) Math.pow(((intValue2 >> 8) & 255) / 255.0f, 2.2d);
        float pow6 = (float) Math.pow((intValue2 & 255) / 255.0f, 2.2d);
        float alpha = FlowHelper.lerp(((intValue2 >> 24) & 255) / 255.0f, startAlpha, f, startAlpha);
        float red = FlowHelper.lerp(pow4, pow, f, pow);
        float green = FlowHelper.lerp(pow5, pow2, f, pow2);
        float blue = FlowHelper.lerp(pow6, pow3, f, pow3);
        float red2 = (float) Math.pow(red, 1.0d / 2.2d) * 255.0f;
        float green2 = (float) Math.pow(green, 1.0d / 2.2d) * 255.0f;
        float blue2 = (float) Math.pow(blue, 1.0d / 2.2d) * 255.0f;
        // Channels are rounded back to 0..255 and packed as alpha, red, green, blue from the high
        // byte down.
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        int bits = (Math.round(red2) << 16) | alphaBits | (Math.round(green2) << 8);
        return Integer.valueOf(Math.round(blue2) | bits);
    }

    /**
     * Formats a nanosecond count into a 6-character right-aligned field, rounding half away from
     * zero. Negative values subtract the half unit instead of adding it.
     */
    public static final String formatDuration(long j) {
        String str;
        if (j <= -999500000) {
            str = ErrorReporter.appendValue(new StringBuilder(), (j - 500000000) / 1000000000, " s ");
        } else if (j <= -999500) {
            str = ErrorReporter.appendValue(new StringBuilder(), (j - 500000) / 1000000, " ms");
        } else if (j <= 0) {
            // Zero lands here and shows as 0 µs, because (0 - 500) / 1000 truncates to 0.
            str = ErrorReporter.appendValue(new StringBuilder(), (j - 500) / 1000, " \u00b5s");
        } else if (j < 999500) {
            str = ErrorReporter.appendValue(new StringBuilder(), (j + 500) / 1000, " \u00b5s");
        } else if (j < 999500000) {
            str = ErrorReporter.appendValue(new StringBuilder(), (j + 500000) / 1000000, " ms");
        } else {
            // " s " carries a trailing space so every unit suffix is three characters wide.
            str = ErrorReporter.appendValue(new StringBuilder(), (j + 500000000) / 1000000000, " s ");
        }
        return String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
    }

    /**
     * A stored null is treated like a missing key and yields the default.
     */
    public static final Object getOrDefault(SavedStateHandle savedStateHandle, String str, Object obj) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "<this>");
        Object obj2 = savedStateHandle.get(str);
        return obj2 != null ? obj2 : obj;
    }

    public static final NativeAdViewConfig toNativeAdViewConfig(AdPlacement adPlacement, Context context) {
        NativeAdViewType nativeAdViewType;
        boolean z;
        Intrinsics.checkNotNullParameter(adPlacement, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The choice is made by ordinal, so reordering AdPlacement changes the result. Any ordinal
        // above 7 throws NoWhenBranchMatchedException, so both switches must grow with the enum.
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
        return new NativeAdViewConfig(nativeAdViewType2, adPlacement.unitId, z, ActivityFinder.resolveColor(context, R.attr.colorPrimary));
    }

    public static boolean isAdsEnabled() {
        return adsEnabled;
    }

    public static final FlowWrapper wrapViewFlow(View view) {
        return new FlowWrapper(new ViewAttachFlow(view, null));
    }

    public static boolean isConsentEnabled() {
        return consentEnabled;
    }

    public static WindowController createWindowController(Window window, View view) {
        return new WindowController(window, view);
    }

    /**
     * Throws IllegalStateException for both a missing key and a stored null.
     */
    public static final Object getRequired(SavedStateHandle savedStateHandle, String str) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "<this>");
        Object obj = savedStateHandle.get(str);
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Required value was null.");
    }

    /**
     * From API 34 the typed lookup is used. Below that, a missing extra or one of another type
     * both return null.
     */
    public static Object getParcelableExtraCompat(Intent intent, String str, Class cls) {
        if (Build.VERSION.SDK_INT >= 34) {
            return IntentExtras.getParcelableExtra(intent, str, cls);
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

    /**
     * Applies only when the debug menu is enabled, and returns whether it did. Otherwise the
     * static flags keep their defaults. The "disable" extras are inverted into "enabled" flags.
     */
    public static boolean readLaunchFlags(Intent intent) {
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
        throw (T) thrown;
    }
}
