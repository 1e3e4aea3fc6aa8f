package app.settings2;

/**
 * Whether each permission explanation dialog may still be shown (implemented by PermissionPreferences).
 */
public interface PermissionSource {
}
