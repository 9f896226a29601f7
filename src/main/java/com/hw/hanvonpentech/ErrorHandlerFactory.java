/*
 * Builds an RxErrorHandler on demand by pulling an Application and a ResponseErrorListener from
 * two providers and passing them to ErrorHandlerModule.provideRxErrorHandler. Because get()
 * delegates to the static helpers, each call asks both providers afresh and builds a handler
 * through the module again.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class ErrorHandlerFactory implements TypedProvider<RxErrorHandler> {
    private final Provider<Application> applicationProvider;
    private final Provider<ResponseErrorListener> listenerProvider;

    public ErrorHandlerFactory(Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
        this.applicationProvider = applicationProvider;
        this.listenerProvider = listenerProvider;
    }

    public static ErrorHandlerFactory create(Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
        return new ErrorHandlerFactory(applicationProvider, listenerProvider);
    }

    /**
     * Resolves both providers on every call, the application first and then the listener.
     */
    public static RxErrorHandler provideFromProviders(Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
        return provideRxErrorHandler(applicationProvider.get(), listenerProvider.get());
    }

    public static RxErrorHandler provideRxErrorHandler(Application application, ResponseErrorListener listener) {
        // A null result from the module is turned into a NullPointerException carrying this
        // message instead of being handed to callers.
        return Preconditions.checkNotNull(ErrorHandlerModule.provideRxErrorHandler(application, listener), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxErrorHandler get() {
        return provideFromProviders(applicationProvider, listenerProvider);
    }
}
