/*
 * Gives every carousel page the same height once a page has been laid out. On that page's first
 * layout pass, it measures each review with detached copies of the page's text and author views at
 * the page's inner width. It keeps the tallest text-plus-author pair, adds the paddings and a
 * fixed 22 dp, and stores the sum in the adapter's cachedHeight so later pages skip the measuring.
 */
package app.userreviews;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.model.UserReview;

import java.util.Iterator;
import java.util.List;

import kotlin.math.MathKt;

public final class CarouselHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final UserReviewAdapter adapter;
    public final ReviewViewHolder holder;

    public CarouselHeightListener(View view, UserReviewAdapter adapter, ReviewViewHolder holder) {
        this.view = view;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // Removing itself first makes this run only once per page; otherwise the requestLayout at
        // the end would trigger it again on every later layout.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        UserReviewAdapter userReviewAdapter = this.adapter;
        int height = userReviewAdapter.cachedHeight;
        if (height == 0) {
            // Measure every review with copies of the item's text views and keep the tallest one
            ReviewViewHolder reviewViewHolder = this.holder;
            TextView textView = reviewViewHolder.reviewText;
            List list = userReviewAdapter.reviews;
            // The width excludes the page's horizontal padding. With an EXACTLY width spec and an
            // UNSPECIFIED height spec, each copy wraps its text to that width and reports its full
            // height.
            int width = view.getWidth() - (view.getPaddingRight() + view.getPaddingLeft());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, -2);
            TextView textClone = UserReviewAdapter.cloneTextView(textView, layoutParams);
            TextView authorClone = UserReviewAdapter.cloneTextView(reviewViewHolder.reviewAuthor, layoutParams);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            Iterator it = list.iterator();
            int maxTextHeight = 0;
            while (it.hasNext()) {
                UserReview userReview = (UserReview) it.next();
                textClone.setText(userReview.text);
                authorClone.setText(userReview.author);
                textClone.measure(widthSpec, heightSpec);
                authorClone.measure(widthSpec, heightSpec);
                int measuredHeight = textClone.getMeasuredHeight() + authorClone.getMeasuredHeight();
                if (measuredHeight > maxTextHeight) {
                    maxTextHeight = measuredHeight;
                }
            }
            // Example: if the tallest pair is 300 + 60 px, the page paddings are 24 + 24, the text
            // view paddings 8 + 8 and the author paddings 0 + 8, then adding 22 dp (66 px at
            // density 3) gives 498.
            int totalHeight = view.getPaddingBottom() + view.getPaddingTop() + MathKt.roundToInt(TypedValue.applyDimension(1, 22, Resources.getSystem().getDisplayMetrics())) + textView.getPaddingBottom() + textView.getPaddingTop() + maxTextHeight + reviewViewHolder.reviewAuthor.getPaddingBottom() + reviewViewHolder.reviewAuthor.getPaddingTop();
            userReviewAdapter.cachedHeight = totalHeight;
            height = totalHeight;
        }
        view.getLayoutParams().height = height;
        view.requestLayout();
    }
}
