/*
 * Holds on/off switches for reader features together with a nested MoreItem for the extra menu.
 * Each switch is a boolean that stays false until it is assigned. Only Note, Search and More have
 * setters in this class, while the other flags are exposed through getters alone.
 */
package com.dorlavio.szjc.sdk.bean;

public class ConfigBean {
    private boolean Note;
    private boolean AddBookMark;
    private boolean HighLight;
    private boolean Booktitle;
    private boolean Share;
    private boolean Ink;
    private boolean hotRect;
    private boolean Search;
    private boolean Back;
    private boolean replacetext;
    private boolean More;
    private boolean ProgressList;
    private boolean Sync;

    private boolean ChapterOrMarkList;
    private boolean ShowOrHideAnnot;

    private boolean ResourceCatalog;

    /**
     * Null until it is assigned, and getMoreMenu returns it as is, so callers must handle a null
     * menu.
     */
    private MoreItem moreMenu;

    /**
     * An inner (non-static) class, so each MoreItem needs an enclosing ConfigBean instance before
     * it can be created. Its two public flags are read and written directly, with no accessors.
     */
    public class MoreItem {
        public boolean Share;
        public boolean transList;
    }


    public boolean isShowOrHideAnnot() {
        return ShowOrHideAnnot;
    }

    public boolean isChapterOrMarkList() {
        return ChapterOrMarkList;
    }

    public boolean isProgressList() {
        return ProgressList;
    }

    public boolean isSearch() {
        return Search;
    }

    public boolean isNote() {
        return Note;
    }

    public boolean isAddBookMark() {
        return AddBookMark;
    }

    public boolean isHighLight() {
        return HighLight;
    }

    public boolean isBooktitle() {
        return Booktitle;
    }

    public boolean isShare() {
        return Share;
    }

    public boolean isInk() {
        return Ink;
    }

    public boolean isBack() {
        return Back;
    }

    public boolean isMore() {
        return More;
    }

    public boolean isSync() {
        return Sync;
    }

    public boolean isResourceCatalog() {
        return ResourceCatalog;
    }


    public void setNote(boolean note) {
        Note = note;
    }

    public void setSearch(boolean Search) {
        this.Search = Search;
    }

    public void setMore(boolean more) {
        More = more;
    }

    public boolean isReplacetext() {
        return replacetext;
    }

    public MoreItem getMoreMenu() {
        return moreMenu;
    }
}
