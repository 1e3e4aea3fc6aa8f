package histogram;

/** The data set a range-bar histogram shows (RangeBarView.setDataSet): its histogram data. */
public final class HistogramDataSet {
    public final HistogramData histogram;

    public HistogramDataSet(HistogramData histogram) {
        this.histogram = histogram;
    }
}
