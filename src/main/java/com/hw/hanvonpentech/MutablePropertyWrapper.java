/*
 * Property reference whose get and set call the getter and setter returned by the base class. It
 * adds three constructors that pass a receiver, owner class, name, signature and flags to that
 * base.
 */
package com.hw.hanvonpentech;

public class MutablePropertyWrapper extends MutablePropertyReferenceBase {
   public MutablePropertyWrapper(CallableDeclaration owner, String name, String signature) {
      // Uses no receiver and takes the class from the owner container; flags are 1 unless the
      // owner is a ClassReflection.
      super(KotlinReflection.NO_RECEIVER, ((ContainerImpl) owner).getOwnerClass(), name, signature,
            !(owner instanceof ClassReflection) ? 1 : 0);
   }

   @Override
   public void set(Object receiver, Object value) {
      getSetter().call(receiver, value);
   }

   @Override
   public Object get(Object receiver) {
      return getGetter().call(receiver);
   }

   @SinceVersion(
      version = "1.4"
   )
   public MutablePropertyWrapper(Class owner, String name, String signature, int flags) {
      super(KotlinReflection.NO_RECEIVER, owner, name, signature, flags);
   }

   @SinceVersion(
      version = "1.4"
   )
   public MutablePropertyWrapper(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
