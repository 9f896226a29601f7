/*
 * Wires the read-home screen. The builder collects an AppComponent and the screen's view, the
 * component turns them into providers, and inject puts a ReadHomePresenter into a
 * ReadHomeActivity. The app component supplies the repository manager and the RxErrorHandler. The
 * model is built from the repository manager, and the presenter from the view, the model and the
 * error handler. The model and the presenter are each created once per component and then reused.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import com.velvonia.yjxy.read.mvp.home.ReadHomeActivity;
import com.velvonia.yjxy.read.mvp.home.ReadHomeContract;
import com.velvonia.yjxy.read.mvp.home.ReadHomeModel;
import com.velvonia.yjxy.read.mvp.home.ReadHomeModelFactory;
import com.velvonia.yjxy.read.mvp.home.ReadHomePresenter;
import com.velvonia.yjxy.read.mvp.home.ReadHomePresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerReadHomeComponent implements ReadHomeComponent {
  private AppManagerProvider appManagerProvider;

  private Provider<ReadHomeModel> modelProvider;

  private Provider<ReadHomeContract.View> viewProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  private Provider<ReadHomePresenter> presenterProvider;

  private DaggerReadHomeComponent(ReadHomeComponentBuilder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new ReadHomeComponentBuilder();
  }

  /**
   * Order matters here: the model provider needs appManagerProvider, and the presenter provider
   * needs the view, model and error-handler providers. Each field is assigned before the line that
   * reads it, and moving a line up would pass a still-null field into a factory.
   */
  private void initialize(final ReadHomeComponentBuilder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.component);
    // DoubleCheck makes the first get build the model and later gets, from any thread, return that
    // same instance.
    this.modelProvider = DoubleCheck.provider(ReadHomeModelFactory.create(appManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.component);
    this.presenterProvider = DoubleCheck.provider(ReadHomePresenterFactory.create(viewProvider, (Provider) modelProvider, errorHandlerProvider));
  }

  private ReadHomeActivity injectActivity(ReadHomeActivity instance) {
    // Because presenterProvider is double-checked, every activity injected through one component
    // gets the same presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ReadHomeActivity activity) {
    injectActivity(activity);
  }

  private static final class ReadHomeComponentBuilder implements Builder {
    private AppComponent component;

    private ReadHomeContract.View view;

    @Override
    public ReadHomeComponentBuilder appComponent(AppComponent component) {
      return putComponent(component);
    }

    @Override
    public ReadHomeComponentBuilder view(ReadHomeContract.View view) {
      return putView(view);
    }

    public ReadHomeComponentBuilder putView(ReadHomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public ReadHomeComponentBuilder putComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ReadHomeComponent build() {
      // Each setter already rejects null, so these checks only catch a setter that was never
      // called, and the message names the missing type.
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ReadHomeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerReadHomeComponent(this);
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Asks the app component again on every get. A null repository manager throws a
      // NullPointerException here.
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
