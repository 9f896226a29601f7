/*
 * Dagger-style component that wires the H5 display screen. The Builder collects the view and the
 * app-wide AppComponent. initialize turns them into providers, and inject fills an
 * H5DisplayActivity's presenter and cache-directory file. The repository manager is fetched from
 * AppComponent whenever the model factory asks for it. Model and presenter are each wrapped in
 * DoubleCheck, so each is built once per component.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import com.velvonia.yjxy.commonres.ui.web.WebActivityMembersInjector;
import com.velvonia.yjxy.read.mvp.display.h5.H5DisplayActivity;
import com.velvonia.yjxy.read.mvp.display.h5.H5DisplayContract;
import com.velvonia.yjxy.read.mvp.display.h5.H5DisplayModel;
import com.velvonia.yjxy.read.mvp.display.h5.H5DisplayModelFactory;
import com.velvonia.yjxy.read.mvp.display.h5.H5DisplayPresenter;
import com.velvonia.yjxy.read.mvp.display.h5.H5DisplayPresenterFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;

public final class H5DisplayComponent implements H5DisplayInjector {
  private AppComponent appComponent;

  private Provider<H5DisplayContract.View> viewProvider;

  private AppLifecyclesProvider appLifecyclesProvider;

  private Provider<H5DisplayModel> modelProvider;

  private Provider<H5DisplayPresenter> presenterProvider;

  public static H5DisplayInjector.Builder builder() {
    return new H5DisplayComponent.Builder();
  }

  private void initialize(final H5DisplayComponent.Builder builder) {
    this.appLifecyclesProvider = new AppLifecyclesProvider(builder.appComponent);
    // Assigned before presenterProvider, which takes it as an input.
    this.modelProvider = DoubleCheck.provider(H5DisplayModelFactory.create(appLifecyclesProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.presenterProvider = DoubleCheck.provider(H5DisplayPresenterFactory.create((Provider) modelProvider, viewProvider));
    this.appComponent = builder.appComponent;
  }

  private H5DisplayActivity injectH5DisplayActivity(H5DisplayActivity instance) {
    // Every activity injected through this component receives the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Throws NullPointerException if AppComponent returns a null cache directory.
    WebActivityMembersInjector.injectFile(instance, Preconditions.checkNotNull(appComponent.cacheDirectory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(H5DisplayActivity activity) {
    injectH5DisplayActivity(activity);
  }

  private static final class Builder implements H5DisplayInjector.Builder {
    private H5DisplayContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(H5DisplayContract.View view) {
      // A null view is rejected here, before build is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public H5DisplayInjector build() {
      // Both setters must have been called. appComponent is checked first, so if both are missing
      // the error names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(H5DisplayContract.View.class.getCanonicalName() + " must be set");
      }
      return new H5DisplayComponent(this);
    }
  }

  private static class AppLifecyclesProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppLifecyclesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks AppComponent on every call and keeps nothing; a null result throws
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Private, so instances come only from Builder.build after its checks.
   */
  private H5DisplayComponent(H5DisplayComponent.Builder builder) {
    initialize(builder);
  }
}
