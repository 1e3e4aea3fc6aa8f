/*
 * Builds the Black Friday in-house banner for the currently active sale period, or an invisible
 * placeholder view when no configuration or no active period exists. createInHouseView picks the
 * active period, stores it and builds a custom-drawn view, and onClick logs a click only once a
 * period has been stored. Inside the view, one params object is shared by the drawing model and
 * the drawer. onMeasure sizes the view from the model's desired width and the params' aspect
 * ratio, onSizeChanged hands the padded area to the model, and draw paints through the drawer.
 */
package com.zenrolio.foundation.advertising.inhouse.variant;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;
import android.view.ViewGroup;

import com.zenrolio.foundation.advertising.inhouse.InHouseEvents;
import com.zenrolio.foundation.advertising.inhouse.R;
import com.zenrolio.foundation.advertising.inhouse.variant.internal.BlackFridayBannerDrawer;
import com.zenrolio.foundation.advertising.inhouse.variant.internal.BlackFridayBannerDrawingModel;
import com.zenrolio.foundation.advertising.inhouse.variant.internal.BlackFridayBannerParams;

import app.clicks.DebouncedClickListener;

import banner.BannerProvider;
import banner.BlackFridaySalesPeriodConfiguration;
import banner.InHouseBlackFridayBannerConfiguration;

import billing2.InAppManagerCompanion;

import views.BannerView;

import analytics.AnalyticsHub;

import analytics.AnalyticsTracker;

public final class BlackFridayBanner extends InHouseAdVariant {
    private final BannerProvider inHouseConfiguration;
    /**
     * Set only by createInHouseView when an active period is found; it stays null until then, and
     * a later call that finds no period leaves the earlier value in place.
     */
    private BlackFridaySalesPeriodConfiguration salesPeriodConfiguration;

    public static final class BlackFridayBannerView extends View implements BannerView {
        private final BlackFridayBannerDrawer drawer;
        private final BlackFridayBannerDrawingModel drawingModel;
        private final BlackFridayBannerParams params;

        public BlackFridayBannerView(Context context, View.OnClickListener onClickListener, BlackFridaySalesPeriodConfiguration blackFridaySalesPeriod) {
            super(context);
            // Construction order matters: the model needs the params, and the drawer needs both,
            // so all three read the same sale period and the same computed layout.
            BlackFridayBannerParams blackFridayBannerParams = new BlackFridayBannerParams(this, blackFridaySalesPeriod);
            this.params = blackFridayBannerParams;
            BlackFridayBannerDrawingModel blackFridayBannerDrawingModel = new BlackFridayBannerDrawingModel(blackFridayBannerParams);
            this.drawingModel = blackFridayBannerDrawingModel;
            this.drawer = new BlackFridayBannerDrawer(blackFridayBannerParams, blackFridayBannerDrawingModel);
            // The rectangle ShapeDrawable is passed as the ripple mask with no content layer, so
            // the ripple is confined to the view bounds; clickable and focusable let it react to
            // press state.
            setBackground(buildRippleDrawable());
            setClickable(true);
            setFocusable(true);
            setOnClickListener(new DebouncedClickListener(onClickListener));
        }

        private final RippleDrawable buildRippleDrawable() {
            RectShape rectShape = new RectShape();
            ShapeDrawable shapeDrawable = new ShapeDrawable(rectShape);
            Context context = getContext();
            ColorStateList valueOf = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.redist_button_ripple));
            return new RippleDrawable(valueOf, null, shapeDrawable);
        }

        /**
         * The drawer paints first and super.draw then paints the background, so the ripple appears
         * on top of the banner graphics.
         */
        public void draw(Canvas canvas) {
            this.drawer.onDraw(canvas);
            super.draw(canvas);
        }

        public View getView() {
            return this;
        }

        @Override // android.view.View
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int preferredWidth = this.drawingModel.measureDesiredWidth();
            int specMode = MeasureSpec.getMode(widthMeasureSpec);
            int mSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so AT_MOST clamps only when too wide,
            // EXACTLY takes the spec size outright and UNSPECIFIED keeps the preferred width; e.g.
            // preferred 600 with AT_MOST 480 gives 480.
            if (specMode != Integer.MIN_VALUE ? specMode == MeasureSpec.EXACTLY : preferredWidth > mSpecSize) {
                preferredWidth = mSpecSize;
            }
            // Height follows the final width, truncated to int: width 480 with aspect ratio 4.0
            // gives 120. The same clamping then applies to height, and the width is not recomputed
            // if height gets clamped.
            int preferredHeight = (int) (preferredWidth / this.params.getAspectRatio());
            int specMode2 = MeasureSpec.getMode(heightMeasureSpec);
            int mSpecSize2 = MeasureSpec.getSize(heightMeasureSpec);
            if (specMode2 != Integer.MIN_VALUE ? specMode2 == MeasureSpec.EXACTLY : preferredHeight > mSpecSize2) {
                preferredHeight = mSpecSize2;
            }
            setMeasuredDimension(preferredWidth, preferredHeight);
        }

        @Override // android.view.View
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            // The draw area is the view rectangle inset by padding, and recalculateInternalLayout
            // must come after setupDrawArea so the layout uses the new bounds.
            this.drawingModel.setupDrawArea(paddingLeft, paddingTop, w - getPaddingRight(), h - getPaddingBottom());
            this.drawingModel.recalculateInternalLayout();
        }

        /**
         * Theme changes are ignored; the banner looks the same in light and dark mode.
         */
        public void setDarkTheme(boolean isDarkTheme) {
        }
    }

    public BlackFridayBanner(Activity activity, BannerProvider inHouseAdConfiguration, boolean isDarkTheme) {
        super(activity, null, isDarkTheme);
        this.inHouseConfiguration = inHouseAdConfiguration;
    }

    /**
     * Fallback that lets callers always receive a BannerView: a bare View built from the parent's
     * context that draws nothing and ignores theme changes.
     */
    private final BannerView createEmptyInHouseView(ViewGroup parent) {
        return new BannerView() {
            private final View fakeView = new View(parent.getContext());

            public View getView() {
                return this.fakeView;
            }

            public void setDarkTheme(boolean isDarkTheme) {
            }
        };
    }

    /**
     * Both a missing Black Friday configuration and the absence of an active period yield the
     * empty placeholder view, not null.
     */
    public BannerView createInHouseView(ViewGroup parent, View.OnClickListener clickListener) {
        InHouseBlackFridayBannerConfiguration blackFridaySalesPeriods = this.inHouseConfiguration.getBlackFridayBannerConfiguration();
        if (blackFridaySalesPeriods == null) {
            return createEmptyInHouseView(parent);
        }
        BlackFridaySalesPeriodConfiguration salesPeriod = blackFridaySalesPeriods.findActiveConfiguration();
        if (salesPeriod != null) {
            this.salesPeriodConfiguration = salesPeriod;
            // The banner view is built with the stored activity as its context, not with the
            // parent's context.
            Activity activity = this.activity;
            return new BlackFridayBannerView(activity, clickListener, salesPeriod);
        }
        return createEmptyInHouseView(parent);
    }

    public void onClick() {
        BlackFridaySalesPeriodConfiguration salesPeriod = this.salesPeriodConfiguration;
        if (salesPeriod != null) {
            InAppManagerCompanion.getInstance();
            AnalyticsTracker tracker = AnalyticsHub.getInstance().getTracker();
            tracker.logEvent(InHouseEvents.createBlackFridayBannerClickEvent());
        }
    }

    /**
     * Logs the display event unconditionally, including when createInHouseView returned the
     * placeholder.
     */
    public void onShow() {
        AnalyticsTracker tracker = AnalyticsHub.getInstance().getTracker();
        tracker.logEvent(InHouseEvents.createBlackFridayBannerDisplayEvent());
    }
}
