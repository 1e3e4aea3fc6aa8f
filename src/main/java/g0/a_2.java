/*
 * Adapts the helper b_2 to the l_2 provider interface, so node lookups, focus lookups and actions
 * for virtual view ids go to the helper, which holds the focus state. The focus lookup resolves an
 * id from the helper's fields and then reuses the node lookup.
 */
package g0;

import Y.i_2;
import Y.l_2;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class a_2 extends l_2 {
    public final b_2 b;

    public a_2(b_2 helper) {
        this.b = helper;
    }

    @Override
    public final i_2 a(int virtualViewId) {
        b_2 helper = this.b;
        // AccessibilityNodeInfo.obtain(info) returns a new node cloned from the helper's node, and
        // that clone is wrapped in i_2.
        AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(helper.obtainAccessibilityNodeInfo(virtualViewId).a);
        return new i_2(obtain);
    }

    @Override
    public final i_2 b(int focus) {
        int focusedVirtualViewId;
        b_2 helper = this.b;
        // Focus type 2 is accessibility focus; anything else is keyboard (input) focus.
        if (focus == 2) {
            focusedVirtualViewId = helper.mAccessibilityFocusedVirtualViewId;
        } else {
            focusedVirtualViewId = helper.mKeyboardFocusedVirtualViewId;
        }
        // Integer.MIN_VALUE marks that no virtual view holds this focus, so null is returned
        // instead of a node.
        if (focusedVirtualViewId == Integer.MIN_VALUE) {
            return null;
        }
        return a(focusedVirtualViewId);
    }

    @Override
    public final boolean d(int virtualViewId, int action, Bundle arguments) {
        return this.b.performAction(virtualViewId, action, arguments);
    }
}
