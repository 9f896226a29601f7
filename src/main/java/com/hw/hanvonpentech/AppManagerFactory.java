/*
 * Dagger factory for AppManager: create wraps the Application provider, and each get() reads that
 * provider and builds the result through ArmsModule.provideAppManager, with no caching here.
 */
package com.hw.hanvonpentech;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppManagerFactory implements Factory<AppManager> {
    private final Provider<Application> application;

    private AppManagerFactory(Provider<Application> application) {
        this.application = application;
    }

    public static AppManagerFactory create(Provider<Application> application) {
        return new AppManagerFactory(application);
    }

    @Override
    public AppManager get() {
        return ArmsModule.provideAppManager(application.get());
    }
}
