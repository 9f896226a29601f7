/*
 * Injection component for the picture display screen. The builder collects an AppComponent and the
 * screen's view. initialize then chains providers: the repository manager feeds the model, and the
 * view and model feed the presenter. inject hands the activity its presenter and the cache
 * directory taken from the AppComponent.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import com.velvonia.yjxy.commonres.ui.display.PicMembersInjector;
import com.velvonia.yjxy.read.mvp.display.pic.PicDisplayActivity;
import com.velvonia.yjxy.read.mvp.display.pic.PicDisplayContract;
import com.velvonia.yjxy.read.mvp.display.pic.PicDisplayModel;
import com.velvonia.yjxy.read.mvp.display.pic.PicDisplayModelFactory;
import com.velvonia.yjxy.read.mvp.display.pic.PicDisplayPresenter;
import com.velvonia.yjxy.read.mvp.display.pic.PicDisplayPresenterFactory;

public final class PicDisplayComponentImpl implements PicDisplayComponent {
  private AppManagerProvider appManagerProvider;

  private AppComponent appComponent;

  private Provider<PicDisplayModel> modelProvider;

  private Provider<PicDisplayContract.PicDisplayContractView> viewProvider;

  private Provider<PicDisplayPresenter> presenterProvider;

  private PicDisplayComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static PicDisplayComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: modelProvider must exist before the presenter factory receives it. DoubleCheck
   * wraps the model and presenter providers so each object is created once per component and
   * reused on later get() calls.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(PicDisplayModelFactory
        .create(appManagerProvider));
    // The view is the instance passed to the builder, handed out as is.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.presenterProvider = DoubleCheck.provider(PicDisplayPresenterFactory
        .create(viewProvider, (Provider) modelProvider));
    this.appComponent = builder.appComponent;
  }

  /**
   * Each call asks presenterProvider again but receives the same cached presenter, while the cache
   * directory is read from appComponent anew and passed through NullChecks.
   */
  private PicDisplayActivity injectPicDisplayActivity(PicDisplayActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PicMembersInjector.injectFile(instance, NullChecks.checkNotNull(
        appComponent.cacheDirectory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(PicDisplayActivity activity) {
    injectPicDisplayActivity(activity);
  }

  /**
   * Both setters pass their argument through NullChecks, and build throws IllegalStateException
   * naming the missing type if either value was never set.
   */
  private static final class Builder implements PicDisplayComponent.Builder {
    private AppComponent appComponent;

    private PicDisplayContract.PicDisplayContractView view;

    @Override
    public PicDisplayComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public PicDisplayComponent.Builder view(PicDisplayContract.PicDisplayContractView view) {
      return setView(view);
    }

    public Builder setView(PicDisplayContract.PicDisplayContractView view) {
      this.view = NullChecks.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = NullChecks.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PicDisplayComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PicDisplayContract.PicDisplayContractView.class.getCanonicalName() + " must be set");
      }
      return new PicDisplayComponentImpl(this);
    }
  }

  /**
   * Adapts appComponent.appLifecycle() into a DependencyProvider for the repository manager,
   * fetching it on every get() rather than storing it.
   */
  private static class AppManagerProvider implements DependencyProvider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return appManager();
    }

    public com.jess.arms.integration.IRepositoryManager appManager() {
      return NullChecks.checkNotNull(
          appComponent.appLifecycle(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
