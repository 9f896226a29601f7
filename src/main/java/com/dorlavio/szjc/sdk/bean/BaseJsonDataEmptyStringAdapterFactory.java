/*
 * Gson factory that makes every non-String type read a JSON string value as null instead of
 * failing, while String types and all writing pass straight to Gson's next adapter.
 */
package com.dorlavio.szjc.sdk.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Json解析时，非String类型的字段遇到字符串值统一转为null
 */
public class BaseJsonDataEmptyStringAdapterFactory implements TypeAdapterFactory {

	@Override
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
		Class<T> rawType = (Class<T>) type.getRawType();
		// getDelegateAdapter skips this factory, so the wrapped adapter is Gson's normal one and
		// the wrapper never wraps itself.
		TypeAdapter<T> c = gson.getDelegateAdapter(this, type);
		return String.class.equals(rawType) ? c : new Adapter<T>(gson, c, rawType);
	}
	
	private class Adapter<E> extends TypeAdapter<E> {
		@SuppressWarnings("unused")
		private final Gson context;
		private final TypeAdapter<E> componentTypeAdapter;
		private final Class<E> componentType;
		public Adapter(Gson context, TypeAdapter<E> componentTypeAdapter, Class<E> componentType) {
			this.context = context;
			this.componentTypeAdapter = componentTypeAdapter;
			this.componentType = componentType;
		}
		@Override
		public void write(JsonWriter out, E value) throws IOException {
			if (componentTypeAdapter != null) {
				componentTypeAdapter.write(out, value);
			}
		}
		@Override
		public E read(JsonReader in) throws IOException {
			JsonToken routineTypeError = in.peek();
			// A string where a number, boolean, object or list is expected is consumed and
			// dropped; for example ex_pages given as "12" or "" makes this adapter return null
			// rather than 12.
			if (routineTypeError == JsonToken.STRING) {
				in.skipValue();
				return null;
			} else {
				if (componentTypeAdapter != null) {
					return componentTypeAdapter.read(in);
				} else {
					return null;
				}
			}
		}
	}
	
}
