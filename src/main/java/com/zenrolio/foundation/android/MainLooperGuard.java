/*
 * Runs the main thread's message loop inside a guard that sorts each crash by its root cause into
 * a fixed issue code. The loop restarts for any crash that gets a code, and the code and exception
 * go to the handler's crash reporter. A crash with no code is flagged in launch and logging
 * preferences, then rethrown, which ends the guard. The handler supplies the list that drives the
 * sorting, the launch tracker and the crash reporter.
 */
package com.zenrolio.foundation.android;

import android.os.Build;
import android.os.Looper;
import android.os.TransactionTooLargeException;
import android.view.WindowManager;
import app.launch.LaunchTracker;
import app.logging.Throwables;
import app.logging2.CompositeLogger;
import app.logging2.LoggingSettings;
import java.util.Iterator;

/**
 * Keeps the main thread's loop running through crashes that ZenrolioExceptionHandler knows as
 * issues: each such crash is logged with its issue code and the loop starts again; any other crash
 * ends it (rethrown). ZenrolioExceptionHandler posts it at the front of the main queue.
 */
public final class MainLooperGuard implements Runnable {
    /**
     * Read on every crash for pendingHandlers, launchCounter and crashReporter; the guard keeps no
     * other state.
     */
    public final ZenrolioExceptionHandler handler;

    public MainLooperGuard(ZenrolioExceptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        ZenrolioExceptionHandler boolean_rh_target = this.handler;
        // Looper.loop() only leaves by throwing here, so each pass of this loop follows a crash
        // that got an issue code.
        while (true) {
            try {
                Looper.loop();
            } catch (Throwable exception) {
                // The sorting runs once per entry in pendingHandlers, so with an empty list
                // hasNext() is false at once, errorCode stays null and the crash is rethrown even
                // if a rule below would match.
                Iterator iterator = boolean_rh_target.pendingHandlers.iterator();
                String errorCode;
                // Each registered handler classifies the failure; the first known issue code wins
                do {
                    // Reset on each pass; a pass that matches no rule leaves it null, so the
                    // do-while moves on to the next entry.
                    errorCode = null;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    iterator.next();
                    // Most rules test the innermost cause, so a wrapped failure is matched by its
                    // real type and message.
                    Throwable rootCause = Throwables.rootCause(exception);
                    boolean isIllegalState = rootCause instanceof IllegalStateException;
                    if (isIllegalState && rootCause.getMessage() != null
                            && rootCause.getMessage().contains("SharedPreferences in credential encrypted storage")) {
                        // This case ends the process with status -1, so it is never logged or
                        // rethrown by the code below.
                        System.exit(-1);
                    }
                    if (rootCause instanceof SecurityException) {
                        String message_2 = rootCause.getMessage();
                        if (message_2 != null) {
                            if (message_2.contains("android.permission.WAKE_LOCK")) {
                                errorCode = "RD-394";
                                // In a do-while, continue jumps straight to the while test, and
                                // the non-null code ends the search without checking the later
                                // rules.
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
                        // Two different failures share this code: a window that could not be added
                        // and a parcel that grew too large.
                        errorCode = "RD-532";
                    } else if (exception instanceof IllegalArgumentException && exception.getMessage() != null
                            && exception.getMessage().contains("pointerIndex out of range")) {
                        // Unlike the other rules, this one tests the thrown exception itself, so a
                        // matching message on a wrapped cause does not count.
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
                        // Applies only on API levels 31 to 33, and the exception classes are
                        // matched by name, so no type reference to them is needed.
                        errorCode = "PC-5417";
                    } else if (rootCause instanceof IllegalArgumentException) {
                        StackTraceElement[] technologyFingerprint = rootCause.getStackTrace();
                        // Only this rule checks the length of the stack trace before reading its
                        // top frame.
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

                // Called before both outcomes, so the rethrown exception and the logged one are
                // both sanitized.
                ZenrolioExceptionHandler.sanitizeStackTrace(exception);
                // No code means the crash is fatal: the launch preference records that an
                // exception was thrown and the session is marked inactive before the rethrow.
                if (errorCode == null) {
                    LaunchTracker launchCounter = boolean_rh_target.launchCounter;
                    if (launchCounter != null) {
                        launchCounter.preferences.putBoolean2("application.exception_thrown", true);
                    }

                    LoggingSettings.sink.putBoolean2("session_active", false);

                    if (exception instanceof RuntimeException) {
                        throw (RuntimeException) exception;
                    }
                    // Wraps checked throwables and errors, since run() cannot declare them.
                    throw new RuntimeException(exception);
                }
                // Without a crash reporter the known crash is not logged at all, but the loop
                // still starts again.
                CompositeLogger pasolink = boolean_rh_target.crashReporter;
                if (pasolink != null) {
                    pasolink.logMessage(errorCode);
                    boolean_rh_target.crashReporter.logException(exception);
                }
            }
        }
    }
}
