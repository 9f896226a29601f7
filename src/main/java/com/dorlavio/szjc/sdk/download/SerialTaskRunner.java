/*
 * Walks a list strictly in order. start() calls prepare and then handles the first item, and each
 * later item is handled only when a subclass calls next(). Once the last item is handled, next()
 * calls onComplete. A null or empty list goes straight to onComplete without prepare.
 */
package com.dorlavio.szjc.sdk.download;

import com.dorlavio.szjc.sdk.PepManager;
import com.velvalix.frame.download.DownloadManger;

import java.util.ArrayList;

public abstract class SerialTaskRunner<T> {
    protected int index = 0;
    protected int count = 0;
    ArrayList<T> items;
    protected DownloadManger downloader;

    public SerialTaskRunner(ArrayList<T> param) {
        items = param;
        downloader = DownloadManger.getInstance(PepManager.getContext());
    }

    public void start() {
        if (items == null || items.size() <= 0) {
            onComplete();
            return;
        }
        prepare();
        // count is fixed here, so items added to the list after start are never reached.
        count = items.size();
        handleItem(items.get(index++));
    }

    public void next() {
        if (index < count)
            handleItem(items.get(index++));
        else {
            onComplete();
        }
    }

    public abstract void prepare();

    public abstract void handleItem(T item);

    public abstract void onComplete();
}
