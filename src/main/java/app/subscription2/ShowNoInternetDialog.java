/*
 * A subscription event that asks for a no-internet dialog. Its single closeActivity flag also
 * decides equality and hashing. SubscriptionScreenAction sends it with false when the billing
 * client is not ready.
 */
package app.subscription2;

public final class ShowNoInternetDialog implements SubscriptionEvent {
    public final boolean closeActivity;

    public ShowNoInternetDialog(boolean closeActivity) {
        this.closeActivity = closeActivity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowNoInternetDialog)) {
            return false;
        }
        return this.closeActivity == ((ShowNoInternetDialog) obj).closeActivity;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.closeActivity);
    }

    public final String toString() {
        return "ShowNoInternetDialog(closeActivity=" + this.closeActivity + ")";
    }
}
