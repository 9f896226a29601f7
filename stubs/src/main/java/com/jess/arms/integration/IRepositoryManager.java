// Stand-in for MVPArms (me.jessyan:arms) IRepositoryManager: hands out Retrofit services.
package com.jess.arms.integration;

import android.content.Context;
import android.support.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    @NonNull
    Context getContext();
}
