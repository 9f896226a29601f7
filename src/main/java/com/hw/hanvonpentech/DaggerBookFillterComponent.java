/*
 * Builds the dependency graph for a book filter fragment: a builder collects the app-wide
 * component and the fragment's view, initialize wires providers from them, and inject hands the
 * fragment its presenter and cache directory. The repository manager, Gson and error handler are
 * fetched from the app component each time their providers are asked. The model and presenter are
 * wrapped so each is created once per component instance and then reused. Both builder inputs must
 * be set before build, and the graph is fixed after construction.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import static dagger.internal.Preconditions.checkNotNull;

import com.velvonia.yjxy.bookshell.mvp.fillter.BookFillterContract;
import com.velvonia.yjxy.bookshell.mvp.fillter.BookFillterModel;
import com.velvonia.yjxy.bookshell.mvp.fillter.BookFillterFragment;
import com.velvonia.yjxy.bookshell.mvp.fillter.BookFillterPresenter;
import com.velvonia.yjxy.bookshell.mvp.fillter.FillterModel_Factory;
import com.velvonia.yjxy.bookshell.mvp.fillter.FillterPresenter_Factory;
import com.velvonia.yjxy.commonres.base.BaseFragmentFactory;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBookFillterComponent implements BookFillterComponent {
  /**
   * Kept only for injection-time lookups such as the cache directory; the providers below capture
   * their own reference when built.
   */
  private AppComponent appComponent;

  private Provider<BookFillterContract.View> viewProvider;

  /**
   * Supplies the repository manager by calling the app component's appLifecycle method on every
   * get.
   */
  private ImageLoaderProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Double-checked so the model is created once and shared by every presenter request from this
   * component.
   */
  private Provider<BookFillterModel> bookModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Holds a single presenter instance per component, so each inject call receives the same one.
   */
  private Provider<BookFillterPresenter> presenterProvider;

  public static BookFillterComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Wraps the builder's view as a constant provider; build has already rejected a null view.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.repositoryManagerProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // The repository manager and Gson providers must exist before the model factory is built, because the factory
    // takes them as arguments.
    this.bookModelProvider =
        DoubleCheck.provider(
            FillterModel_Factory.create(repositoryManagerProvider, gsonProvider));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The raw Provider casts pass the typed providers to the generated factory, which receives the
    // view, the cached model and the error handler provider.
    this.presenterProvider =
        DoubleCheck.provider(
            FillterPresenter_Factory.create(
                (Provider) viewProvider,
                (Provider) bookModelProvider,
                rxErrorHandlerProvider));
    this.appComponent = builder.appComponent;
  }

  /**
   * Sets the presenter first, then the cache file; a null cache directory from the app component
   * throws NullPointerException with the given message instead of being injected.
   */
  private BookFillterFragment injectFragment(BookFillterFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    BaseFragmentFactory.injectCacheFile(instance, checkNotNull(appComponent.cacheDirectory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(BookFillterFragment fragment) {
    injectFragment(fragment);
  }

  private DaggerBookFillterComponent(Builder builder) {
    initialize(builder);
  }

  private static final class Builder implements BookFillterComponent.Builder {
    private BookFillterContract.View view;

    private AppComponent appComponent;

    @Override
    public BookFillterComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public BookFillterComponent.Builder view(BookFillterContract.View view) {
      return setView(view);
    }

    public Builder setView(BookFillterContract.View view) {
      // Null is rejected at the call, not deferred to build.
      this.view = checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public BookFillterComponent build() {
      // Both inputs are required; a missing one fails here with IllegalStateException naming its
      // type, so no half-wired component is created.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(BookFillterContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookFillterComponent(this);
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Throws NullPointerException if the app component returns null; nothing is cached, so each
      // get asks again.
      return checkNotNull(appComponent.appLifecycle(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
