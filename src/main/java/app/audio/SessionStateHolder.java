/*
 * Supplies the three coroutine dispatchers that work runs on: the immediate main dispatcher,
 * Default and IO. Each is read once in the constructor and returned unchanged by its getter.
 */
package app.audio;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class SessionStateHolder implements AppDispatchers {
   public final MainCoroutineDispatcher sessionState;
   public final CoroutineDispatcher scope;
   public final CoroutineDispatcher dispatcher;

   public SessionStateHolder() {
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      // The immediate variant runs code at once when already on the main thread instead of posting
      // it again.
      this.sessionState = Dispatchers.getMain().getImmediate();
      this.scope = Dispatchers.getDefault();
      this.dispatcher = Dispatchers.getIO();
   }

   @Override
   public CoroutineDispatcher getMain() {
      return this.sessionState;
   }

   @Override
   public CoroutineDispatcher getDefault() {
      return this.scope;
   }

   @Override
   public CoroutineDispatcher getIo() {
      return this.dispatcher;
   }
}
