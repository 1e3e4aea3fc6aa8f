/*
 * One-shot layout listener that finishes a deferred scroll: on the next layout it removes itself,
 * turns the value into a bar index at 50 units per bar, and scrolls only if that bar fits.
 */
package widget.slider;

import android.view.View;

public final class ScrollToPositionListener implements View.OnLayoutChangeListener {
    public final int value;
    public final ItemSliderView sliderView;

    public ScrollToPositionListener(int i, ItemSliderView sliderItems) {
        this.value = i;
        this.sliderView = sliderItems;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Removed first, so it acts on a single layout even if the scroll triggers another.
        view.removeOnLayoutChangeListener(this);
        int barIndex = this.value / 50;
        ItemSliderView itemSliderView = this.sliderView;
        if (barIndex < itemSliderView.getItemCount()) {
            itemSliderView.getRenderer().scrollToBar(barIndex);
            itemSliderView.onValueChanged();
        }
    }
}
