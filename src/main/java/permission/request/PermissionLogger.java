package permission.request;

/**
 * Logs the requests and results of one runtime permission and remembers whether the system
 * dialog for it can still be shown (AbstractPermissionLogger).
 */
public interface PermissionLogger {
    String getPermission();
}
