/*
 * Gives concrete serializers a base in which serialize, writing a value through a JsonWriter with
 * a SerializerContext, is the only required method. Every other hook has a default: no handled
 * type, no object ids, no unwrapping, no properties, and withFilter and forValue return this
 * serializer unchanged. Unless overridden, typed serialization reports failure through the
 * provider and unwrapping throws.
 */
package com.hw.hanvonpentech;

import java.io.IOException;
import java.util.Iterator;

public abstract class BaseSerializer<T> implements FilterAware {

    public BaseSerializer() {
    }

    public abstract void serialize(T value, JsonWriter jg, SerializerContext provider)
            throws IOException;

    @Override
    public void serializeWithFilter(FilterTarget target, MetadataFilter filter) throws InjectionException {
        target.acceptFilter(filter);
    }

    public void serializeWithType(T value, JsonWriter jg, SerializerContext provider,
                                  TypeSerializer typeSer) throws IOException {
        Class<?> cls = handledType();
        // When handledType gives null, the failure message names the value's runtime class
        // instead.
        if (cls == null) cls = value.getClass();
        provider.fail(cls, String.format("Type id handling not implemented for type %s (by serializer of type %s)",
                cls.getName(), getClass().getName()));
    }

    public BaseSerializer<?> getReplacement() {
        return null;
    }

    public Class<T> handledType() {
        return null;
    }

    /**
     * Unless overridden, only null counts as empty; isEmptyValue routes here with a null context.
     */
    public boolean isEmpty(SerializerContext prov, T value) {
        return (value == null);
    }

    public boolean usesObjectId() {
        return false;
    }

    public boolean isUnwrapping() {
        return false;
    }

    public Iterator<Property> iterateProperties() {
        return TypeNames.emptyIterator();
    }

    public BaseSerializer<T> withFilter(PropertyFilter className) {

        return this;
    }

    public BaseSerializer<?> forValue(Object typeId) {
        return this;
    }

    public BaseSerializer<T> unwrappingSerializer(BaseSerializer<?> unwrapper) {

        throw new UnsupportedOperationException();
    }

    @Deprecated
    public boolean isEmptyValue(T value) {
        return isEmpty(null, value);
    }

    public static abstract class ObjectSerializer extends BaseSerializer<Object> {
    }
}
