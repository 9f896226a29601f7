/*
 * Injects an ImageLoaderStrategy into an ImageLoader's strategy field. injectMembers asks the
 * provider for a strategy on each call. The static injectField lets generated code set the field
 * directly.
 */
package com.hw.hanvonpentech;

import dagger.MembersInjector;

public final class ReaderFieldInjector implements MembersInjector<ImageLoader> {
  private final DependencyProvider<ImageLoaderStrategy> dependency;

  public ReaderFieldInjector(DependencyProvider<ImageLoaderStrategy> dependency) {
    this.dependency = dependency;
  }

  public static MembersInjector<ImageLoader> create(
      DependencyProvider<ImageLoaderStrategy> dependency) {
    return new ReaderFieldInjector(dependency);
  }

  @Override
  public void injectMembers(ImageLoader instance) {
    injectField(instance, dependency.get());
  }

  public static void injectField(ImageLoader instance, ImageLoaderStrategy strategy) {
    instance.strategy = strategy;
  }
}
