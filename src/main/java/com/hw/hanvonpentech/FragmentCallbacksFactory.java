/*
 * Supplies the fragment lifecycle callback list from ArmsModule.provideFragmentLifecycles as an
 * injection Factory, through one shared instance with no state. Every get asks the module again
 * without caching and throws NullPointerException with the given message when it returns null.
 */
package com.hw.hanvonpentech;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

import android.support.v4.app.FragmentManager;

import java.util.List;

public final class FragmentCallbacksFactory implements Factory<List<FragmentManager.FragmentLifecycleCallbacks>> {
  @Override
  public List<FragmentManager.FragmentLifecycleCallbacks> get() {
    return provideInstance();
  }

  public static List<FragmentManager.FragmentLifecycleCallbacks> provideInstance() {
    return FragmentCallbacksFactory.provideFragmentCallbacksChecked();
  }

  private static final FragmentCallbacksFactory INSTANCE = new FragmentCallbacksFactory();

  public static List<FragmentManager.FragmentLifecycleCallbacks> provideFragmentCallbacksChecked() {
    return checkNotNull(ArmsModule.provideFragmentLifecycles(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentCallbacksFactory create() {
    return INSTANCE;
  }
}
