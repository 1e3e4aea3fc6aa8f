/*
 * Event that carries only a theme flag; equality and hashing use that flag alone, so at most two
 * distinct values exist.
 */
package app.flow2;

public final class ShowNewFeatureDialogEvent implements TrimViewEvent {
    public final boolean isDarkTheme;

    public ShowNewFeatureDialogEvent(boolean isDarkTheme) {
        this.isDarkTheme = isDarkTheme;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowNewFeatureDialogEvent)) {
            return false;
        }
        if (this.isDarkTheme != ((ShowNewFeatureDialogEvent) obj).isDarkTheme) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Tracks equals by depending on isDarkTheme only.
        return Boolean.hashCode(this.isDarkTheme);
    }

    @Override
    public String toString() {
        // The output includes the flag, for example ShowNewFeatureDialog(isDarkTheme=true).
        return "ShowNewFeatureDialog(isDarkTheme=" + this.isDarkTheme + ")";
    }
}
