/*
 * Same behaviour as NameReference in a separate singleton: a reference to KProperty.name returning
 * the name of the property it is applied to.
 */
package preferences;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

public final class NameReferenceAlt extends PropertyReference1Impl {
   public static final NameReferenceAlt instance;

   static {
      NameReferenceAlt reference = new NameReferenceAlt(KProperty.class, "name", "getName()Ljava/lang/String;", 0);
      instance = reference;
   }

   @Override
   public final Object get(Object receiver) {
      // Casts without checking, so any non-KProperty receiver throws ClassCastException.
      return ((KProperty)receiver).getName();
   }

   public NameReferenceAlt(Class ownerClass, String name, String signature, int flags) {
      super(ownerClass, name, signature, flags);
   }
}
