/*
 * Handles a tap on a how-to item. It flips the item's expanded flag, starts its spring animation,
 * scrolls the enclosing ScrollView so the item stays in view, calls triggerFeedback, and records
 * the change in the fragment's ExpandedItemsViewModel. The expanded set is replaced by a new
 * LinkedHashSet rather than mutated, so the state flow sees a new value; that set is then saved to
 * SavedStateHandle as a list.
 */
package app.faq3;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.widget.ScrollView;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;


import kotlinx.coroutines.flow.MutableStateFlow;

import com.zenrolio.foundation.android.userinteraction.faq.databinding.ViewHowToItemBinding;
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.UserProblemListFragment;
import com.zenrolio.foundation.android.userinteraction.faq.view.HowToItemView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class HowToItemClickListener implements View.OnClickListener {
    public final ViewHowToItemBinding binding;
    public final UserProblemListFragment fragment;
    public final int itemId;
    public final ScrollView scrollView;

    public HowToItemClickListener(ViewHowToItemBinding viewHowToItemBinding, UserProblemListFragment userProblemListFragment, ScrollView scrollView, int itemId) {
        this.binding = viewHowToItemBinding;
        this.fragment = userProblemListFragment;
        this.scrollView = scrollView;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        HowToItemView root = (HowToItemView) this.binding.getRoot();
        boolean expanded = !root.expanded;
        root.expanded = expanded;
        // Expanding targets the int held by root.lazyValue and collapsing targets 0; the
        // measurements below are then taken from the item's current drawing rect.
        root.springAnimation.animateToFinalPosition(expanded ? (float) ((Number) ((Lazy) root.lazyValue).getValue()).intValue() : 0.0f);
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        UserProblemListFragment userProblemListFragment = this.fragment;
        Rect rect = new Rect();
        root.getDrawingRect(rect);
        ScrollView scrollView = this.scrollView;
        scrollView.offsetDescendantRectToMyCoords(root, rect);
        // Positive when the item's top sits above the visible top, by that many pixels.
        int scrollY = scrollView.getScrollY() - rect.top;
        // Equals rect.bottom minus the visible bottom, so it is positive when the item sticks out
        // below; intValue adds the lazy amount when expanding. Example: scrollY 100, view height
        // 500, rect top 450, rect height 300 and lazy 100 give scrollY -350, height 150 and
        // intValue 250.
        int height = -(((scrollView.getScrollY() + scrollView.getHeight()) - rect.top) - rect.height());
        int intValue = root.expanded ? height + ((Number) ((Lazy) root.lazyValue).getValue()).intValue() : height;
        // Scroll so that the toggled item stays within the visible area.
        int intValue2;
        // Any item whose top is hidden takes this branch, scrolling by -scrollY so its top lines
        // up with the visible top.
        if (scrollY > 0 && intValue > 0 || scrollY > 0) {
            intValue2 = -scrollY;
        } else if (intValue > 0) {
            if (root.expanded) {
                // Scrolls down just enough to show the new bottom, but never past the item's top;
                // in the example min(250, 350) is 250, so scrollY animates from 100 to 350.
                intValue2 = Math.min(intValue, -scrollY);
            } else {
                // When collapsing, the lazy amount is subtracted from the overhang, and a result
                // of zero or less means no scroll.
                int remaining = intValue - ((Number) ((Lazy) root.lazyValue).getValue()).intValue();
                intValue2 = remaining > 0 ? remaining : 0;
            }
        } else {
            intValue2 = 0;
        }
        // Animates from the current scroll position to the target over 300 ms with a
        // fast-out-slow-in curve, setting scrollY on each frame.
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{scrollView.getScrollY(), scrollView.getScrollY() + intValue2});
        ofInt.addUpdateListener(animation -> scrollView.setScrollY((Integer) animation.getAnimatedValue()));
        ofInt.setDuration(300L);
        ofInt.setInterpolator(new FastOutSlowInInterpolator());
        ofInt.start();
        userProblemListFragment.triggerFeedback();
        if (root.expanded) {
            ExpandedItemsViewModel value = (ExpandedItemsViewModel) userProblemListFragment.listViewModel.getValue();
            MutableStateFlow expandedIds = value.expandedIds;
            Set current = (Set) expandedIds.getValue();
            Collection updated = new LinkedHashSet<>(MapsKt.mapCapacity(current.size() + 1));
            updated.addAll(current);
            updated.add(Integer.valueOf(this.itemId));
            expandedIds.setValue(updated);
            // Saves the flow's current value as a list, so a restored ExpandedItemsViewModel
            // starts from the same ids.
            value.savedState.set("KEY_EXPANDED_ITEM_IDS", CollectionsKt.toList((Iterable) expandedIds.getValue()));
            return;
        }
        ExpandedItemsViewModel value2 = (ExpandedItemsViewModel) userProblemListFragment.listViewModel.getValue();
        MutableStateFlow expandedIds2 = value2.expandedIds;
        Set current2 = (Set) expandedIds2.getValue();
        Integer id = Integer.valueOf(this.itemId);
        Collection remaining = new LinkedHashSet<>(MapsKt.mapCapacity(current2.size()));
        // Drops only the first entry equal to the item id.
        boolean removed = false;
        for (Object o : current2) {
            if (!removed && Intrinsics.areEqual(o, id)) {
                removed = true;
            } else {
                remaining.add(o);
            }
        }
        expandedIds2.setValue(remaining);
        value2.savedState.set("KEY_EXPANDED_ITEM_IDS", CollectionsKt.toList((Iterable) expandedIds2.getValue()));
    }
}
