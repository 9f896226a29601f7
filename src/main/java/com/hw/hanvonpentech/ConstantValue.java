package com.hw.hanvonpentech;

import java.io.IOException;

/**
 * Value source that always returns the same object it was created with.
 */
public class ConstantValue
        extends ValueSource
{
    protected final Object _value;

    public ConstantValue(Object value) {
        _value = value;
    }

    /**
     * Reports the runtime class of the stored value, so a null value throws NullPointerException
     * here.
     */
    @Override
    public Class<?> handledType() { return _value.getClass(); }

    @Override
    public Object getValue(InjectionContext context) throws IOException {
        return _value;
    }

    @Override
    public boolean isConstant() { return true; }

    @Override
    public boolean isStatic() { return true; }
}
