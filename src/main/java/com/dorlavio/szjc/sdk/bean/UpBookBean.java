package com.dorlavio.szjc.sdk.bean;

import java.util.List;

/** Update info of one textbook: its new versions and chapters, and the resources to fetch. */
public class UpBookBean {
    public TbMap tb_map;
    public List<ResourceBean> res_list;

    /** The textbook part of the update. */
    public static class TbMap {
        public long size;
        public int res_version;
        public int tb_version;
        public String ex_rely;
        public List<ChapterBean> chapter_list;
    }
}
