/*
 * Bundles the context, the lifecycle supplier, the item view model factory and four callbacks that
 * audio rows need, so they can be passed around as one value. Each one is null-checked once here,
 * so code reading these fields can call them without further checks. The callbacks are raw
 * Function1 values, so the compiler does not check the types of their arguments or results.
 */
package app.audio.studio;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AudioItemFactoryParams {

    public final Context context;
    /**
     * A supplier rather than a fixed value, so the lifecycle is fetched each time it is invoked
     * instead of once at construction.
     */
    public final Function0 lifecycleProvider;
    public final AudioItemViewModelFactory itemViewModelFactory;
    /**
     * Each listener is invoked with one argument; its type is not fixed by this class.
     */
    public final Function1 onItemClickListener;
    public final Function1 onItemLongClickListener;
    public final Function1 onPopupActionClickListener;
    public final Function1 onAudioPlaybackStateChangedListener;

    public AudioItemFactoryParams(Context context, Function0 lifecycleProvider, AudioItemViewModelFactory itemViewModelFactory, Function1 onItemClickListener, Function1 onItemLongClickListener, Function1 onPopupActionClickListener, Function1 onAudioPlaybackStateChangedListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleProvider, "lifecycleProvider");
        Intrinsics.checkNotNullParameter(itemViewModelFactory, "itemViewModelFactory");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        Intrinsics.checkNotNullParameter(onItemLongClickListener, "onItemLongClickListener");
        Intrinsics.checkNotNullParameter(onPopupActionClickListener, "onPopupActionClickListener");
        Intrinsics.checkNotNullParameter(onAudioPlaybackStateChangedListener, "onAudioPlaybackStateChangedListener");
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        this.itemViewModelFactory = itemViewModelFactory;
        this.onItemClickListener = onItemClickListener;
        this.onItemLongClickListener = onItemLongClickListener;
        this.onPopupActionClickListener = onPopupActionClickListener;
        this.onAudioPlaybackStateChangedListener = onAudioPlaybackStateChangedListener;
    }
}
