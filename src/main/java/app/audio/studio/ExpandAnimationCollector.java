/*
 * Applies each ExpandState value to one audio row, either by animating its height or by setting
 * the final look at once. For ANIMATE_EXPAND or ANIMATE_COLLAPSE it cancels any running spring and
 * shows progressView. It then builds a new spring, attaches an AnimationEndListener, and animates
 * to expandedHeight or collapsedHeight. For any other state it cancels the spring and sets
 * visibility and alpha directly. The view holder's springAnimation field is the shared state. Each
 * path cancels the previous spring before replacing or dropping it, so only the most recent
 * animation keeps running.
 */
package app.audio.studio;

import kotlin.ResultKt;
import app.animation.ItemSpringAnimation;
import com.zenrolio.audio.editor.databinding.ItemAudioBinding;
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import java.util.ArrayList;

public final class ExpandAnimationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final AudioItemViewHolder viewHolder;
    public final AudioItemViewModel scope;

    public ExpandAnimationCollector(AudioItemViewHolder viewHolder, AudioItemViewModel scope, Continuation continuation) {
        super(2, continuation);
        this.viewHolder = viewHolder;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExpandAnimationCollector expandAnimationCollector = new ExpandAnimationCollector(this.viewHolder, this.scope, continuation);
        expandAnimationCollector.state = obj;
        return expandAnimationCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExpandAnimationCollector expandAnimationCollector = (ExpandAnimationCollector) create((ExpandState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        expandAnimationCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean show;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ExpandState expandState = (ExpandState) this.state;
        KProperty[] kPropertyArr = AudioItemViewHolder.bindingProperties;
        AudioItemViewHolder audioItemViewHolder = this.viewHolder;
        audioItemViewHolder.getClass();
        ExpandState expandState2 = ExpandState.ANIMATE_EXPAND;
        // The outer test picks the animated path. The inner tests only choose its direction, so
        // neither inner branch can be skipped once the outer test passes.
        if (expandState == expandState2 || expandState == ExpandState.ANIMATE_COLLAPSE) {
            AudioItemViewModel audioItemViewModel = this.scope;
            if (expandState == expandState2) {
                ItemSpringAnimation springAnimation = audioItemViewHolder.springAnimation;
                if (springAnimation != null) {
                    // Cancelling first keeps a half-finished spring from fighting the new one over
                    // the same height.
                    springAnimation.cancel();
                }
                // Visibility 0 is View.VISIBLE, so the progress view is on screen while the height
                // grows.
                audioItemViewHolder.getBinding().progressView.setVisibility(0);
                ItemSpringAnimation createSpringAnimation = audioItemViewHolder.createSpringAnimation();
                // The third argument is 1 here and 0 on the collapse path. It is the only thing
                // that tells the two listeners apart.
                AnimationEndListener animationEndListener = new AnimationEndListener(audioItemViewHolder, audioItemViewModel, 1);
                ArrayList arrayList = createSpringAnimation.endListeners;
                // contains compares with equals, so a listener equal to one already on the list is
                // not added a second time.
                if (!arrayList.contains(animationEndListener)) {
                    arrayList.add(animationEndListener);
                }
                createSpringAnimation.animateTo(audioItemViewHolder.expandedHeight);
                // Stored so the next state change can cancel this animation.
                audioItemViewHolder.springAnimation = createSpringAnimation;
            } else if (expandState == ExpandState.ANIMATE_COLLAPSE) {
                ItemSpringAnimation springAnimation2 = audioItemViewHolder.springAnimation;
                if (springAnimation2 != null) {
                    springAnimation2.cancel();
                }
                audioItemViewHolder.getBinding().progressView.setVisibility(0);
                ItemSpringAnimation createSpringAnimation2 = audioItemViewHolder.createSpringAnimation();
                // The collapse listener is built with 0, so the end handling differs from the
                // expand path.
                AnimationEndListener animationEndListener2 = new AnimationEndListener(audioItemViewHolder, audioItemViewModel, 0);
                ArrayList arrayList2 = createSpringAnimation2.endListeners;
                if (!arrayList2.contains(animationEndListener2)) {
                    arrayList2.add(animationEndListener2);
                }
                // The collapse spring targets collapsedHeight. The progress view was still made
                // visible above, so it stays on screen while the row shrinks.
                createSpringAnimation2.animateTo(audioItemViewHolder.collapsedHeight);
                audioItemViewHolder.springAnimation = createSpringAnimation2;
            }
        } else {
            ItemSpringAnimation springAnimation3 = audioItemViewHolder.springAnimation;
            if (springAnimation3 != null) {
                springAnimation3.cancel();
            }
            // Only EXPANDED counts as shown. COLLAPSED and any other non-animated state take the
            // hidden look.
            if (expandState == ExpandState.EXPANDED) {
                show = true;
            } else {
                show = false;
            }
            ItemAudioBinding binding = audioItemViewHolder.getBinding();
            // Example: for EXPANDED, progressView becomes visible (0) with alpha 1 and duration
            // gets alpha 0. For COLLAPSED, progressView becomes View.GONE (8) with alpha 0 and
            // duration gets alpha 1.
            binding.progressView.setVisibility(show ? 0 : 8);
            float f = 1.0f;
            binding.progressView.setAlpha(show ? 1.0f : 0.0f);
            if (show) {
                f = 0.0f;
            }
            binding.duration.setAlpha(f);
        }
        return Unit.INSTANCE;
    }
}
