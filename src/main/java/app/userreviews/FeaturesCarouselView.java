/*
 * Custom layout that inflates the standard features carousel and sets up its ViewPager2 as a
 * peeking carousel. Pages are narrower than the screen and centred by equal side padding on the
 * pager's inner RecyclerView, with clipping off so neighbouring pages show at the edges. The
 * pager's adapter is a FeatureAdapter created lazily through ItemFactory, and a TabLayoutMediator
 * links the tab strip to the pages. On size changes the tab strip is hidden on short or landscape
 * screens. On attach, a lifecycle observer is registered when the view tree has an owner.
 */
package app.userreviews;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import devicestate.ActivityLauncher;
import app.ui.compat.FragmentViewCompatKt;
import dimensions.DimensionUtils;
import app.viewbinding3.ViewBindingProperty;
import actions.ViewAction;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewStandardFeaturesCarouselBinding;
import com.zenrolio.foundation.android.userinteraction.subscription.view.StandardFeaturesCarousel$onAttachedToWindow$1;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import tabsetup.TabStrategy;

import androidx.core.view.ViewGroupKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

import java.util.Iterator;

public final class FeaturesCarouselView extends ConstraintLayout {
    /**
     * Holds the KProperty for the binding delegate; getBinding passes it to
     * ViewBindingProperty.getValue.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Lazy value without locking that holds the FeatureAdapter; its first read happens in the
     * constructor, when the adapter is set on the pager.
     */
    public final Object adapterLazy;
    public final ViewBindingProperty bindingProperty;
    public final ViewAction pendingAction;
    /**
     * Left and right padding, in pixels, applied to the pager's RecyclerView so that one page sits
     * centred.
     */
    public final int sideInset;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(FeaturesCarouselView.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/subscription/databinding/ViewStandardFeaturesCarouselBinding;", 0);
        Reflection.property1(reference);
        delegatedProperties = new KProperty[]{reference};
        new ConstructorMarker(null);
    }

    public FeaturesCarouselView(Context context) {
        // Mask 6 marks both the attribute set and the style argument as defaults, so they become
        // null and 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public FeaturesCarouselView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only the style argument, to 0.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public FeaturesCarouselView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ItemFactory(context, 0));
        this.bindingProperty = new ViewBindingProperty(new BindingFactory(this));
        Context viewContext = getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
        LayoutInflater from = LayoutInflater.from(viewContext);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // Inflating with attachToRoot true adds the layout's views as children of this view, and
        // the binding is read right after.
        View inflate = from.inflate(R.layout.view_standard_features_carousel, this, true);
        if (inflate == null) {
            throw new IllegalStateException("Required value was null.");
        }
        ViewStandardFeaturesCarouselBinding binding = getBinding();
        setClipToPadding(false);
        setClipChildren(false);
        ViewPager2 viewPager2 = binding.viewPager;
        viewPager2.setAdapter((FeatureAdapter) ((Lazy) this.adapterLazy).getValue());
        // Three pages on each side stay laid out, so the neighbours shown in the side insets are
        // already bound.
        viewPager2.setOffscreenPageLimit(3);
        int dpToInt = DimensionUtils.toPixels(16, 1);
        // Adds a 16-unit gap between adjacent pages.
        viewPager2.setPageTransformer(new MarginPageTransformer(dpToInt));
        Iterator it = ViewGroupKt.iterator(viewPager2);
        View view = null;
        // ViewPager2's first child is its internal RecyclerView. Clipping is turned off so pages
        // outside the padding still draw, and overscroll mode 2 removes the edge glow.
        Object first = it.hasNext() ? it.next() : null;
        RecyclerView recyclerView = first instanceof RecyclerView ? (RecyclerView) first : null;
        if (recyclerView != null) {
            recyclerView.setClipToPadding(false);
            recyclerView.setClipChildren(false);
            recyclerView.setOverScrollMode(2);
        }
        // System gesture exclusion exists only from API 29, so older versions skip it.
        if (Build.VERSION.SDK_INT >= 29) {
            viewPager2.getViewTreeObserver().addOnGlobalLayoutListener(new GestureExclusionListener(viewPager2, binding));
        }
        int image = DimensionUtils.toPixels(280, 1);
        int pixelsHeight = DimensionUtils.toPixels(330, 1);
        Context displayContext = getContext();
        Intrinsics.checkNotNullExpressionValue(displayContext, "getContext(...)");
        DisplayMetrics displayMetrics = displayContext.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
        // For example, if 280 and 330 convert to 840 and 990 px on a 1080 px screen, 65% is 702,
        // which is raised to 840, leaving (1080 - 840) / 2 = 120 px per side.
        int pixelsWidth = displayMetrics.widthPixels;
        // Page width is 65% of the screen, kept between 280dp and 330dp; the rest is split into side insets
        this.sideInset = (pixelsWidth - RangesKt.coerceIn((int) (pixelsWidth * 0.65d), image, pixelsHeight)) / 2;
        Iterator it2 = ViewGroupKt.iterator(getBinding().viewPager);
        Object child = it2.hasNext() ? it2.next() : null;
        if (child instanceof RecyclerView) {
            view = (RecyclerView) child;
        }
        RecyclerView pagerRecyclerView = (RecyclerView) view;
        if (pagerRecyclerView != null) {
            int inset = this.sideInset;
            int paddingTop = pagerRecyclerView.getPaddingTop();
            int paddingBottom = pagerRecyclerView.getPaddingBottom();
            // Only the horizontal padding changes; the existing top and bottom padding is kept.
            pagerRecyclerView.setPadding(inset, paddingTop, inset, paddingBottom);
        }
        TabStrategy tabStrategy = new TabStrategy(28);
        TabLayout tabLayout = binding.tabLayout;
        // The mediator creates one tab per adapter item and keeps the tab selection in step with
        // the pager.
        new TabLayoutMediator(tabLayout, viewPager2, tabStrategy).attach();
        this.pendingAction = new ViewAction(this, 14);
    }

    public final ViewStandardFeaturesCarouselBinding getBinding() {
        KProperty property = delegatedProperties[0];
        return (ViewStandardFeaturesCarouselBinding) this.bindingProperty.getValue(this, property);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without a lifecycle owner in the view tree, no observer is registered.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        if (owner == null) {
            return;
        }
        owner.getLifecycle().addObserver(new StandardFeaturesCarousel$onAttachedToWindow$1(this, owner));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Landscape orientation hides the strip even on tall screens. The height used is the
        // display's pixel height, converted to dp with the system metrics.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
        // The tab indicator stays only on screens at least 720dp tall
        if (MathKt.roundToInt(FragmentViewCompatKt.pxToDp(displayMetrics.heightPixels, Resources.getSystem().getDisplayMetrics())) >= 720) {
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            if (!ActivityLauncher.isLandscape(context2)) {
                return;
            }
        }
        View view = getBinding().tabLayout;
        Intrinsics.checkNotNullExpressionValue(view, "tabLayout");
        // Visibility 8 is GONE, so the strip stops taking space, and requestLayout reflows the
        // carousel.
        view.setVisibility(8);
        requestLayout();
    }

    /**
     * Defaults constructor: bit 2 of the mask replaces the attribute set with null, and bit 4
     * replaces the style with 0.
     */
    public FeaturesCarouselView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
