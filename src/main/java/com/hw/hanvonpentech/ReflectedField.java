/*
 * Describes a field by its name, type descriptor and generic type, on top of ExecutableMember,
 * which receives the declaring class and modifier flags. One constructor takes these values
 * directly. The other reads them from a java.lang.reflect.Field and converts its raw type through
 * TypeDescriptorFactory.forClass.
 */
package com.hw.hanvonpentech;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class ReflectedField extends ExecutableMember implements FieldDescriptor {

    private String name;

    private Category<?> type;

    private Type genericType;

    public ReflectedField(Category<?> declaringClass, String signature, int flags, String name, Category<?> type, Type genericType) {
        super(declaringClass, signature, flags);
        this.name = name;
        this.type = type;
        this.genericType = genericType;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Category<?> getType() {
        return this.type;
    }

    @Override
    public Type getGenericType() {
        return this.genericType;
    }

    @Override
    public String toString() {
        // Builds the modifiers, the type, then declaringClass and the name joined by a dot.
        StringBuffer buffer = new StringBuffer();
        buffer.append(
                Modifier.toString(
                        getModifiers())
        ).append(" ")
                .append(getType().toString())
                .append(" ")
                .append(this.declaringClass).append(".").append(getName());
        return buffer.toString();
    }

    public ReflectedField(Category<?> declaringClass, Category<?> descriptor, Field field) {
        super(declaringClass, descriptor, field.getModifiers());
        this.name = field.getName();
        this.type = TypeDescriptorFactory.forClass(field.getType());
        Type genericType = field.getGenericType();
        // A generic type that is a plain Class is replaced by its TypeDescriptorFactory form;
        // parameterized and other Type kinds are stored as the Field reports them.
        if ((genericType instanceof Class)) {
            this.genericType = TypeDescriptorFactory.forClass((Class) genericType);
        } else {
            this.genericType = genericType;
        }
    }
}
