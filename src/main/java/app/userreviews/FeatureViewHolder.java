/*
 * View holder that looks up a feature card's image and text views once, at creation, so
 * FeatureAdapter binds fields instead of searching the view tree. Each lookup is checked non-null,
 * so a layout that lacks any of these ids fails when the holder is created.
 */
package app.userreviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureViewHolder extends RecyclerView.ViewHolder {
    public final ImageView background;
    public final View textArea;
    public final ImageView foreground;
    public final TextView subtitle;
    public final View textContainer;
    public final TextView title;

    public FeatureViewHolder(FeatureAdapter adapter, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");

        View backgroundView = view.findViewById(R.id.background);
        Intrinsics.checkNotNullExpressionValue(backgroundView, "findViewById(...)");
        this.background = (ImageView) backgroundView;

        View textContainerView = view.findViewById(R.id.text_container);
        Intrinsics.checkNotNullExpressionValue(textContainerView, "findViewById(...)");
        this.textContainer = textContainerView;

        View foregroundView = view.findViewById(R.id.foreground);
        Intrinsics.checkNotNullExpressionValue(foregroundView, "findViewById(...)");
        this.foreground = (ImageView) foregroundView;

        // textArea is found by the same id as textContainer, so both fields refer to one view. The
        // area whose height the adapter sets is the same container whose background it sets.
        View textAreaView = view.findViewById(R.id.text_container);
        Intrinsics.checkNotNullExpressionValue(textAreaView, "findViewById(...)");
        this.textArea = textAreaView;

        View titleView = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView) titleView;

        View subtitleView = view.findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(...)");
        this.subtitle = (TextView) subtitleView;
    }
}
