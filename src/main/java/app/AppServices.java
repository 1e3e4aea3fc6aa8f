/*
 * Holds the process-wide ApplicationDelegateBase, fetched once when this class first initializes.
 */
package app;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public abstract class AppServices {
   public static final ApplicationDelegateBase app;

   static {
      ApplicationDelegateBase instance = ApplicationDelegateBase.getInstance();
      app = instance;
   }
}
