/*
 * Builds download and request URLs for hosts described by a DeviceEntity, plus relative JSON paths
 * with the access key appended. buildUrl does the main work: it switches on the host's service
 * type and, for types 2 and 6, on the bucket ACL. It either joins host, port and root URL, joins
 * bucket and endpoint, or builds a signature-service request carrying the device id, sign type and
 * file name. isSignatureUrl lets callers spot that last case so they can resolve the real file URL
 * before downloading. Several helpers read the access key and host lists from BookPreferrence, so
 * their results depend on its state at call time.
 */
package com.dorlavio.szjc.sdk.download;

import android.text.TextUtils;

import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.HostType;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.utils.check.EmptyChecker;

public class DownloadUrls {

    /**
     * 通过设备获取对应的下载路径
     * @param deviceEntity  设备
     * @param tempPath     文件路径
     */
    public static String getUrl(DeviceEntity deviceEntity,String tempPath){
        // Passes isDownLoad false, so signed hosts get signType 1.
        return buildUrl(deviceEntity,tempPath,false);
    }

    public static  String getChaptersPath(String bookId){
        String path = "/pub_cloud/100/"+bookId+"/chapters.json";
        // appendAccessToken adds the "&access_token=" segment directly after the file name.
        path=appendAccessToken(path);
        return path;
    }

    public static String getPeriodicalVersionPath() {
        String path = "/pub_cloud/100/periodical_vertion.json";
        path=appendAccessToken(path);
        return path;
    }

    public static  String getPeriodicalListPath(){
       // Returned without the access token, unlike the other "/pub_cloud/100" paths here.
       return "/pub_cloud/100/periodical_list.json";
    }

    public static boolean isSignatureUrl(String path) {
        // Null or empty input is false; otherwise this is a plain substring match on the signature
        // endpoint path.
        return !TextUtils.isEmpty(path) && path.contains("/saas/rss/urlSignature.do");
    }


    /**
     * 拼接下载地址（不仅教材使用）
     * @param deviceEntity
     * @param path
     * @param isDownLoad   为 true 时签名类型为 0，否则为 1
     */
    public static String buildUrl(DeviceEntity deviceEntity,String path, boolean isDownLoad){
        // A null or empty path returns "" before the host is even checked.
        if (EmptyChecker.isEmpty(path)){
            return "";
        }
        StringBuilder builder = new StringBuilder();

        // Collapses doubled slashes, so "a//b.zip" becomes "a/b.zip".
        path = path.replace("//", "/");

        // A null host leaves the builder empty and returns "". Service types 1, 3 and 4 also
        // append nothing and return "".
        if (deviceEntity!=null){
            if (deviceEntity.getService_type()==0){
                builder.append("https://");
                builder.append(deviceEntity.getHost());
                builder.append(":");
                builder.append(deviceEntity.getPort());
                builder.append(deviceEntity.getRoot_url());
                if (!path.startsWith("/")){
                    builder.append("/");
                }
                builder.append(path);
            }else if(deviceEntity.getService_type()==1){

            }else if (deviceEntity.getService_type()==2||deviceEntity.getService_type()==6){
                // A Java string switch throws NullPointerException when getBucketAcl() returns
                // null.
                switch (deviceEntity.getBucketAcl()){
                    case "public":
                    case "readonly":
                        builder.append("https://");
                        builder.append(deviceEntity.getBUCKET());
                        builder.append(".");
                        builder.append(deviceEntity.getEndPoint());
                        if (!path.startsWith("/")){
                            builder.append("/");
                        }
                        builder.append(path);
                        break;
                    case "private":
                        // The leading slash is removed because the path becomes the fileName query
                        // value; paths of three characters or fewer keep it.
                        if (path.startsWith("/")&&path.length()>3) {
                            path = path.substring(1);
                        }
                        // Yields "<signature base><signature post
                        // path>?devId=<id>&signType=0|1&fileName=<path>&access_token=<key>", which
                        // callers recognise through isSignatureUrl.
                        builder.append(ReqUrlFactory.getInstance().getBaseUrl(ReqType.Signature))
                                .append(ReqUrlFactory.getInstance().getPostUrl(ReqType.Signature))
                                .append("?devId=").append(deviceEntity.getId())
                                .append(isDownLoad?"&signType=0":"&signType=1")
                                .append("&fileName=")
                                .append(path)
                                .append("&access_token=")
                                .append(BookPreferrence.getInstance().getAccesskey());

                        break;
                    default:
                        // Any other ACL value gives "bucket.endpoint/path" with no scheme prefix.
                        builder.append(deviceEntity.getBUCKET());
                        builder.append(".");
                        builder.append(deviceEntity.getEndPoint());
                        if (!path.startsWith("/")){
                            builder.append("/");
                        }
                        builder.append(path);
                        break;
                }
            }else if(deviceEntity.getService_type()==3||deviceEntity.getService_type() == 4){

            }else if(deviceEntity.getService_type()==5){
                if (path.startsWith("/")&&path.length()>3) {
                    path = path.substring(1);
                }
                // On the isZHPT flag the signature URL carries device id, sign type and file name
                // but no access token.
                if(BookPreferrence.isZHPT) {//智慧平台环境
                    builder.append(ReqUrlFactory.getInstance().getBaseUrl(ReqType.Signature))
                            .append(ReqUrlFactory.getInstance().getPostUrl(ReqType.Signature))
                            .append("?devId=").append(deviceEntity.getId())
                            .append(isDownLoad ? "&signType=0" : "&signType=1")
                            .append("&fileName=")
                            .append(path);
                }else if (!BookPreferrence.getInstance().isLogin()) {
                    // When not logged in, the parameters are set on the ReqType.Signature constant
                    // and the factory builds the whole URL; signType is always "1" here, whatever
                    // isDownLoad is.
                    ReqType.Signature.addParam("fileName", path);
                    ReqType.Signature.addParam("signType", "1");
                    ReqType.Signature.addParam("devId", deviceEntity.getId());
                    builder.append(ReqUrlFactory.getInstance().getRequestUrl(ReqType.Signature));
                }else {
                    builder.append(ReqUrlFactory.getInstance().getBaseUrl(ReqType.Signature))
                            .append(ReqUrlFactory.getInstance().getPostUrl(ReqType.Signature))
                            .append("?devId=").append(deviceEntity.getId())
                            .append(isDownLoad?"&signType=0":"&signType=1")
                            .append("&fileName=")
                            .append(path)
                            .append("&access_token=")
                            .append(BookPreferrence.getInstance().getAccesskey());

                }
            }else {
                builder.append("http://");
                builder.append(deviceEntity.getHost());
                builder.append(":");
                builder.append(deviceEntity.getPort());
                builder.append(deviceEntity.getRoot_url());
                if (!path.startsWith("/")){
                    builder.append("/");
                }
                builder.append(path);
            }
        }
        return builder.toString();
    }

    /**
     * 获取教材信息json的下载地址
     * @param deviceEntity 地址的设备
     * @param uid          教材id
     */
    public static String getBookInfoUrl(DeviceEntity deviceEntity,String uid){
        // Built without a leading slash; buildUrl inserts one for direct hosts and passes it
        // unchanged as fileName for signed ones. Passes isDownLoad true, so signType is 0.
        String path = "pub_cloud/30/"+uid+"/"+uid+".json";

        return buildUrl(deviceEntity,path,true);
    }

    /** Cover image of a textbook on a picture host. */
    public static String getBookIconUrl(DeviceEntity deviceEntity, String bookId) {
        return buildUrl(deviceEntity, "pub_cloud/30/" + bookId + "/" + bookId + ".jpg", false);
    }

    /**
     * 获取教材 book.json 的地址
     * @param bookId 教材id
     */
    public static String getBookJsonPath(String bookId){
        String path = "/pub_cloud/100/"+bookId+"/book.json";
        path=appendAccessToken(path);
        return path ;
    }





    public static String getBaseUrl(DeviceEntity deviceEntity) {
        String url;
        if (deviceEntity.getService_type() == 2||deviceEntity.getService_type() == 6||deviceEntity.getService_type() == 5) {
            url = "http://" + deviceEntity.getBUCKET() + "." + deviceEntity.getEndPoint();
        } else {
            url = "http://" + deviceEntity.getHost() + ":" + deviceEntity.getPort();
        }
        return url;
    }

    public static  String appendAccessToken(String url){
        return url+"&access_token="+ BookPreferrence.getInstance().getAccesskey();

    }

    public static DeviceEntity getDefaultBookHost(){
        // An empty BookHost list makes get(0) throw.
        return BookPreferrence.getInstance().getHostsByType(HostType.BookHost).get(0);
    }


}
