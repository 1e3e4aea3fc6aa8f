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
    public abstract W0.q_2 merge(ArrayList inputs);
}
