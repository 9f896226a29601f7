/*
 * Supplies a RecyclerView.LayoutManager built by BookshellModule.provideLayoutManager for an
 * Activity. An instance holds a Provider<Activity>, and each call to getLayoutManager or get asks
 * that provider for an Activity at that moment and hands it on, so nothing is cached between
 * calls. The static provideLayoutManager takes the Activity directly and checks the result with
 * NullChecks.checkNotNull.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;

public final class LayoutManagerProvider implements TypedProvider {
  private final Provider<Activity> activityProvider;
  public LayoutManagerProvider(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public RecyclerView.LayoutManager getLayoutManager() {
    return provideLayoutManagerFrom(activityProvider);
  }

  @Override
  public Object get() {
    return getLayoutManager();
  }

  public static RecyclerView.LayoutManager provideLayoutManagerFrom(
      Provider<Activity> activityProvider) {
    return provideLayoutManager(
        activityProvider.get());
  }

  public static LayoutManagerProvider create(Provider<Activity> activityProvider) {
    return new LayoutManagerProvider(
      activityProvider
    );
  }

  /**
   * The parameter is the Activity itself, not a provider. BookshellModule must not
   * return null here.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(
      Activity activity) {
    return NullChecks.checkNotNull(
        BookshellModule.provideLayoutManager(
            activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
