/*
 * Builds the dependency graph for the book chapter screen and injects it into BookChapterActivity.
 * ComponentBuilder collects four inputs: the app component, the view, the activity and a
 * chapter-select listener. build refuses to go on unless all four are set, and the private
 * constructor then runs initialize once to create every provider. inject reads the presenter,
 * chapter list, adapter and layout manager from those providers and sets them on the activity. The
 * three nested provider classes turn AppComponent getters into ValueProvider objects, so the model
 * and presenter factories can get the repository manager, Gson and RxErrorHandler from the app
 * component.
 */
package com.hw.hanvonpentech;

import android.support.v7.widget.RecyclerView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import com.velvonia.yjxy.bookshell.mvp.chapter.BookChapterActivity;
import com.velvonia.yjxy.bookshell.mvp.chapter.BookChapterActivityMembersInjector;
import com.velvonia.yjxy.bookshell.mvp.chapter.BookChapterContract;
import com.velvonia.yjxy.bookshell.mvp.chapter.ChapterModel;
import com.velvonia.yjxy.bookshell.mvp.chapter.BookChapterPresenter;
import com.velvonia.yjxy.bookshell.mvp.chapter.ChapterModelFactory;
import com.velvonia.yjxy.bookshell.mvp.chapter.ChapterPresenterFactory;
import com.velvonia.yjxy.bookshell.mvp.chapter.adapter.BookChapterAdapter;
import com.velvonia.yjxy.bookshell.mvp.chapter.adapter.BookChapterItemHolder;
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean;
import com.google.gson.Gson;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps one provider field per dependency and fills them all in initialize. Each component
 * instance therefore carries its own cached presenter, model, chapter list, adapter and layout
 * manager.
 */
public final class BookChapterComponent implements BookChapterInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    /**
     * This field is wrapped in DoubleCheck, like the other DoubleCheck-backed fields, so every
     * get() returns the same instance for the life of this component.
     */
    private Provider<ChapterModel> bookChapterModelProvider;
    private Provider<BookChapterContract.View> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<BookChapterPresenter> bookChapterPresenterProvider;
    private Provider<ArrayList<ChapterInfoBean>> chapterListProvider;
    private Provider<BookChapterItemHolder.OnChapterSelectListener> selectListenerProvider;
    private Provider<BookChapterAdapter> adapterProvider;
    private Provider<BookChapterActivity> activityProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    /**
     * Entry point for callers. The returned builder needs all four inputs before build succeeds.
     */
    public static BookChapterInjector.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * The order of these steps matters because each provider must exist before the factory that
     * takes it. The repository and Gson providers come before the model, and the model, view and
     * error handler come before the presenter.
     */
    private void initialize(ComponentBuilder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        GsonProvider gson = gsonProvider = new GsonProvider(builder.appComponent);
        bookChapterModelProvider = DoubleCheck.provider(ChapterModelFactory.create(repositoryManagerProvider, gson));
        // InstanceFactory returns the exact view that was given to the builder; build has already
        // rejected a null view.
        viewProvider = InstanceFactory.create(builder.view);
        RxErrorHandlerProvider errorHandler = rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // The raw Provider casts let the typed model and view providers fit the factory's
        // parameters.
        bookChapterPresenterProvider = DoubleCheck.provider(
                ChapterPresenterFactory.create((Provider) bookChapterModelProvider, (Provider) viewProvider, errorHandler, gsonProvider));
        // One module instance backs both the chapter list provider and the adapter provider.
        BookChapterModule.ChapterModule module = new BookChapterModule.ChapterModule();
        chapterListProvider = DoubleCheck.provider(ChapterListProvider.create(module));
        selectListenerProvider = InstanceFactory.create(builder.selectListener);
        // The adapter factory receives the same cached chapterListProvider that inject later reads
        // to fill the activity's chapters field.
        adapterProvider = DoubleCheck.provider(ChapterAdapterProvider.newInstance(module, chapterListProvider, selectListenerProvider));
        // activityProvider is assigned inline here and passed to the layout manager factory
        // together with LayoutManagerModule.Companion.
        layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory.create(LayoutManagerModule.Companion, (Provider) (activityProvider = InstanceFactory.create(builder.activity))));
    }

    /**
     * Sets each dependency on the activity from its provider: first the presenter through the base
     * activity injector, then the chapters, adapter and layout manager. These providers are
     * DoubleCheck-cached, so injecting twice hands out the same instances.
     */
    private BookChapterActivity injectBookChapterActivity(BookChapterActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, bookChapterPresenterProvider.get());
        BookChapterActivityMembersInjector.injectChapters(activity, chapterListProvider.get());
        BookChapterActivityMembersInjector.injectAdapter(activity, adapterProvider.get());
        BookChapterActivityMembersInjector.injectLayoutManager(activity, layoutManagerProvider.get());
        return activity;
    }

    @Override
    public void inject(BookChapterActivity activity) {
        injectBookChapterActivity(activity);
    }

    /**
     * Private, so instances come only from ComponentBuilder.build after its checks have passed.
     */
    private BookChapterComponent(ComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Adapts AppComponent.rxErrorHandler() to ValueProvider. Nothing is cached here, so each call
     * asks the app component again and passes the result through
     * NullChecks.checkNotNullWithMessage.
     */
    private static class RxErrorHandlerProvider implements ValueProvider {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler rxErrorHandler() {
            return NullChecks.checkNotNullWithMessage(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Returns rxErrorHandler() as an untyped Object to satisfy ValueProvider.
         */
        @Override
        public Object get() {
            return rxErrorHandler();
        }
    }

    /**
     * Follows the same pattern as RxErrorHandlerProvider, here for the Gson instance that the
     * model and the presenter factories both take.
     */
    private static class GsonProvider implements ValueProvider {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson gson() {
            return NullChecks.checkNotNullWithMessage(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return gson();
        }
    }

    /**
     * Follows the same pattern for the repository manager, which only the chapter model factory
     * takes.
     */
    private static class RepositoryManagerProvider implements ValueProvider {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.IRepositoryManager repositoryManager() {
            return NullChecks.checkNotNullWithMessage(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return repositoryManager();
        }
    }

    /**
     * Collects the four inputs. Each interface setter delegates to a bind method that passes the
     * value through NullChecks.checkNotNull and returns this, so calls can be chained.
     */
    private static final class ComponentBuilder implements BookChapterInjector.Builder {
        private AppComponent appComponent;
        private BookChapterContract.View view;
        private BookChapterActivity activity;
        private BookChapterItemHolder.OnChapterSelectListener selectListener;

        @Override
        public BookChapterInjector.Builder appComponent(AppComponent appComponent) {
            return bindAppComponent(appComponent);
        }

        @Override
        public BookChapterInjector.Builder activity(BookChapterActivity activity) {
            return bindActivity(activity);
        }

        @Override
        public BookChapterInjector.Builder view(BookChapterContract.View view) {
            return bindView(view);
        }

        @Override
        public BookChapterInjector.Builder selectListener(BookChapterItemHolder.OnChapterSelectListener listener) {
            return bindSelectListener(listener);
        }

        public ComponentBuilder bindActivity(BookChapterActivity activity) {
            this.activity = NullChecks.checkNotNull(activity);
            return this;
        }

        public ComponentBuilder bindSelectListener(BookChapterItemHolder.OnChapterSelectListener listener) {
            this.selectListener = NullChecks.checkNotNull(listener);
            return this;
        }

        public ComponentBuilder bindView(BookChapterContract.View view) {
            this.view = NullChecks.checkNotNull(view);
            return this;
        }

        public ComponentBuilder bindAppComponent(AppComponent appComponent) {
            this.appComponent = NullChecks.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the inputs in a fixed order and throws for the first one that is missing, naming
         * its type. For example, if only appComponent and view are set, the message names
         * BookChapterActivity and the listener is never checked.
         */
        @Override
        public BookChapterInjector build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BookChapterContract.View.class.getCanonicalName()
                        + " must be set");
            }
            if (activity == null) {
                throw new IllegalStateException(BookChapterActivity.class.getCanonicalName() + " must be set");
            }
            if (selectListener == null) {
                throw new IllegalStateException(BookChapterItemHolder.OnChapterSelectListener.class.getCanonicalName()
                        + " must be set");
            }
            return new BookChapterComponent(this);
        }
    }
}
