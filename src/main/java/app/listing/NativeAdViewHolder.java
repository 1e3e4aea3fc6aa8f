/*
 * Holds one ad row's view and its click callback. The image, title and subtitle children are each
 * wrapped in a lazy value, so each view is found by id on first access and reused after that. A
 * missing id fails only at that first access.
 */
package app.listing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final Function1 clickListener;
    public final Object image;
    public final Object title;
    public final Object subtitle;

    public NativeAdViewHolder(View itemView, Function1 onClickListener) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        clickListener = onClickListener;

        ImageViewProvider imageViewProvider = new ImageViewProvider(this.itemView, R.id.image);
        // NONE mode does no locking, so these lazy values must be read from one thread only.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;

        this.image = LazyKt.lazy(mode, imageViewProvider);
        this.title = LazyKt.lazy(mode, new TitleViewProvider(this.itemView, R.id.title));
        this.subtitle = LazyKt.lazy(mode, new SubtitleViewProvider(this.itemView, R.id.subtitle));
    }
}
