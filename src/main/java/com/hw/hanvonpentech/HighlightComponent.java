/*
 * Builds and injects the object graph for a BookFragment. The Builder collects an AppComponent and
 * a view, and build rejects either one if it is missing. The constructor then runs initialize,
 * which chains providers: repository manager to model, then model, view, error handler and Gson to
 * presenter. inject hands a BookFragment its presenter, cache directory and Gson. Model and
 * presenter are wrapped in DoubleCheck, so a single component yields one of each, shared by every
 * fragment it injects.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import com.velvonia.yjxy.bookshell.mvp.main.BookContract;
import com.velvonia.yjxy.bookshell.mvp.main.BookFragment;
import com.velvonia.yjxy.bookshell.mvp.main.BookFragment_MembersInjector;
import com.velvonia.yjxy.bookshell.mvp.main.BookModel;
import com.velvonia.yjxy.bookshell.mvp.main.BookModel_Factory;
import com.velvonia.yjxy.bookshell.mvp.main.BookPresenter;
import com.velvonia.yjxy.bookshell.mvp.main.BookPresenter_Factory;
import com.velvonia.yjxy.commonres.base.BaseFragmentFactory;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HighlightComponent implements BookComponent {
    /**
     * Kept for injectBookFragment, which reads the cache directory and Gson straight from the app
     * component on each inject.
     */
    private AppComponent appComponent;
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<BookModel> bookModelProvider;
    private Provider<BookContract.BookContractView> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private GsonProvider gsonProvider;
    private Provider<BookPresenter> bookPresenterProvider;

    public static BookComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // DoubleCheck memoizes, so the first get builds a BookModel and later gets return that
        // same instance. The repository provider is created and stored within the same expression.
        bookModelProvider = DoubleCheck.provider(BookModel_Factory.create(
                repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent)));
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        GsonProvider gson = gsonProvider = new GsonProvider(builder.appComponent);
        // Also memoized: the first inject creates the presenter, and with it the model, and every
        // later inject reuses both.
        bookPresenterProvider = DoubleCheck.provider(BookPresenter_Factory.create((Provider) bookModelProvider,
                viewProvider, rxErrorHandlerProvider, gson));
        appComponent = builder.appComponent;
    }

    private BookFragment injectBookFragment(BookFragment fragment) {
        // Order is presenter, then cache directory, then Gson. checkNotNull throws
        // NullPointerException with the given message if the app component returns null for either
        // value.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, bookPresenterProvider.get());
        BaseFragmentFactory.injectCacheFile(fragment,
                Preconditions.checkNotNull(appComponent.cacheDirectory(), "Cannot return null from a non-@Nullable component method"));
        BookFragment_MembersInjector.setGson(fragment,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    @Override
    public void inject(BookFragment fragment) {
        injectBookFragment(fragment);
    }

    private HighlightComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * This and the two providers below keep no instance. Each get asks the AppComponent again, so
     * caching comes only from the DoubleCheck wrappers.
     */
    private static class GsonProvider implements Provider {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson getGson() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return getGson();
        }
    }

    private static class RxErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler getRxErrorHandler() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return getRxErrorHandler();
        }
    }

    private static class RepositoryManagerProvider implements Provider {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.IRepositoryManager getRepositoryManager() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return getRepositoryManager();
        }
    }

    private static final class Builder implements BookComponent.Builder {
        private AppComponent appComponent;
        private BookContract.BookContractView view;

        @Override
        public BookComponent.Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        @Override
        public BookComponent.Builder view(BookContract.BookContractView view) {
            return setView(view);
        }

        public Builder setView(BookContract.BookContractView view) {
            // checkNotNull makes a null argument fail here, at the setter, instead of at build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BookComponent build() {
            // Throws IllegalStateException naming the missing type when a setter was never called.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BookContract.BookContractView.class.getCanonicalName()
                        + " must be set");
            }
            return new HighlightComponent(this);
        }
    }
}
