/*
 * RecyclerView hosted by a ViewPager2. It passes touch handling to RecyclerView only while pager.q
 * is true; otherwise both touch methods return false without calling the superclass. Accessibility
 * events are filled from the pager's fields.
 */
package app.pager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView {

    public final ViewPager2 pager;

    public PagerRecyclerView(ViewPager2 pager, Context context) {
        super(context);
        this.pager = pager;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Null-checks pager.s before returning the default class name.
        pager.s.getClass();
        return super.getAccessibilityClassName();
    }

    // Reports the pager's current item and the classic ViewPager class to accessibility services.
    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        ViewPager2 pager = this.pager;
        event.setFromIndex(pager.d);
        event.setToIndex(pager.d);
        // The event's source is set to the pager read from pager.s.d, not to this view.
        event.setSource((ViewPager2) pager.s.d);
        // A fixed class-name string is reported instead of this view's own class.
        event.setClassName("androidx.viewpager.widget.ViewPager");
    }

    // Touch input is ignored while user input is disabled on the pager.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pager.q && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pager.q && super.onTouchEvent(ev);
    }
}
