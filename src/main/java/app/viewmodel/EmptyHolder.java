package app.viewmodel;

import O9.h_2;

/**
 * Holds no state; the constructor argument is accepted and ignored.
 */
public final class EmptyHolder {
   public EmptyHolder(h_2 marker) {
   }
}
