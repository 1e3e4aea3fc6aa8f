/*
 * Holds three mutable booleans for left, right and center; noFlags is a shared instance with all
 * three false.
 */
package app.waveform;

public final class DrawFlags {
    public static final FlagsCompanion companion = new FlagsCompanion(null);
    public static final DrawFlags noFlags = new DrawFlags(false, false, false);
    public boolean centerFlag;
    public boolean leftFlag;
    public boolean rightFlag;

    /**
     * Arguments come in the order left, right, center.
     */
    public DrawFlags(boolean left, boolean right, boolean center) {
        this.leftFlag = left;
        this.rightFlag = right;
        this.centerFlag = center;
    }
}
