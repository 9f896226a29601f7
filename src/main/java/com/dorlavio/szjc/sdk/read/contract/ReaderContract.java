/*
 * Groups the reader screen's view and presenter interfaces, built on the shared Constract base
 * types. It holds no logic of its own.
 */
package com.dorlavio.szjc.sdk.read.contract;

import android.graphics.RectF;

import com.dorlavio.szjc.sdk.base.v.Constract;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.PepContent;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.read.bean.BookPageInfo;
import com.velvalix.frame.pepbook.model.AnnotData;

import java.util.List;

public class ReaderContract {

    /**
     * The view is typed with BookBean through Constract.IView and adds callbacks for annotation
     * resources and page info.
     */
    public interface IReaderView extends Constract.IView<BookBean> {
        /**显示资源数据*/
        void showResources(List<AnnotData> annotDatas);

        void showPageInfo(BookPageInfo bookPageInfo);
    }

    /**
     * Presenter side of the reader. Implementers supply content display, resource loading, item
     * edits, note saving and text lookup by position.
     */
    public interface IReaderPresenter extends Constract.IPresenter {
        void showContent(PepContent pepContent);

        void showContentAt(PepContent pepContent, RectF rectF);
        /**显示资源*/
        void showResource(ResourceBean resourceBena,AnnotData m);

        void showSource(String lan);
        void loadBookResources(String book_id, String latest_sync_time);

        int getIndexOf(int currentIndex);

        void removeContent(PepContent content);

        void updateItem(int position, String s);

        void saveNote(String id, String content);

        String getTextAt(int position);

        void refresh();
    }

}
