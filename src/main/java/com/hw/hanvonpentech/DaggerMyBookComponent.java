package com.hw.hanvonpentech;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookFragment;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookFragmentInjector;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookModel;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookModelFactory;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookPresenter;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookPresenterFactory;
import com.velvonia.yjxy.bookshell.mvp.mybook.adapter.MyBookAdapter;
import com.velvonia.yjxy.bookshell.mvp.mybook.adapter.MyBookItemHolder;
import com.velvonia.yjxy.bookshell.mvp.mybook.contract.MyBookView;
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomModel;
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomModelFactory;
import com.velvonia.yjxy.commonres.base.BaseFragmentInjector;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import com.google.gson.Gson;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that injects MyBookFragment. Every provider is built once in initialize, so all inject
 * calls on one instance share the same provider objects.
 */
public final class DaggerMyBookComponent implements FragmentComponent {
    private AppComponent appComponent;
    private RepositoryManagerProvider repositoryManagerProvider;
    private ValueProvider<MyBookModel> myBookModelProvider;
    private ValueProvider<MyBookView> bookModelProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private GsonProvider gsonProvider;
    private ValueProvider<BookRoomModel> bookRoomModelProvider;
    private ValueProvider<MyBookPresenter> myBookPresenterProvider;
    private ValueProvider<ArrayList<BookResponseBean>> bookListProvider;
    private ValueProvider<MyBookItemHolder.OnItemListener> itemHolderListenerProvider;
    private ValueProvider<MyBookItemHolder.OnDownloadListener> itemHolderDownloadListenerProvider;
    private ValueProvider<MyBookAdapter> adapterProvider;
    private ValueProvider<Activity> activityProvider;
    private ValueProvider<RecyclerView.LayoutManager> layoutManagerProvider;

    /**
     * build() on the returned builder throws IllegalStateException unless all five inputs have
     * been set.
     */
    public static FragmentComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory gets provider fields as they are at that moment, so a provider
     * must be built before any factory that takes it. A field not yet set would be passed as null.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        myBookModelProvider = MemoizedProvider.wrap(MyBookModelFactory.create(repositoryManagerProvider));
        bookModelProvider = ConstantFactory.of(builder.bookModel);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        bookRoomModelProvider = MemoizedProvider.wrap(BookRoomModelFactory.create(repositoryManagerProvider, gsonProvider));
        myBookPresenterProvider = MemoizedProvider.wrap(MyBookPresenterFactory.create(myBookModelProvider,
                bookModelProvider, rxErrorHandlerProvider, bookRoomModelProvider));
        // appComponent must be set here, because injectMyBookFragment reads it directly rather
        // than through a provider.
        appComponent = builder.appComponent;
        bookListProvider = MemoizedProvider.wrap(ProvideBookListFactory.create());
        itemHolderListenerProvider = ConstantFactory.of(builder.itemHolderListener);
        itemHolderDownloadListenerProvider = ConstantFactory.of(builder.itemHolderDownloadListener);
        // This cast only works if the object from ConstantFactory.of also implements
        // ProviderFactory. Otherwise the component fails with ClassCastException while being
        // built.
        adapterProvider = MemoizedProvider.wrap(ProvideAdapterFactory.create(bookListProvider, itemHolderListenerProvider,
                (ProviderFactory<MyBookItemHolder.OnDownloadListener>) itemHolderDownloadListenerProvider));
        activityProvider = ConstantFactory.of(builder.activity);
        layoutManagerProvider = MemoizedProvider.wrap(ProvideLayoutManagerFactory.create(activityProvider));
    }

    /**
     * The presenter goes in first, then the base dependency, list, adapter and layout manager. The
     * base dependency is read from appComponent again on every call and passed through
     * ComponentChecks.checkProvided.
     */
    private MyBookFragment injectMyBookFragment(MyBookFragment fragment) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, myBookPresenterProvider.get());
        BaseFragmentInjector.injectBaseDependency(fragment,
                ComponentChecks.checkProvided(appComponent.baseDependency(), "Cannot return null from a non-@Nullable component method"));
        MyBookFragmentInjector.injectBookList(fragment, bookListProvider.get());
        MyBookFragmentInjector.injectAdapter(fragment, adapterProvider.get());
        MyBookFragmentInjector.injectLayoutManager(fragment, layoutManagerProvider.get());
        return fragment;
    }

    @Override
    public void inject(MyBookFragment fragment) {
        // The fragment returned by injectMyBookFragment is discarded; the fields are set on the
        // instance passed in.
        injectMyBookFragment(fragment);
    }

    /**
     * Private, so Builder.build is the only way to create one, after its null checks.
     */
    private DaggerMyBookComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Adapts appComponent.gson() to ValueProvider. Nothing is cached, so every get() asks
     * appComponent again.
     */
    private static class GsonProvider implements ValueProvider {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson gson() {
            return ComponentChecks.checkProvided(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return gson();
        }
    }

    /**
     * Same pattern as GsonProvider, for the RxErrorHandler.
     */
    private static class RxErrorHandlerProvider implements ValueProvider {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler rxErrorHandler() {
            return ComponentChecks.checkProvided(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return rxErrorHandler();
        }
    }

    /**
     * Same pattern, for the repository manager that MyBookModel and BookRoomModel are built from.
     */
    private static class RepositoryManagerProvider implements ValueProvider {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.IRepositoryManager repositoryManager() {
            return ComponentChecks.checkProvided(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return repositoryManager();
        }
    }

    /**
     * Setters reject null through checkNotNull. Any setter that is never called leaves its field
     * null, which build catches.
     */
    private static final class Builder implements FragmentComponent.Builder {
        private AppComponent appComponent;
        private MyBookView bookModel;
        private Activity activity;
        private MyBookItemHolder.OnItemListener itemHolderListener;
        private MyBookItemHolder.OnDownloadListener itemHolderDownloadListener;

        @Override
        public FragmentComponent.Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        @Override
        public FragmentComponent.Builder itemHolderListener(MyBookItemHolder.OnItemListener itemHolderListener) {
            return setItemHolderListener(itemHolderListener);
        }

        @Override
        public FragmentComponent.Builder itemHolderDownloadListener(MyBookItemHolder.OnDownloadListener itemHolderDownloadListener) {
            return setItemHolderDownloadListener(itemHolderDownloadListener);
        }

        @Override
        public FragmentComponent.Builder bookModel(MyBookView bookModel) {
            return setBookModel(bookModel);
        }

        @Override
        public FragmentComponent.Builder activity(Activity activity) {
            return setActivity(activity);
        }

        public Builder setActivity(Activity activity) {
            this.activity = ComponentChecks.checkNotNull(activity);
            return this;
        }

        public Builder setBookModel(MyBookView model) {
            this.bookModel = ComponentChecks.checkNotNull(model);
            return this;
        }

        public Builder setItemHolderDownloadListener(MyBookItemHolder.OnDownloadListener listener) {
            this.itemHolderDownloadListener = ComponentChecks.checkNotNull(listener);
            return this;
        }

        public Builder setItemHolderListener(MyBookItemHolder.OnItemListener listener) {
            this.itemHolderListener = ComponentChecks.checkNotNull(listener);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = ComponentChecks.checkNotNull(appComponent);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // The checks run in this order, so only the first missing input is reported.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            if (bookModel == null) {
                throw new IllegalStateException(MyBookView.class.getCanonicalName() + " must be set");
            }

            if (activity == null) {
                throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
            }

            if (itemHolderListener == null) {
                throw new IllegalStateException(MyBookItemHolder.OnItemListener.class.getCanonicalName() + " must be set");
            }

            if (itemHolderDownloadListener == null) {
                throw new IllegalStateException(MyBookItemHolder.OnDownloadListener.class.getCanonicalName() + " must be set");
            }

            return new DaggerMyBookComponent(this);
        }
    }
}
