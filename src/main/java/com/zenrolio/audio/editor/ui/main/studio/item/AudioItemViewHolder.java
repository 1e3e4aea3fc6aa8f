/*
 * Binds one audio item in a RecyclerView and gives it its own lifecycle under a parent lifecycle
 * taken once at construction. The view binding comes from a delegate keyed by a Kotlin property
 * reference, and a popup-menu helper is built lazily from that binding. The click, long-click,
 * popup-action and playback-state callbacks and a view-model factory are stored as fields.
 * measureHeight sizes the item with the progress view shown or hidden, and createSpringAnimation
 * drives the item height through a critically damped spring.
 */
package com.zenrolio.audio.editor.ui.main.studio.item;

import app.audio.studio.AudioItemAnimationCallback;
import app.audio.studio.AudioItemBinder;
import app.audio.studio.AudioItemViewModelFactory;
import androidx.dynamicanimation.animation.FloatPropertyCompat;
import editor.toolbar.ToolbarMenuHider;
import app.viewbinding2.ViewHolderBindingProperty;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import java.util.Collections;

import android.content.Context;
import android.view.View;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.zenrolio.audio.editor.databinding.ItemAudioBinding;

public final class AudioItemViewHolder extends LifecycleAwareViewHolder {
    /**
     * One-element array holding the reference to the binding property; getBinding passes element 0
     * to the delegate as its KProperty argument.
     */
    public static final KProperty[] bindingProperties;
    public final ViewHolderBindingProperty bindingDelegate;
    public int collapsedHeight;
    public final Object bindingLazy;
    public int expandedHeight;
    public final Function1 onAudioPlaybackStateChangedListener;
    public final Function1 onItemClickListener;
    public final Function1 onItemLongClickListener;
    public final Function1 onPopupActionClickListener;
    public final AudioItemViewModelFactory itemViewModelFactory;
    public LifecycleRegistry lifecycleRegistry;
    public SpringAnimation springAnimation;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(
                AudioItemViewHolder.class,
                "binding",
                "getBinding()Lcom/zenrolio/audio/editor/databinding/ItemAudioBinding;",
                0);
        bindingProperties = new KProperty[]{reference};
    }

    public AudioItemViewHolder(
            Context context,
            View itemView,
            Function0 outerLifecycleProvider,
            AudioItemViewModelFactory itemViewModelFactory,
            Function1 onItemClickListener,
            Function1 onItemLongClickListener,
            Function1 onPopupActionClickListener,
            Function1 onAudioPlaybackStateChangedListener) {
        // The provider is invoked once here, so the holder keeps the parent lifecycle it returned
        // at construction; anything that is not a Lifecycle fails the cast.
        super(itemView, (Lifecycle) outerLifecycleProvider.invoke());

        this.itemViewModelFactory = itemViewModelFactory;
        this.onItemClickListener = onItemClickListener;
        this.onItemLongClickListener = onItemLongClickListener;
        this.onPopupActionClickListener = onPopupActionClickListener;
        this.onAudioPlaybackStateChangedListener = onAudioPlaybackStateChangedListener;

        // A new registry starts in INITIALIZED and nothing subscribes it to the parent yet;
        // resetLifecycle in the base class moves it to CREATED and hooks it up.
        this.lifecycleRegistry = new LifecycleRegistry(this);

        AudioItemBinder binder = new AudioItemBinder(this);
        this.bindingDelegate = new ViewHolderBindingProperty(binder);

        // Runs on the first read of bindingLazy and reads popupMenuButton from the binding then,
        // so the binding must be available by that point.
        Function0 factory = () -> new ToolbarMenuHider(context, getBinding().popupMenuButton, com.audio.editor.music.edit.sound.ringtone.free.R.menu.menu_audio_item, Collections.emptyList());
        // NONE mode does no locking, so read this lazy from one thread only.
        this.bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, factory);
    }

    @Override
    public final LifecycleRegistry getLifecycleRegistry() {
        return this.lifecycleRegistry;
    }

    @Override
    public final void setLifecycleRegistry(LifecycleRegistry registry) {
        this.lifecycleRegistry = registry;
    }

    public final ItemAudioBinding getBinding() {
        KProperty property = bindingProperties[0];
        return (ItemAudioBinding) this.bindingDelegate.getValue(this, property);
    }

    // Measures the item height with the progress view shown or hidden, then restores its previous visibility.
    public final int measureHeight(boolean statusViewVisible) {
        // Only VISIBLE (value 0) counts as shown; a progress view that was INVISIBLE is restored
        // as GONE.
        boolean wasVisible = getBinding().progressView.getVisibility() == 0;
        getBinding().progressView.setVisibility(statusViewVisible ? View.VISIBLE : View.GONE);

        // A measure spec of 0 is UNSPECIFIED with size 0, so the result is the height the content
        // wants, not the laid-out height.
        itemView.measure(0, 0);
        int height = itemView.getMeasuredHeight();

        getBinding().progressView.setVisibility(wasVisible ? View.VISIBLE : View.GONE);
        return height;
    }

    public final SpringAnimation createSpringAnimation() {
        AudioItemAnimationCallback callback = new AudioItemAnimationCallback(this, 1);
        // The property reads the current laid-out height of itemView as its start value, and each
        // animated value goes to the callback rather than to a view setter.
        SpringAnimation animation = new SpringAnimation(this, new FloatPropertyCompat<AudioItemViewHolder>("itemHeight") { @Override public float getValue(AudioItemViewHolder holder) { return (float) holder.itemView.getHeight(); } @Override public void setValue(AudioItemViewHolder holder, float value) { callback.invoke(value); } });

        SpringForce force = animation.getSpring();
        // A SpringAnimation built from only an object and a property has no spring yet.
        if (force == null) {
            force = new SpringForce();
            animation.setSpring(force);
        }
        // Stiffness 1500 with damping ratio 1 settles on the target without overshoot. No final
        // position is set here, so the caller must supply one, for example through
        // animateToFinalPosition, before the spring can run.
        force.setStiffness(1500.0f);
        force.setDampingRatio(1.0f);

        return animation;
    }
}
