package com.hw.hanvonpentech;

import java.util.HashMap;
import java.util.Map;

/**
 * 空的请求头提供者。
 * <p>How to use?</p>
 * <pre><code>
 *  new EmptyHeaderProvider();
 *  </code></pre>
 */
public class EmptyHeaderProvider implements HeaderProvider {
	@Override
	public Map<String, String> addHeaders(String url) {
		// A new map is returned on every call, so callers may add entries without affecting each
		// other.
		return new HashMap<>();
	}
}
