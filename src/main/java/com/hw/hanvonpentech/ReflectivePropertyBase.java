/*
 * Base for property references invoked with two arguments. invokeTwoArgs calls the subclass's get
 * with both, while the suspend invoker and the getter are forwarded to the object returned by
 * getReflected(). The four-argument constructor passes NO_RECEIVER, so the reference is not bound
 * to a receiver.
 */
package com.hw.hanvonpentech;

public abstract class ReflectivePropertyBase extends PropertyReferenceImpl implements ReflectiveProperty {
    public ReflectivePropertyBase() {
    }

    @SinceVersion(version = "1.4")
    public ReflectivePropertyBase(Class container, String name, String signature, int flags) {
        super(KotlinReflection.NO_RECEIVER, container, name, signature, flags);
    }

    @Override
    public Object invokeTwoArgs(Object param1, Object param2) {
        return get(param1, param2);
    }

    @Override
    @SinceVersion(version = "1.1")
    public Object invokeTwoArgsSuspend(Object param1, Object param2) {
        return ((ReflectiveProperty) getReflected()).invokeTwoArgsSuspend(param1, param2);
    }

    @Override
    public ReflectiveProperty.Getter getGetter() {
        return ((ReflectiveProperty) getReflected()).getGetter();
    }

    @Override
    protected ReflectionSignature createSignature() {
        return ReflectionFactory.forProperty(this);
    }
}
