/*
 * Runnable that shows a toast built from a string resource id and duration, using the application
 * delegate as context. Toast.show needs a thread with a Looper.
 */
package app.viewmodel;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ToastRunnable implements Runnable {
   public final ApplicationDelegateBase context;
   public final int messageId;
   public final int duration;

   public ToastRunnable(ApplicationDelegateBase context, int messageId, int duration) {
      this.context = context;
      this.messageId = messageId;
      this.duration = duration;
   }

   @Override
   public final void run() {
      Toast.makeText(this.context, this.messageId, this.duration).show();
   }
}
