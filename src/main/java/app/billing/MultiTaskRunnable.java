/*
 * Runs one of six actions on its target, picked by kind. Kind 0 starts purchase observation on a
 * GooglePlayInAppStore. Kind 1 peeks a drawer open. Kind 2 hands the target to
 * FirebaseInstallations.c. Kind 3 invalidates an activity's options menu. Kind 4 moves a
 * ProcessLifecycleOwner toward pause and stop, and any other kind hands the target to
 * WorkInitializer.b. The target must match its kind, or the cast throws ClassCastException.
 */
package app.billing;

import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.os.TransactionTooLargeException;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.drawer.DrawerLayoutParams;
import app.drawer.DrawerPeekTask;
import app.launch.LaunchTracker;
import app.logging.Throwables;
import app.logging2.CompositeLogger;
import app.logging2.LoggingSettings;

import com.zenrolio.foundation.android.ZenrolioExceptionHandler;
import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromotionDrawerLayout;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.installations.FirebaseInstallations;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Any value outside 0 to 4 falls to the default branch, so the target must then be a
     * WorkInitializer.
     */
    public final int kind;
    public final Object target;

    public MultiTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                GooglePlayInAppStore boolean_rh_target = (GooglePlayInAppStore) this.target;
                boolean_rh_target.observePurchases();
                return;
            }
            case 1: {
                // Slides the drawer out by the peek offset and cancels pending touches on the children
                DrawerPeekTask boolean_rh_target1 = (DrawerPeekTask) this.target;
                // The target left edge is derived from the dragHelper's o value. For example, a
                // left drawer 300 wide with o of 20 gives -300 + 20 = -280, and a right drawer in
                // a layout 1080 wide gives 1080 - 20 = 1060.
                int offsetting_menu = boolean_rh_target1.dragHelper.o;
                int gravity = boolean_rh_target1.gravity;
                boolean bl1 = gravity == 3; // * LEFT

                CrossPromotionDrawerLayout righthand = boolean_rh_target1.drawerLayout;
                View right_hand;
                int offsetting_left;
                if (bl1) {
                    right_hand = righthand.findDrawerWithGravity(3);
                    // A missing left drawer yields just the o offset, but the null check below
                    // then skips the move.
                    offsetting_left = (right_hand != null ? -right_hand.getWidth() : 0) + offsetting_menu;
                } else {
                    right_hand = righthand.findDrawerWithGravity(5);
                    offsetting_left = righthand.getWidth() - offsetting_menu;
                }

                // A drawer moves only when it sits further out than the target and its lock mode
                // is 0. Further out means a left edge below the target for a left drawer and above
                // it for a right one. A drawer already at or past the peek position stays where it
                // is.
                if (right_hand != null
                        && (bl1 && right_hand.getLeft() < offsetting_left || !bl1 && right_hand.getLeft() > offsetting_left)
                        && righthand.getDrawerLockMode(right_hand) == 0) {
                    DrawerLayoutParams layoutParams = (DrawerLayoutParams) right_hand.getLayoutParams();
                    boolean_rh_target1.dragHelper.v(right_hand, offsetting_left, right_hand.getTop());
                    // isPeeked is set on the drawer's layout params right after the move is
                    // requested.
                    layoutParams.isPeeked = true;
                    righthand.invalidate();
                    // The drawer on the opposite side is closed with true: gravity 5 for a left
                    // peek, 3 otherwise.
                    View focus_menu_2 = righthand.findDrawerWithGravity(gravity == 3 ? 5 : 3);
                    if (focus_menu_2 != null) {
                        righthand.closeDrawer(focus_menu_2, true);
                    }
                    if (!righthand.childrenCanceledTouch) {
                        long downTime = SystemClock.uptimeMillis();
                        // Action 3 is MotionEvent.ACTION_CANCEL. A single event stamped with the
                        // current uptime goes to every child and is then recycled.
                        MotionEvent cancelEvent = MotionEvent.obtain(downTime, downTime, 3, 0.0f, 0.0f, 0);
                        int menu_childCount = righthand.getChildCount();
                        for (int i = 0; i < menu_childCount; ++i) {
                            righthand.getChildAt(i).dispatchTouchEvent(cancelEvent);
                        }
                        cancelEvent.recycle();
                        // While this flag stays true, later runs send no further cancel events.
                        righthand.childrenCanceledTouch = true;
                    }
                }
                return;
            }
            case 2:
                FirebaseInstallations.c((FirebaseInstallations) this.target);
                return;
            case 3:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 4: {
                ProcessLifecycleOwner boolean_rh_target0 = (ProcessLifecycleOwner) this.target;
                Intrinsics.f(boolean_rh_target0, "this$0");
                // ON_PAUSE is sent only when b is 0, and doing so sets c. ON_STOP then needs a to
                // be 0 and c to be set. So one run with both counters at 0 sends ON_PAUSE and then
                // ON_STOP, leaving c and d true.
                if (boolean_rh_target0.b == 0) {
                    boolean_rh_target0.c = true;
                    boolean_rh_target0.f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (boolean_rh_target0.a == 0 && boolean_rh_target0.c) {
                    boolean_rh_target0.f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    boolean_rh_target0.d = true;
                }
                return;
            }
            default:
                // Reached for kind 4's successors and any other unlisted value.
                WorkInitializer.b((WorkInitializer) this.target);
        }
    }
}
