package app.delegates;

import app.flow.BoundQuery;
import app.flow.QueryDatabase;
import app.flow.QueryFactory;

import audio.recorder.AudioCodec;
import audio.recorder.AudioInfo;
import audio.recorder.WavHeader;

import app.functions.internal.PlaybackController;

import app.work.WorkExtras;
import app.work.WorkLogger;

import app.util.DelayHelper;

import app.work.impl.Promotion2;
import app.work.impl.SavedStateHelper;
import app.work.impl.StartToken;
import app.work.impl.ToolbarStateManager;
import app.work.impl.WorkController;
import app.work.impl.WorkRunner;

import audio.decoder.ButtonState;
import audio.decoder.WavDecoder;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.j_2;
import androidx.concurrent.futures.m_2;
import androidx.work.impl.WorkDatabase;

import com.zenrolio.audio.editor.databinding.FragmentListAudioBinding;
import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment;
import com.zenrolio.foundation.android.userinteraction.subscription.view.StandardFeaturesCarousel$onAttachedToWindow$1;
import com.zenrolio.foundation.android.userinteraction.subscription.view.UserReviewsCarousel$onAttachedToWindow$1;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.E0_2;
import com.inmobi.media.Lb;
import com.inmobi.media.N7_2;
import com.inmobi.media.Qb;
import com.inmobi.media.T7_2;
import com.inmobi.media.V1_2;
import com.inmobi.media.b2_2;
import com.inmobi.media.ea_2;
import com.inmobi.media.h6_2;
import com.inmobi.media.hd;
import com.inmobi.media.rc;
import com.inmobi.media.uc;
import com.inmobi.media.w5_2;
import com.inmobi.media.ya_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.vungle.ads.internal.downloader.p_2;
import com.vungle.ads.internal.load.k_2;
import com.vungle.ads.internal.util.x_2;

import app.work.model.SuspendFunctionHolder;
import app.work.model.WorkSpecQueries;

import app.net.LoadRequest;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.audio.list.LoadingState;
import app.audio.list.NothingFoundState;
import app.audio.list.SavedAudioViewModel;
import app.audio.list.AudioListState;
import app.audio.list.StudioUiState;
import app.audio.list.EmptyListState;

import app.pager.PageCallback;

import app.userreviews.FeaturesCarouselView;
import app.userreviews.PageChangeTracker;
import app.userreviews.PageSwipeTracker;
import app.userreviews.UserReviewsCarousel;

import app.functions.BackAction;

import z9.L_2;

import audio.errors.DecodeFailure;

import app.result.Ok;
import app.result.Err;

import app.mp3.stream.Logger2;
import app.mp3.stream.AndroidLogger;

import audio.wav.WavHeaderReader;

/**
 * One Runnable for many unrelated actions. kind picks the action, and the types expected in
 * receiver, argument and extra depend on it. A mismatch fails with ClassCastException only when
 * run() executes.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int gone = 8;
        StudioUiState studioState = null;
        switch (this.kind) {
            case 0: {
                CrashlyticsCore.g((CrashlyticsCore) this.receiver, (Throwable) this.argument, (Map) this.extra);
                return;
            }
            case 1: {
                final j_2 completer = (j_2) this.argument;
                final BackAction backAction = (BackAction) this.extra;
                // The flag is read once, before the work starts. If it is already set, nothing
                // runs and the completer is never called.
                if (!((AtomicBoolean) this.receiver).get()) {
                    try {
                        completer.a(backAction.invoke());
                    } catch (Throwable th2) {
                        completer.b(th2);
                    }
                }
                return;
            }
            case 2: {
                final j_2 completer2 = (j_2) this.argument;
                final PlaybackController playbackController = (PlaybackController) this.extra;
                if (!((AtomicBoolean) this.receiver).get()) {
                    try {
                        completer2.a(((BackAction) playbackController).invoke());
                    } catch (Throwable th3) {
                        completer2.b(th3);
                    }
                }
                return;
            }
            case 3: {
                Promotion2 promotion2 = (Promotion2) this.receiver;
                m_2 future = (m_2) this.argument;
                WorkRunner workRunner = (WorkRunner) this.extra;
                promotion2.getClass();
                // Reschedule defaults to true, so an interrupted or failed future counts as a
                // request to reschedule.
                boolean z = true;
                try {
                    // Waits on the future before taking the lock, so the lock is not held while
                    // blocked.
                    z = ((Boolean) future.b.get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused) {
                }
                synchronized (promotion2.lock) {
                    SuspendFunctionHolder holder = DelayHelper.holderFor(workRunner.workSpec);
                    String str = holder.workSpecId;
                    // Removes the runner only if the map still holds this same instance. A newer
                    // runner registered under the same id is kept.
                    if (promotion2.findRunner(str) == workRunner) {
                        promotion2.removeRunner(str);
                    }
                    WorkLogger.get().debug(Promotion2.TAG, String.valueOf(Promotion2.class.getSimpleName()) + " " + str + " executed; reschedule = " + z);
                    // Listeners are called while the lock is held, so they must not block on this
                    // lock from another thread.
                    Iterator<SavedStateHelper> it = ((ArrayList<SavedStateHelper>) promotion2.listeners).iterator();
                    while (it.hasNext()) {
                        it.next().onExecuted(holder, z);
                    }
                }
                return;
            }
            case 4: {
                ((ToolbarStateManager) this.receiver).worker.startWork((StartToken) this.argument, (WorkExtras) this.extra);
                return;
            }
            case 5: {
                WavDecoder wavDecoder = (WavDecoder) this.receiver;
                wavDecoder.getClass();
                ExecutorService executor = wavDecoder.executor;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.argument;
                ButtonState listener = (ButtonState) this.extra;
                L_2 unit = L_2.a;
                try {
                    try {
                        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                        FileChannel channel = new FileInputStream(fileDescriptor).getChannel();
                        // The channel is stored on the decoder so the finally block below can
                        // close it, including after a failure.
                        wavDecoder.fileChannel = channel;
                        wavDecoder.started.set(true);
                        WavHeader header = ((WavHeaderReader) wavDecoder.headerReader).getHeader(fileDescriptor);
                        if (header == null) {
                            // Thrown inside the try, so a missing header goes through onError
                            // rather than escaping.
                            throw new IllegalStateException("Can't retrieve WAV header");
                        }
                        channel.size();
                        wavDecoder.initSeekIndex(header);
                        wavDecoder.infoMapper.getClass();
                        listener.onInfo(new AudioInfo(AudioCodec.WAV, header.sampleRate, header.byteRate * 8, header.bitsPerSample, header.numChannels));
                        // 512 KiB read buffer. A full read returns 524288 bytes.
                        ByteBuffer allocate = ByteBuffer.allocate(524288);
                        // Stops at end of file (-1) or as soon as the decoder is released. The
                        // released flag is checked again before each read.
                        for (int read = channel.read(allocate); read > -1 && !wavDecoder.released; read = channel.read(allocate)) {
                            ((Buffer) allocate).rewind();
                            byte[] bArr = new byte[read];
                            allocate.get(bArr);
                            // A read shorter than the buffer is passed on as the last-chunk flag.
                            boolean z = read != 524288;
                            long position = channel.position();
                            // File offset where this chunk began. For example, after two full
                            // reads the position is 1048576 and the chunk starts at 524288.
                            long j = position - read;
                            listener.onData(bArr, wavDecoder.getSeekSample(j), wavDecoder.consumeSeekPending());
                            wavDecoder.checkPosition(position, z);
                            ((Buffer) allocate).rewind();
                        }
                        // A release stops the loop without onComplete, so listeners see neither
                        // completion nor an error.
                        if (!wavDecoder.released) {
                            listener.onComplete();
                        }
                        wavDecoder.started.set(false);
                        executor.shutdown();
                    } catch (Exception e) {
                        Logger2 logger2 = wavDecoder.logger;
                        StringBuilder sb = new StringBuilder();
                        String message = e.getMessage();
                        sb.append("WavAudioDecoder.decoding failed, ");
                        sb.append(message);
                        String sb2 = sb.toString();
                        AndroidLogger androidLogger = (AndroidLogger) logger2;
                        androidLogger.error(sb2);
                        listener.onError(DecodeFailure.INSTANCE);
                        wavDecoder.started.set(false);
                        executor.shutdown();
                    }
                } finally {
                    // Release the channel and descriptor whatever the outcome
                    try {
                        AbstractInterruptibleChannel abstractInterruptibleChannel = wavDecoder.fileChannel;
                        if (abstractInterruptibleChannel != null) {
                            abstractInterruptibleChannel.close();
                        }
                        wavDecoder.fileChannel = null;
                        // The descriptor is closed even if closing the channel succeeded or it was
                        // never opened. Failures while closing are caught and not rethrown.
                        parcelFileDescriptor.close();
                        new Ok(unit);
                    } catch (Throwable th4) {
                        new Err(th4);
                    }
                }
                return;
            }
            case 6: {
                // Cases 6 to 17 only unpack the three slots into the types each static helper
                // takes. Slot order differs per case; case 7 reads extra before argument.
                E0_2.a((E0_2) this.receiver, (BackAction) this.argument, (N9.l_2) this.extra);
                return;
            }
            case 7: {
                Lb.c((String) this.receiver, (Map) this.extra, (Qb) this.argument);
                return;
            }
            case 8: {
                N7_2.a((N7_2) this.receiver, (T7_2) this.argument, (ViewGroup) this.extra);
                return;
            }
            case 9: {
                b2_2.a((V1_2) this.receiver, (b2_2) this.argument, (Handler) this.extra);
                return;
            }
            case 10: {
                ea_2.a((ea_2) this.receiver, (h6_2) this.argument, (JSONObject) this.extra);
                return;
            }
            case 11: {
                hd.a((AdConfig.WebAssetCacheConfig) this.receiver, (hd) this.argument, (Context) this.extra);
                return;
            }
            case 12: {
                rc.a((E0_2) this.receiver, (rc) this.argument, (InMobiAdRequestStatus) this.extra);
                return;
            }
            case 13: {
                uc.b((InMobiUnifiedIdInterface) this.receiver, (JSONObject) this.argument, (Error) this.extra);
                return;
            }
            case 14: {
                w5_2.a((w5_2) this.receiver, (ya_2) this.argument, (Context) this.extra);
                return;
            }
            case 15: {
                com.vungle.ads.l_2.d((com.vungle.ads.internal.protos.g) this.receiver, (String) this.argument, (x_2) this.extra);
                return;
            }
            case 16: {
                com.vungle.ads.internal.downloader.m_2.a((p_2) this.receiver, (com.vungle.ads.internal.downloader.m_2) this.argument, (com.vungle.ads.internal.downloader.h_2) this.extra);
                return;
            }
            case 17: {
                com.vungle.ads.internal.load.j_2.b((k_2) this.receiver, (LoadRequest) this.argument, (com.vungle.ads.internal.network.p_2) this.extra);
                return;
            }
            case 18: {
                WorkSpecQueries workSpecQueries = ((WorkDatabase) this.receiver).v();
                String str3 = (String) this.argument;
                workSpecQueries.getClass();
                // Ids of work specs with the given name whose state code is not 2, 3 or 5.
                StringBuilder sb4 = new StringBuilder("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                BoundQuery query = QueryFactory.obtain(1, sb4.toString());
                query.bindString(1, str3);
                QueryDatabase database = workSpecQueries.database;
                // Throws on the main thread, so this kind must run on a background executor.
                database.assertNotMainThread();
                Cursor cursor = database.query(query, null);
                ArrayList arrayList;
                try {
                    // All ids are read and the cursor closed before any cancellation starts. An
                    // empty result cancels nothing.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    DelayHelper.cancelWork((WorkController) this.extra, (String) it2.next());
                }
                return;
            }
            case 19: {
                int i2 = AudioListFragment.DEFAULT_INDEX;
                FragmentListAudioBinding binding = (FragmentListAudioBinding) this.receiver;
                AudioListState state = (AudioListState) this.argument;
                AudioListFragment this$0 = (AudioListFragment) this.extra;
                View view = binding.stubMessageProgress;
                O9.m_2.e(view, "stubMessageProgress");
                // 0 is VISIBLE and 8 is GONE. Each stub is shown only for its own state type, so
                // at most one appears.
                view.setVisibility(state instanceof LoadingState ? 0 : 8);
                View view2 = binding.stubMessageEmptyList;
                O9.m_2.e(view2, "stubMessageEmptyList");
                view2.setVisibility(state instanceof EmptyListState ? 0 : 8);
                View view3 = binding.stubMessageNothingFound;
                O9.m_2.e(view3, "stubMessageNothingFound");
                view3.setVisibility(state instanceof NothingFoundState ? 0 : 8);
                View view4 = binding.stubMessageStorageUnmounted;
                O9.m_2.e(view4, "stubMessageStorageUnmounted");
                view4.setVisibility(state instanceof SavedAudioViewModel ? 0 : gone);
                // During an active search the list always scrolls to the top. Otherwise it scrolls
                // only for a StudioUiState whose scrollToTop is true.
                if (!this$0.getViewModel().search.isActive()) {
                    O9.m_2.f(state, "<this>");
                    if (state instanceof StudioUiState) {
                        studioState = (StudioUiState) state;
                    }
                    if (studioState != null ? !studioState.scrollToTop : true) {
                        return;
                    }
                }
                binding.recyclerAudio.scrollToPosition(0);
                return;
            }
            case 20: {
                V9.l_2[] kPropertyArr = FeaturesCarouselView.delegatedProperties;
                FeaturesCarouselView this$02 = (FeaturesCarouselView) this.receiver;
                PageCallback callback = (PageCallback) this.argument;
                StandardFeaturesCarousel$onAttachedToWindow$1 observer = (StandardFeaturesCarousel$onAttachedToWindow$1) this.extra;
                ((ArrayList) this$02.getBinding().pager.c.b).remove(callback);
                observer.lifecycleOwner.getLifecycle().c(observer);
                this$02.getBinding().pager.d(new PageChangeTracker());
                return;
            }
            default: {
                // Same teardown as case 20, for the reviews carousel.
                V9.l_2[] kPropertyArr2 = UserReviewsCarousel.bindingDelegates;
                UserReviewsCarousel this$03 = (UserReviewsCarousel) this.receiver;
                PageCallback callback2 = (PageCallback) this.argument;
                UserReviewsCarousel$onAttachedToWindow$1 observer2 = (UserReviewsCarousel$onAttachedToWindow$1) this.extra;
                ((ArrayList) this$03.getBinding().pager.c.b).remove(callback2);
                observer2.lifecycleOwner.getLifecycle().c(observer2);
                this$03.getBinding().pager.d(new PageSwipeTracker());
                return;
            }
        }
    }

    /**
     * Fixed to kind 7. The map goes into extra and qb into argument, matching the casts in case 7.
     */
    public DispatchRunnable(String str, Map map, Qb qb) {
        this.kind = 7;
        this.receiver = str;
        this.extra = map;
        this.argument = qb;
    }

    /**
     * Fixed to kind 2. backAction must also be a PlaybackController, or this constructor throws.
     * Case 2 casts it back to BackAction.
     */
    public DispatchRunnable(AtomicBoolean atomicBoolean, j_2 completer, BackAction backAction) {
        this.kind = 2;
        this.receiver = atomicBoolean;
        this.argument = completer;
        this.extra = (PlaybackController) backAction;
    }
}
