/*
 * Chooses one vibration strategy by platform level and owns the executor on which every haptic
 * task for it runs.
 */
package haptics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import android.os.Build;
import android.os.Vibrator;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import java.util.concurrent.Executor;

public final class HapticsController {

    public final HapticsBase haptics;
    public final Executor executor;

    public HapticsController() {
        Object systemService = ApplicationDelegateBase.getInstance().getSystemService("vibrator");
        Vibrator vibrator = (Vibrator) systemService;
        int sdk = Build.VERSION.SDK_INT;
        HapticsBase haptics;
        // On API 30+, the predefined effect is used when the vibrator answers 1
        // (VIBRATION_EFFECT_SUPPORT_YES) for effect id 0. Otherwise API 26+ gets the one-shot
        // strategy and older releases the legacy call, and both of these can receive a null
        // vibrator.
        if (sdk >=  30 && sdk >= 30 && vibrator != null && vibrator.areAllEffectsSupported(0) == 1) {
            haptics = new EffectVibrator(vibrator);
        } else if (sdk >= 26) {
            haptics = new AmplitudeVibrator(vibrator);
        } else {
            haptics = new LegacyVibrator(vibrator);
        }
        this.haptics = haptics;

        // Single-threaded dispatcher exposed as an Executor
        CoroutineDispatcher result = Dispatchers.getDefault().limitedParallelism(1);
        // Uses the dispatcher's own executor when it exposes one, else wraps the dispatcher;
        // either way, tasks run at most one at a time.
        ExecutorCoroutineDispatcher failure = (result instanceof ExecutorCoroutineDispatcher) ? (ExecutorCoroutineDispatcher) result : null;
        Executor executor = failure != null ? failure.getExecutor() : null;
        this.executor = executor != null ? executor : ExecutorsKt.asExecutor(result);
    }
}
