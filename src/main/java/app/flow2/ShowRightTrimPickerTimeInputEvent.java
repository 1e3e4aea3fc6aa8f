/*
 * Same shape as the left-picker event but a separate type, so a right-picker event never equals a
 * left-picker one even with identical numbers; values are stored unchecked.
 */
package app.flow2;


public final class ShowRightTrimPickerTimeInputEvent implements TrimViewEvent {
    public final int maxTime;
    public final int time;

    public ShowRightTrimPickerTimeInputEvent(int time, int maxTime) {
        this.time = time;
        this.maxTime = maxTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowRightTrimPickerTimeInputEvent)) {
            return false;
        }
        ShowRightTrimPickerTimeInputEvent showRightTrimPickerTimeInputEvent = (ShowRightTrimPickerTimeInputEvent) obj;
        // Equal only when both time and maxTime match.
        if (this.time != showRightTrimPickerTimeInputEvent.time) {
            return false;
        }
        if (this.maxTime != showRightTrimPickerTimeInputEvent.maxTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is time*31+maxTime, so time 0 with maxTime 60 gives 60, the same as time 1 with
        // maxTime 29.
        return Integer.hashCode(this.maxTime) + (Integer.hashCode(this.time) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShowRightTrimPickerTimeInput(time=");
        sb.append(this.time);
        sb.append(", maxTime=");
        return sb.append(this.maxTime).append(")").toString();
    }
}
