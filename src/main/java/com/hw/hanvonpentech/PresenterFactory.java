/*
 * Creates ComponentTarget instances with their members filled in. get() builds each one with the
 * no-argument constructor, then sets the network interceptor, the transfer listener and the
 * listener through ComponentInjector. Each value is drawn from its own Provider. Every get() call
 * makes a new instance and calls each provider exactly once. create is a static factory that does
 * the same as the constructor.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;

public final class PresenterFactory implements TypedProvider<ComponentTarget> {
  /**
   * Provider fields are stored as given and read only when an instance is built, so the values
   * come from the providers at the time of each get() call.
   */
  private final Provider<NetworkInterceptor> networkInterceptorProvider;

  private final Provider<TransferListener> transferListenerProvider;

  private final Provider<ComponentTarget.ComponentListener> listenerProvider;

  public PresenterFactory(Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<TransferListener> transferListenerProvider, Provider<ComponentTarget.ComponentListener> listenerProvider) {
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.transferListenerProvider = transferListenerProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ComponentTarget get() {
    return newInstanceWithMembers(networkInterceptorProvider, transferListenerProvider, listenerProvider);
  }

  public static PresenterFactory create(Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<TransferListener> transferListenerProvider, Provider<ComponentTarget.ComponentListener> listenerProvider) {
    return new PresenterFactory(networkInterceptorProvider, transferListenerProvider, listenerProvider);
  }

  public static ComponentTarget newInstance() {
    // Builds a ComponentTarget without setting any members; newInstanceWithMembers uses it as its
    // first step.
    return new ComponentTarget();
  }

  public static ComponentTarget newInstanceWithMembers(Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<TransferListener> transferListenerProvider, Provider<ComponentTarget.ComponentListener> listenerProvider) {
    ComponentTarget instance = newInstance();
    // The members are set one after another on the new instance: interceptor, then transfer
    // listener, then listener. Each comes from its provider's get() call.
    ComponentInjector.setNetworkInterceptor(instance, networkInterceptorProvider.get());
    ComponentInjector.setTransferListener(instance, transferListenerProvider.get());
    ComponentInjector.setListener(instance, listenerProvider.get());
    return instance;
  }
}
