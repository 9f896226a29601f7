/*
 * Resolves a property's injected value from an id; MapInjector looks the id up in a string-keyed
 * map that the bind methods fill.
 */
package com.hw.hanvonpentech;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class ValueInjector {

	public static class MapInjector extends ValueInjector 
	implements Serializable {

		private static final long serialVersionUID = 1L;

		protected final Map<String,Object> bindings;

		public MapInjector() {
			this(new HashMap<String,Object>());
		}

		/**
		 * The given map is stored as it is, so later changes to it show up in resolve.
		 */
		public MapInjector(Map<String, Object> bindings) {
			this.bindings = bindings;
		}

		@Override
		public Object resolve(Object propertyId, InjectionContext context,
				Property2 target, Object message) throws InjectionException {

			if (!(propertyId instanceof String))
				context.reportBadDefinition(ClassUtil.classOf(propertyId),
						String.format(
								"Unrecognized inject value id type (%s), expecting String",
								ClassUtil.classNameOf(propertyId)));

			String stringId = (String) propertyId;

			Object value = bindings.get(stringId);
			// A key mapped to null is a valid binding and returns null; only an absent key throws.
			if (value == null && !bindings.containsKey(stringId)) {
				throw new IllegalArgumentException("No injectable id with value '"
						+ stringId + "' found (for property '" + target.getName() + "')");
			}

			return value;
		}

		public MapInjector bindClass(Class<?> type, Object value) {
			// Keys by the fully qualified class name, so resolving that name as a String id finds
			// this value.
			bindings.put(type.getName(), value);
			return this;
		}

		public MapInjector bindName(String name, Object value) {
			bindings.put(name, value);
			return this;
		}

	}

	public abstract Object resolve(Object propertyId, InjectionContext context,
			Property2 target, Object message) throws InjectionException;

}
