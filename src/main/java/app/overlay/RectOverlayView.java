/*
 * Base view that splits its padded area into top, middle and bottom bands for subclasses, draws a
 * subclass-supplied list of renderers, and marks its lower side edges as system gesture exclusion
 * zones. Size changes recompute the bands and fire the area callbacks. Changed layouts recompute
 * the exclusion rects. Drawing runs renderers from a list fetched once. Subclasses must supply the
 * list and the middle-area handling, and may override the band heights and other callbacks.
 */
package app.overlay;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.functions.Function0;
import app.choose.DimensionUtils;
import app.debugmenu.DispatchFunction;

import drawing.CanvasRenderer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class RectOverlayView extends View {
    public final Rect leftRect = new Rect();
    public final Rect rightRect = new Rect();
    /**
     * Padded bounds and the three bands are reused objects, and the callbacks receive these same
     * instances, so a reference a subclass keeps changes on the next resize.
     */
    public final RectF contentBounds = new RectF();
    public final RectF topArea = new RectF();
    public final RectF middleArea = new RectF();
    public final RectF bottomArea = new RectF();

    public final Object decorations$delegate;

    public Function1 leftEdgePlaceholderWidthProviderInternal;
    public Function1 rightEdgePlaceholderWidthProviderInternal;

    public float getTopHeight() {
        return 0.0f;
    }

    public float getBottomHeight() {
        return 0.0f;
    }

    public RectOverlayView(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter((Object)context, "context");
        // Lazy without locking, so getRectList runs once on first draw and the list must be
        // reached from a single thread. Deferring the call also keeps the abstract getRectList
        // from running inside this constructor, before subclass fields are set.
        this.decorations$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) this::getRectList);
        // Default providers, in place until the setters replace them.
        this.leftEdgePlaceholderWidthProviderInternal = new DispatchFunction(7);
        this.rightEdgePlaceholderWidthProviderInternal = new DispatchFunction(8);
    }

    public abstract List getRectList();

    public abstract void onMiddleAreaChanged(final RectF p0);

    public void onTopAreaChanged(final RectF rectF) {
        Intrinsics.checkNotNullParameter((Object)rectF, "topAdditionalDrawArea");
    }

    public void onBottomAreaChanged(final RectF rectF) {
        Intrinsics.checkNotNullParameter((Object)rectF, "bottomAdditionalDrawArea");
    }

    public void onViewBoundsChanged(final RectF rectF) {
        Intrinsics.checkNotNullParameter((Object)rectF, "viewBounds");
    }

    public final void setLeftEdgePlaceholderWidthProvider(final Function1 functionRefAdapter) {
        this.leftEdgePlaceholderWidthProviderInternal = functionRefAdapter;
    }

    public final void setRightEdgePlaceholderWidthProvider(final Function1 functionRefAdapter) {
        this.rightEdgePlaceholderWidthProviderInternal = functionRefAdapter;
    }

    /**
     * Draws the view's own content first, then each renderer in list order, so later entries paint
     * over earlier ones.
     */
    public final void onDraw(final Canvas canvas) {
        Intrinsics.checkNotNullParameter((Object)canvas, "canvas");
        super.onDraw(canvas);
        for (final CanvasRenderer renderer : (List<CanvasRenderer>)((Lazy)this.decorations$delegate).getValue()) {
            renderer.draw(canvas);
        }
    }

    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Skipped when the bounds did not change, so the rects are not rebuilt on every layout
        // pass.
        if (changed) {
            // Exclusion rects on both side edges, anchored to the bottom of the view.
            final int edgeWidth = DimensionUtils.dimensionToPixelsInt(48, 1);
            // Height is capped at the view height. If 200 converts to 600 px, a 1000 px view gets
            // top 400 and bottom 1000, while a 300 px view shrinks it to 300 with top 0.
            int exclusionHeight = DimensionUtils.dimensionToPixelsInt(200, 1);
            final int measuredHeight = this.getMeasuredHeight();
            final int exclusionTop;
            if (measuredHeight > exclusionHeight) {
                exclusionTop = measuredHeight - exclusionHeight;
            } else {
                exclusionHeight = measuredHeight;
                exclusionTop = 0;
            }
            final int exclusionBottom = exclusionHeight + exclusionTop;
            final Rect[] array = new Rect[2];
            this.leftRect.set(0, exclusionTop, edgeWidth, exclusionBottom);
            array[0] = this.leftRect;
            this.rightRect.set(this.getWidth() - edgeWidth, exclusionTop, this.getWidth(), exclusionBottom);
            array[1] = this.rightRect;
            final List list = Arrays.asList(array);
            // Gesture exclusion exists from API 29; on older versions the rects are computed but
            // not passed on.
            if (Build.VERSION.SDK_INT >= 29) {
                ViewCompat.setSystemGestureExclusionRects((View)this, list);
            }
        }
    }

    public final void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.contentBounds.set((float)this.getPaddingLeft(), (float)this.getPaddingTop(), (float)(width - this.getPaddingRight()), (float)(height - this.getPaddingBottom()));
        this.topArea.set(this.contentBounds.left, this.contentBounds.top, this.contentBounds.right, this.contentBounds.top + this.getTopHeight());
        this.bottomArea.set(this.contentBounds.left, this.contentBounds.bottom - this.getBottomHeight(), this.contentBounds.right, this.contentBounds.bottom);
        // Example: 1080x1920 with no padding, top height 100 and bottom height 200 give top 0 to
        // 100, bottom 1720 to 1920, and middle 100 to 1720.
        this.middleArea.set(this.contentBounds.left, this.topArea.bottom, this.contentBounds.right, this.bottomArea.top);
        // Top and bottom callbacks fire only for bands of non-zero height, so with the default
        // zero heights only the middle and view-bounds callbacks run. The order is top, middle,
        // bottom, then view bounds.
        if (this.topArea.height() != 0.0f) {
            this.onTopAreaChanged(this.topArea);
        }
        this.onMiddleAreaChanged(this.middleArea);
        if (this.bottomArea.height() != 0.0f) {
            this.onBottomAreaChanged(this.bottomArea);
        }
        this.onViewBoundsChanged(this.contentBounds);
    }
}
