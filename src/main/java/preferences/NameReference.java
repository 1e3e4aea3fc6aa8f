package preferences;

import O9.x_2;

import V9.l_2;

/**
 * Reference to the name property read through getName(); one shared instance is created when the
 * class loads.
 */
public final class NameReference extends x_2 {
   public static final NameReference instance;

   static {
      NameReference reference = new NameReference(l_2.class, "name", "getName()Ljava/lang/String;", 0);
      instance = reference;
   }

   @Override
   public final Object get(Object receiver) {
      return ((O9.d_2)((l_2)receiver)).getName();
   }

   public NameReference(Class ownerClass, String name, String signature, int flags) {
      super(ownerClass, name, signature, flags);
   }
}
