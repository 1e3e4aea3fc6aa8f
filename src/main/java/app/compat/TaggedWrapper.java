package app.compat;

import O9.m_2;

import X.E_2;
import X.W0_2;
import X.k_2;
import X.z_2;

import Z9.s0_2;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.textclassifier.TextClassifier;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flow3.S0_2;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;
import com.zenrolio.foundation.advertising.provider.content.AdInfo;
import com.zenrolio.foundation.advertising.provider.content.OnAdShowListener;
import com.zenrolio.foundation.android.UnwantedStartActivityDetector;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.internal.play_billing.zzai;

import app.audio.PlatformApiCompat;
import app.audio.recording.AudioRecordingCallback;
import app.amplitudes.RecordingWaveformLoader;
import app.player.engine.MediaPlayerEngine;
import app.player.model.PlayerError;
import app.player.model.RepeatMode;
import app.player.state.PlaybackState;
import app.player.state.PlaybackTrigger;
import app.player.state.PlayingState;
import app.player.state.ReleasedState;
import app.recorder.model.AmplitudesModel;
import app.timing2.NativePlayerImpl;
import app.timing2.RepeatingEmitter;
import ads.banner.BannerAdListener;
import ads.display.AdShowDispatcher;
import audio.decoder.MediaCodecAudioDecoder;
import editor.menu.MenuItemClickHandler;
import editor.toolbar.FileMenuAction;
import editor.toolbar.FileMenuHandler;
import recording.ParcelRecorder;
import recording.RecorderBase;
import recording.events.RecordingError;
import recording.events.RecordingStarted;
import recording.events.UnknownCause;

import j1.V_2;
import j1.p_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import l.F_2;
import l.y_2;

import m.I0_2;
import m.Y_2;
import m.l_2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One wrapper type serves many roles. The role depends on which constructor or factory built it,
 * and the object held in value must match that role. Each method casts value to the type it
 * expects, so a call meant for another role throws ClassCastException. The type tag is read only
 * by toString, where 6 marks a wrapped ContentInfo.
 */
public class TaggedWrapper implements z_2, X.e_2, X.g, AudioRecordingCallback, p.a_2, OnAdShowListener, AdViewParentApi, k_2, BannerAdListener, y_2, Y_2, l.k_2, l_2 {
    public final int type;
    public Object value;
    
    public static void clearEach(final List list) {
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((androidx.viewpager2.adapter.c_2)iterator.next()).getClass();
        }
    }
    
    public static TaggedWrapper ofContext(final Context value) {
        final TaggedWrapper taggedWrapper = new TaggedWrapper(21);
        taggedWrapper.value = value;
        return taggedWrapper;
    }
    
    /**
     * The order differs from AccessibilityNodeInfo.CollectionInfo.obtain, which takes hierarchical
     * before selectionMode.
     */
    public static TaggedWrapper ofCollection(final int rowCount, final int columnCount, final int selectionMode, final boolean hierarchical) {
        return new TaggedWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode), 9);
    }
    
    @Override
    public Object apply() {
        return (androidx.activity.result.g)this.value;
    }
    
    @Override
    public X.h_2 build() {
        // The built ContentInfo goes into a type-6 wrapper, so the result answers the ContentInfo
        // getters below.
        return new X.h_2(new TaggedWrapper(((ContentInfo.Builder)this.value).build()));
    }
    
    @Override
    public ClipData c() {
        return ((ContentInfo)this.value).getClip();
    }
    
    @Override
    public ContentInfo h() {
        return (ContentInfo)this.value;
    }
    
    @Override
    public Bundle getExtras() {
        return ((ContentInfo)this.value).getExtras();
    }
    
    @Override
    public int getFlags() {
        return ((ContentInfo)this.value).getFlags();
    }
    
    @Override
    public Uri b() {
        return ((ContentInfo)this.value).getLinkUri();
    }
    
    @Override
    public int j() {
        return ((ContentInfo)this.value).getSource();
    }
    
    @Override
    public void onFlagsChanged(final int flags) {
    }
    
    @Override
    public void onStateChanged(final int state) {
    }
    
    @Override
    public void setExtras(final Bundle bundle) {
        PlatformApiCompat.setExtras((ContentInfo.Builder)this.value, bundle);
    }
    
    @Override
    public void setFlags(final int flags) {
        PlatformApiCompat.setFlags((ContentInfo.Builder)this.value, flags);
    }
    
    @Override
    public void f(final Uri uri) {
        PlatformApiCompat.setLinkUri((ContentInfo.Builder)this.value, uri);
    }
    
    /**
     * Order matters. The position is read before PlayingState is published. Speed and gain are
     * re-applied with the flag set to true because the state has just changed. The repeating job
     * starts last, once the player is configured.
     */
    public void start() {
        final NativePlayerImpl nativePlayerImpl = (NativePlayerImpl)this.value;
        final MediaPlayerEngine engine = (MediaPlayerEngine)nativePlayerImpl.nativePlayer;
        nativePlayerImpl.position = engine.getCurrentPosition();
        final PlayingState playingState = new PlayingState(nativePlayerImpl, PlaybackTrigger.START);
        nativePlayerImpl.stateFlow.k(null, playingState);
        nativePlayerImpl.setPlaybackSpeed(nativePlayerImpl.speed, true);
        final RepeatMode repeatMode = nativePlayerImpl.repeatMode;
        m_2.f(repeatMode, "repeat");
        nativePlayerImpl.repeatMode = repeatMode;
        // Looping is set only when V_2.A holds for this player. It is on only for
        // REPEAT_THIS_AUDIO, and any other mode turns it off.
        if (V_2.A(nativePlayerImpl)) {
            final boolean looping = repeatMode == RepeatMode.REPEAT_THIS_AUDIO;
            final MediaPlayer mediaPlayer = engine.mediaPlayer;
            if (mediaPlayer == null) {
                // A null player here ends in an exception; m_2.n is called first with the field
                // name.
                m_2.n("player");
                throw null;
            }
            mediaPlayer.setLooping(looping);
        }
        nativePlayerImpl.setPlaybackGain(nativePlayerImpl.gain, true);
        final RepeatingEmitter repeatingEmitter = new RepeatingEmitter(nativePlayerImpl, null);
        nativePlayerImpl.playbackJob = o1.a_2.A(nativePlayerImpl.applicationScope, null, null, repeatingEmitter, 3);
    }
    
    /**
     * Each of these forwards to a static accessor on AppCompatTextView for the wrapped view.
     */
    public int getAutoSizeMinTextSize() {
        return AppCompatTextView.access$001((AppCompatTextView)this.value);
    }
    
    public int getAutoSizeStepGranularity() {
        return AppCompatTextView.access$101((AppCompatTextView)this.value);
    }
    
    public int getAutoSizeMaxTextSize() {
        return AppCompatTextView.access$201((AppCompatTextView)this.value);
    }
    
    public int[] getAutoSizeTextSizes() {
        return AppCompatTextView.access$301((AppCompatTextView)this.value);
    }
    
    public int getMaxLines() {
        return AppCompatTextView.access$401((AppCompatTextView)this.value);
    }
    
    public TextClassifier getTextClassifier() {
        return AppCompatTextView.access$501((AppCompatTextView)this.value);
    }
    
    public void setAutoSizeTextSizes(final int[] sizes, final int unit) {
        AppCompatTextView.access$701((AppCompatTextView)this.value, sizes, unit);
    }
    
    public void setMaxLinesCount(final int count) {
        AppCompatTextView.access$801((AppCompatTextView)this.value, count);
    }
    
    public void setTextClassifier(final TextClassifier textClassifier) {
        AppCompatTextView.access$901((AppCompatTextView)this.value, textClassifier);
    }
    
    public void setTextPaddings(final int left, final int top, final int right, final int bottom) {
        AppCompatTextView.access$601((AppCompatTextView)this.value, left, top, right, bottom);
    }
    
    @Override
    public void onData(final int size, final byte[] byteArray) {
        m_2.f(byteArray, "byteArray");
    }
    
    /**
     * The message is not used. Any failure is reported as RecordingError with UnknownCause, after
     * the decoder is released and its field cleared.
     */
    @Override
    public void onError(final String message) {
        final RecorderBase recorderBase = (ParcelRecorder)this.value;
        final MediaCodecAudioDecoder recorder = recorderBase.recorder;
        if (recorder != null) {
            recorder.release();
        }
        recorderBase.recorder = null;
        recorderBase.events.c(new RecordingError(UnknownCause.INSTANCE));
    }
    
    @Override
    public void onStart() {
        final RecorderBase recorderBase = (ParcelRecorder)this.value;
        // activeRecorder is cleared before the started event is emitted.
        recorderBase.activeRecorder = null;
        recorderBase.events.c(RecordingStarted.INSTANCE);
    }
    
    public TaggedWrapper(final int type) {
        this.type = type;
    }
    
    public TaggedWrapper(final ClipData clipData, final int source) {
        this.type = 5;
        this.value = PlatformApiCompat.createContentInfoBuilder(clipData, source);
    }
    
    public TaggedWrapper(final ContentInfo contentInfo) {
        this.type = 6;
        // Throws NullPointerException on a null ContentInfo, before value is set.
        contentInfo.getClass();
        this.value = contentInfo;
    }
    
    public TaggedWrapper(final Object value, final int type) {
        this.type = type;
        this.value = value;
    }
    
    /**
     * Builds a type-5 builder seeded from an existing compat's ContentInfo; a null ContentInfo
     * throws.
     */
    public TaggedWrapper(final X.h_2 compat) {
        this.type = 5;
        PlatformApiCompat.doNothing();
        final ContentInfo contentInfo = compat.a.h();
        Objects.requireNonNull(contentInfo);
        this.value = PlatformApiCompat.createContentInfoBuilderFrom(contentInfo);
    }
    
    public TaggedWrapper(final JSONArray jsonArray) {
        this.type = 19;
        final ArrayList value = new ArrayList();
        // A null array yields an empty list, and entries that are not JSON objects are skipped.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject optJSONObject = jsonArray.optJSONObject(i);
                if (optJSONObject != null) {
                    value.add(new p_2(optJSONObject));
                }
            }
        }
        this.value = value;
    }
    
    public j1.z_2 createController() {
        return new j1.z_2(this);
    }
    
    public void clear() {
        this.value = null;
    }
    
    /**
     * Adds the shared d_2.a once per listener, not the listener itself. The result has as many
     * entries as the list, and a null entry throws.
     */
    public ArrayList copyListeners() {
        final ArrayList list = new ArrayList();
        final Iterator<androidx.viewpager2.adapter.d_2> iterator = ((CopyOnWriteArrayList<androidx.viewpager2.adapter.d_2>)this.value).iterator();
        while (iterator.hasNext()) {
            iterator.next().getClass();
            list.add(androidx.viewpager2.adapter.d_2.a);
        }
        return list;
    }
    
    @Override
    public W0_2 onApplyWindowInsets(final View view, final W0_2 insets) {
        return ((CoordinatorLayout)this.value).setWindowInsets(insets);
    }
    
    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        AdView.access$001((AdView)this.value, configuration);
    }
    
    @Override
    public void onCloseMenu(final l.m_2 menu, final boolean allMenusAreClosing) {
        // For a submenu, the whole root menu is closed before the callback hears about it.
        if (menu instanceof F_2) {
            menu.getRootMenu().close(false);
        }
        final y_2 callback = ((androidx.appcompat.widget.b_2)this.value).e;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }
    
    @Override
    public void onDismiss(final AdInfo adInfo) {
        ((AdShowDispatcher)this.value).onDismiss(adInfo);
        // Re-enabled only once the ad has ended, either by dismiss or by error. onDisplay leaves
        // the detector as it is.
        UnwantedStartActivityDetector.getInstance().disabled = false;
    }
    
    @Override
    public void onDisplay(final AdInfo adInfo) {
        ((AdShowDispatcher)this.value).onDisplay(adInfo);
    }
    
    @Override
    public void onError(final String message, final AdInfo adInfo) {
        ((AdShowDispatcher)this.value).onError(message, adInfo);
        UnwantedStartActivityDetector.getInstance().disabled = false;
    }
    
    @Override
    public boolean onMenuItemSelected(final l.m_2 menu, final MenuItem menuItem) {
        final MenuItemClickHandler handler = ((I0_2)this.value).d;
        // With a handler present, the item always counts as handled, even when its id matches no
        // branch of kind 21. With no handler, it returns false.
        if (handler != null) {
            switch (handler.kind) {
                case 21: {
                    final int menuFlags = MainToolbar.MENU_FLAGS;
                    final int itemId = menuItem.getItemId();
                    final MainToolbar target = (MainToolbar)handler.target;
                    if (itemId == R.id.select_all) {
                        final S5.a_2 onSelectAll = target.onSelectAll;
                        if (onSelectAll != null) {
                            onSelectAll.invoke();
                        }
                        break;
                    }
                    if (itemId == R.id.deselect_all) {
                        final S5.a_2 titleView = target.titleView;
                        if (titleView != null) {
                            titleView.invoke();
                        }
                        break;
                    }
                    if (itemId == R.id.details) {
                        final S5.a_2 onDetails = target.onDetails;
                        if (onDetails != null) {
                            onDetails.invoke();
                        }
                        break;
                    }
                    if (itemId == R.id.rename) {
                        final S5.a_2 clearButton = target.clearButton;
                        if (clearButton != null) {
                            clearButton.invoke();
                        }
                    }
                    break;
                }
                default: {
                    final int itemId = menuItem.getItemId();
                    FileMenuAction action;
                    if (itemId == R.id.set_as) {
                        action = FileMenuAction.SET_AS;
                    }
                    else if (itemId == R.id.share) {
                        action = FileMenuAction.SHARE;
                    }
                    else if (itemId == R.id.rename) {
                        action = FileMenuAction.RENAME;
                    }
                    else if (itemId == R.id.details) {
                        action = FileMenuAction.DETAILS;
                    }
                    else {
                        if (itemId != R.id.delete) {
                            // In the default branch, every item id must be one of the five above;
                            // any other id throws.
                            throw new IllegalStateException("Unreachable!");
                        }
                        action = FileMenuAction.DELETE;
                    }
                    ((FileMenuHandler)handler.target).actionChannel.n(action);
                    break;
                }
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void onMenuModeChange(final l.m_2 menu) {
    }
    
    @Override
    public boolean e(final l.m_2 menu) {
        final androidx.appcompat.widget.b_2 presenter = (androidx.appcompat.widget.b_2)this.value;
        // The presenter's own menu c is not handled here. Any other menu is taken to be an F_2,
        // whose item id is saved in w before forwarding.
        if (menu == presenter.c) {
            return false;
        }
        presenter.w = ((F_2)menu).getItem().getItemId();
        final y_2 callback = presenter.e;
        return callback != null && callback.e(menu);
    }
    
    public void requestFocusIfNeeded() {
        final View view = (View)this.value;
        if (view == null) {
            return;
        }
        View view2;
        // A view in edit mode, or a text editor, takes focus itself. Otherwise the view that
        // already has focus in the window is used. The content root is the fallback.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            view2 = view.getRootView().findFocus();
        }
        else {
            view.requestFocus();
            view2 = view;
        }
        View viewById;
        if ((viewById = view2) == null) {
            viewById = view.getRootView().findViewById(android.R.id.content);
        }
        // The E_2 task is posted only when the window has focus; otherwise nothing runs.
        if (viewById != null && viewById.hasWindowFocus()) {
            viewById.post((Runnable)new E_2(viewById, 0));
        }
    }
    
    public void resetFlag() {
        final S0_2 playingFlow = ((NativePlayerImpl)this.value).playingFlow;
        Object current;
        // Compare-and-set loop: it retries until false replaces the exact value read, so a
        // concurrent change is never overwritten blindly.
        do {
            final Object state = playingFlow.getValue();
            current = state;
            ((Boolean)state).getClass();
        } while (!playingFlow.i(current, Boolean.FALSE));
    }
    
    @Override
    public String toString() {
        final int type = this.type;
        if (type != 6) {
            return super.toString();
        }
        return "ContentInfoCompat{" + (ContentInfo)this.value + "}";
    }
    
    /**
     * Thresholds are in dp, and the 600 tests are strict. A 411x891 phone gives 3. A 600x960
     * device skips 5 and gives 4 through the width >= 500 test. Width under 360 gives 2.
     */
    public int getScreenSizeCategory() {
        final Configuration configuration = ((Context)this.value).getResources().getConfiguration();
        final int screenWidthDp = configuration.screenWidthDp;
        final int screenHeightDp = configuration.screenHeightDp;
        if (configuration.smallestScreenWidthDp > 600 || screenWidthDp > 600 || ((screenWidthDp > 960 && screenHeightDp > 720) || (screenWidthDp > 720 && screenHeightDp > 960))) {
            return 5;
        }
        if (screenWidthDp >= 500 || (screenWidthDp > 640 && screenHeightDp > 480) || (screenWidthDp > 480 && screenHeightDp > 640)) {
            return 4;
        }
        if (screenWidthDp >= 360) {
            return 3;
        }
        return 2;
    }
    
    public void handleErrorState(final PlayerError error) {
        final NativePlayerImpl nativePlayerImpl = (NativePlayerImpl)this.value;
        // The error is always emitted. The player is torn down only for ILLEGAL_STATE_ERROR, and
        // only if it is not already released.
        nativePlayerImpl.commandFlow.c(error);
        final S0_2 stateFlow = nativePlayerImpl.stateFlow;
        // Order: cancel the playback job, release the MediaPlayer and the audio effect, then
        // publish ReleasedState.
        if (!(((PlaybackState)stateFlow.getValue()) instanceof ReleasedState) && error == PlayerError.ILLEGAL_STATE_ERROR) {
            final s0_2 playbackJob = nativePlayerImpl.playbackJob;
            if (playbackJob != null) {
                playbackJob.b(null);
            }
            final MediaPlayerEngine engine = (MediaPlayerEngine)nativePlayerImpl.nativePlayer;
            final MediaPlayer mediaPlayer = engine.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            final AudioEffect audioEffect = engine.audioEffect;
            if (audioEffect != null) {
                audioEffect.release();
            }
            engine.audioEffect = null;
            stateFlow.k(null, new ReleasedState(nativePlayerImpl, nativePlayerImpl.logger));
        }
    }
    
    public void hideKeyboard() {
        final View view = (View)this.value;
        if (view != null) {
            ((InputMethodManager)view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    
    public boolean isTargetNull() {
        return (v0.f_2)this.value == null;
    }
    
    /**
     * Overwrites in place from start and never grows the list; items past the end are dropped.
     * With size 10, start 8 and five items, indices 8 and 9 are written, and the emitted range is
     * 8..9.
     */
    public void replaceRange(final int start, final List list) {
        final RecordingWaveformLoader recordingWaveformLoader = (RecordingWaveformLoader)this.value;
        final ArrayList amplitudes = recordingWaveformLoader.amplitudes;
        final Iterator iterator = list.iterator();
        int offset = 0;
        while (iterator.hasNext()) {
            final int nextOffset = offset + 1;
            final Object next = iterator.next();
            final int index = start + offset;
            if (index >= amplitudes.size()) {
                break;
            }
            amplitudes.set(index, next);
            offset = nextOffset;
        }
        final int lastIndex = recordingWaveformLoader.amplitudes.size() - 1;
        // Both ends are clamped to the last index, so a start past the end writes nothing and
        // emits lastIndex as from.
        final int from = start > lastIndex ? lastIndex : start;
        final int to = list.size() + start - 1;
        final AmplitudesModel amplitudesModel = new AmplitudesModel(recordingWaveformLoader.amplitudes, from, to <= lastIndex ? to : lastIndex);
        recordingWaveformLoader.channel.n(amplitudesModel);
    }
    
    /**
     * Requires a non-empty list whose items all share one product type. Items of type
     * "play_pass_subs" are left out of that check.
     */
    public void setProducts(final ArrayList list) {
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        final HashSet set = new HashSet();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final String productType = ((j1.y_2)iterator.next()).b;
            if (!"play_pass_subs".equals(productType)) {
                set.add(productType);
            }
        }
        if (set.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        this.value = zzai.zzj(list);
    }
    
    public void setTarget(final v0.f_2 value) {
        this.value = value;
    }
}
