/*
 * A single shared key object used to look up an element in a coroutine context.
 */
package app.datastore;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey implements CoroutineContext.Key {
    public static final ContextKey instance = new ContextKey();
}
