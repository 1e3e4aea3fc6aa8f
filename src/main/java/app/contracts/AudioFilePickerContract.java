/*
 * Lets the user pick an audio file through the system open-document picker and returns the result
 * intent when the picker reports success. Before launching, getSynchronousResult checks that some
 * activity can handle the picker intent. If none can, it posts a toast on the main thread and
 * returns an immediate null result, so no picker is started.
 */
package app.contracts;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.ApplicationDelegateBase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AudioFilePickerContract extends ActivityResultContract {
    public AudioFilePickerContract() {
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        // Bridges the generic Object input to the typed overload; an input that is not Unit fails
        // the cast.
        return createIntent(context, (Unit) obj);
    }

    @Override
    public final SynchronousResult getSynchronousResult(Context context, Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unit, "input");
        ComponentName componentName = createIntent(context, unit).resolveActivity(context.getPackageManager());
        // A resolvable picker means no synchronous result. Returning null lets the normal launch
        // go ahead.
        if (componentName != null) {
            return null;
        }
        ApplicationDelegateBase application = ApplicationDelegateBase.getInstance();
        // Posting to the main looper shows the toast on the UI thread even if this runs elsewhere.
        // Duration 0 is Toast.LENGTH_SHORT.
        new Handler(Looper.getMainLooper()).post(new ToastIntRunnable(application, R.string.toast_file_picker_not_found_activity, 0));
        return new SynchronousResult(null);
    }

    @Override
    public final Object parseResult(int i10, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other code, for example a cancel (0), yields null, so
        // callers get null both for a cancel and when no picker exists.
        if (i10 == -1) {
            return intent;
        }
        return null;
    }

    public final Intent createIntent(Context context, Unit unit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unit, "input");
        return new Intent("android.intent.action.OPEN_DOCUMENT").addCategory("android.intent.category.OPENABLE").setType("audio/*");
    }
}
