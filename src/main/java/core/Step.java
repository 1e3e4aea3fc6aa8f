/*
 * Base operation with a fixed position and count, applied by execute to an e_2 target.
 */
package core;

import J0.e_2;

public abstract class Step {
   public final int count;
   public final int position;

   public Step(int position, int count) {
      this.position = position;
      this.count = count;
   }

   public abstract void execute(e_2 target);
}
