/*
 * Serves three unrelated roles, chosen by constructor, and reuses the two untyped fields listeners
 * and host for each. Built from a FragmentManager, it relays that manager's fragment lifecycle
 * events: each dispatch method forwards the event upward and then walks a listener list. Built
 * from a GooglePlayInAppStore and a continuation, it is the billing client's connection listener.
 * It reports a failed setup to the store's listener and resumes the continuation with success or
 * failure. Built from an EditText, it attaches an emoji text watcher and a shared editable
 * factory. Each method casts the fields to the types its own constructor stored, so a method
 * called on an instance built another way throws ClassCastException.
 */
package app.billing;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.emoji2.viewsintegration.EmojiEditableFactory;
import androidx.emoji2.viewsintegration.EmojiTextWatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.L_2;

import app.purchase.InAppPurchaseClientListener;
import app.util.PlatformUtils;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import Z9.j_2;

import kotlin.jvm.internal.Intrinsics;

import t9.a_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerBroadcaster implements BillingClientStateListener, a_2 {
    /**
     * Holds a CopyOnWriteArrayList of L_2 entries, the GooglePlayInAppStore, or the EditText,
     * depending on which constructor ran.
     */
    public final Object listeners;
    /**
     * Holds the FragmentManager, the j_2 continuation passed with the store, or the
     * EmojiTextWatcher created for the EditText.
     */
    public final Object host;

    /**
     * Stores both values unchecked. onBillingSetupFinished later casts the first to
     * GooglePlayInAppStore and the second to j_2.
     */
    public ListenerBroadcaster(Object listener, Object tag) {
        this.listeners = listener;
        this.host = tag;
    }

    /**
     * Every dispatch method has this shape. When the host manager's x fragment is set, the same
     * event goes with true to the n field of that fragment's parent FragmentManager, and then the
     * L_2 list is walked. Inside this class, passing true makes the walk skip every entry.
     */
    public void dispatchPreAttached(boolean forStartupAfterRestore) {
        Object focus_tracking = ((FragmentManager) host).x;
        if (focus_tracking != null) {
            ((FragmentManager) host).x.getParentFragmentManager().n.dispatchPreAttached(true);
        }
        // Iterating a CopyOnWriteArrayList walks a snapshot taken when the loop starts, so entries
        // added or removed meanwhile do not disturb it.
        for (L_2 task_runner_queue : ((CopyOnWriteArrayList<L_2>) listeners)) {
            if (forStartupAfterRestore) {
                continue;
            }
            androidx.viewpager2.adapter.a_2 callback = task_runner_queue.a;
        }
    }

    public void dispatchAttached(boolean forStartupAfterRestore) {
        Context context = ((FragmentManager) host).v.b;
        Object focus_tracking = ((FragmentManager) host).x;
        if (focus_tracking != null) {
            ((FragmentManager) host).x.getParentFragmentManager().n.dispatchAttached(true);
        }
        for (L_2 task_runner_queue : ((CopyOnWriteArrayList<L_2>) listeners)) {
            if (forStartupAfterRestore) {
                continue;
            }
            androidx.viewpager2.adapter.a_2 callback = task_runner_queue.a;
        }
    }

    public void dispatchPreCreated(boolean forStartupAfterRestore) {
        Object focus_tracking = ((FragmentManager) host).x;
        if (focus_tracking != null) {
            ((FragmentManager) host).x.getParentFragmentManager().n.dispatchPreCreated(true);
        }
        for (L_2 task_runner_queue : ((CopyOnWriteArrayList<L_2>) listeners)) {
            if (forStartupAfterRestore) {
                continue;
            }
            androidx.viewpager2.adapter.a_2 callback = task_runner_queue.a;
        }
    }

    public void dispatchCreated(boolean forStartupAfterRestore) {
        Object focus_tracking = ((FragmentManager) host).x;
        if (focus_tracking != null) {
            ((FragmentManager) host).x.getParentFragmentManager().n.dispatchCreated(true);
        }
        for (L_2 task_runner_queue : ((CopyOnWriteArrayList<L_2>) listeners)) {
            if (forStartupAfterRestore) {
                continue;
            }
            androidx.viewpager2.adapter.a_2 callback = task_runner_queue.a;
        }
    }

    public void dispatchActivityCreated(boolean forStartupAfterRestore) {
        Object focus_tracking = ((FragmentManager) host).x;
        if (focus_tracking != null) {
            ((FragmentManager) host).x.getParentFragmentManager().n.dispatchActivityCreated(true);
        }
        for (L_2 task_runner_queue : ((CopyOnWriteArrayList<L_2>) listeners)) {
            if (forStartupAfterRestore) {
                continue;
            }
            androidx.viewpager2.adapter.a_2 callback = task_runner_queue.a;
        }
    }

    public void dispatchPreStarted(boolean forStartupAfterRestore) {
        Object focus_tracking = ((FragmentManager) host).x;
        if (focus_tracking != null) {
            ((FragmentManager) host).x.getParentFragmentManager().n.dispatchPreStarted(true);
        }
        for (L_2 task_runner_queue : ((CopyOnWriteArrayList<L_2>) listeners)) {
            if (forStartupAfterRestore) {
                continue;
            }
            androidx.viewpager2.adapter.a_2 callback = task_runner_queue.a;
        }
    }

    public void dispatchStarted(boolean forStartupAfterRestore) {
        Context context = ((FragmentManager) host).v.b;
        Object focus_tracking = ((FragmentManager) host).x;
        if (focus_tracking != null) {
            ((FragmentManager) host).x.getParentFragmentManager().n.dispatchStarted(true);
        }
        for (L_2 task_runner_queue : ((CopyOnWriteArrayList<L_2>) listeners)) {
            if (forStartupAfterRestore) {
                continue;
            }
            androidx.viewpager2.adapter.a_2 callback = task_runner_queue.a;
        }
    }

    public void dispatchPreResumed(boolean forStartupAfterRestore) {
        Object focus_tracking = ((FragmentManager) host).x;
        if (focus_tracking != null) {
            ((FragmentManager) host).x.getParentFragmentManager().n.dispatchPreResumed(true);
        }
        for (L_2 task_runner_queue : ((CopyOnWriteArrayList<L_2>) listeners)) {
            if (forStartupAfterRestore) {
                continue;
            }
            androidx.viewpager2.adapter.a_2 callback = task_runner_queue.a;
        }
    }

    public void dispatchResumed(boolean forStartupAfterRestore) {
        Object focus_tracking = ((FragmentManager) host).x;
        if (focus_tracking != null) {
            ((FragmentManager) host).x.getParentFragmentManager().n.dispatchResumed(true);
        }
        for (L_2 task_runner_queue : ((CopyOnWriteArrayList<L_2>) listeners)) {
            if (forStartupAfterRestore) {
                continue;
            }
            androidx.viewpager2.adapter.a_2 callback = task_runner_queue.a;
        }
    }

    public void dispatchPrePaused(boolean forStartupAfterRestore) {
        Object focus_tracking = ((FragmentManager) host).x;
        if (focus_tracking != null) {
            ((FragmentManager) host).x.getParentFragmentManager().n.dispatchPrePaused(true);
        }
        for (L_2 task_runner_queue : ((CopyOnWriteArrayList<L_2>) listeners)) {
            if (forStartupAfterRestore) {
                continue;
            }
            androidx.viewpager2.adapter.a_2 callback = task_runner_queue.a;
        }
    }

    public void dispatchPaused(boolean forStartupAfterRestore) {
        Object focus_tracking = ((FragmentManager) host).x;
        if (focus_tracking != null) {
            ((FragmentManager) host).x.getParentFragmentManager().n.dispatchPaused(true);
        }
        for (L_2 task_runner_queue : ((CopyOnWriteArrayList<L_2>) listeners)) {
            if (forStartupAfterRestore) {
                continue;
            }
            androidx.viewpager2.adapter.a_2 callback = task_runner_queue.a;
        }
    }

    public void dispatchPreStopped(boolean forStartupAfterRestore) {
        Fragment focus_tracking = ((FragmentManager) host).x;
        if (focus_tracking != null) {
            focus_tracking.getParentFragmentManager().n.dispatchPreStopped(true);
        }
        for (L_2 task_runner_queue : ((CopyOnWriteArrayList<L_2>) listeners)) {
            if (forStartupAfterRestore) {
                continue;
            }
            androidx.viewpager2.adapter.a_2 callback = task_runner_queue.a;
        }
    }

    /**
     * The fragment, its root view and the saved state are passed upward unchanged. When
     * forStartupAfterRestore is false, each entry's a.a is then called with this manager, the
     * fragment and the root view. For example, a call with false on a manager holding two entries
     * makes two such calls, in list order.
     */
    public void dispatchViewCreated(Fragment fragment, View root_view, Bundle savedInstanceState, boolean forStartupAfterRestore) {
        FragmentManager fragmentManager = (FragmentManager) host;
        Fragment focus_tracking = fragmentManager.x;
        if (focus_tracking != null) {
            focus_tracking.getParentFragmentManager().n.dispatchViewCreated(fragment, root_view, savedInstanceState, true);
        }
        for (L_2 task_runner_queue : ((CopyOnWriteArrayList<L_2>) listeners)) {
            if (forStartupAfterRestore) {
                continue;
            }
            task_runner_queue.a.a(fragmentManager, fragment, root_view);
        }
    }

    public void dispatchStopped(boolean forStartupAfterRestore) {
        Fragment focus_tracking = ((FragmentManager) host).x;
        if (focus_tracking != null) {
            focus_tracking.getParentFragmentManager().n.dispatchStopped(true);
        }
        for (L_2 task_runner_queue : ((CopyOnWriteArrayList<L_2>) listeners)) {
            if (forStartupAfterRestore) {
                continue;
            }
            androidx.viewpager2.adapter.a_2 callback = task_runner_queue.a;
        }
    }

    /**
     * Only logs the disconnect and changes no state here.
     */
    @Override
    public void onBillingServiceDisconnected() {
        GooglePlayInAppStore.logDebug("Disconnected from service");
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        Intrinsics.f(result, "result");

        // A response code of 0 counts as success, and any other code is reported as an error
        // before the continuation is resumed.
        if (result.a != 0) {
            InAppPurchaseClientListener listener = ((GooglePlayInAppStore) listeners).inAppPurchaseClientListener;
            // A null listener never reaches onError. Intrinsics.n and the throw null after it end
            // the method with an exception, and the continuation is not resumed.
            if (listener == null) {
                Intrinsics.n("inAppPurchaseClientListener");
                throw null;
            }
            listener.onError("Failed to connect", 1, false);
            GooglePlayInAppStore.logError("onBillingSetupFinished() got unknown resultCode: " + result.a);
        }
        j_2 continuation = (j_2) host;
        // The continuation is resumed only when its a() returns true, and with true only for code
        // 0. For example, code 3 first sends "Failed to connect" with 1 and false, logs the code,
        // and then resumes with false.
        if (continuation.a()) {
            PlatformUtils.resumeSafely(continuation, result.a == 0);
        }
    }

    /**
     * Starts with an empty CopyOnWriteArrayList of L_2 entries, which the dispatch methods walk
     * for this manager.
     */
    public ListenerBroadcaster(FragmentManager host) {
        this.listeners = new CopyOnWriteArrayList<L_2>();
        this.host = host;
    }

    /**
     * The watcher is registered on the EditText before the factory is installed, and watcherFlag
     * goes straight to the EmojiTextWatcher.
     */
    public ListenerBroadcaster(EditText editText, boolean watcherFlag) {
        this.listeners = editText;
        this.host = new EmojiTextWatcher(editText, watcherFlag);
        editText.addTextChangedListener((TextWatcher) this.host);
        // Lazily create the shared editable factory, once per process
        if (EmojiEditableFactory.b == null) {
            // The second null check, made under the lock, keeps two threads that both saw null
            // from each building and publishing their own factory.
            synchronized (EmojiEditableFactory.a) {
                if (EmojiEditableFactory.b == null) {
                    EmojiEditableFactory factory = new EmojiEditableFactory();
                    // A failed lookup of the DynamicLayout watcher class is swallowed. The factory
                    // is still published, with c left as it was.
                    try {
                        EmojiEditableFactory.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    EmojiEditableFactory.b = factory;
                }
            }
        }
        // Every EditText set up this way receives the same factory instance.
        editText.setEditableFactory(EmojiEditableFactory.b);
    }
}
