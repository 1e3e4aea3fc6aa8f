/*
 * View holder that caches a review item's text and author TextViews so the review adapter can bind
 * them directly.
 */
package app.userreviews;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    public final TextView reviewAuthor;
    public final TextView reviewText;

    public ReviewViewHolder(UserReviewAdapter adapter, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");

        // Each lookup is checked non-null, so a layout without review_text or review_author fails
        // when the holder is created.
        View reviewTextView = view.findViewById(R.id.review_text);
        Intrinsics.checkNotNullExpressionValue(reviewTextView, "findViewById(...)");
        this.reviewText = (TextView) reviewTextView;

        View reviewAuthorView = view.findViewById(R.id.review_author);
        Intrinsics.checkNotNullExpressionValue(reviewAuthorView, "findViewById(...)");
        this.reviewAuthor = (TextView) reviewAuthorView;
    }
}
