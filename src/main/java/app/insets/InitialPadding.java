/*
 * Holds the four padding sides of a view as an immutable value; equality, hashing and the text
 * form all use the four sides, so paddings with the same sides are equal and hash alike.
 */
package app.insets;

public final class InitialPadding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialPadding)) {
            return false;
        }
        InitialPadding initialPadding = (InitialPadding) obj;
        return this.left == initialPadding.left && this.top == initialPadding.top && this.right == initialPadding.right && this.bottom == initialPadding.bottom;
    }

    /**
     * Example: left 1, top 2, right 3, bottom 4 gives ((1*31+2)*31+3)*31+4 = 31810, since
     * Integer.hashCode returns the int unchanged.
     */
    public int hashCode() {
        // Each side is folded into the running hash with a factor of 31.
        return Integer.hashCode(this.bottom) + (((Integer.hashCode(this.left) * 31 + this.top) * 31) + this.right) * 31;
    }

    public String toString() {
        return new StringBuilder("InitialPadding(left=").append(this.left).append(", top=").append(this.top).append(", right=")
                .append(this.right).append(", bottom=").append(this.bottom).append(")").toString();
    }
}
