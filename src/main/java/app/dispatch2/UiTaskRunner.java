/*
 * Runnable that runs one of many unrelated tasks on a single target object, chosen by an integer
 * kind. Each case casts the target to the type it needs, so target and kind must be paired
 * correctly or run throws ClassCastException. Most cases forward to one static or instance call.
 * Case 7 builds and starts an interstitial dispatcher, and case 16 samples the music-active state.
 * Case 17 steps every registered spring-style animation by one frame and reposts itself to the
 * Choreographer while animations remain.
 */
package app.dispatch2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.widget.Toast;

import com.zenrolio.audio.editor.databinding.FragmentChooseAudioStudioBinding;
import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdsDispatcher;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;
import com.zenrolio.foundation.android.advertising.integration.interstitial.BaseInterstitialAds;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdConfiguration;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdHolder;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdUnitFactory;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;
import com.inmobi.media.f1_2;
import com.inmobi.media.j1_2;
import com.inmobi.media.q1;
import com.inmobi.media.s1_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.vungle.ads.internal.B0_2;
import com.vungle.ads.internal.load.h_2;
import com.vungle.ads.internal.ui.view.l_2;

import ads.interstitial.InterstitialAdListener;
import app.execution.ExecutionContext;
import app.launch.ActivityStarter;
import app.logging.Logger2;
import app.subscription.plans.PlanLabelBase;
import app.view.ViewUpdater;

import java.util.ArrayList;

/**
 * Runs one of several small tasks on its target; the kind index selects the task.
 */
public final class UiTaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * This constructor always sets kind 6, and the configuration argument is not stored.
     */
    public UiTaskRunner(M.j_2 holder, InterstitialAdConfiguration configuration) {
        this.kind = 6;
        this.target = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: f1_2.b((com.inmobi.media.k_2) target); break;
            case 1: j1_2.a((j1_2) target); break;
            case 2: com.inmobi.media.n0_2.a((com.inmobi.media.o0_2) target); break;
            case 3: q1.a((q1) target); break;
            case 4: s1_2.a((s1_2) target); break;
            // The intent's string form is appended to the message, and the application delegate
            // instance is the toast context.
            case 5: Toast.makeText(ApplicationDelegateBase.getInstance(), "Starting intent blocked.\nIntent: " + (Intent) target, Toast.LENGTH_LONG).show(); break;
            // Calling getClass on field c throws NullPointerException when c is null; otherwise
            // nothing visible happens.
            case 6: ((BaseInterstitialAds) ((M.j_2) target).c).getClass(); break;
            case 7:
                {
                    InterstitialAdHolder h = (InterstitialAdHolder) target;
                    // One factory instance becomes the dispatcher's unit factory, and a second,
                    // separate instance built from the same holder becomes the ad-ready listener.
                    InterstitialAdUnitFactory f = new InterstitialAdUnitFactory(h);
                    Logger2 l = h.logger;
                    ExecutionContext c = h.context;
                    // The new dispatcher is stored on the holder before it is configured, so the
                    // listener and expiry are set on the stored object.
                    h.dispatcher = new InterstitialAdsDispatcher(f, c, false, l);
                    h.dispatcher.setAdReadyListener(new InterstitialAdUnitFactory(h));
                    h.dispatcher.setExpireSeconds(h.configuration.getExpireSeconds());
                    // The dispatcher is configured in every case but started only when the holder
                    // is not excluded.
                    if (!h.excluded) {
                        h.dispatcher.start();
                    }
                }
                break;
            case 8: B0_2.b((B0_2) target); break;
            case 9: h_2.a((h_2) target); break;
            case 10: l_2.a((l_2) target); break;
            case 11: InMobiUnifiedIdService.a((InMobiUserDataModel) target); break;
            case 12: InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) target); break;
            case 13: ((BannerAdContainer) target).showPostponedAd(); break;
            case 14: k0.b_2.dispatchOnBackPressed((ChooseAudioFragment) target); break;
            case 15: ActivityStarter.start((ActivityStarter) target); break;

            case 16:
                {
                    InterstitialAdListener listener = (InterstitialAdListener) target;
                    try {
                        // On success, enabled records whether music is currently playing. On any
                        // exception, enabled keeps its previous value and the error goes to the
                        // tracker.
                        AudioManager audioManager = (AudioManager) listener.context.getSystemService(Context.AUDIO_SERVICE);
                        listener.enabled = audioManager.isMusicActive();
                    } catch (Exception e) {
                        listener.tracker.trackError(e);
                    }
                }
                break;
            case 17:
                {
                    m3.a_2 dispatcher = ((n0.e_2) target).c;
                    // frameTime is read once, so every animation stepped in this pass uses the
                    // same timestamp.
                    long frameTime = SystemClock.uptimeMillis();
                    n0.e_2 handler = (n0.e_2) dispatcher.b;
                    // A second reading is used only to decide whether a delayed start has been
                    // reached.
                    long currentTime = SystemClock.uptimeMillis();
                    int i = 0;
                    ArrayList callbacks;
                    while (true) {
                        callbacks = handler.b;
                        if (i >= callbacks.size()) {
                            break;
                        }
                        n0.a_2 callback = (n0.a_2) callbacks.get(i);
                        frame: {
                            // Null entries are skipped here and pruned after the loop.
                            if (callback != null) {
                                t.l_2 delayedStartTimes = handler.a;
                                Long startTime = (Long) delayedStartTimes.get(callback);
                                if (startTime != null) {
                                    // A recorded start time at or after now keeps the callback
                                    // waiting this frame. Once it has passed, the entry is dropped
                                    // so later frames don't check it again.
                                    if (startTime >= currentTime) {
                                        // the callback's start is still delayed
                                        break frame;
                                    }
                                    delayedStartTimes.remove(callback);
                                }
                                n0.n_2 animation = (n0.n_2) callback;
                                long lastFrameTime = animation.i;
                                // A last-frame time of 0 marks the first frame: the time is
                                // recorded and the current value reported without advancing.
                                if (lastFrameTime == 0L) {
                                    animation.i = frameTime;
                                    animation.e(animation.b);
                                } else {
                                    animation.i = frameTime;
                                    float durationScale = n0.e_2.b().g;
                                    // Elapsed time is divided by the duration scale: 16 ms at
                                    // scale 0.5 gives 32 ms. A scale of 0 gives 2147483647 ms,
                                    // which jumps the animation forward.
                                    long deltaTime = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                                    boolean finished;
                                    // When o is set, the value snaps straight to the spring's
                                    // target. A pending n is applied first, and velocity becomes
                                    // 0.
                                    if (animation.o) {
                                        float pendingPosition = animation.n;
                                        if (pendingPosition != Float.MAX_VALUE) {
                                            animation.m.i = pendingPosition;
                                            animation.n = Float.MAX_VALUE;
                                        }
                                        animation.b = (float) animation.m.i;
                                        animation.a = 0.0F;
                                        animation.o = false;
                                        finished = true;
                                    } else {
                                        // With a pending n, the step is split in half: 16 ms gives
                                        // one 8 ms step with the old target, then n becomes the
                                        // target for the second 8 ms step.
                                        if (animation.n != Float.MAX_VALUE) {
                                            n0.o_2 spring = animation.m;
                                            double startValue = animation.b;
                                            double startVelocity = animation.a;
                                            long halfDelta = deltaTime / 2L;
                                            n0.h_2 midState = spring.c(startValue, startVelocity, halfDelta);
                                            n0.o_2 pendingSpring = animation.m;
                                            pendingSpring.i = animation.n;
                                            animation.n = Float.MAX_VALUE;
                                            n0.h_2 endState = pendingSpring.c(midState.a, midState.b, halfDelta);
                                            animation.b = endState.a;
                                            animation.a = endState.b;
                                        } else {
                                            n0.h_2 state = animation.m.c(animation.b, animation.a, deltaTime);
                                            animation.b = state.a;
                                            animation.a = state.b;
                                        }
                                        // The value is clamped: raised to at least h, then lowered
                                        // to at most g.
                                        float value = animation.b = Math.min(animation.b = Math.max(animation.b, animation.h), animation.g);
                                        float velocity = animation.a;
                                        n0.o_2 spring = animation.m;
                                        // at rest once both velocity and distance to the final position are under the thresholds
                                        if (!(Math.abs(velocity) < spring.e) || !(Math.abs(value - (float) spring.i) < spring.d)) {
                                            // Either measure still at or above its threshold keeps
                                            // the animation running.
                                            finished = false;
                                        } else {
                                            animation.b = (float) animation.m.i;
                                            animation.a = 0.0F;
                                            finished = true;
                                        }
                                    }
                                    // The value is clamped again into the same range before it is
                                    // reported through e, so a snapped value also stays in bounds.
                                    animation.e(animation.b = Math.max(animation.b = Math.min(animation.b, animation.g), animation.h));
                                    if (finished) {
                                        // Only an animation that finished in this frame is ended,
                                        // through c(false).
                                        animation.c(false);
                                    }
                                }
                            }
                        }
                        i++;
                    }

                    if (handler.f) {
                        // Walking backwards means removing an entry doesn't shift the indexes
                        // still to be checked.
                        for (int j = callbacks.size() - 1; j >= 0; j--) {
                            if (callbacks.get(j) == null) {
                                callbacks.remove(j);
                            }
                        }
                        // On API 33 and above, an empty list also unregisters the duration-scale
                        // listener and clears its reference.
                        if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                            n0.c_2 scaleListener = handler.h;
                            ValueAnimator.unregisterDurationScaleChangeListener(scaleListener.a);
                            scaleListener.a = null;
                        }
                        handler.f = false;
                    }

                    // While any callbacks remain, a new frame callback wrapping handler.d is
                    // posted, so the stepping repeats each frame until the list empties.
                    if (callbacks.size() > 0) {
                        M.j_2 scheduler = (M.j_2) handler.e;
                        UiTaskRunner frameRunnable = handler.d;
                        n0.d_2 frameCallback = new n0.d_2(frameRunnable);
                        ((Choreographer) scheduler.b).postFrameCallback(frameCallback);
                    }
                }
                break;
            // Scrolls the list back to its first item.
            case 18: ((FragmentChooseAudioStudioBinding) target).recyclerView.scrollToPosition(0); break;
            case 19: ViewUpdater.refresh((ViewUpdater) target); break;
            case 20: CarouselLayoutManager.c((CarouselLayoutManager) target); break;
            case 21: ((PlanLabelBase) target).requestLayout(); break;
            // Any kind outside 0 to 21, negatives included, ends here, and the target must then be
            // a TextInputLayout.
            default: TextInputLayout.a((TextInputLayout) target); break;
        }
    }

    /**
     * The target's type must match what the chosen case casts to.
     */
    public UiTaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
