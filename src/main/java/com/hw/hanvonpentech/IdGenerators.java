/*
 * Generates object ids of three kinds: increasing ints, UUID strings and UUID objects, all on a
 * base that stores a scope class. The sequence generator is tied to its scope: forScope and
 * newForSerialization hand out separate generators, and keys carry the scope. The two UUID
 * generators ignore scope: they keep Object as their scope, return themselves from forScope and
 * newForSerialization, and build keys with a null scope.
 */
package com.hw.hanvonpentech;

import java.util.UUID;

public class IdGenerators {

    public abstract static class ObjectGenerator extends AbstractGenerator<Object> {
        private static final long serialVersionUID = 1L;

        protected ObjectGenerator(Class<?> scope) {
            super(scope);
        }
    }

    public static final class SequenceGenerator extends AbstractGenerator<Integer>{
        private static final long serialVersionUID = 1L;

        /**
         * Transient, so Java serialization drops it and a deserialized generator starts again at
         * 0.
         */
        protected transient int counter;

        public SequenceGenerator() {
            // With the default counter of -1, the first ids are -1, 0, 1 and so on.
            this(Object.class, -1);
        }

        public SequenceGenerator(Class<?> scope, int counter)
        {
            super(scope);
            this.counter = counter;
        }

        /**
         * Read only by newForSerialization, as the starting counter of the new generator.
         */
        protected int step() { return 1; }

        @Override
        public IdGenerator<Integer> forScope(Class<?> scope)
        {
            // The scope classes are compared by reference. A different scope gets a new generator
            // that starts from this counter's current value, and the two then count apart.
            if (type == scope) {
                return this;
            }
            return new SequenceGenerator(scope, counter);
        }

        @Override
        public IdKey key(Object key) {
            if (key == null) {
                return null;
            }
            return new IdKey(SequenceGenerator.class, type, key);
        }

        @Override
        public IdGenerator<Integer> newForSerialization(Object context) {
            // The new generator starts at step(), that is 1, whatever this counter has reached.
            return new SequenceGenerator(type, step());
        }

        @Override
        public Integer generateId(Object forPojo) {
            // A null object gets no id and leaves the counter where it was.
            if (forPojo == null) {
                return null;
            }
            // Post-increment: a counter of 5 returns 5 and leaves 6.
            return counter++;
        }
    }

    public static final class StringUuidGenerator extends AbstractGenerator<String> {
        private static final long serialVersionUID = 1L;

        public StringUuidGenerator() { this(Object.class); }
        /**
         * The scope argument is ignored and Object is passed instead.
         */
        private StringUuidGenerator(Class<?> scope) { super(Object.class); }

        @Override
        public boolean canUseFor(IdGenerator<?> gen) { return gen instanceof StringUuidGenerator; }

        @Override
        public IdKey key(Object key) {
            if (key == null) return null;
            return new IdKey(StringUuidGenerator.class, null, key);
        }

        @Override
        public String generateId(Object context) { return UUID.randomUUID().toString(); }

        @Override
        public IdGenerator<String> forScope(Class<?> scope) { return this; }
        @Override
        public IdGenerator<String> newForSerialization(Object context) { return this; }
    }

    /**
     * Works like StringUuidGenerator but returns UUID objects, and canUseFor compares the exact
     * class.
     */
    public static final class UuidGenerator extends AbstractGenerator<UUID> {
        private final static long serialVersionUID = 1L;

        public UuidGenerator() { this(Object.class); }

        private UuidGenerator(Class<?> scope) { super(Object.class); }

        @Override
        public UUID generateId(Object forPojo) {
            return UUID.randomUUID();
        }

        @Override
        public IdKey key(Object key) {
            if (key == null) return null;
            return new IdKey(UuidGenerator.class, null, key);

        }

        @Override
        public IdGenerator<UUID> forScope(Class<?> scope) {
            return this;
        }

        @Override
        public IdGenerator<UUID> newForSerialization(Object context) {
            return this;
        }

        @Override
        public boolean canUseFor(IdGenerator<?> gen) {
            return (gen.getClass() == UuidGenerator.class);
        }
    }

    private static abstract class AbstractGenerator<T> extends IdGenerator<T>
    {
        /**
         * Scope of the generator
         */
        protected final Class<?> type;

        protected AbstractGenerator(Class<?> t)
        {
            type = t;
        }

        /**
         * Usable for a generator of the same class whose scope matches.
         */
        @Override
        public boolean canUseFor(IdGenerator<?> gen)
        {
            return (gen.getClass() == getClass())
                && (gen.getScope() == type);
        }

        @Override
        public Class<?> getScope() { return type; }

        @Override
        public abstract T generateId(Object forPojo);
    }

    public abstract static class BaseGenerator extends IdGenerator<Object> {
    }
}
