/*
 * Base for property references built on KotlinReflection. Equality, hashing and text use owner,
 * name and signature, while isLateinit and isConst ask the reflected property.
 */
package com.hw.hanvonpentech;

public abstract class PropertyReferenceImpl extends KotlinReflection implements ReflectedProperty {
    public PropertyReferenceImpl() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public PropertyReferenceImpl(Object receiver) {
        super(receiver);
    }

    @SinceKotlin(
            version = "1.4"
    )
    public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags is passed on, as a boolean; the other bits are ignored here.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    @SinceKotlin(
            version = "1.1"
    )
    protected ReflectedProperty getReflected() {
        return (ReflectedProperty)super.getReflected();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof PropertyReferenceImpl) {
            KotlinReflection that = (PropertyReferenceImpl)other;
            // Two references are equal when owner, name, signature and bound receiver all match;
            // the receivers are compared through Intrinsics.areEqual.
            return this.getOwner().equals(that.getOwner()) && this.getName().equals(that.getName()) && this.getSignature().equals(that.getSignature()) && Intrinsics.areEqual(this.getBoundReceiver(), that.getBoundReceiver());
        } else {
            // Any other ReflectedProperty is compared by calling its equals with the computed
            // reflected object.
            return other instanceof ReflectedProperty ? other.equals(this.computeReflected()) : false;
        }
    }

    @Override
    public int hashCode() {
        // The receiver is left out, which stays consistent with equals. Example: hashes a, b, c
        // give (a*31 + b)*31 + c.
        return (this.getOwner().hashCode() * 31 + this.getName().hashCode()) * 31 + this.getSignature().hashCode();
    }

    @Override
    public String toString() {
        ReflectedCallable reflected = this.computeReflected();
        return reflected != this ? reflected.toString() : "property " + this.getName() + " (Kotlin reflection is not available)";
    }

    @Override
    @SinceKotlin(
            version = "1.1"
    )
    public boolean isLateinit() {
        return this.getReflected().isLateinit();
    }

    @Override
    @SinceKotlin(
            version = "1.1"
    )
    public boolean isConst() {
        return this.getReflected().isConst();
    }
}
