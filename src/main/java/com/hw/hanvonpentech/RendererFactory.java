/*
 * A factory for a RefreshFooter given a Context and its RefreshLayout. All values are annotated
 * non-null.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.support.annotation.NonNull;

public interface RendererFactory {

	@NonNull
	RefreshFooter create(@NonNull Context context, @NonNull RefreshLayout layout);

}
