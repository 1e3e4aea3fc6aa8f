package app.work;

import java.util.ArrayList;

/**
 * Subclasses combine a list of inputs into one merged result.
 */
public abstract class DataMerger {

    /**
     * @param inputs - list to merge
     * @return merged data
     */
    public abstract androidx.work.Data merge(ArrayList inputs);
}
