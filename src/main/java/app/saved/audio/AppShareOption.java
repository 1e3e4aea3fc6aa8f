/*
 * A share choice that names one specific target app, held as the app value. Two options are equal
 * when their apps are equal, and the hash is the app's hash, so the option can serve as a value
 * key.
 */
package app.saved.audio;

import kotlin.jvm.internal.Intrinsics;

public final class AppShareOption implements ShareOption {

    /**
     * Never null, because the constructor rejects null. equals, hashCode and toString all read
     * only this field.
     */
    public final ShareApp app;

    public AppShareOption(ShareApp app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }

    /**
     * Equal only to another AppShareOption whose app is equal. It is not equal to MoreShareOption,
     * even for the same share flow.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppShareOption)) {
            return false;
        }
        AppShareOption option = (AppShareOption) other;
        if (!Intrinsics.areEqual(this.app, option.app)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.app.hashCode();
    }

    public final String toString() {
        return "App(app=" + this.app + ")";
    }
}
