/*
 * Drives click feedback, a short vibration plus the system click sound, behind two switches.
 * configure uses both switches as given, or, when either is missing, locates the Application and
 * treats the missing one as false. enable switches features on: it queues haptic setup on the
 * HapticsController's executor and fetches an AudioManager once. playClick always queues a haptic
 * play task, which checks the enabled flag itself. The sound plays only when sound was enabled and
 * a manager was obtained.
 */
package haptics;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.media.AudioManager;
import android.util.Log;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsHub;

import effects.ClickHapticEffect;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ClickFeedback {

    public final HapticsController haptics;
    public final SoundState sound;

    public ClickFeedback() {
        haptics = new HapticsController();
        sound = new SoundState();
    }

    public final void configure(Context context, Boolean haptics, Boolean sound) {
        Intrinsics.checkNotNullParameter(context, "context");

        if (haptics != null && sound != null) {
            enable(haptics.booleanValue(), sound.booleanValue());
        } else {
            Application app = null;
            if (context instanceof Application) {
                app = (Application) context;
            } else {
                // Unwraps the ContextWrapper chain through getBaseContext and stops at the first
                // Application. If none turns up, getApplicationContext is tried, and failing that
                // an IllegalStateException is thrown.
                Context currentContext = context;
                while (true) {
                    if (!(currentContext instanceof ContextWrapper)) {
                        break;
                    }
                    currentContext = ((ContextWrapper) currentContext).getBaseContext();
                    if (currentContext instanceof Application) {
                        app = (Application) currentContext;
                        break;
                    }
                }

                if (app == null) {
                    Context context1 = context.getApplicationContext();
                    if (context1 instanceof Application) {
                        app = (Application) context1;
                    }
                    if (app == null) {
                        throw new IllegalStateException(("Could not find an Application in the given context: " + context).toString());
                    }
                }
            }

            if (!(app instanceof FeedbackPreferencesProvider)) {
                Log.w("ClickFeedbackControl", "Application class does not implement FeedbackPreferencesProvider");
            }

            // With haptics true and sound null, for example, only haptics are enabled; the
            // Application check above only logs and does not change the outcome.
            boolean vibration = haptics != null ? haptics.booleanValue() : false;
            boolean speaker = sound != null ? sound.booleanValue() : false;
            enable(vibration, speaker);
        }
    }

    /**
     * Neither switch is ever turned off here: passing false leaves that feature as it was.
     */
    public final void enable(boolean haptics, boolean sound) {
        if (haptics) {
            HapticsController haptic = this.haptics;
            haptic.getClass();
            Executor executor = haptic.executor;
            // Both tasks go to the same executor, which runs one task at a time. A play task that
            // runs before the enable task finds the flag still false and does nothing.
            executor.execute(new PrimeRunnable(haptic, haptic));
            executor.execute(new EnableRunnable(haptic, haptic));
        }
        if (sound) {
            SoundState sound1 = this.sound;
            if (sound1.audioManager == null) {
                try {
                    Object systemService = ApplicationDelegateBase.getInstance().getSystemService("audio");
                    sound1.audioManager = (AudioManager) systemService;
                } catch (Resources.NotFoundException e) {
                    AnalyticsHub.getInstance().getLogger().logError("Failed to initialize audioManager", e);
                }
            }
            // Set even when the manager lookup failed; playClick then skips the sound because the
            // manager is null.
            sound1.soundEnabled = true;
        }
    }

    public final void playClick() {
        HapticsController haptic = this.haptics;
        haptic.getClass();
        haptic.executor.execute(new PlayRunnable(haptic, haptic, ClickHapticEffect.class));
        SoundState sound = this.sound;
        if (sound.soundEnabled) {
            AudioManager manager = sound.audioManager;
            if (manager != null) {
                manager.playSoundEffect(0, -1.0f);
            }
        }
    }
}
