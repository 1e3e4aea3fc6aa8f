/*
 * Custom slider view that draws a trim range over an audio histogram and lets the user drag its
 * start and end handles. One TrimPickerDrawingModel, trimRange, is created first and handed to the
 * picker state, area model, color selector and touch handler. Layout flows from setBounds into
 * each model's rectangles. Dragging a handle moves a fraction and may move the playback position.
 * Through the host fragment's view model it also saves the start or end time. Without a host,
 * drags still move the handles but nothing is logged, sought or saved.
 */
package com.zenrolio.recorder.feature.trim.histogram;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.math.MathKt;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.view.ViewConfig;

import app.nativeads.NativeAdListener;

import com.zenrolio.recorder.feature.trim.TrimFragment;

import dividers.DividerRenderer;

import drawing.HistogramPainter;

import events.ActivityFinder;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import layout.CenteredLayout;

import app.render.DiagonalRenderer;
import app.render.LineRenderer;
import app.render.RectFrameRenderer;
import app.render.Renderer;

import widget.slider.TouchTarget;
import widget.slider.DragHandler;
import widget.slider.ItemSliderView;

import audio.recorder.Direction;

import app.trim.picker.TrimAreaModel;
import app.trim.picker.TrimHandlesRenderer;
import app.trim.picker.TrimOverlayRenderer;
import app.trim.picker.TrimPickerDrawingModel;
import app.trim.picker.TrimPickerState;
import app.trim.picker.TrimPickerTouchHandler;
import app.trim.picker.TrimPickerTypeMap;
import app.trim.picker.TrimSidesColorSelector;

import app.trim2.TrimCompanion;
import trimscreen.TrimViewModel;

import app.flow2.TrimPickerType;

public final class TrimHistogramView extends ItemSliderView {
   /**
    * Built in the field initializer, so it exists before the constructor body creates dividerArea
    * and the models. setBounds gives it the view area shrunk vertically by the touch slop.
    */
   public final ViewConfig backgroundArea = new ViewConfig(this.getConfig());
   public final TrimSidesColorSelector divider;
   public final ViewConfig dividerArea;
   public final TrimAreaModel backgroundDrawer;
   /**
    * Nullable link to the screen. Each use checks for null, and its target is cast to TrimFragment
    * to reach the logger and view model.
    */
   public NativeAdListener host;
   public final TrimPickerState trimPicker;
   public final TrimPickerDrawingModel trimRange;
   /**
    * Starts as SIDES. The snapping in updateStartTrim and updateEndTrim reads trimPicker.trimMode,
    * not this field.
    */
   public Direction trimMode;
   public final TrimPickerTouchHandler touchHandler;

   public TrimHistogramView(Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public TrimHistogramView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   /**
    * trimRange must be built before the other models because each of them is given it;
    * touchHandler also receives this view.
    */
   public TrimHistogramView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.dividerArea = new ViewConfig(this.getConfig());
      this.trimRange = new TrimPickerDrawingModel(this.getConfig());
      this.trimPicker = new TrimPickerState(this.getConfig(), this.trimRange);
      this.backgroundDrawer = new TrimAreaModel(this.getConfig(), this.trimRange);
      this.divider = new TrimSidesColorSelector(this.getConfig(), this.trimRange);
      this.trimMode = Direction.SIDES;
      this.touchHandler = new TrimPickerTouchHandler(this.getConfig(), this, this.trimRange);
   }

   /**
    * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0. The
    * one-argument constructor passes 6, so both are defaulted; the two-argument one passes 4, so
    * only the style becomes 0.
    */
   public TrimHistogramView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   @Override
   public final DragHandler getDragHandler() {
      return this.touchHandler;
   }

   @Override
   public final List getItems() {
      // Builds a new list of six renderers on each call. Each gets the config and one of this
      // view's areas or models, and the divider renderer also gets renderState.
      return CollectionsKt.listOf(new Renderer[]{new RectFrameRenderer(this.getConfig(), this.backgroundArea), new LineRenderer(this.getConfig(), this.dividerArea), new TrimOverlayRenderer(this.getConfig(), this.backgroundDrawer), new DividerRenderer(this.getConfig(), this.renderState, this.divider), new DiagonalRenderer(this.getConfig(), this.trimPicker), new TrimHandlesRenderer(this.getConfig(), this.trimRange)});
   }

   @Override
   public final CenteredLayout getRenderer() {
      return this.divider;
   }

   @Override
   public final void onDragEnd() {
      // Reads which target the drag grabbed: switch-map value 1 is the left handle and 2 the
      // right. A null state or any other target logs nothing.
      TouchTarget touchState = this.touchHandler.touchState;
      int mapped;
      if (touchState == null) {
         mapped = -1;
      } else {
         mapped = TrimPickerTypeMap.$EnumSwitchMapping$0[touchState.ordinal()];
      }

      TrimPickerType pickerType;
      if (mapped != 1) {
         if (mapped != 2) {
            pickerType = null;
         } else {
            pickerType = TrimPickerType.RIGHT;
         }
      } else {
         pickerType = TrimPickerType.LEFT;
      }

      if (pickerType != null) {
         NativeAdListener host = this.host;
         if (host != null) {
            int ordinal = pickerType.ordinal();
            String event;
            // Picks the event name from the picker type's ordinal; an ordinal other than 0 or 1
            // throws. super.onDragEnd runs in every case, after any logging.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new NoWhenBranchMatchedException();
               }

               event = "TrimScreenRightTrimPickerMove";
            } else {
               event = "TrimScreenLeftTrimPickerMove";
            }

            ActivityFinder.logEvent(((TrimFragment)host.target).getLogger(), event);
         }
      }

      super.onDragEnd();
   }

   @Override
   public final void onDragMove(float position, float delta) {
      TouchTarget touchState = this.touchHandler.touchState;
      int mapped;
      if (touchState == null) {
         mapped = -1;
      } else {
         mapped = TrimPickerTypeMap.$EnumSwitchMapping$0[touchState.ordinal()];
      }

      TrimPickerDrawingModel trimRange = this.trimRange;
      // A handle drag turns pixels into a fraction of the track width. With a 400-pixel width and
      // delta 20, a left fraction of 0.10 is asked to move to 0.15. Other targets go to the
      // slider's own drag handling.
      if (mapped != 1) {
         if (mapped != 2) {
            super.onDragMove(position, delta);
         } else {
            float rightFraction = trimRange.rightFraction;
            trimRange.moveRightTrim(rightFraction + delta / trimRange.bounds.width());
            this.updateEndTrim(true);
            this.invalidate();
         }
      } else {
         float leftFraction = trimRange.leftFraction;
         trimRange.moveLeftTrim(leftFraction + delta / trimRange.bounds.width());
         this.updateStartTrim(true);
         this.invalidate();
      }

   }

   @Override
   public final void onValueChanged() {
      // The divider's rectangles are refreshed first because the picker state and trimRange are
      // laid out from its bounds. The area model is then reset from backgroundArea.
      TrimSidesColorSelector divider = this.divider;
      divider.updateRects();
      RectF dividerBounds = divider.bounds;
      this.trimPicker.updateRects(dividerBounds);
      this.trimRange.updateRects(dividerBounds);
      RectF backgroundBounds = this.backgroundArea.bounds;
      TrimAreaModel backgroundDrawer = this.backgroundDrawer;
      backgroundDrawer.bounds.set(backgroundBounds);
      backgroundDrawer.updateRects();
   }

   @Override
   public final void setBounds(float left, float top, float right, float bottom) {
      ViewConfig backgroundArea = this.backgroundArea;
      // Shrinks the area by touchSlop at top and bottom, and dividerArea then grows it back. With
      // top 0, bottom 100 and slop 8, the background spans 8 to 92 and dividerArea spans 0 to 100.
      backgroundArea.bounds.set(left, top + this.getConfig().dimens.touchSlop, right, bottom - this.getConfig().dimens.touchSlop);
      ViewConfig dividerArea = this.dividerArea;
      RectF dividerAreaBounds = dividerArea.bounds;
      RectF backgroundBounds = backgroundArea.bounds;
      dividerAreaBounds.set(backgroundBounds.left, backgroundBounds.top - this.getConfig().dimens.touchSlop, backgroundBounds.right, backgroundBounds.bottom + this.getConfig().dimens.touchSlop);
      RectF dividerDrawArea = dividerArea.bounds;
      TrimSidesColorSelector divider = this.divider;
      RectF dividerBounds = divider.bounds;
      float dividerLeft = dividerDrawArea.left;
      HistogramPainter painter = divider.painter;
      // With left 0, right 400, edgeInset 4 and a thumb extent of 12, the divider bounds run from
      // 16 to 384 horizontally.
      float insetLeft = dividerLeft + painter.dimens.edgeInset;
      // Leave room for the edge inset and the thumbs on both sides
      dividerBounds.set(painter.getThumbExtent() + insetLeft, dividerDrawArea.top, dividerDrawArea.right - painter.dimens.edgeInset - painter.getThumbExtent(), dividerDrawArea.bottom);
      // Same order as onValueChanged: the divider first, then the models that read its bounds.
      divider.updateRects();
      this.trimPicker.updateRects(dividerBounds);
      this.trimRange.updateRects(dividerBounds);
      TrimAreaModel backgroundDrawer = this.backgroundDrawer;
      backgroundDrawer.bounds.set(backgroundBounds);
      backgroundDrawer.updateRects();
   }

   public final void updateStartTrim(boolean save) {
      TrimPickerState trimPicker = this.trimPicker;
      // Ordinal 0 moves the position when it lies left of the start fraction, and ordinal 1 when
      // it lies between start and end; any other ordinal throws. Both checks read
      // trimPicker.drawingModel, while the new position comes from trimRange.
      int ordinal = trimPicker.trimMode.ordinal();
      TrimPickerDrawingModel trimRange = this.trimRange;
      TrimPickerDrawingModel drawingModel = trimPicker.drawingModel;
      // Moves the playback position out of the part that is cut away
      snap: {
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw new NoWhenBranchMatchedException();
            }

            float leftFraction = drawingModel.leftFraction;
            float rightFraction = drawingModel.rightFraction;
            float position = trimPicker.position;
            if (!(leftFraction <= position) || !(position <= rightFraction)) {
               break snap;
            }
         } else if (!(trimPicker.position < drawingModel.leftFraction)) {
            break snap;
         }

         // Places playback at the start handle and, when a host exists, seeks the host's view
         // model to that point.
         trimPicker.setPosition(trimRange.leftFraction);
         NativeAdListener host = this.host;
         if (host != null) {
            float position = trimPicker.position;
            TrimCompanion companion = TrimFragment.Companion;
            ((TrimFragment)host.target).getViewModel().seekToFraction(position, true);
         }
      }

      this.backgroundDrawer.updateRects();
      // With duration 60000 and leftFraction 0.25, 15000 is stored under KEY_TRIM_START_TIME. A
      // NaN or infinite fraction saves nothing. After storing, the trim-enabled flag is recomputed
      // and pushed to trimEnabledFlow.
      if (save) {
         NativeAdListener host = this.host;
         if (host != null) {
            float leftFraction = trimRange.leftFraction;
            TrimCompanion companion = TrimFragment.Companion;
            TrimViewModel viewModel = ((TrimFragment)host.target).getViewModel();
            if (!Float.isInfinite(leftFraction) && !Float.isNaN(leftFraction)) {
               Integer startTime = MathKt.roundToInt(viewModel.audioInfo.duration * leftFraction);
               viewModel.savedState.handle.set(startTime, "KEY_TRIM_START_TIME");
               Boolean trimEnabled = viewModel.isTrimEnabled(false);
               viewModel.trimEnabledFlow.k(null, trimEnabled);
            }
         }
      }

   }

   public final void updateEndTrim(boolean save) {
      TrimPickerState trimPicker = this.trimPicker;
      // Mirrors updateStartTrim. Ordinal 0 moves the position when it lies right of the end
      // fraction, and ordinal 1 when it lies inside the range; the position is then set to
      // trimRange.rightFraction.
      int ordinal = trimPicker.trimMode.ordinal();
      TrimPickerDrawingModel trimRange = this.trimRange;
      TrimPickerDrawingModel drawingModel = trimPicker.drawingModel;
      // Moves the playback position out of the part that is cut away
      snap: {
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw new NoWhenBranchMatchedException();
            }

            float leftFraction = drawingModel.leftFraction;
            float rightFraction = drawingModel.rightFraction;
            float position = trimPicker.position;
            if (!(leftFraction <= position) || !(position <= rightFraction)) {
               break snap;
            }
         } else if (!(trimPicker.position > drawingModel.rightFraction)) {
            break snap;
         }

         trimPicker.setPosition(trimRange.rightFraction);
         NativeAdListener host = this.host;
         if (host != null) {
            float position = trimPicker.position;
            TrimCompanion companion = TrimFragment.Companion;
            ((TrimFragment)host.target).getViewModel().seekToFraction(position, true);
         }
      }

      // The area model is refreshed whether or not the position moved or a host is present.
      this.backgroundDrawer.updateRects();
      if (save) {
         NativeAdListener host = this.host;
         if (host != null) {
            // With duration 60000 and rightFraction 0.8, the stored end time is 48000 under
            // KEY_TRIM_END_TIME, and the trim-enabled flag is then recomputed.
            float rightFraction = trimRange.rightFraction;
            TrimCompanion companion = TrimFragment.Companion;
            TrimViewModel viewModel = ((TrimFragment)host.target).getViewModel();
            if (!Float.isInfinite(rightFraction) && !Float.isNaN(rightFraction)) {
               Integer endTime = MathKt.roundToInt(viewModel.audioInfo.duration * rightFraction);
               viewModel.savedState.handle.set(endTime, "KEY_TRIM_END_TIME");
               Boolean trimEnabled = viewModel.isTrimEnabled(false);
               viewModel.trimEnabledFlow.k(null, trimEnabled);
            }
         }
      }

   }
}
