package com.hw.hanvonpentech;

import javax.inject.Provider;

/**
 * Each get call builds a new ComponentTarget and fills its three members from the providers.
 */
public final class PresenterFactory implements TypedProvider<ComponentTarget> {
  private final Provider<NetworkInterceptor> modelProvider;

  private final Provider<TransferListener> dependencyProvider;

  private final Provider<ComponentTarget.ComponentListener> memberProvider;

  public PresenterFactory(Provider<NetworkInterceptor> modelProvider,
      Provider<TransferListener> dependencyProvider, Provider<ComponentTarget.ComponentListener> memberProvider) {
    this.modelProvider = modelProvider;
    this.dependencyProvider = dependencyProvider;
    this.memberProvider = memberProvider;
  }

  @Override
  public ComponentTarget get() {
    return newInstanceWithMembers(modelProvider, dependencyProvider, memberProvider);
  }

  public static PresenterFactory create(Provider<NetworkInterceptor> modelProvider,
      Provider<TransferListener> dependencyProvider, Provider<ComponentTarget.ComponentListener> memberProvider) {
    return new PresenterFactory(modelProvider, dependencyProvider, memberProvider);
  }

  /**
   * Bare instance; its members stay unset until ComponentInjector sets them.
   */
  public static ComponentTarget newInstance() {
    return new ComponentTarget();
  }

  public static ComponentTarget newInstanceWithMembers(Provider<NetworkInterceptor> modelProvider,
      Provider<TransferListener> dependencyProvider, Provider<ComponentTarget.ComponentListener> memberProvider) {
    // Every call asks each provider again, so instances share a member only if a provider returns
    // the same object.
    ComponentTarget instance = newInstance();
    ComponentInjector.setNetworkInterceptor(instance, modelProvider.get());
    ComponentInjector.setTransferListener(instance, dependencyProvider.get());
    ComponentInjector.setListener(instance, memberProvider.get());
    return instance;
  }
}
