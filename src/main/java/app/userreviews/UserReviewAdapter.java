/*
 * Adapter for the review pager: each page shows one review's text and author, and all pages share
 * one height. Each page created while that height is still unknown registers a
 * CarouselHeightListener. That listener measures all reviews and writes cachedHeight back here,
 * and pages created after that receive the stored height directly.
 */
package app.userreviews;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.model.UserReview;

import app.dimension.SizeLevel;

import androidx.core.graphics.TypefaceCompat;

import theme.ActivityFinder;

import java.util.List;

public final class UserReviewAdapter extends RecyclerView.Adapter {
    /**
     * Zero means no page has been measured yet; only the height listener sets a value here.
     */
    public int cachedHeight;
    public final Context context;
    public List reviews;

    public UserReviewAdapter(Context context) {
        super();
        this.context = context;
        this.reviews = EmptyList.INSTANCE;
    }

    /**
     * Builds a detached TextView for measuring, copying the source's text size in pixels (unit 0),
     * gravity and typeface. Padding is not copied, so the caller adds it separately.
     */
    public static TextView cloneTextView(TextView textView, ViewGroup.LayoutParams layoutParams) {
        TextView textView2 = new TextView(textView.getContext());
        textView2.setLayoutParams(layoutParams);
        textView2.setTextSize(0, textView.getTextSize());
        textView2.setGravity(textView.getGravity());
        textView2.setTypeface(textView.getTypeface());
        return textView2;
    }

    @Override
    public final int getItemCount() {
        return this.reviews.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
        UserReview userReview = (UserReview) this.reviews.get(position);
        reviewViewHolder.reviewText.setText(userReview.text);
        reviewViewHolder.reviewAuthor.setText(userReview.author);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_review_carousel, viewGroup, false);
        ReviewViewHolder reviewViewHolder = new ReviewViewHolder(this, itemView);
        itemView.setClipToOutline(true);
        Typeface typeface = ActivityFinder.resolveTypeface(this.context, R.attr.subscriptionFontFamily);
        // The typeface is set here, before any height listener runs, so the measuring copy of
        // reviewText uses the same font as the text on screen.
        reviewViewHolder.reviewText.setTypeface(TypefaceCompat.create(this.context, typeface, SizeLevel.SMALL.value, false));
        int height = this.cachedHeight;
        // Several pages can be created before the first listener fires, and each registers its own
        // listener. The first listener to run fills cachedHeight, and the rest reuse that value.
        if (height == 0) {
            itemView.getViewTreeObserver().addOnGlobalLayoutListener(new CarouselHeightListener(itemView, this, reviewViewHolder));
        } else {
            itemView.getLayoutParams().height = height;
            itemView.requestLayout();
        }
        return reviewViewHolder;
    }
}
