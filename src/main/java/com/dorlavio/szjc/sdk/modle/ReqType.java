package com.dorlavio.szjc.sdk.modle;

import com.velvalix.frame.netutil.ReqBase.BaseType;

import java.util.HashMap;
import java.util.Map;

public enum ReqType implements BaseType
{

    /**
     * 测试链接
     */
    Test("test"),
    /**
     * 登录
     */
    Login(""),
    ResList( ""),
    DelRes(""),
    BookList( ""),
    BookVersion(""),
    ResInfo("资源信息"),
    /**
     * 公共模块的js数据
     */
    CommonJs(""),
    LoginOld(""),
    BookDetail(""),
    Signature(""),
    saveRes(""),
    bookCenter(""),
    SrcDataStamp(""),
    SrcCore(""),
    My_Book_update(""),
    My_Book_update_old( ""),
    checkBook(""),
    VersionResTool(""),
    ActiveBook("激活码"),
    UserBookList("用户下载过的教材"),
    /**
     * 根据条件对教材进行查询
     */
    GetBookListStr(""),
    /**
     * 获取教材详情 各种属性
     */
    GetBookDetailStr(""),
    /**
     * 获取自己的书籍
     */
    GetMyBookStr(""),
    GetBookUpdateInfo(""),

    BookDetailInfoShow(""),

    /**
     * 获取设备列表
     */
    getDeviceList(""),

    /**
     * 获取在线视频src
     */
    hlsIndexM3u8("在线播放"),

    /**
     * 查询书籍是否可以下载
     */
    queryLoadinfo("查询书籍是否可以下载"),
    /**
     * 统计接口
     */
    addActiveDetail("统计接口"),

    BookDetailZHPT(""),

    CheckLanding(""),
    LoginZHPT(""),
    Signature_Old("");

    private String type;//请求的类型
    /**
     * params lives on an enum constant, one map for each thread, so requests built on other threads
     * don't share it. It persists between a thread's requests unless clear is called.
     */
    private final ThreadLocal<Map<String, String>> params = new ThreadLocal<>();

    ReqType(String type){
        this.type = type;
    }


    @Override
    public void addParam(String key, String value){
        if(params.get()==null){
            params.set(new HashMap<String, String>(3));
        }
        params.get().put(key, value);

    }

    public void clear() {
        if(params.get()!=null) {
            params.get().clear();
        }
    }

    @Override
    public Map<String, String> getMap() {
        if(params.get()==null){
            params.set(new HashMap<String, String>(3));
        }
        return params.get();
    }

    /**
     * When params is null, the caller's map itself becomes params, so later addParam calls write
     * into that same map.
     */
    public void putParams(Map<String, String> map) {
        if(params.get()==null){
            params.set(map);
        }else{
            params.get().putAll(map);
        }
    }
}
