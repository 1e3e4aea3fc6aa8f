/*
 * Builds a curve from up to ten keyed points and evaluates periodic waveforms. addPoint stores
 * integer positions with three values and raises mode to the highest wave type seen. buildCurve
 * sorts points by position, drops duplicate positions, scales positions by 0.01 and passes them to
 * CategoryBuilder.build, storing the result in curve. waveAt evaluates the wave chosen by mode at
 * t, with t counted in cycles.
 */
package audio.curve;

import java.text.DecimalFormat;

public abstract class FloatCurve {

    public long startTime;
    public String label;

    public CategoryBuilder curve;

    /**
     * Holds the highest waveType passed to addPoint, and waveAt uses it to pick the wave shape.
     */
    public int mode = 0;
    /**
     * Sets capacity at ten points. An eleventh addPoint indexes past these arrays and throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int[] times = new int[10];
    public final float[][] points = new float[10][3];
    public final float[] value = new float[3];

    public boolean looping = false;
    public float lastValue = Float.NaN;

    public int pointCount;

    // Evaluate these waves in terms of cycles per unit
    public final float waveAt(float t) {
        float partial;
        switch (mode) {
            case 1:
                // Gives a square wave from the sign of sin(2πt): t=0.25 gives 1, t=0.75 gives -1,
                // and t=0 gives 0.
                return Math.signum((float) Math.sin(t * 6.2831855f));
            case 2:
                // Gives a triangle wave through 1 - partial: t=0 gives -1, t=0.25 gives 0, and
                // t=0.5 gives 1.
                partial = Math.abs((Math.abs(t) * 4f) % 4f - 2f);
                break;
            case 3:
                // Gives a rising sawtooth: t=0 gives 0 and t=0.25 gives 0.5. Java's % keeps the
                // sign, so t=-0.75 gives -1.5.
                return (t * 2f + 1f) % 2f - 1f;
            case 4:
                // Gives a falling sawtooth through 1 - partial: t=0 gives 0 and t=0.25 gives -0.5.
                partial = (t * 2f + 1f) % 2f;
                break;
            case 5:
                return (float) Math.cos(t * 6.2831855f);
            case 6:
                float fraction4 = 1 - Math.abs((t * 4f) % 4f - 2f);
                // Squares a triangle and inverts it: t=0 gives 0 and t=0.25 gives 1.
                partial = fraction4 * fraction4;
                break;
            default:
                return (float) Math.sin(t * 6.2831855f);
        }
        return 1f - partial;
    }

    public void addPoint(float p, float y1, float y2, int position, int waveType) {
        times[pointCount] = position;
        float[] ay = points[pointCount];
        ay[0] = p;
        ay[1] = y1;
        ay[2] = y2;
        // Uses the highest wave type over all points. Adding types 2 and then 1, for example,
        // leaves mode at 2.
        mode = Math.max(mode, waveType);
        pointCount++;
    }

    public void buildCurve(int infiniteType){
        // With no points the error is only printed, and curve keeps its previous value.
        if(pointCount == 0){
            System.err.println("Error no points added to " + label);
            return;
        }
        // Sort the points
        // Sort the times
        int spanCount = 0;
        // Uses an explicit stack of (end, start) pairs for an iterative quicksort, popped as start
        // then end.
        int[] span = new int[times.length + 10];
        span[spanCount++] = pointCount - 1;
        span[spanCount++] = 0;
        while (spanCount > 0) {
            int start = span[--spanCount];
            int end = span[--spanCount];
            if (start >= end) continue;
            // The last element is the pivot. Each swap moves the matching points row too, so every
            // position keeps its own values.
            int mid = times[end];

            int i = start, j = start;
            while (i < end) {
                if (times[i] <= mid) {
                    int t = times[j];
                    times[j] = times[i];
                    times[i] = t;
                    float[] tmp = points[j];
                    points[j] = points[i];
                    points[i] = tmp;
                    j++;
                }
                i++;
            }
            int last = times[j];
            times[j] = times[end];
            times[end] = last;

            float[] t = points[j];
            points[j] = points[end];
            points[end] = t;
            // Pushes both sub-ranges around the pivot. The right one is pushed last, so it is
            // sorted first.
            span[spanCount++] = j - 1;
            span[spanCount++] = start;
            span[spanCount++] = end;
            span[spanCount++] = j + 1;
        }


        // Find unique values
        int count = 1;
        // Counts distinct positions, which after sorting means counting changes between
        // neighbours. For [10, 10, 50] the count is 2.
        for(int i=1;i<pointCount;i++){
            if(times[i] != times[i-1]) count++;
        }
        if(count == 0) count = 1;
        double[] TimePoints = new double[count];
        double[][] places = new double[count][3];
        int p2 = 0;
        for (int i = 0; i < pointCount; i++) {
            // Keeps only the first point at each repeated position. Quicksort is not stable, so
            // which duplicate survives need not follow the order they were added.
            if(i > 0 && times[i] == times[i-1]) continue;
            // Positions are read as hundredths, so position 50 becomes time 0.5.
            TimePoints[p2] = times[i] * 0.01;
            double[] end = places[p2++];
            end[0] = points[i][0];
            end[1] = points[i][1];
            end[2] = points[i][2];
        }
        curve = CategoryBuilder.build(infiniteType, TimePoints, places);
    }

    @Override
    public final String toString() {
        String str = label;
        // Prints at most two decimals. A label "x" with point (50, 1.5, 0, 2) gives "x[50 , 1.5 ,
        // 0 , 2] ". A null label with any points throws NullPointerException in new StringBuilder.
        DecimalFormat pf = new DecimalFormat("##.##");
        for(int i=0;i<pointCount;i++){
            str = new StringBuilder(str).append("[").append(times[i]).append(" , ")
                    .append(pf.format(points[i][0])).append(" , ").append(pf.format(points[i][1]))
                    .append(" , ").append(pf.format(points[i][2])).append("] ").toString();
        }
        return str;
    }
}
