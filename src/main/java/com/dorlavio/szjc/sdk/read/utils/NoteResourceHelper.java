/*
 * Turns stored ResourceBean rows into AnnotData entries for the page reader, and creates, saves
 * and reads the text files behind notes. Each annotation combines a rectangle parsed from
 * ori_tree_pos, a page number from getPageNum, the PepContent JSON from buildContentJson and an
 * extra from BookCoverLoader. createNoteResource goes the other way: it writes the note file
 * first, then fills a new resource row from the book, the chapter at the page and the current
 * user. It inserts that row through BookDataUtils and posts a LogoutEvent on the default EventBus.
 * The class is a lazily created singleton and holds no other state.
 */
package com.dorlavio.szjc.sdk.read.utils;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.bean.PepContent;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.event.LogoutEvent;
import com.dorlavio.szjc.sdk.read.bean.BookPageInfo;
import com.dorlavio.szjc.sdk.read.mark.BookCoverLoader;
import com.dorlavio.szjc.sdk.read.mark.MarkPositionHelper;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.utils.common.TimeUtils;
import com.velvalix.frame.pepbook.model.AnnotData;
import com.velvalix.frame.pepbook.cookie.RectConverter;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.velvalix.frame.utils.file.FileUtils;
import com.velvalix.frame.utils.json.JsonUtil;
import com.velvalix.frame.utils.log.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoteResourceHelper {

    private static NoteResourceHelper instance;

    private NoteResourceHelper() {}
    /**
     * Synchronized so that concurrent first calls still share one instance.
     */
    public static synchronized NoteResourceHelper getInstance() {
        if (instance == null) {
            instance = new NoteResourceHelper();
        }
        return instance;
    }

    /**
     * Restype is 6 only when pvt_biz_type is "1" and the format is ".note", the pair that
     * createNoteResource sets; any other resource gets 5. The page number follows getPageNum's
     * rules.
     */
    public String buildContentJson(ResourceBean resource, BookPageInfo bookPageInfo) {

        PepContent pc = new PepContent();
        pc.setId(resource.getId());
        pc.setTitle(resource.getTitle());
        pc.setPageNum(getPageNum(resource, bookPageInfo));
        pc.setEx_turnpage("");
        pc.setGotopageindex(-1);
        pc.setFilepath(resource.getFile_path());
        if ("1".equals(resource.getPvt_biz_type()) && ".note".equals(resource.getFile_format())) {
            pc.setRestype(6);
        } else {
            pc.setRestype(5);
        }
        return JsonUtil.getInstance().toJson(pc);
    }

    /**
     * Writes the note text under the upload directory, stores a matching resource row and returns
     * it. The book must be found in the local store, because its fields are read directly. When the
     * file can't be written it throws and stores no row.
     */
    public ResourceBean createNoteResource(String content, String bookId, int pageNum) {
        String noteBasePath = BookPreferrence.getInstance().getAppFilePath() + BookPreferrence.getInstance().getUploadPath();
        FileUtils.ensurePath(noteBasePath);

        ResourceBean resourceBean = new ResourceBean();
        // The chapter id prefixes the file name and the row id and becomes the tree node, so the
        // page must map to a known chapter.
        ChapterBean chapter = PageIndexUtils.findChapterByPage(bookId, pageNum);

        BookBean book = BookDataUtils.getInstance().findSingleBook(bookId);
        resourceBean.setRkxd(book.getRkxd());
        resourceBean.setS_create_time(TimeUtils.formatTime(System.currentTimeMillis()));
        resourceBean.setS_creator(BookPreferrence.getInstance().getUid());
        resourceBean.setS_creator_name(BookPreferrence.getInstance().getUid());
        resourceBean.setS_modifier(BookPreferrence.getInstance().getUid());
        resourceBean.setS_modifier_name(BookPreferrence.getInstance().getUid());
        resourceBean.setYear(TimeUtils.getYear(System.currentTimeMillis()) + "");
        resourceBean.setRkxd(book.getRkxd());
        resourceBean.setRkxd_name(book.getRkxd_name());
        resourceBean.setFascicule(book.getFascicule());
        resourceBean.setFascicule_name(book.getFascicule_name());
        resourceBean.setResource_status(1);
        resourceBean.setS_state(100);
        resourceBean.setTb_id(bookId);
        // Longer text gives a title of its first three characters plus "...", so "Hello" gives
        // "Hel..." and "Hi" stays "Hi". Empty text falls back to the current time in seconds plus
        // ".txt".
        String name = System.currentTimeMillis() / 1000 + ".txt";
        if (content.length() > 0) {
            name = content.length() > 2 ? (content.substring(0, 3) + "...") : content;
        }

        resourceBean.setTitle(name);
        resourceBean.setResource_type(DownloadStatus.UPLOAD_TYPE);
        resourceBean.setResourcePosition(DownloadStatus.UPLOAD_POSITION);
        resourceBean.setResource_status(1);
        resourceBean.setFile_format(".note");
        resourceBean.setS_creator(BookPreferrence.getInstance().getUid());
        resourceBean.setZylx("RT01");
        resourceBean.setDzwjlx("01");
        resourceBean.setResource_format(".txt");
        resourceBean.setDzwjlx_name("文本");

        resourceBean.setPvt_biz_type("1");

        String filePath = (  chapter.getId() + System.currentTimeMillis() + ".txt");
        // The file is written under noteBasePath, which is the app file path plus the upload path;
        // the paths stored on the row below leave out the app file path.
        Long size = writeFileToDir(content, noteBasePath, filePath);

        resourceBean.setFile_size((int)size.longValue());
        resourceBean.setEx_zynrlx("04");
        resourceBean.setMtgslx("txt");
        resourceBean.setZylx_name("教学素材");
        resourceBean.setEx_zynrlx_name("教学素材");

        resourceBean.setOri_tree_code(chapter.getId());//树节点
        resourceBean.setOri_tree_name(chapter.getName());
        // The row id reads the clock again, so it may differ by a millisecond from the number in
        // the file name.
        resourceBean.setId( chapter.getId() + System.currentTimeMillis() + "");
        resourceBean.setS_modify_time(TimeUtils.formatTime(System.currentTimeMillis()));


        resourceBean.setLoacl_path(BookPreferrence.getInstance().getUploadPath() + filePath);
        resourceBean.setFile_path(BookPreferrence.getInstance().getUploadPath() + filePath);
        resourceBean.setUser_id(BookPreferrence.getInstance().getUid());

        BookDataUtils.getInstance().insertToResource(resourceBean);

        EventBus.getDefault().post(new LogoutEvent());
        return resourceBean;
    }

    /**
     * Overwrites any existing file and encodes it as UTF-8. A failure is logged and thrown.
     */
    public long writeFile(String content, String fileName) {

        // fileName is used as the full path; unlike writeFileToDir, no directory is joined to it.
        try (FileOutputStream out = new FileOutputStream(fileName, false);                   //如果追加方式用true

             OutputStreamWriter ow = new OutputStreamWriter(out, "utf-8")) {
            ow.write(content);
            ow.flush();
            ow.close();
            out.close();
        } catch (Exception e) {
            LogUtil.log("m", "file write error");
            throw new RuntimeException("file write error", e);
        }
        return 0;
    }

    /**
     * Writes to basePath, File.separator and filePath joined together, with the same overwrite,
     * UTF-8 and throw-on-failure behaviour as writeFile.
     */
    public long writeFileToDir(String content, String basePath, String filePath) {
        try (FileOutputStream out = new FileOutputStream(basePath + File.separator + filePath, false);                   //如果追加方式用true

             OutputStreamWriter ow = new OutputStreamWriter(out, "utf-8")) {
            ow.write(content);
            ow.flush();
            ow.close();
            out.close();
        } catch (Exception e) {
            LogUtil.log("m", "file write error");
            throw new RuntimeException("file write error", e);
        }
        return 0;
    }

    /**
     * Builds one annotation per resource in list order, the same way as buildPepBookResource; an
     * empty list gives an empty result.
     */
    public List<AnnotData> buildPepBookResources(List<ResourceBean> resources, String termId, BookPageInfo bookPageInfo) {
        List<AnnotData> data = new ArrayList<>();
        for (int i = 0; i < resources.size(); i++) {
            AnnotData annotData = new AnnotData(RectConverter.toPdfRect(MarkPositionHelper.parseTreePos(resources.get(i).getOri_tree_pos())), getPageNum(resources.get(i), bookPageInfo), buildContentJson(resources.get(i), bookPageInfo), null, BookCoverLoader.buildExtra(resources.get(i)));
            data.add(annotData);
        }
        return data;
    }

    public AnnotData buildPepBookResource(ResourceBean resource, String termId, BookPageInfo bookPageInfo) {
        AnnotData annotData = new AnnotData(RectConverter.toPdfRect(MarkPositionHelper.parseTreePos(resource.getOri_tree_pos())), getPageNum(resource, bookPageInfo), buildContentJson(resource, bookPageInfo), null, BookCoverLoader.buildExtra(resource));
        return annotData;
    }

    /**
     * ori_tree_pos is comma-separated, and its second field is the page code. Front codes
     * 1000–1999 give code % 1000 (1005 gives 5). Back codes from 3000 are counted past endPage
     * (3002 with endPage 200 gives 202). Body codes are shifted by startPage minus minPageIndex (6
     * with startPage 5 and minPageIndex 1 gives 10). The result is one more than
     * PageIndexUtils.getGlobalPageIndex gives for the same code, and an empty position gives 0.
     */
    public int getPageNum(ResourceBean resourceBean, BookPageInfo pageInfo) {
        if (EmptyChecker.isEmpty(resourceBean.getOri_tree_pos())) {
            return 0;
        }
        // A position without a second field, or one that is not a whole number, throws instead of
        // returning 0.
        int pageNum = Integer.valueOf(resourceBean.getOri_tree_pos().split(",")[1]);
        if (pageNum >= 1000 && pageNum < 2000) {
            return pageNum % 1000;
        } else if (pageNum >= 3000) {
            return pageNum % 3000 + pageInfo.endPage;
        } else {
            return pageNum + pageInfo.startPage - pageInfo.minPageIndex;
        }
    }

    /** The note's text as saveNote wrote it (UTF-8); "" when it can't be read. */
    public String readNote(String filePath) {
        StringBuilder text = new StringBuilder();
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(filePath), "utf-8")) {
            char[] buffer = new char[1024];
            // Reads in 1024-character chunks until read returns -1; an error partway through is
            // logged and keeps the text read so far.
            for (int n; (n = in.read(buffer)) > 0; ) text.append(buffer, 0, n);
        } catch (Exception e) {
            LogUtil.log("m", "file read error");
        }
        return text.toString();
    }

    /**
     * The path is prepared through FileUtils.ensurePath before writeFile overwrites it, and a
     * write failure propagates as writeFile's RuntimeException.
     */
    public void saveNote(String content, String filePath) {
        FileUtils.ensurePath(filePath);
        writeFile(content, filePath);
    }

}
