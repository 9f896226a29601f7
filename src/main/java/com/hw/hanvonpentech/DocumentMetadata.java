package com.hw.hanvonpentech;

/**
 * 文档元数据封装类
 */
public class DocumentMetadata extends LabelBase {
    /** 文档名称 */
    private String name;

    /** 文档关键词 */
    private String keywords;

    /** 文档主题 */
    private String subject;

    /** 文档作者 */
    private String author;

    /** 文档创建者 */
    private String creator;

    /**
     * 获取文档名称
     * 
     * @return 文档名称
     */
    public String getName() {
        // Every field is null until its setter runs.
        return name;
    }

    /**
     * 获取文档关键词
     * 
     * @return 关键词
     */
    public String getKeywords() {
        return keywords;
    }

    /**
     * 获取文档主题
     * 
     * @return 主题
     */
    public String getSubject() {
        return subject;
    }

    /**
     * 获取文档作者
     * 
     * @return 作者
     */
    public String getAuthor() {
        return author;
    }

    /**
     * 获取文档创建者
     * 
     * @return 创建者
     */
    public String getCreator() {
        return creator;
    }

    /**
     * 设置文档名称
     * 
     * @param name 文档名称
     */
    public void setName(String name) {
        // The setters store values as given, including null or empty strings, with no checks, and
        // each call replaces the earlier value.
        this.name = name;
    }

    /**
     * 设置文档关键词
     * 
     * @param keywords 关键词
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * 设置文档主题
     * 
     * @param subject 主题
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * 设置文档作者
     * 
     * @param author 作者
     */
    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * 设置文档创建者
     * 
     * @param creator 创建者
     */
    public void setCreator(String creator) {
        this.creator = creator;
    }
}
