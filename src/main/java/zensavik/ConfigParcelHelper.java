package zensavik;

import O9.h_2;

public final class ConfigParcelHelper {
    /**
     * The argument is neither stored nor used, and the class holds no state.
     */
    public ConfigParcelHelper(h_2 marker) {
    }
}
