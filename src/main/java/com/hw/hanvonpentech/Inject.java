package com.hw.hanvonpentech;

import java.io.Serializable;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for injectable values; {@link Value} holds its settings.
 */
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@AnnotationMarker
public @interface Inject {
    // Immutable pair of id and useInput, where null in either field means "not set". Changes go
    // through withId and withUseInput, which return new instances.
    class Value implements AnnotationValue<Inject>, Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * A shared instance returned for the all-unset case by create, empty and fromInject.
         */
        protected final static Value EMPTY = new Value(null, null);

        /*
        /**********************************************************
        /* Config
        /**********************************************************
         */

        /**
         * "Logical id" of value to inject.
         * For details see {@link Inject#value}
         */
        protected final Object id;

        /**
         * Setting for whether input is used; if true, yes; if false, no;
         * and if null, not set.
         */
        protected final Boolean useInput;

        protected Value(Object id, Boolean useInput)
        {
            this.id = id;
            this.useInput = useInput;
        }

        /*
        /**********************************************************
        /* Factory methods
        /**********************************************************
         */

        public static Value create(Object id, Boolean useInput) {
            // The annotation's default for value() is "", so an unset id from an annotation
            // becomes null here and matches an id that was never given.
            if ("".equals(id)) { // convert to null
                id = null;
            }
            // When both settings are unset, the shared EMPTY is returned instead of a new object.
            if (isEmptyValue(id, useInput)) {
                return EMPTY;
            }
            return new Value(id, useInput);
        }

        /**
         * Accessor for immutable empty instance; has null 'id' and null for useInput
         */
        public static Value empty() {
            return EMPTY;
        }

        public static Value forId(Object id) {
            return create(id, null);
        }

        /**
         * Factory method for constructing an instance with given {@link Inject}
         * annotation
         */
        public static Value fromInject(Inject src)
        {
            // A missing annotation is treated the same as one with no settings.
            if (src == null) return EMPTY;
            return create(src.value(), src.useInput().asBoolean());
        }

        /*
        /**********************************************************
        /* AnnotationValue
        /**********************************************************
         */

        @Override
        public Class<Inject> annotationType() {
            return Inject.class;
        }

        /*
        /**********************************************************
        /* Object, equality
        /**********************************************************
         */

        @Override public boolean equals(Object o)
        {
            if (o == this) return true;
            if (o == null) return false;
            // Requires an exact class match, so a subclass instance never equals a plain Value.
            if (o.getClass() != getClass()) return false;
            Value other = (Value) o;
            if (!OptionalBoolean.areEqual(useInput, other.useInput)) return false;

            if (id == null) {
                return other.id == null;
            }
            return id.equals(other.id);
        }

        /*
        /**********************************************************
        /* Other accessors
        /**********************************************************
         */

        public Boolean getUseInput() { return useInput; }

        public Object getId() { return id; }

        public boolean hasId() { return id != null; }

        @Override
        public int hashCode()
        {
            // Adds the field hashes to 1. For example, id null and useInput TRUE give 1 + 1231 =
            // 1232.
            int hash = 1;
            if (id != null) {
                hash += id.hashCode();
            }
            if (useInput != null) {
                hash += useInput.hashCode();
            }
            return hash;
        }

        /**
         * Accessor to use for determining whether to use injection or not;
         * if the setting is null, will return given <code>defValue</code>;
         * otherwise will return whatever setting is.
         *
         * @param defValue Value to return if no setting defined
         */
        public boolean useInputOr(boolean defValue) {
            return (useInput == null) ? defValue : useInput.booleanValue();
        }

        /*
        /**********************************************************
        /* Mutant factories
        /**********************************************************
         */

        public Value withId(Object newId) {
            // Returns this when the id is unchanged, otherwise a new copy keeping useInput. The
            // constructor is called directly, so withId(null) can yield an all-null instance other
            // than EMPTY; compare with equals, not ==.
            if (newId == null) {
                if (this.id == null) {
                    return this;
                }
            } else if (newId.equals(this.id)) {
                return this;
            }
            return new Value(newId, this.useInput);
        }

        public Value withUseInput(Boolean newUseInput) {
            // Same rule for useInput: returns this if unchanged, otherwise a new copy keeping id.
            if (newUseInput == null) {
                if (this.useInput == null) {
                    return this;
                }
            } else if (newUseInput.equals(this.useInput)) {
                return this;
            }
            return new Value(this.id, newUseInput);
        }

        @Override
        public String toString()
        {
            return String.format("JacksonInject.Value(id=%s,useInput=%s)", id, useInput);
        }

        private static boolean isEmptyValue(Object id, Boolean useInput) {
            return (id == null) && (useInput == null);
        }
    }

    /**
     * Optional identifier of the injectable value
     */
    String value() default "";

    /**
     * Optional setting for whether input is used.
     * <p>
     * Default value is {@link OptionalBoolean#DEFAULT}
     */
    OptionalBoolean useInput() default OptionalBoolean.DEFAULT;
}
