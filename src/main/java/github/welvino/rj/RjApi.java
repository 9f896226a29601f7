/*
 * Static entry point over the textbook SDK. init configures PepManager with a server address and
 * client id chosen by the build's PUBLISH_ENV. login trades an account for an authorization code
 * through RjClient on the io scheduler, then hands that code to PepManager.login. logout clears
 * the shared flag and signs out of the SDK. The static mIsLogin flag, read and written by login,
 * logout and setIsLogin, turns login into a no-op once set and stops a success from being reported
 * twice. The book and chapter queries read the SDK's local database through BookDataUtils.
 */
package github.welvino.rj;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import android.util.Log;
import com.dorlavio.szjc.sdk.LoginCallback;
import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.service.RemoteLandingService;

import github.welvino.rj.bean.response.RjLoginRespV2Bean;
import github.welvino.rj.model.RjClient;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class RjApi
{
    private static final String TAG = "RjApi";
    /**
     * Stored by init and used by login's success callback to start RemoteLandingService, so init
     * must run before login succeeds.
     */
    private static Context mContext;
    /**
     * Set once a login response with a dataMap arrives; while true, login returns at once and
     * later results or errors are dropped, until logout or setIsLogin(false) clears it.
     */
    private static AtomicBoolean mIsLogin = new AtomicBoolean(false);
    private static String      mRjToken  = "";

    private RjApi()
    {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static List<BookBean> getMyTextBookList(int statue)
    {
        return null;
    }

    public static List<BookBean> getBookList(@NonNull String user_id)
    {
        return BookDataUtils.getInstance().findBookList(user_id);
    }

    /**
     * Sorts the returned list in place by the natural order of getId(), with null entries placed
     * last because comparing null against any chapter returns 1.
     */
    public static List<ChapterBean> getChapters(String book_id)
    {
        List<ChapterBean> chapterBeans = BookDataUtils.getInstance().findChapterList(book_id);
        Collections.sort(chapterBeans, new Comparator<ChapterBean>()
        {
            @Override
            public int compare(ChapterBean o1, ChapterBean o2)
            {
                if (o1 == null)
                {
                    return 1;
                }
                if (o2 == null)
                {
                    return -1;
                }
                return o1.getId().compareTo(o2.getId());
            }
        });
        return chapterBeans;
    }

    /**
     * 获取单本书的详细信息
     */
    public static BookBean getRjBookBean(@NonNull String userId, String id)
    {
        List<BookBean> buys = new ArrayList<>();

        // The join restricts matches to books linked to userId in bookID; if several rows come
        // back, only the first is returned, and none gives null.
        Cursor cursor = BookDataUtils.getInstance().rawQuery("SELECT *  FROM textbook left join  bookID on textbook.book_id = bookID.book_id where bookID.user_id = ? and textbook.book_id = ?", new String[] { userId, id });
        while (cursor.moveToNext())
        {
            BookBean book = new BookBean(cursor);
            //判断是否下载完成
            int chapterNum = BookDataUtils.getInstance().checkBookChapterNum(book.getId());

            // A book counts as finished only when checkBookChapterNum returns zero or less; any
            // positive count marks it unfinished.
            if (chapterNum > 0)
            {
                book.isBookFinish = false;
            }
            else
            {
                book.isBookFinish = true;
            }

            buys.add(book);
        }
        cursor.close();
        if (buys.size() > 0)
        {
            return buys.get(0);
        }
        return null;
    }

    /**
     * Any exception from PepManager.init is only printed, so a failed setup is not reported to the
     * caller.
     */
    public static void init(Context c)
    {
        mContext = c;
        try
        {
            // Other builds read SDK_IP and CLIENT_ID as they stand now, so RjConstant.setClientId
            // must run first to have any effect here.
            if (BuildConfig.PUBLISH_ENV == RjConstant.PRODUCT_ENV_FLAG)
            {
                PepManager.init(c, RjConstant.PRODUCT_RJ_IP, RjConstant.PRODUCT_CLIENT_ID);
            }
            else
            {
                PepManager.init(c, RjConstant.SDK_IP, RjConstant.CLIENT_ID);
            }
            PepManager.setLogger(false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Success passes the authorization code to myConsumer.onNext at most once, and failures go to
     * myConsumer.onError; myConsumer.onSubscribe and onComplete are never called.
     */
    public static void login(@NonNull final Gson gson, @NonNull String account, final Observer<String> myConsumer)
    {
        try
        {
            // Already logged in: returns without calling myConsumer at all, so the caller gets no
            // signal.
            if (mIsLogin.get())
            {
                return;
            }

            // Both subscribeOn and observeOn use io, so these callbacks and myConsumer run on an
            // io thread; the same scheduler object also serves as the lock below.
            final Scheduler scheduler = Schedulers.io();
            String    clientId  = RjConstant.CLIENT_ID;
            if (BuildConfig.PUBLISH_ENV == RjConstant.PRODUCT_ENV_FLAG)
            {
                clientId = RjConstant.PRODUCT_CLIENT_ID;
            }
            RjClient.getInstance().getRjService().getRjCodeJson(clientId, account)
                    .subscribeOn(scheduler)
                    .observeOn(scheduler)
                    .subscribe(new Observer<Object>()
            {
                @Override
                public void onSubscribe(Disposable d)
                {

                }

                @Override
                public void onNext(Object t)
                {
                    try
                    {

                        if (mIsLogin.get())
                        {
                            return;
                        }
                        Type type = new TypeToken<RjLoginRespV2Bean>() {}.getType();

                        // Round-trips the untyped response through JSON to turn it into
                        // RjLoginRespV2Bean.
                        String json = gson.toJson(t);
                        RjLoginRespV2Bean bean = gson.fromJson(json, type);
                        RjLoginRespV2Bean.DataMapBean dataMap = bean.getDataMap();
                        if (dataMap != null)
                        {
                            String s_create_time = dataMap.getS_create_time();
                            // A missing time becomes "", which Timestamp.valueOf rejects with
                            // IllegalArgumentException; the catch below forwards that to
                            // myConsumer.onError.
                            if(s_create_time == null)
                            {
                                s_create_time = "";
                            }
                            Timestamp date = Timestamp.valueOf(s_create_time);
                            // The creation time goes to the SDK as epoch milliseconds written in
                            // decimal text.
                            PepManager.login(date.getTime() + "", dataMap.getAuthorize_code(), dataMap.getUser_id(), new LoginCallback()
                            {
                                @Override
                                public void onSucess()
                                {
                                    Log.d(TAG, "rj...onSucess()");
                                    // signed in: the session check polls whether the user signed in elsewhere
                                    mContext.startService(new Intent(mContext, RemoteLandingService.class));
                                }

                                @Override
                                public void onError(String s)
                                {
                                    Log.d(TAG, "rj...onError" + s);
                                }
                            });
                            // Only the thread whose compareAndSet flips the flag calls onNext;
                            // this runs without waiting for LoginCallback, so the code is
                            // delivered even if the SDK later reports onError.
                            synchronized (scheduler){
                                if(mIsLogin.compareAndSet(false, true)){
                                    myConsumer.onNext(dataMap.getAuthorize_code());
                                }
                            }
                            mIsLogin.set(true);
                        }
                        else
                        {
                            // No dataMap means the server gave no code; the whole bean's toString
                            // becomes the error message.
                            myConsumer.onError(new Exception(bean.toString()));
                        }
                    }
                    catch (Exception e)
                    {
                        myConsumer.onError(e);
                    }
                }

                @Override
                public void onError(Throwable e)
                {
                    // Errors arriving after a login already succeeded are swallowed rather than
                    // passed on.
                    if (mIsLogin.get())
                    {
                        return;
                    }
                    myConsumer.onError(e);
                }

                @Override
                public void onComplete()
                {

                }
            });
        }
        catch (Exception e)
        {
            myConsumer.onError(e);
        }
    }

    public static void logout()
    {
        try
        {
            // The flag is cleared before the SDK call, so a later login is not blocked even if
            // loginOut throws.
            mIsLogin.set(false);
            PepManager.loginOut();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void setEditEnable(boolean enable)
    {
        PepManager.edit(enable);
    }

    /**
     * Setting true makes every later login call return at once without contacting the server.
     */
    public static void setIsLogin(boolean login)
    {
        mIsLogin.set(login);
    }
}
