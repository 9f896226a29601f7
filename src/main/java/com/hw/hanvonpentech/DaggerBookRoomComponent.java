/*
 * Builds the object graph for BookRoomFragment and injects it. The Builder collects the app
 * component, view, activity and item listener. initialize turns them into providers, and inject
 * fills the fragment's presenter, cache file, book list and adapter. Providers wrapped in
 * DoubleCheck create their object on the first get and return that same object afterwards, so each
 * component instance holds one model set, presenter, list and adapter. App-wide objects come from
 * AppComponent through small provider classes that check each result for null with a message.
 */
package com.hw.hanvonpentech;

import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import android.app.Activity;

import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookModel;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookPresenterFactory;
import javax.inject.Provider;
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomFragment;
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomFragmentMembersInjector;
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomModel;
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomModelFactory;
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomPresenter;
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomPresenterFactory;
import com.velvonia.yjxy.bookshell.mvp.room.adapter.BookRoomAdapter;
import com.velvonia.yjxy.bookshell.mvp.room.adapter.BookRoomItemHolder;
import com.velvonia.yjxy.commonres.base.BaseFragmentFactory;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import com.google.gson.Gson;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBookRoomComponent implements BookRoomComponent {
  /**
   * Kept so that injectFragment can read cacheDirectory() from it directly.
   */
  private AppComponent appComponent;

  private Provider<ArrayList<BookResponseBean>> bookListProvider;

  private Provider<com.velvonia.yjxy.bookshell.mvp.room.BookRoomContract.View> bookRoomViewProvider;

  private Provider<BookRoomItemHolder.ItemListener> itemListenerProvider;

  private Provider<BookRoomModel> bookRoomModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private Provider<MyBookModel> myBookModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<BookRoomPresenter> bookRoomPresenterProvider;

  private Provider<BookRoomAdapter> bookAdapterProvider;

  /**
   * The only way to obtain the component, because the constructor is private.
   */
  public static BookRoomComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before the providers that take it as an argument. For example,
   * repositoryManagerProvider feeds both model providers, and bookListProvider feeds
   * bookAdapterProvider, so reordering these lines would pass null fields into the factories.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.bookRoomModelProvider = DoubleCheck.provider(BookRoomPresenterFactory.create(repositoryManagerProvider, gsonProvider));
    // InstanceFactory returns the view that was handed to the builder on every get.
    this.bookRoomViewProvider = InstanceFactory.create(builder.bookRoomView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.myBookModelProvider = DoubleCheck.provider(MyBookPresenterFactory.create(repositoryManagerProvider));
    // The raw Provider casts let the two providers be passed where the factory's parameter types
    // differ, and they bypass generic checking.
    this.bookRoomPresenterProvider = DoubleCheck.provider(BookRoomModelFactory.create((Provider) bookRoomModelProvider, (Provider) bookRoomViewProvider, rxErrorHandlerProvider, myBookModelProvider));
    this.appComponent = builder.appComponent;
    // Each component gets its own BookListModule instance, and DoubleCheck keeps one list for that
    // component.
    this.bookListProvider = DoubleCheck.provider(BookRoomListProvider.create(new AdapterModule.BookListModule()));
    this.itemListenerProvider = InstanceFactory.create(builder.itemListener);
    this.bookAdapterProvider = DoubleCheck.provider(AdapterFactory.newInstance(bookListProvider, itemListenerProvider));
  }

  /**
   * bookListProvider is memoized, so the list injected into the fragment is the same instance the
   * adapter was built from. The fragment and the adapter therefore share one list.
   */
  private BookRoomFragment injectFragment(BookRoomFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, bookRoomPresenterProvider.get());
    // A null cache directory from the app component is rejected with the message below instead of
    // being stored in the fragment.
    BaseFragmentFactory.injectCacheFile(instance, NullChecks.checkNotNullWithMessage(appComponent.cacheDirectory(), "Cannot return null from a non-@Nullable component method"));
    BookRoomFragmentMembersInjector.injectBookList(instance, bookListProvider.get());
    BookRoomFragmentMembersInjector.injectAdapter(instance, bookAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(BookRoomFragment fragment) {
    injectFragment(fragment);
  }

  private DaggerBookRoomComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each bind method passes its argument through NullChecks.checkNotNull before storing it. The
   * four set methods simply delegate to these bind methods and return the same builder for
   * chaining.
   */
  private static final class Builder implements BookRoomComponent.Builder {
    private com.velvonia.yjxy.bookshell.mvp.room.BookRoomContract.View bookRoomView;

    private BookRoomItemHolder.ItemListener itemListener;

    private AppComponent appComponent;

    private Activity activity;

    @Override
    public BookRoomComponent.Builder setAppComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public BookRoomComponent.Builder setActivity(Activity activity) {
      return bindActivity(activity);
    }

    @Override
    public BookRoomComponent.Builder setItemListener(BookRoomItemHolder.ItemListener itemListener) {
      return bindItemListener(itemListener);
    }

    @Override
    public BookRoomComponent.Builder setBookRoomView(com.velvonia.yjxy.bookshell.mvp.room.BookRoomContract.View bookRoomView) {
      return bindBookRoomView(bookRoomView);
    }

    public Builder bindActivity(Activity activity) {
      this.activity = NullChecks.checkNotNull(activity);
      return this;
    }

    public Builder bindBookRoomView(com.velvonia.yjxy.bookshell.mvp.room.BookRoomContract.View view) {
      this.bookRoomView = NullChecks.checkNotNull(view);
      return this;
    }

    public Builder bindItemListener(BookRoomItemHolder.ItemListener itemListener) {
      this.itemListener = NullChecks.checkNotNull(itemListener);
      return this;
    }

    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = NullChecks.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks run in the order app component, view, activity, item listener, and the first unset
     * one is named in the IllegalStateException.
     */
    @Override
    public BookRoomComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (bookRoomView == null) {
        throw new IllegalStateException(com.velvonia.yjxy.bookshell.mvp.room.BookRoomContract.View.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (itemListener == null) {
        throw new IllegalStateException(BookRoomItemHolder.ItemListener.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookRoomComponent(this);
    }
  }

  /**
   * Reads gson() from the app component on every get and does not cache it here. Caching happens
   * only where DoubleCheck wraps a consumer.
   */
  private static class GsonProvider implements DependencyProvider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return getGson();
    }

    public Gson getGson() {
      return NullChecks.checkNotNullWithMessage(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as GsonProvider: each get asks the app component again and null-checks the
   * result.
   */
  private static class RepositoryManagerProvider implements DependencyProvider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return getRepositoryManager();
    }

    public com.jess.arms.integration.IRepositoryManager getRepositoryManager() {
      return NullChecks.checkNotNullWithMessage(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern again, supplying the app component's error handler.
   */
  private static class RxErrorHandlerProvider implements DependencyProvider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return getRxErrorHandler();
    }

    public RxErrorHandler getRxErrorHandler() {
      return NullChecks.checkNotNullWithMessage(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
