/*
 * Immutable value pairing a notification id and a Notification with a foreground service type,
 * with value-based equals and hashCode over all three fields. The notification is not null-checked
 * on construction, but equals and hashCode call its methods, so it must be non-null for them to
 * work.
 */
package app.work;

import android.app.Notification;

public final class ForegroundInfo
{
    public final int foregroundServiceType;
    
    public final Notification notification;
    
    public final int notificationId;
    
    /**
     * Two-argument form sets foregroundServiceType to 0.
     */
    public ForegroundInfo(final int notificationId, final Notification notification) {
        this(notificationId, notification, 0);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check, so only another ForegroundInfo can be equal, never a subclass or
        // other type.
        if (o == null || ForegroundInfo.class != o.getClass()) {
            return false;
        }
        final ForegroundInfo foregroundInfo = (ForegroundInfo)o;
        return this.notificationId == foregroundInfo.notificationId && this.foregroundServiceType == foregroundInfo.foregroundServiceType && this.notification.equals((Object)foregroundInfo.notification);
    }
    
    @Override
    public int hashCode() {
        // Standard 31-multiplier chain, e.g. id 1 and type 0 give (1 * 31 + 0) * 31 = 961 plus the
        // notification's hash.
        return (this.notificationId * 31 + this.foregroundServiceType) * 31 + this.notification.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ForegroundInfo{mNotificationId=");
        sb.append(this.notificationId);
        sb.append(", mForegroundServiceType=");
        sb.append(this.foregroundServiceType);
        sb.append(", mNotification=");
        sb.append(this.notification);
        sb.append('}');
        return sb.toString();
    }
    
    public ForegroundInfo(final int notificationId, final Notification notification, final int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }
}
