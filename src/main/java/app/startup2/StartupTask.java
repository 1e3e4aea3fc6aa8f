/*
 * Runnable whose kind picks one of four startup jobs: installing the first-draw hook on a window's
 * decor view, forwarding to CrashlyticsCore.e, forwarding to ConfigGetParameterHandler.a, or
 * looking up a provider config with ActivityFinder.findProvider and starting its loader on the
 * given thread pool. Only that last path can end by shutting down the pool passed in secondArg.
 */
package app.startup2;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.emoji2.text.j_2;
import androidx.emoji2.text.m_2;
import androidx.emoji2.text.n_2;
import androidx.emoji2.text.q_2;
import androidx.emoji2.text.v_2;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.concurrent.ThreadPoolExecutor;

import app.settings.ContextHolder;
import app.startup.StartupReporter;
import util.ActivityFinder;

public final class StartupTask implements Runnable {
    // Selects the action: 0 = first-draw hook, 1 = crashlytics, 2 = remote config, other = emoji font loading
    public final int kind;
    public final Object receiver, firstArg, secondArg;

    public StartupTask(Object receiver, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SessionTracker sessionTracker = (SessionTracker) receiver;
                sessionTracker.getClass();
                Window window = (Window) firstArg;
                // getDecorView creates the decor view if the window has none yet, unlike
                // peekDecorView.
                View peekDecorView = window.getDecorView();
                DeferredTask deferredTask = new DeferredTask(sessionTracker, peekDecorView, (StartupReporter) secondArg, window, 0);
                // Runs at once only when the view is attached and its observer alive; otherwise
                // AttachListener runs the same DeferredTask on first attach, so the draw listener
                // is installed once.
                if (peekDecorView.getViewTreeObserver().isAlive() && peekDecorView.isAttachedToWindow()) {
                    deferredTask.run();
                } else {
                    peekDecorView.addOnAttachStateChangeListener(new AttachListener(peekDecorView, deferredTask));
                }
                return;
            case 1:
                CrashlyticsCore.e((CrashlyticsCore) receiver, (String) firstArg, (String) secondArg);
                return;
            case 2:
                String requiredFallbackTemplateByApp = (String) firstArg;
                ConfigContainer configContainer = (ConfigContainer) secondArg;
                ConfigGetParameterHandler.a((BiConsumer) receiver, requiredFallbackTemplateByApp, configContainer);
                return;
            default:
                n_2 onEmojiAvailableListener = (n_2) firstArg;
                ThreadPoolExecutor threadPool = (ThreadPoolExecutor) secondArg;
                ContextHolder contextHolder = (ContextHolder) receiver;
                contextHolder.getClass();
                j_2 findFontProviderEmojiCompatConfig;
                // A null provider is turned into an exception inside the try so it reaches the
                // listener through the same catch as a failing lookup.
                try {
                    Context context = (Context) contextHolder.context;
                    findFontProviderEmojiCompatConfig = ActivityFinder.findProvider(context);
                    if (findFontProviderEmojiCompatConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable th) {
                    onEmojiAvailableListener.a(th);
                    // The break leaves the switch and shuts the pool down; cases 0 to 2 return
                    // first, so only a failure here or below reaches the shutdown.
                    break;
                }
                m_2 loader = findFontProviderEmojiCompatConfig.a;
                try {
                    ((v_2) loader).d(threadPool);
                    loader.b(new q_2(onEmojiAvailableListener, threadPool));
                    // On success the method returns without shutting down the pool, which was
                    // handed to the loader and the q_2 callback, so it keeps running.
                    return;
                } catch (Throwable th2) {
                    onEmojiAvailableListener.a(th2);
                    break;
                }
        }
        ((ThreadPoolExecutor) secondArg).shutdown();
    }
}
