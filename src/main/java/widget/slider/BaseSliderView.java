/*
 * Base of a custom slider view that draws a list of renderers and turns horizontal finger drags
 * into scroll events. Touches go through a DragHandler that stores the last raw touch point and
 * calls back into this view as its SliderCallback. The view converts pixel movement into stroke
 * units for the ScrollListener. On layout it keeps system gestures off strips at the bottom of
 * both side edges. On size change it passes the padded content box to the subclass before asking
 * it to recompute its values.
 */
package widget.slider;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.choose.DimensionUtils;
import app.render.Renderer;
import app.ui.slider.SliderConfig;
import app.ui.slider.SliderPainter;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import ticker.ScrollListener;

import kotlin.Lazy;

public abstract class BaseSliderView extends View implements SliderCallback {

    /**
     * Optional; every callback checks for null, so drags with no listener set do nothing.
     */
    public ScrollListener listener;

    public final Lazy configLazy;

    /**
     * Same object as the value of configLazy, resolved eagerly in the constructor.
     */
    public final SliderPainter config;

    /**
     * Lazy so the abstract getItems runs on first draw rather than inside this constructor, where
     * subclass fields are not yet initialized.
     */
    public final Lazy decorations;

    public final DragHandler dragHandler;

    /**
     * Reused across layouts to hold the left and right gesture-exclusion strips.
     */
    public final Rect leftRect;

    public final Rect rightRect;

    public abstract List getItems();

    public abstract void updateValues();

    @Override
    public void onDragEnd() {
        ScrollListener scrollListener = this.listener;
        if (scrollListener != null) {
            scrollListener.onScrollEnd();
        }
    }

    @Override
    public void onDragStart() {
        ScrollListener scrollListener = this.listener;
        if (scrollListener != null) {
            scrollListener.onScrollStart();
        }
    }

    @Override
    public void onDragMove(float f, float f2) {
        // f2 is the raw horizontal movement since the last event; it is negated and divided by the
        // stroke extent, so a 30 px move right with a 10 px extent reports -3.0.
        float delta = (-f2) / getConfig().getStrokeExtent();
        ScrollListener scrollListener = this.listener;
        if (scrollListener != null) {
            scrollListener.onScroll(delta);
        }
    }

    public BaseSliderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.configLazy = kotlin.LazyKt.lazy(() -> new SliderPainter(new SliderConfig(context, attributeSet)));
        // Forces the lazy painter now, so config and dragHandler share the same SliderPainter
        // instance.
        this.config = getConfig();
        this.decorations = kotlin.LazyKt.lazy(() -> getItems());
        // The view passes itself as callback, so drag events come back to onDragStart, onDragMove
        // and onDragEnd above.
        this.dragHandler = new DragHandler(getConfig(), this);
        this.leftRect = new Rect();
        this.rightRect = new Rect();
    }

    public final SliderPainter getConfig() {
        return (SliderPainter) this.configLazy.getValue();
    }

    public DragHandler getDragHandler() {
        return this.dragHandler;
    }

    public final void setListener(ScrollListener scrollListener) {
        this.listener = scrollListener;
    }

    public final void setOptionEnabled(boolean z) {
        // canStartDrag reads this flag; when it is false a touch-down returns false, and the rest
        // of that gesture is then not delivered to this view.
        this.config.config.enabled = z;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The first draw triggers the decorations lazy, which calls getItems once; the list is not
        // rebuilt later.
        Iterator it = ((List) this.decorations.getValue()).iterator();
        while (it.hasNext()) {
            ((Renderer) it.next()).draw(canvas);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed only when the bounds changed. Example: if 200 converts to 300 px and the view
        // is 1000 px tall, the strips span y 800 to 1000; a 250 px tall view gets strips from 0 to
        // 250.
        if (changed) {
            // Keep system gestures away from the bottom part of both side edges
            int edgeWidth = DimensionUtils.dimensionToPixelsInt(48, 1);
            int edgeHeight = DimensionUtils.dimensionToPixelsInt(200, 1);
            int measuredHeight = getMeasuredHeight();
            int edgeTop = 0;
            if (measuredHeight <= edgeHeight) {
                edgeHeight = measuredHeight;
            } else {
                edgeTop = measuredHeight - edgeHeight;
            }
            int edgeBottom = edgeHeight + edgeTop;
            this.leftRect.set(0, edgeTop, edgeWidth, edgeBottom);
            this.rightRect.set(getWidth() - edgeWidth, edgeTop, getWidth(), edgeBottom);
            List exclusionRects = kotlin.collections.CollectionsKt.listOf(new Rect[]{this.leftRect, this.rightRect});
            // System gesture exclusion exists only from API 29, so older versions skip the call.
            if (Build.VERSION.SDK_INT >= 29) {
                ViewCompat.setSystemGestureExclusionRects(this, exclusionRects);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The box is the measured size minus padding; setBounds runs before updateValues, so
        // whatever it stores is in place when values are recomputed.
        setBounds((float) getPaddingLeft(), (float) getPaddingTop(), (float) (getMeasuredWidth() - getPaddingRight()), (float) (getMeasuredHeight() - getPaddingBottom()));
        updateValues();
    }

    public abstract void setBounds(float f, float f2, float f3, float f4);

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        DragHandler handler = getDragHandler();
        float rawX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();
        // Masking with 255 drops the pointer index bits; the codes are ACTION_DOWN 0, ACTION_UP 1,
        // ACTION_MOVE 2 and ACTION_CANCEL 3.
        int action = motionEvent.getAction() & 255;
        SliderCallback callback = handler.listener;
        SliderPainter sliderConfig = handler.config;
        boolean handled = true;
        if (action != 0) {
            if (action != 1 && action != 3) {
                if (action == 2) {
                    // Horizontal distance from the previous raw point; the point is updated
                    // afterwards, so each move reports only its own increment.
                    float f = rawX - sliderConfig.position.x;
                    if (callback != null) {
                        callback.onDragMove(motionEvent.getX(), f);
                    }
                    PointF pointF = sliderConfig.position;
                    pointF.x = rawX;
                    pointF.y = rawY;
                }
            } else {
                if (callback != null) {
                    callback.onDragEnd();
                }
                // Clears the per-gesture touch state when the gesture ends or is cancelled.
                handler.touchState = null;
            }
            // For every event but a down, the result is true only when the horizontal distance
            // from the stored point exceeds the vertical one; equal distances count as not
            // handled.
            if (!(Math.abs(motionEvent.getRawX() - sliderConfig.position.x) > Math.abs(motionEvent.getRawY() - sliderConfig.position.y))) {
                handled = false;
            }
        } else {
            // The raw down point becomes the reference for the first move.
            sliderConfig.position.x = rawX;
            sliderConfig.position.y = rawY;
            // Acceptance depends only on the enabled flag; onDragStart fires only for accepted
            // downs.
            handled = handler.canStartDrag(motionEvent.getX(), motionEvent.getY());
            if (handled && callback != null) {
                callback.onDragStart();
            }
        }
        return handled;
    }
}
