/*
 * Chooser event holding a list of Uris; equality and hashing follow the list, so two events whose
 * lists hold equal Uris in the same order are equal.
 */
package app.choose;

import android.net.Uri;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnSelectedUris implements ChooseAudioEvent {

    /**
     * Holds the caller's list instance itself; a null list is rejected in the constructor.
     */
    public final List uris;

    public ReturnSelectedUris(final List<? extends Uri> uris) {
        Intrinsics.checkNotNullParameter(uris, "uris");
        this.uris = uris;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReturnSelectedUris)) {
            return false;
        }
        final ReturnSelectedUris returnSelectedUris =
                (ReturnSelectedUris) other;
        if (!Intrinsics.areEqual(this.uris, returnSelectedUris.uris)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uris.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb =
                new StringBuilder("ReturnSelectedUris(uris=");
        // The text comes from the list's toString; two entries give ReturnSelectedUris(uris=[a,
        // b]).
        sb.append(this.uris);
        sb.append(')');
        return sb.toString();
    }
}
