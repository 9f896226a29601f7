/*
 * Function reference whose get calls its caller with no arguments. The two constructors without a
 * receiver pass NO_RECEIVER, which makes the reference unbound. The descriptor constructor takes
 * its owner from the descriptor's container.
 */
package com.hw.hanvonpentech;

public class ReflectionFunctionAdapter extends FunctionReference {
    @SinceKotlin(version = "1.4")
    public ReflectionFunctionAdapter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public ReflectionFunctionAdapter(Class owner, String name, String signature, int flags) {
        super(KotlinReflection.NO_RECEIVER, owner, name, signature, flags);
    }

    public ReflectionFunctionAdapter(CallableDeclaration descriptor, String name, String signature) {
        // The cast throws ClassCastException unless descriptor is a ContainerImpl. The flags are 0
        // for a ClassReflection and 1 otherwise.
        super(KotlinReflection.NO_RECEIVER, ((ContainerImpl) descriptor).getContainer(), name, signature,
                !(descriptor instanceof ClassReflection) ? 1 : 0);
    }

    @Override
    public Object get() {
        return getCaller().call();
    }
}
