/*
 * Joins a relative resource path to a base chosen by SubjectToolConfig.storageType.
 */
package com.dorlavio.szjc.sdk.tool.url;

import com.dorlavio.szjc.sdk.tool.SubjectToolConfig;
import com.velvalix.frame.utils.check.EmptyChecker;

/**
 * 根据相对路径 + 动态配置，拼接最终资源 URL
 */
public class UrlResolver {

    public static String resolveUrl(String Url, String relativeUrl) {
        if(EmptyChecker.isEmpty(relativeUrl)){
            return "";
        }
  
        // Replaces non-overlapping pairs only, so "a///b" becomes "a//b".
        relativeUrl = relativeUrl.replace("//", "/");

        switch (SubjectToolConfig.getStorageType()) {

            case "oss_url":
            case "ftp_url":
                // The relative path replaces /ST_URL inside ossUrl; "host/ST_URL" with "/x.png"
                // gives "host/x.png".
                return SubjectToolConfig.getOssUrl().replace(SubjectToolConfig.stUrlSuffix, relativeUrl);
            case "url":
            default:
                // Prefixes the given base, or defaultUrl when that base is empty.
                return (EmptyChecker.isEmpty(Url) ? SubjectToolConfig.getDefaultUrl() : Url) + relativeUrl;
        }
    }
}
