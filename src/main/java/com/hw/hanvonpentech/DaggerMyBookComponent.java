/*
 * Dagger-style component that builds the book list screen's object graph once and then injects it
 * into fragments. The builder collects five required inputs: the app component, the view, the
 * activity and two item click listeners. initialize wires them into providers, and most of those
 * providers are memoized with DoubleCheck, so each component holds one presenter, model, list,
 * adapter and layout manager. Three small adapters read the repository manager, error handler and
 * Gson from the app component on each call and fail on null. inject then hands the cached objects
 * to a fragment in a fixed order.
 */
package com.hw.hanvonpentech;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookFragment;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookFragmentMembersInjector;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookModel;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookModelFactory;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookPresenter;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookPresenterFactory;
import com.velvonia.yjxy.bookshell.mvp.mybook.adapter.MyBookAdapter;
import com.velvonia.yjxy.bookshell.mvp.mybook.adapter.MyBookItemHolder;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookContract.MyBookView;
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomModel;
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomPresenterFactory;
import com.velvonia.yjxy.commonres.base.BaseFragmentFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import com.google.gson.Gson;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyBookComponent implements MyBookComponent {
    /**
     * Kept only so injectMyBookFragment can read the cache directory during each injection; the
     * providers below capture it on their own.
     */
    private AppComponent appComponent;
    /**
     * Wrappers over the app component, not memoized themselves; the values are cached only where a
     * DoubleCheck provider built on them stores its result.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<MyBookModel> myBookModelProvider;
    private Provider<MyBookView> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private GsonProvider gsonProvider;
    private Provider<BookRoomModel> bookRoomModelProvider;
    private Provider<MyBookPresenter> myBookPresenterProvider;
    private Provider<ArrayList<BookResponseBean>> bookListProvider;
    private Provider<MyBookItemHolder.OnItemLongClick> itemHolderListenerProvider;
    private Provider<MyBookItemHolder.OnBottomButtonClick> itemHolderDownloadListenerProvider;
    private Provider<MyBookAdapter> adapterProvider;
    private Provider<Activity> activityProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    /**
     * The only public entry point, because the constructor is private. Every required setter must
     * be called before build.
     */
    public static MyBookComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order, because a factory can only capture providers that
     * already exist. DoubleCheck.provider makes a provider create its object on the first get and
     * return that same object afterwards. InstanceFactory.create returns the builder's fixed
     * instance on every get.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        myBookModelProvider = DoubleCheck.provider(MyBookPresenterFactory.create(repositoryManagerProvider));
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        // Shares the repository manager provider created above with the other model provider.
        bookRoomModelProvider = DoubleCheck.provider(BookRoomPresenterFactory.create(repositoryManagerProvider, gsonProvider));
        myBookPresenterProvider = DoubleCheck.provider(MyBookModelFactory.create((Provider) myBookModelProvider,
                viewProvider, rxErrorHandlerProvider, bookRoomModelProvider));
        appComponent = builder.appComponent;
        // Memoized, so the fragment and the adapter factory, which is wired to this same provider,
        // draw on one list per component.
        bookListProvider = DoubleCheck.provider(MyBookListProvider.getInstance());
        itemHolderListenerProvider = InstanceFactory.create(builder.itemHolderListener);
        itemHolderDownloadListenerProvider = InstanceFactory.create(builder.itemHolderDownloadListener);
        // Built from the memoized list and the builder's two listeners; it is created at most once
        // per component.
        adapterProvider = DoubleCheck.provider(BookAdapterFactory.create(bookListProvider, itemHolderListenerProvider, itemHolderDownloadListenerProvider));
        activityProvider = InstanceFactory.create(builder.activity);
        // The layout manager is created from the activity passed to the builder and is then reused
        // for every injection.
        layoutManagerProvider = DoubleCheck.provider(LayoutManagerProvider.create(activityProvider));
    }

    /**
     * The presenter goes in first, then the base dependency, list, adapter and layout manager. The
     * base dependency is read from appComponent again on every call and passed through
     * Preconditions.checkNotNull.
     */
    private MyBookFragment injectMyBookFragment(MyBookFragment fragment) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, myBookPresenterProvider.get());
        // The cache directory is read from the app component on each injection rather than cached.
        // A null result throws a NullPointerException with the message shown.
        BaseFragmentFactory.injectCacheFile(fragment,
                Preconditions.checkNotNull(appComponent.cacheDirectory(), "Cannot return null from a non-@Nullable component method"));
        MyBookFragmentMembersInjector.injectBookList(fragment, bookListProvider.get());
        MyBookFragmentMembersInjector.injectAdapter(fragment, adapterProvider.get());
        MyBookFragmentMembersInjector.injectLayoutManager(fragment, layoutManagerProvider.get());
        return fragment;
    }

    /**
     * Each call injects the same cached presenter, list, adapter and layout manager. Two fragments
     * injected by one component therefore share those objects.
     */
    @Override
    public void inject(MyBookFragment fragment) {
        injectMyBookFragment(fragment);
    }

    /**
     * Runs initialize right away, so all providers exist before inject can be called.
     */
    private DaggerMyBookComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Adapts the app component's Gson to a provider. It asks the app component again on every get
     * and throws a NullPointerException if the result is null.
     */
    private static class GsonProvider implements ValueProvider {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson gson() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return gson();
        }
    }

    /**
     * Same pattern as GsonProvider, for the RxJava error handler that the presenter provider uses.
     */
    private static class RxErrorHandlerProvider implements ValueProvider {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler rxErrorHandler() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return rxErrorHandler();
        }
    }

    /**
     * Same pattern as GsonProvider, for the repository manager that both model providers use.
     */
    private static class RepositoryManagerProvider implements ValueProvider {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.IRepositoryManager repositoryManager() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return repositoryManager();
        }
    }

    /**
     * Each interface method delegates to a set method. Those methods reject null at once through
     * checkNotNull and return the builder for chaining.
     */
    private static final class Builder implements MyBookComponent.Builder {
        private AppComponent appComponent;
        private MyBookView view;
        private Activity activity;
        private MyBookItemHolder.OnItemLongClick itemHolderListener;
        private MyBookItemHolder.OnBottomButtonClick itemHolderDownloadListener;

        @Override
        public MyBookComponent.Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        @Override
        public MyBookComponent.Builder longClickListener(MyBookItemHolder.OnItemLongClick itemHolderListener) {
            return setItemHolderListener(itemHolderListener);
        }

        @Override
        public MyBookComponent.Builder bottomClickListener(MyBookItemHolder.OnBottomButtonClick itemHolderDownloadListener) {
            return setItemHolderDownloadListener(itemHolderDownloadListener);
        }

        @Override
        public MyBookComponent.Builder view(MyBookView view) {
            return setView(view);
        }

        @Override
        public MyBookComponent.Builder activity(Activity activity) {
            return setActivity(activity);
        }

        public Builder setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        public Builder setView(MyBookView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder setItemHolderDownloadListener(MyBookItemHolder.OnBottomButtonClick listener) {
            this.itemHolderDownloadListener = Preconditions.checkNotNull(listener);
            return this;
        }

        public Builder setItemHolderListener(MyBookItemHolder.OnItemLongClick listener) {
            this.itemHolderListener = Preconditions.checkNotNull(listener);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The checks run in a fixed order, so only the first missing value is named. With nothing
         * set, the error names AppComponent.
         */
        @Override
        public MyBookComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            if (view == null) {
                throw new IllegalStateException(MyBookView.class.getCanonicalName() + " must be set");
            }

            if (activity == null) {
                throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
            }

            if (itemHolderListener == null) {
                throw new IllegalStateException(MyBookItemHolder.OnItemLongClick.class.getCanonicalName() + " must be set");
            }

            if (itemHolderDownloadListener == null) {
                throw new IllegalStateException(MyBookItemHolder.OnBottomButtonClick.class.getCanonicalName() + " must be set");
            }

            return new DaggerMyBookComponent(this);
        }
    }
}
