/*
 * Empty holder class whose constructor takes a marker argument and ignores it.
 */
package app.fileops;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of IntentSenderContract.
 */
public final class Companion {
    public Companion(final DefaultConstructorMarker marker) {}
}
