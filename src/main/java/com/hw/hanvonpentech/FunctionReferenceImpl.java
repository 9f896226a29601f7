/*
 * Function reference built on ReflectivePropertyBase; invoking it passes both arguments straight
 * to its getter's call method.
 */
package com.hw.hanvonpentech;

public class FunctionReferenceImpl extends ReflectivePropertyBase {
    @SinceKotlin(
            version = "1.4"
    )
    public FunctionReferenceImpl(Class container, String name, String signature, int arity) {
        super(container, name, signature, arity);
    }

    public FunctionReferenceImpl(CallableDeclaration owner, String name, String signature) {
        // The owner must be a ContainerImpl; the arity is 0 for a ClassReflection owner and 1 for
        // any other.
        super(((ContainerImpl)owner).getContainer(), name, signature, owner instanceof ClassReflection ? 0 : 1);
    }

    @Override
    public Object invoke(Object input, Object continuation) {
        return this.getGetter().call(input, continuation);
    }

}
