/*
 * Injects three members into a ComponentTarget: a NetworkInterceptor, a TransferListener and a
 * ComponentListener, each taken from its own Provider. The providers are stored at construction.
 * injectMembers calls get on each provider and assigns the result through the matching static
 * setter, in the order interceptor, transfer listener, listener. The setters write the target's
 * fields directly and can be used without a provider.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ComponentInjector implements MembersInjector<ComponentTarget> {
    private final Provider<ComponentTarget.ComponentListener> listenerProvider;
    private final Provider<NetworkInterceptor> networkInterceptorProvider;
    private final Provider<TransferListener> transferListenerProvider;

    /**
     * Parameters arrive as interceptor, transfer listener, listener, which differs from the field
     * declaration order; create forwards them in this same order, so callers must match it.
     */
    public ComponentInjector(Provider<NetworkInterceptor> networkInterceptorProvider, Provider<TransferListener> transferListenerProvider, Provider<ComponentTarget.ComponentListener> listenerProvider) {
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.transferListenerProvider = transferListenerProvider;
        this.listenerProvider = listenerProvider;
    }

    public static MembersInjector<ComponentTarget> create(Provider<NetworkInterceptor> networkInterceptorProvider, Provider<TransferListener> transferListenerProvider, Provider<ComponentTarget.ComponentListener> listenerProvider) {
        return new ComponentInjector(networkInterceptorProvider, transferListenerProvider, listenerProvider);
    }

    public static void setListener(ComponentTarget componentTarget, ComponentTarget.ComponentListener componentListener) {
        componentTarget.componentListener = componentListener;
    }

    public static void setNetworkInterceptor(ComponentTarget componentTarget, NetworkInterceptor networkInterceptor) {
        componentTarget.networkInterceptor = networkInterceptor;
    }

    public static void setTransferListener(ComponentTarget componentTarget, TransferListener transferListener) {
        componentTarget.transferListener = transferListener;
    }

    @Override
    public void injectMembers(ComponentTarget componentTarget) {
        setNetworkInterceptor(componentTarget, this.networkInterceptorProvider.get());
        setTransferListener(componentTarget, this.transferListenerProvider.get());
        setListener(componentTarget, this.listenerProvider.get());
    }
}
