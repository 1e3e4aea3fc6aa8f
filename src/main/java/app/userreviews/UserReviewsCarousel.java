/*
 * Builds a horizontally swiping carousel of user reviews with a page indicator. The constructor
 * inflates the layout, hands the review list to a lazily created UserReviewAdapter, sets up the
 * ViewPager2 so neighbouring pages show at the sides, and links the TabLayout to the pager. Page
 * width is derived from the screen width. The indicator is hidden on short or landscape screens,
 * or when there are fewer than two reviews. On attach, it registers a lifecycle observer with the
 * view tree's lifecycle owner if one exists.
 */
package app.userreviews;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import androidx.core.view.ViewGroupKt;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.viewbinding3.ViewBindingProperty;

import androidx.viewpager2.widget.MarginPageTransformer;

import app.ui.compat.FragmentViewCompatKt;

import actions.ViewAction;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewUserReviewsBinding;
import com.zenrolio.foundation.android.userinteraction.subscription.model.UserReview;
import com.zenrolio.foundation.android.userinteraction.subscription.view.UserReviewsCarousel$onAttachedToWindow$1;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import devicestate.ActivityLauncher;

import dimensions.DimensionUtils;

import kotlin.math.MathKt;

import kotlin.ranges.RangesKt;

import tabsetup.TabStrategy;

import java.util.Iterator;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class UserReviewsCarousel extends ConstraintLayout {
    public static final KProperty[] $$delegatedProperties;
    public final ViewBindingProperty bindingDelegate;
    /**
     * Lazy in NONE mode, so it has no synchronization and must be read from a single thread; its
     * value is cast to UserReviewAdapter.
     */
    public final Object adapterLazy;
    public final int sidePadding;
    public final ViewAction lifecycleObserver;
    public final List userReviews;

    static {
        $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(UserReviewsCarousel.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/subscription/databinding/ViewUserReviewsBinding;", 0)};
        new StateMarker(null);
    }

    public UserReviewsCarousel(Context context, List<UserReview> list) {
        super(context);
        this.userReviews = list;
        BindingFactory2 bindingFactory = new BindingFactory2(this);
        this.bindingDelegate = new ViewBindingProperty(bindingFactory);
        ItemFactory itemFactory = new ItemFactory(context, 1);
        this.adapterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, itemFactory);
        Context viewContext = getContext();
        LayoutInflater inflater = LayoutInflater.from(viewContext);
        // The layout must be inflated into this view before getBinding is first called. With
        // attach set, inflate returns this view, and a null result throws.
        if (inflater.inflate(R.layout.view_user_reviews, this, true) == null) {
            throw new IllegalStateException("Required value was null.");
        }
        ViewUserReviewsBinding binding = getBinding();
        setClipToPadding(false);
        setClipChildren(false);
        UserReviewAdapter userReviewAdapter = (UserReviewAdapter) ((Lazy) this.adapterLazy).getValue();
        // The list is set before setAdapter so that the pager's first item count reflects it.
        userReviewAdapter.reviews = list;
        ViewPager2 viewPager2 = binding.viewPager;
        viewPager2.setAdapter((UserReviewAdapter) ((Lazy) this.adapterLazy).getValue());
        // Keeps three pages on each side of the current one created and bound, so the pages
        // showing at the sides are already laid out.
        viewPager2.setOffscreenPageLimit(3);
        viewPager2.setPageTransformer(new MarginPageTransformer(DimensionUtils.toPixels(16, 1)));
        Iterator iterator = ViewGroupKt.iterator(viewPager2);
        Object next;
        if (!iterator.hasNext()) {
            next = null;
        } else {
            next = iterator.next();
        }
        RecyclerView recyclerView = next instanceof RecyclerView ? (RecyclerView) next : null;
        if (recyclerView != null) {
            recyclerView.setClipToPadding(false);
            recyclerView.setClipChildren(false);
            // Clipping is turned off on the RecyclerView and on this view so that pages drawn
            // inside the side padding stay visible. Overscroll mode 2 is OVER_SCROLL_NEVER, which
            // removes the edge glow.
            recyclerView.setOverScrollMode(2);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            viewPager2.getViewTreeObserver().addOnGlobalLayoutListener(new PagerGestureExclusionListener(viewPager2, binding));
        }
        int minPageWidth = DimensionUtils.toPixels(280, 1);
        int maxPageWidth = DimensionUtils.toPixels(330, 1);
        Context metricsContext = getContext();
        DisplayMetrics displayMetrics = metricsContext.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        // Pages take 65% of the screen width within the limits; the rest is split into side padding
        int padding = (widthPixels - RangesKt.coerceIn((int) (widthPixels * 0.65), minPageWidth, maxPageWidth)) / 2;
        this.sidePadding = padding;
        ViewPager2 viewPager22 = getBinding().viewPager;
        Iterator iterator2 = ViewGroupKt.iterator(viewPager22);
        Object next2;
        if (!iterator2.hasNext()) {
            next2 = null;
        } else {
            next2 = iterator2.next();
        }
        RecyclerView recyclerView2 = next2 instanceof RecyclerView ? (RecyclerView) next2 : null;
        if (recyclerView2 != null) {
            // Padding the RecyclerView on both sides narrows each page to the clamped width and
            // leaves the remaining space for the neighbouring pages to show through.
            recyclerView2.setPadding(padding, recyclerView2.getPaddingTop(), padding, recyclerView2.getPaddingBottom());
        }
        // TabLayoutMediator must be attached after the adapter is set, because attach fails when
        // the ViewPager2 has no adapter.
        new TabLayoutMediator(binding.tabLayout, viewPager2, new TabStrategy(0)).attach();
        this.lifecycleObserver = new ViewAction(this, 15);
    }

    public final ViewUserReviewsBinding getBinding() {
        return (ViewUserReviewsBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(this);
        if (lifecycleOwner == null) {
            return;
        }
        lifecycleOwner.getLifecycle().addObserver(new UserReviewsCarousel$onAttachedToWindow$1(this, lifecycleOwner));
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        Context context = getContext();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Page indicator is kept only on tall screens with more than one review
        if (MathKt.roundToInt(FragmentViewCompatKt.pxToDp(displayMetrics.heightPixels, Resources.getSystem().getDisplayMetrics())) >= 720) {
            Context context2 = getContext();
            if (!ActivityLauncher.isLandscape(context2) && this.userReviews.size() > 1) {
                return;
            }
        }
        TabLayout tabLayout = getBinding().tabLayout;
        // Visibility 8 is GONE, so the indicator takes no space, and requestLayout runs layout
        // again without it.
        tabLayout.setVisibility(8);
        requestLayout();
    }
}
