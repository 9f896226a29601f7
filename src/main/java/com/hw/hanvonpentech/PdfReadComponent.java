/*
 * Builds the PDF read fragment's dependency graph from the Builder's AppComponent, view and
 * IReadFragment, and fills a PdfReadFragment through inject. initialize wraps the model, presenter
 * and FloatMenuHelper in DoubleCheck providers, so each is made on first use and then shared by
 * every later inject on this component. The IRepositoryManager, Gson and RxErrorHandler come from
 * small factories that ask the AppComponent on every get. Any null from the AppComponent where a
 * value is required throws NullPointerException with a fixed message.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import com.velvonia.yjxy.commonres.base.BaseFragmentFactory;
import com.velvonia.yjxy.read.mvp.pdfread.PdfPresenterFactory;
import com.velvonia.yjxy.read.mvp.pdfread.PdfReadContract;
import com.velvonia.yjxy.read.mvp.pdfread.PdfReadFragment;
import com.velvonia.yjxy.read.mvp.pdfread.PdfReadFragmentMembersInjector;
import com.velvonia.yjxy.read.mvp.pdfread.PdfReadModel;
import com.velvonia.yjxy.read.mvp.pdfread.PdfReadPresenter;
import com.velvonia.yjxy.read.mvp.pdfread.PdfReadPresenterFactory;
import com.velvonia.yjxy.read.support.floatmenu.FloatMenuHelper;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the PDF read fragment's dependencies from the builder's app component, fragment view and
 * IReadFragment.
 */
public final class PdfReadComponent implements Component {
  private Provider<PdfReadContract.View> viewProvider;

  private Provider<PdfReadModel> modelProvider;

  private AppManagerFactory appManagerFactory;

  private GsonFactory gsonFactory;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private Provider<IReadFragment> readFragmentProvider;

  private Provider<PdfReadPresenter> presenterProvider;

  private Provider<FloatMenuHelper> floatMenuHelperProvider;

  /**
   * Kept so injectFragment can read the cache directory and Gson straight from the AppComponent.
   */
  private AppComponent appComponent;

  /**
   * Private; instances come only from Builder.build after its checks.
   */
  private PdfReadComponent(Builder builder) {
    initialize(builder);
  }

  public static Component.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built after the ones it takes, so the model comes before the
   * presenter and readFragmentProvider before floatMenuHelperProvider; swapping them would pass
   * null fields into create.
   */
  private void initialize(final Builder builder) {
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(PdfPresenterFactory.create(appManagerFactory, gsonFactory));
    // The fragment passed as view becomes the presenter's view.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    // The presenter takes the shared model, the view instance and the error handler factory;
    // modelProvider is passed as a raw Provider.
    this.presenterProvider = DoubleCheck.provider(PdfReadPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerFactory));
    this.appComponent = builder.appComponent;
    this.readFragmentProvider = InstanceFactory.create(builder.readFragment);
    // One FloatMenuHelper per component, made from the IReadFragment instance.
    this.floatMenuHelperProvider = DoubleCheck.provider(FloatMenuHelperFactory.create(readFragmentProvider));
  }

  @Override
  public void inject(PdfReadFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The first inject creates the presenter, and through it the model; later injects on the same
   * component hand the same presenter and FloatMenuHelper to the fragment.
   */
  private PdfReadFragment injectFragment(PdfReadFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // A null cache directory throws NullPointerException here, leaving the fragment with only its
    // presenter set.
    BaseFragmentFactory.injectCacheFile(instance, Preconditions.checkNotNull(appComponent.cacheDirectory(), "Cannot return null from a non-@Nullable component method"));
    PdfReadFragmentMembersInjector.setFloatMenuHelper(instance, floatMenuHelperProvider.get());
    // Gson is read from the AppComponent at each inject, not through gsonFactory.
    PdfReadFragmentMembersInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null at once. build throws IllegalStateException naming the first of app
   * component, view or IReadFragment that was never set.
   */
  private static final class Builder implements Component.Builder {
    private AppComponent appComponent;

    private PdfReadContract.View view;

    private IReadFragment readFragment;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PdfReadContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder iReadFragment(IReadFragment readFragment) {
      this.readFragment = Preconditions.checkNotNull(readFragment);
      return this;
    }

    @Override
    public Component build() {
      // The checks run in this order, so when several values are missing the app component is
      // named first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PdfReadContract.View.class.getCanonicalName() + " must be set");
      }
      if (readFragment == null) {
        throw new IllegalStateException(IReadFragment.class.getCanonicalName() + " must be set");
      }
      return new PdfReadComponent(this);
    }
  }

  /**
   * Returns AppComponent.appLifecycle() as the IRepositoryManager, without caching; each get asks
   * again.
   */
  private static class AppManagerFactory implements DependencyProvider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provideAppManager();
    }

    public com.jess.arms.integration.IRepositoryManager provideAppManager() {
      return Preconditions.checkNotNull(appComponent.appLifecycle(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns AppComponent.gson() on every get; PdfPresenterFactory receives this factory rather
   * than a single Gson.
   */
  private static class GsonFactory implements DependencyProvider<Gson> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provideGson();
    }

    public Gson provideGson() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns AppComponent.errorHandler() on every get, for the presenter factory.
   */
  private static class RxErrorHandlerFactory implements DependencyProvider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideRxErrorHandler();
    }

    public RxErrorHandler provideRxErrorHandler() {
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
