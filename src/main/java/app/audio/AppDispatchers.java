package app.audio;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The coroutine dispatchers the app's work runs on: main for the UI, default for computation and
 * state, io for files, media and the content resolver. SessionStateHolder is the one implementation.
 */
public interface AppDispatchers {
   CoroutineDispatcher getMain();

   CoroutineDispatcher getDefault();

   CoroutineDispatcher getIo();

   default CoroutineDispatcher getDispatcher() {
      return getIo();
   }

   default CoroutineDispatcher getScope() {
      return getDefault();
   }

   default CoroutineDispatcher getDefaultDispatcher() {
      return getDefault();
   }

   default CoroutineDispatcher getBackground() {
      return getDefault();
   }
}
