/*
 * Loads and deletes a user's resources over HTTP and reshapes chapter lists into a tree. The
 * request methods fill parameters on shared ReqType values and send them asynchronously through
 * HttpUtil. A loaded list goes to the ResourceListener, and a confirmed delete also removes the
 * local row. The static helpers work on chapter lists: sortChapters links body chapters to their
 * parents and orders front, body and back matter. sumZipSizes adds children's zip sizes into
 * level-2 parents, and flattenChapters lists level-2 chapters followed by their children.
 */
package com.dorlavio.szjc.sdk.read.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BaseBean;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.bean.MyResList;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.netutil.Base.interfaces.ICallBack;
import com.velvalix.frame.utils.json.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceHelper {

    private Context context;
    /**
     * Called from the response callback without a null check, so it must be set before a list
     * request completes.
     */
    private ResourceListener listener;

    public ResourceHelper(Context context) {
        this.context = context;
    }


    public static void deleteResourceLocal(String id) {
        BookDataUtils.getInstance().deleteResource(id);
    }

    /**
     * Only a reply whose opt code is 110 shows the success toast, logs the event and deletes the
     * local row; other replies and errors leave the local row in place.
     */
    public void deleteResourceRemote(final String resourceId) {
        ReqType delRes = ReqType.DelRes;
        delRes.addParam("id", resourceId);
        new HttpUtil.Builder().UrlFactory(ReqUrlFactory.getInstance())
                .BaseType(delRes).SetRequestType(1).SetCacheType(0)
                .CallBack(new ICallBack() {
                    @Override
                    public void Success(String s) {
                        BaseBean baseBean = JsonUtil.getInstance().fromJson(s, BaseBean.class);
                        if (baseBean.get_APP_RESULT_OPT_CODE() == 110) {
                            Toast.makeText(PepManager.getContext(), CommonUtils.getString(R.string.pep_del_ok), Toast.LENGTH_SHORT).show();
                            UmsAgent.onEvent("jx200060", resourceId);
                            deleteResourceLocal(resourceId);
                        }
                    }

                    @Override
                    public void Error(Object... objects) {

                    }
                }).requestAsync();

    }

    /**
     * Keeps input order and puts each level-2 chapter's direct children right after it, so [A
     * (level 2, children B and C), D] gives [A, B, C, D]. Deeper levels are not expanded.
     */
    public static List<ChapterBean> flattenChapters(List<ChapterBean> chapterBeans) {
        List<ChapterBean> chapters = new ArrayList<>();
        for (int i = 0; i < chapterBeans.size(); i++) {
            chapters.add(chapterBeans.get(i));
            if (chapterBeans.get(i).getChilds() != null && chapterBeans.get(i).getLevel() == 2) {
                for (int j = 0; j < chapterBeans.get(i).getChilds().size(); j++) {
                    if (chapterBeans.get(i).getChilds() != null) {
                        chapters.add(chapterBeans.get(i).getChilds().get(j));
                    }
                }
            }
        }

        return chapters;
    }


    public void setListener(ResourceListener listener) {
        this.listener = listener;
    }

    public void loadResourceList(String resourceId) {
        loadResourceListByType(resourceId, null);
    }

    public void loadResourceListByType(String resourceId, String bizType) {
        ReqType type = ReqType.ResList;
        // The parameter map belongs to the shared ReqType.ResList value, so it is cleared first;
        // otherwise a pvt_biz_type from an earlier typed request would stay in an untyped one.
        type.getMap().clear();
        type.addParam("userId", BookPreferrence.getInstance().getUid());
        type.addParam("resId", resourceId);
        if (!TextUtils.isEmpty(bizType)) {
            type.addParam("pvt_biz_type", bizType);
        }
        new HttpUtil.Builder().UrlFactory(ReqUrlFactory.getInstance())
                .BaseType(type).SetRequestType(1).SetCacheType(0)
                .CallBack(new ICallBack() {
                    @Override
                    public void Success(String s) {
                        MyResList data = JsonUtil.getInstance().fromJson(s, MyResList.class);
                        listener.onResourcesLoaded(data.getResList());
                    }

                    @Override
                    public void Error(Object... objects) {

                    }
                }).requestAsync();
    }

    //sum zip size
    public static List<ChapterBean> sumZipSizes(List<ChapterBean> list) {
        for (ChapterBean chapter : list) {
            if (chapter.getChilds() != null) {
                if (chapter.getLevel() == 2) {
                    List<ChapterBean> childChapters = chapter.getChilds();
                    for (ChapterBean childChapter : childChapters) {
                        chapter.setZip_size(chapter.getZip_size() + childChapter.getZip_size());
                    }
                }
            }
        }
        return list;
    }

    /**
     * Returns a new flat list of all the input beans: front matter, then body chapters in input
     * order, then back matter.
     */
    public static List<ChapterBean> sortChapters(List<ChapterBean> chapterBeans) {
        List<ChapterBean> startChapters = new ArrayList();
        List<ChapterBean> midChapters = new ArrayList<>();
        List<ChapterBean> endChapters = new ArrayList<>();

        List<ChapterBean> finalChapters = new ArrayList<>();

        Map<String, ChapterBean> chapters = new HashMap<>();
        for (int i = 0; i < chapterBeans.size(); i++) {
            ChapterBean bean = chapterBeans.get(i);
            // Front matter is coded 1000 + page and back matter 3000 + page (PageIndexUtils). Front
            // and back entries are never linked into the tree.
            if (bean.getIndex_s().matches("1\\d{3}") && "0".equals(bean.getIs_chapter())) {
                startChapters.add(bean);
            } else if (bean.getIndex_s().matches("3\\d{3}") && "0".equals(bean.getIs_chapter())) {
                endChapters.add(bean);
            } else {
                midChapters.add(bean);
                chapters.put(bean.getId(), bean);
            }
        }

        // A body chapter is attached only when its pid names another body chapter. Children are
        // appended, in input order, to any list the parent already has, and unmatched chapters
        // stay without a parent.
        for (ChapterBean chapter : midChapters) {
            if (chapter.getPid() != null) {
                ChapterBean ecBean = chapters.get(chapter.getPid());
                if (ecBean != null) {
                    chapter.setParent(ecBean);
                    List<ChapterBean> cList = ecBean.getChilds();
                    if (cList == null) {
                        cList = new ArrayList<ChapterBean>();
                        ecBean.setChilds(cList);
                    }
                    cList.add(chapter);
                }
            }
        }

        finalChapters.addAll(startChapters);
        finalChapters.addAll(midChapters);
        finalChapters.addAll(endChapters);

        return finalChapters;
    }


    /**
     * Receives the parsed resource list of a successful request.
     */
    public interface ResourceListener {
        void onResourcesLoaded(List<ResourceBean> resourceBeans);
    }
}
