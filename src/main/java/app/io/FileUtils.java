package app.io;

/**
 * Version helpers for the install-version migration (VersionMigrationCoroutine).
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Turns a stored version name into a number by its digits in order ("1.4.2" gives 142); a name
     * with no digits gives 0.
     */
    public static int toVersionCode(String versionName) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < versionName.length(); i++) {
            char c = versionName.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        if (digits.length() == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(digits.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
