/*
 * Static RxJava 2 transformers and helpers for Android streams: scheduler pairs for Observable and
 * Flowable, a retry step, a loading view shown on subscribe and hidden on finish, and lifecycle
 * bindings to an IView. Each public transformer delegates to a private method or an anonymous
 * class. The bindWith methods put loadingTransformer first and a lifecycle binding second.
 * subscribeThrottled subscribes with the view's lifecycle binding and hands each item, or null for
 * one that comes too soon, to a ResultCallback.
 */
package com.hw.hanvonpentech;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

public class RxUtils {

    /**
     * Used by subscribeWithDefaultThrottle and as the fallback interval when millis is negative.
     */
    private static final long DEFAULT_DELAY_MS = 1000L;

    /**
     * Throws even when reached through reflection, so the class only serves static calls.
     */
    private RxUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Both subscription and delivery run on io, so observers must not touch views.
     */
    private static ObservableSource applyIoSchedulers(Observable observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * 1、指定被观测者所在线程为io线程
     * 2、指定观察者的代码所在线程为io线程
     * 3、被观测者和观察者使用compose变换,用于共享订阅/监控链，一般是用来处理多个重复的操作链逻辑
     */
    public static <T> ObservableTransformer<T, T> ioToIoTransformer() {
        // Used through compose; the helper works on raw types, so no generic checks apply inside
        // it.
        return observable -> applyIoSchedulers(observable);
    }

    /**
     * Flowable counterpart of applyIoSchedulers.
     */
    private static org.reactivestreams.Publisher flowableIoToIo(Flowable flowable) {
        return flowable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    public static <T> FlowableTransformer<T, T> flowableIoToIoTransformer() {
        return flowable -> flowableIoToIo(flowable);
    }

    /**
     * 1、指定被观测者所在线程为io线程
     * 2、指定观察者的代码所在线程为android的主线程即UI线程
     * 3、被观测者和观察者使用compose变换,用于共享订阅/监控链，一般是用来处理多个重复的操作链逻辑
     */
    private static ObservableSource observableIoToMain(Observable observable) {
        // The source runs on io, and each item, error and completion reaches the observer on the
        // Android main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioToMainTransformer() {
        return observable -> observableIoToMain(observable);
    }

    private static org.reactivestreams.Publisher flowableIoToMain(Flowable flowable) {
        // Flowable form of the same io-to-main switch.
        return flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> FlowableTransformer<T, T> flowableIoToMainTransformer() {
        return flowable -> flowableIoToMain(flowable);
    }

    /**
     * Errors are routed through retryWhen to RetryWithDelay(2, 2), which decides whether to
     * resubscribe to the source.
     */
    private static ObservableSource retryWithDelay(Observable observable) {
        return observable.retryWhen(new RetryWithDelay(2, 2));
    }

    /**
     * RetryWhen:对接口进行多次重试，遇到异常时可以重新请求
     */
    public static <T> ObservableTransformer<T, T> retryTransformer() {
        return observable -> retryWithDelay(observable);
    }

    /**
     * 订阅时显示Loading，结束后关闭Loading
     */
    private static <T> ObservableTransformer<T, T> loadingTransformer(final com.jess.arms.mvp.IView view) {
        // A new transformer per call, bound to the given view.
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> observable) {
                // The subscribeOn nearest the source wins, so the source runs on io. The later
                // subscribeOn(mainThread) only moves doOnSubscribe, so view.showLoading() runs on the main
                // thread.
                return observable.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable)
                                    throws Exception {
                                view.showLoading();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {

                            @Override
                            public void run() {
                                // Runs once on completion, error or disposal, so the loading view
                                // is hidden on every exit path.
                                view.hideLoading();
                            }
                        });
            }
        };
    }

    /**
     * 1、在 订 阅/注 册 中 处 理 显 示/隐藏 loadingView的逻辑
     * 2、然后在Activity或则Fragment的生命周期管理中统一进行对bindWithLoading的订阅/注册的取消订阅/反注册
     */
    public static <T> ObservableTransformer<T, T> bindWithLoading(final com.jess.arms.mvp.IView view) {
        // Each apply builds a new loadingTransformer for the view before adding the lifecycle
        // binding.
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> observable) {
                return observable.compose(loadingTransformer(view)).compose(RxLifecycleUtils.bindToLifecycle(view));
            }
        };
    }

    /**
     * The view must also be an ActivityLifecycleable; otherwise the cast throws ClassCastException
     * when the transformer is applied, not when it is made.
     */
    public static <T> ObservableTransformer<T, T> bindWithHandler(final com.jess.arms.mvp.IView view, final com.trello.rxlifecycle2.android.ActivityEvent event) {
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> observable) {
                // Same order as bindWithLoading, with the event's binding in place of the
                // lifecycle one.
                return observable.compose(loadingTransformer(view)).compose(RxLifecycleUtils.<T>bindUntilEvent((com.jess.arms.integration.lifecycle.ActivityLifecycleable) view, event));
            }
        };
    }

    /**
     * The view must also be a FragmentLifecycleable; its lifecycle subject ends the stream at the
     * given FragmentEvent, and a view of another type throws ClassCastException in apply.
     */
    public static <T> ObservableTransformer<T, T> bindWithResult(final com.jess.arms.mvp.IView view, final com.trello.rxlifecycle2.android.FragmentEvent event) {
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> observable) {
                // Same order as bindWithLoading, with the event's binding in place of the
                // lifecycle one.
                return observable.compose(loadingTransformer(view)).compose(com.trello.rxlifecycle2.RxLifecycle.<T, com.trello.rxlifecycle2.android.FragmentEvent>bindUntilEvent(((com.jess.arms.integration.lifecycle.FragmentLifecycleable) view).provideLifecycleSubject(), event));
            }
        };
    }

    /**
     * 封装带有延时的节流方法 不传递参数：默认1s的延时时间
     * 在 onNext 方法中要注意进行 null 判断
     */
    public static <K> void subscribeWithDefaultThrottle(Observable<K> observable, com.jess.arms.mvp.IView view, ResultCallback<K> callback) {
        // Same as subscribeThrottled with a 1000 ms interval.
        subscribeThrottled(observable, view, callback, DEFAULT_DELAY_MS);
    }

    /**
     * 封装带有延时的节流方法 可以自定义延时时间
     * 在 onNext 方法中要注意进行 null 判断
     */
    public static <K> void subscribeThrottled(Observable<K> observable, com.jess.arms.mvp.IView view, ResultCallback<K> callback, long millis) {
        // lastEmitTime and interval live in the anonymous Consumer, so each subscription keeps its
        // own. With 1000 ms, the first item passes, since lastEmitTime starts at 0. One 500 ms
        // later gets null and restarts the clock, so another 700 ms after that also gets null;
        // only a gap of at least 1000 ms since the previous item passes it through.
        observable
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new Consumer<K>() {
                               // 记录发射数据前的时间
                               long lastEmitTime = 0;
                               // 延时时间 根据传入的 millis 做相关的 校验
                               long interval = millis >= 0 ? millis : DEFAULT_DELAY_MS;

                               // 接收到数据后进行相关的处理
                               @Override
                               public void accept(K o) throws Exception {
                                   // Exceptions from the callback are logged through Timber and
                                   // swallowed, so one failing item does not end the subscription.
                                   try {
                                       long curTime = System.currentTimeMillis();
                                       // 经过 interval 毫秒之后才能发射数据，interval 毫秒内返回 null
                                       if ((curTime - lastEmitTime) >= interval) {
                                           callback.onResult(o);
                                       } else {
                                           callback.onResult(null);
                                       }
                                       // Updated after every item, including ones given null, so a
                                       // steady stream faster than the interval yields only nulls
                                       // after its first item.
                                       lastEmitTime = System.currentTimeMillis();
                                   } catch (Exception e) {
                                       Timber.e(e);
                                   }
                               }
                           }, throwable -> logError(throwable));
    }

    /**
     * Logs upstream errors through Timber; after an error the stream has ended and no further
     * items reach the callback.
     */
    private static void logError(Throwable throwable) throws Exception {
        Timber.e(throwable);
    }

    /**
     * Gets each item, or null when the item came within the interval of the previous one.
     */
    public interface ResultCallback<K> {
        void onResult(K k);
    }

}
