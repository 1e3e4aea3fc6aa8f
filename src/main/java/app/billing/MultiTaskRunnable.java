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

/**
 * One runnable shared by several targets. Kind picks the branch and fixes the type target must
 * have; any unlisted kind, negatives included, runs the WorkInitializer branch.
 */
public final class MultiTaskRunnable implements Runnable {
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
                int offsetting_menu = boolean_rh_target1.dragHelper.o;
                int gravity = boolean_rh_target1.gravity;
                // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT.
                boolean bl1 = gravity == 3; // * LEFT

                CrossPromotionDrawerLayout righthand = boolean_rh_target1.drawerLayout;
                View right_hand;
                int offsetting_left;
                // Peek target for the drawer's left edge. Example: a left drawer 300 wide with o =
                // 20 gives -280; a right drawer in a layout 1080 wide with o = 20 gives 1060.
                if (bl1) {
                    right_hand = righthand.findDrawerWithGravity(3);
                    offsetting_left = (right_hand != null ? -right_hand.getWidth() : 0) + offsetting_menu;
                } else {
                    right_hand = righthand.findDrawerWithGravity(5);
                    offsetting_left = righthand.getWidth() - offsetting_menu;
                }

                // The drawer moves only if it is still further out than the target and its lock
                // mode is 0. A missing drawer does nothing.
                if (right_hand != null
                        && (bl1 && right_hand.getLeft() < offsetting_left || !bl1 && right_hand.getLeft() > offsetting_left)
                        && righthand.getDrawerLockMode(right_hand) == 0) {
                    DrawerLayoutParams layoutParams = (DrawerLayoutParams) right_hand.getLayoutParams();
                    boolean_rh_target1.dragHelper.v(right_hand, offsetting_left, right_hand.getTop());
                    layoutParams.isPeeked = true;
                    righthand.invalidate();
                    // The drawer on the opposite side is closed so that only one drawer shows.
                    View focus_menu_2 = righthand.findDrawerWithGravity(gravity == 3 ? 5 : 3);
                    if (focus_menu_2 != null) {
                        righthand.closeDrawer(focus_menu_2, true);
                    }
                    if (!righthand.childrenCanceledTouch) {
                        long downTime = SystemClock.uptimeMillis();
                        // Action 3 is ACTION_CANCEL. It is sent to every child at most once until
                        // childrenCanceledTouch is cleared, and the event is recycled after use.
                        MotionEvent cancelEvent = MotionEvent.obtain(downTime, downTime, 3, 0.0f, 0.0f, 0);
                        int menu_childCount = righthand.getChildCount();
                        for (int i = 0; i < menu_childCount; ++i) {
                            righthand.getChildAt(i).dispatchTouchEvent(cancelEvent);
                        }
                        cancelEvent.recycle();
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
                // Pause is dispatched only when b is 0. Stop also needs c, which only the pause
                // branch sets, so stop never comes before a pause from this path.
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
            case 5: {
                ZenrolioExceptionHandler boolean_rh_target = (ZenrolioExceptionHandler) this.target;
                // Restarts Looper.loop after each crash that gets a known code, so the main thread
                // keeps running. The loop ends only by a throw or System.exit.
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable exception) {
                        // With no pending handlers no code is found, and the exception is
                        // rethrown.
                        Iterator iterator = boolean_rh_target.pendingHandlers.iterator();
                        String errorCode;
                        // Each registered handler classifies the failure; the first known issue code wins
                        do {
                            // Reset on every pass. Because continue in a do-while jumps to the
                            // condition, setting a code ends the search.
                            errorCode = null;
                            if (!iterator.hasNext()) {
                                break;
                            }
                            iterator.next();
                            Throwable rootCause = Throwables.rootCause(exception);
                            boolean isIllegalState = rootCause instanceof IllegalStateException;
                            if (isIllegalState && rootCause.getMessage() != null
                                    && rootCause.getMessage().contains("SharedPreferences in credential encrypted storage")) {
                                // This failure ends the process at once with status -1; nothing is
                                // logged or rethrown.
                                System.exit(-1);
                            }
                            if (rootCause instanceof SecurityException) {
                                String message_2 = rootCause.getMessage();
                                if (message_2 != null) {
                                    if (message_2.contains("android.permission.WAKE_LOCK")) {
                                        errorCode = "RD-394";
                                        continue;
                                    }
                                    if (message_2.contains("android.permission.WRITE_SECURE_SETTINGS")) {
                                        errorCode = "CP-2029";
                                        continue;
                                    }
                                    if (message_2.contains("Permission Denial: starting Intent")) {
                                        errorCode = "RD-1910";
                                        continue;
                                    }
                                }
                            }
                            if (isIllegalState && rootCause.getMessage() != null && rootCause.getMessage().contains("IAB helper is not set up")) {
                                errorCode = "RD-452";
                            } else if (rootCause instanceof NullPointerException && rootCause.getStackTrace()[0].getClassName().contains("PhysicalDisplayAndroid")
                                    && rootCause.getStackTrace()[0].getMethodName().contains("updateFromDisplay")) {
                                errorCode = "ACP-782";
                            } else if (rootCause instanceof NullPointerException && rootCause.getMessage() != null
                                    && rootCause.getMessage().contains("com.rfm.sdk.AdState$AdStateRO.isAdInterstitial()")) {
                                errorCode = "RD-544";
                            } else if (rootCause instanceof WindowManager.BadTokenException && rootCause.getMessage() != null
                                    && rootCause.getMessage().contains("Unable to add window -- token android.os.BinderProxy")
                                    || rootCause instanceof TransactionTooLargeException && rootCause.getMessage() != null
                                    && rootCause.getMessage().contains("data parcel size")) {
                                errorCode = "RD-532";
                            } else if (exception instanceof IllegalArgumentException && exception.getMessage() != null
                                    && exception.getMessage().contains("pointerIndex out of range")) {
                                errorCode = "CU-418";
                            } else if (rootCause instanceof NullPointerException && rootCause.getStackTrace()[0].getClassName().contains("AnimatorSet")
                                    && rootCause.getStackTrace()[0].getMethodName().contains("start")) {
                                errorCode = "CU-1459";
                            } else if (rootCause instanceof ClassNotFoundException && rootCause.getMessage() != null
                                    && rootCause.getMessage().contains("Didn't find class")
                                    && rootCause.getMessage().contains("GeoIpCheckRequestService")) {
                                errorCode = "RD-973";
                            } else if ((Build.VERSION.SDK_INT == 33 || Build.VERSION.SDK_INT == 32 || Build.VERSION.SDK_INT == 31)
                                    && (rootCause.getClass().getName().contains("CannotDeliverBroadcastException")
                                    || rootCause.getClass().getName().contains("RemoteServiceException"))
                                    && rootCause.getMessage() != null && rootCause.getMessage().contains("can't deliver broadcast")) {
                                errorCode = "PC-5417";
                            } else if (rootCause instanceof IllegalArgumentException) {
                                StackTraceElement[] technologyFingerprint = rootCause.getStackTrace();
                                // An empty stack trace leaves the code unset instead of failing on
                                // index 0.
                                if (technologyFingerprint.length > 0) {
                                    String whichEvent = technologyFingerprint[0].getClassName();
                                    String fingerJam = technologyFingerprint[0].getMethodName();
                                    if ("android.view.ViewGroup".equals(whichEvent) && "offsetRectBetweenParentAndChild".equals(fingerJam)
                                            && "parameter must be a descendant of this view".equals(rootCause.getMessage())) {
                                        errorCode = "CU-1819";
                                    }
                                }
                            }
                        } while (errorCode == null);

                        // The stack trace is sanitized before it is either rethrown or logged.
                        ZenrolioExceptionHandler.sanitizeStackTrace(exception);
                        if (errorCode == null) {
                            // Both flags are written before the throw, because nothing after the
                            // throw runs.
                            LaunchTracker launchCounter = boolean_rh_target.launchCounter;
                            if (launchCounter != null) {
                                launchCounter.preferences.putBoolean("application.exception_thrown", true);
                            }

                            LoggingSettings.sink.putBoolean("session_active", false);

                            // Runtime exceptions are rethrown as they are; checked throwables are
                            // wrapped.
                            if (exception instanceof RuntimeException) {
                                throw (RuntimeException) exception;
                            }
                            throw new RuntimeException(exception);
                        }
                        // A known code is logged together with the exception only when a crash
                        // reporter is set; in either case the loop goes on.
                        CompositeLogger pasolink = boolean_rh_target.crashReporter;
                        if (pasolink != null) {
                            pasolink.logIssueCode(errorCode);
                            boolean_rh_target.crashReporter.logException(exception);
                        }
                    }
                }
            }
            // Case 5 never falls through here: its loop leaves only by throwing or by ending the
            // process.
            default:
                WorkInitializer.b((WorkInitializer) this.target);
        }
    }
}
