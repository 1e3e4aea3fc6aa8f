/*
 * Builds a seek bar with played and remaining time labels, and styles its track, thumb and label
 * text from XML attributes with bundled fallbacks. Outside the layout editor it injects itself
 * once through a Hilt view component manager and creates the time formatter. Child views come from
 * lazy delegates that are first read after the layout is inflated. Seek events go to a
 * ProgressSeekListener and touches on the whole view to a ProgressTouchListener, both given this
 * view. updateTime turns a millisecond position into a label that is rebuilt only when the whole
 * second changes.
 */
package com.zenrolio.recorder.commons.ui.widgets.controls;

import di.ComponentEntryPoint;
import kotlin.jvm.functions.Function1;

import app.playback.format.PlaybackTimeFormatter;

import app.audio.TimeComponentsConverter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import recorder.ui.bindings.ProgressTouchListener;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import recorder.ui.bindings.ProgressLabel;
import recorder.ui.bindings.ProgressSeekListener;
import recorder.ui.bindings.ViewByIdSupplier;
import recorder.ui.bindings.ViewByIdSupplierB;
import recorder.ui.bindings.ViewByIdSupplierC;
import recorder.ui.bindings.SdkCompat;


import app.ui.compat.FragmentViewCompatKt;

public final class ProgressControlsView extends RelativeLayout implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created on the first generatedComponent call and reused after that.
     */
    public ViewComponentManager componentManager;
    /**
     * Left null in the layout editor preview, because the constructor skips injection there;
     * updateTime then throws as soon as the second changes.
     */
    public PlaybackTimeFormatter formatter;
    public boolean injected;

    public int lastProgress;
    public Function1 onProgressTouchListener;
    /** While the user drags the seek bar; playback updates are skipped meanwhile. */
    public boolean isTracking;
    /** True shows the whole duration in the remaining label, false counts down. */
    public boolean isForward;
    /** Length of the audio in ms, for the remaining label. */
    public int duration;
    /** Gets the final progress when the user releases the seek bar. */
    public Function1 seekCallback;

    public boolean doubleTapPending;

    /**
     * Kotlin Lazy instances stored as Object; each read casts back to Lazy before calling
     * getValue.
     */
    public final Object seekBarDelegate;

    public final Object playedTextDelegate;

    public final Object remainTextDelegate;

    public ProgressLabel playedTime;

    public ProgressLabel remainTime;

    public final boolean showLabels;

    public ProgressControlsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public final SeekBar getSeekBar() {
        return (SeekBar) ((Lazy) this.seekBarDelegate).getValue();
    }

    /**
     * Compares whole seconds, not milliseconds. For 61500 ms the second is 61, and if the label is
     * already at 61 the same object comes back unformatted. For 62000 ms a new label holds 62 and
     * the formatter's text for 62000. Callers keep the returned label for the next comparison.
     */
    public final ProgressLabel updateTime(int millis, ProgressLabel currentLabel) {
        int i = millis / 1000;
        if (i != currentLabel.position) {
            PlaybackTimeFormatter playbackTimeFormatter = this.formatter;
            if (playbackTimeFormatter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formatter");
                throw null;
            }
            currentLabel = new ProgressLabel(i, playbackTimeFormatter.formatPlaybackTime(millis));
        }
        return currentLabel;
    }

    @Override
    public final Object generatedComponent() {
        // Built on demand, since the constructor reaches this method during injection right after
        // the superclass constructor.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    public ProgressControlsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ProgressControlsView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public ProgressControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Skipped in the layout editor preview, and the flag makes it run at most once per
        // instance.
        if (!isInEditMode() && !this.injected) {
            this.injected = true;
            ((ComponentEntryPoint) generatedComponent()).singletonComponent.getClass();
            this.formatter = new PlaybackTimeFormatter(new TimeComponentsConverter());
        }

        // NONE mode does no locking, so concurrent reads from several threads could run a lookup
        // twice.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.seekBarDelegate = LazyKt.lazy(lazyMode, new ViewByIdSupplier(this, R.id.progress_view_seekbar));
        this.playedTextDelegate = LazyKt.lazy(lazyMode, new ViewByIdSupplierB(this, R.id.progress_view_played));
        this.remainTextDelegate = LazyKt.lazy(lazyMode, new ViewByIdSupplierC(this, R.id.progress_view_remain));
        // Both labels start at second 0, so an update under one second keeps this initial text.
        this.playedTime = new ProgressLabel(0, "00:00");
        this.remainTime = new ProgressLabel(0, "00:00");

        // Must come before the first read of any lazy: the seek bar delegate is resolved just
        // below and its result is kept.
        View.inflate(context, R.layout.progress_view, this);
        getSeekBar().setOnSeekBarChangeListener(new ProgressSeekListener(this));
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and later the compat helper is used and the reflective branch is not
            // reached.
            SdkCompat.clearStateDescription(getSeekBar());
        } else {
            // Before API 30 the custom state description can only be cleared via reflection
            try {
                Field declaredField = ProgressBar.class.getDeclaredField("mCustomStateDescription");
                declaredField.setAccessible(true);
                declaredField.set(getSeekBar(), "");
            } catch (Throwable th) {
                // Any failure, such as a missing field, goes to FragmentViewCompatKt.failure
                // instead of escaping the constructor.
                FragmentViewCompatKt.failure(th);
            }
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressControlsView, 0, 0);
        this.showLabels = obtainStyledAttributes.getBoolean(1, false);
        int textAppearanceRes = obtainStyledAttributes.getResourceId(2, -1);
        // -1 is the default passed above for "no resource"; only a real resource restyles the
        // labels, and both get the same appearance.
        if (textAppearanceRes != -1) {
            ((TextView) ((Lazy) this.playedTextDelegate).getValue()).setTextAppearance(textAppearanceRes);
            ((TextView) ((Lazy) this.remainTextDelegate).getValue()).setTextAppearance(textAppearanceRes);
        }

        Drawable trackBg = obtainStyledAttributes.getDrawable(0);
        // Index 0 overrides the track drawable. Without it the bundled track background is used,
        // and if that cannot load either, construction fails.
        if (trackBg == null) {
            trackBg = ContextCompat.getDrawable(context, R.drawable.progress_view_track_background);
            if (trackBg == null) {
                throw new IllegalStateException("Required value was null.");
            }
        }
        getSeekBar().setProgressDrawable(trackBg);
        // Index 3 overrides the thumb in the same way, with the bundled thumb as fallback.
        Drawable thumb = obtainStyledAttributes.getDrawable(3);
        if (thumb == null) {
            thumb = ContextCompat.getDrawable(context, R.drawable.progress_view_thumb);
            if (thumb == null) {
                throw new IllegalStateException("Required value was null.");
            }
        }
        getSeekBar().setThumb(thumb);
        // Every attribute is read before this, and the TypedArray must not be touched after
        // recycling.
        obtainStyledAttributes.recycle();

        setOnTouchListener(new ProgressTouchListener(this));
    }
}
