/*
 * Immutable event holding a current time and an upper bound for the left picker's input; both ints
 * are stored as given, with no check that time lies within 0 to maxTime.
 */
package app.flow2;


public final class ShowLeftTrimPickerTimeInputEvent implements TrimViewEvent {
    public final int maxTime;
    public final int time;

    public ShowLeftTrimPickerTimeInputEvent(int time, int maxTime) {
        this.time = time;
        this.maxTime = maxTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowLeftTrimPickerTimeInputEvent)) {
            return false;
        }
        ShowLeftTrimPickerTimeInputEvent showLeftTrimPickerTimeInputEvent = (ShowLeftTrimPickerTimeInputEvent) obj;
        // The fields are compared time first, then maxTime, and both must match.
        if (this.time != showLeftTrimPickerTimeInputEvent.time) {
            return false;
        }
        if (this.maxTime != showLeftTrimPickerTimeInputEvent.maxTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so time 5 and maxTime 10 hash to 5*31+10 =
        // 165.
        return Integer.hashCode(this.maxTime) + (Integer.hashCode(this.time) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShowLeftTrimPickerTimeInput(time=");
        sb.append(this.time);
        sb.append(", maxTime=");
        return sb.append(this.maxTime).append(")").toString();
    }
}
