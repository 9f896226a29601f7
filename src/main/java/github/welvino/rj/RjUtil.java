/*
 * Converts Chinese subject, grade and school-stage names into numeric code strings, and extracts a
 * chapter's parent id. Each lookup returns an empty string when the input has no match.
 */
package github.welvino.rj;

import com.dorlavio.szjc.sdk.bean.ChapterBean;

public final class RjUtil
{
    private RjUtil()
    {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Matches the whole name exactly; for example "数学" returns "21" and "英语" returns "12". Unknown
     * names fall through to "". A null argument throws NullPointerException, because switching on
     * a String calls its hashCode.
     */
    public static String getXuekeCode(String xueke)
    {
        switch (xueke)
        {
            case "语文":
                // Some branches build the code as int + "" and others use a string literal; both
                // give the same kind of decimal text.
                return 11 + "";
            case "数学":
                return 21 + "";
            case "英语":
                return 12 + "";
            case "思想品德":
                return "32";
            case "政治" :
                return "31";
            case "科学":
                return 44 + "";
            case "自然科学":
                return 40 + "";
            case "物理":
                return 41 + "";
            case "化学":
                return 42 + "";
            case "生物":
                return 43 + "";
            case "历史":
                return 37 + "";
            case "地理":
                return 38 + "";
            case "社会":
                return 35 + "";
            case "历史与社会":
                return 36 + "";
            case "品德与社会":
                return 34 + "";
            case "品德与生活":
                return 33 + "";
            case "艺术":
                return 61 + "";
            case "美术":
                return 63 + "";
            case "音乐":
                return 62 + "";
            case "体育与健康":
                return "72";
            case "体育":
                return "71";
            case "信息技术教育":
                return 52 + "";
            case "劳动与技术教育":
                return 51 + "";
            case "通用技术教育":
                return 54 + "";
            case "职业教育":
                return 53 + "";
            case "道德与法制":
                return 84 + "";
            case "研究性学习":
                return 82 + "";
            case "生命科学":
                return 85 + "";
            case "综合实践活动":
                return 81 + "";
            case "社会服务与社会实践":
                return 83 + "";
            case "科学与技术":
                return 49 + "";
            case "其他课程":
                return 91 + "";
            case "俄语" :
                return "13";
            case "日语" :
                return "14";
            case "德语" :
                return "15";
            case "法语" :
                return "16";
            case "其他外语" :
                return "17";
            case "中国少数民族语文" :
                return "18";
        }
        return "";
    }

    /**
     * Grades map to two-digit codes that share a tens digit within each run: "一年级" to "六年级" give
     * 21 to 26, "七年级" to "九年级" give 31 to 33, and "高一" to "高三" give 41 to 43. Other names give "",
     * and null throws as in getXuekeCode.
     */
    public static String getNjCode(String gradeName)
    {
        String result = "";
        switch (gradeName)
        {
            case "一年级":
                result = 21 + "";
                break;
            case "二年级":
                result = 22 + "";
                break;
            case "三年级":
                result = 23 + "";
                break;
            case "四年级":
                result = 24 + "";
                break;
            case "五年级":
                result = 25 + "";
                break;
            case "六年级":
                result = 26 + "";
                break;
            case "七年级":
                result = 31 + "";
                break;
            case "八年级":
                result = 32 + "";
                break;
            case "九年级":
                result = 33 + "";
                break;
            case "高一":
                result = 41 + "";
                break;
            case "高二":
                result = 42 + "";
                break;
            case "高三":
                result = 43 + "";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Returns a one-digit code, for example "小学" gives "2" and "高中" gives "4"; any other stage
     * gives "" and null throws.
     */
    public static String getXueduanCode(String stage)
    {
        String result = "";
        switch (stage)
        {
            case "学前教育":
                result = 1 + "";
                break;
            case "小学":
                result = 2 + "";
                break;
            case "初中":
                result = 3 + "";
                break;
            case "高中":
                result = 4 + "";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Returns the chapter's pid unless it equals "0", so a pid of "0" and a null chapter both
     * yield ""; for example, a pid of "105" is returned as "105".
     */
    public static String getChapterParentId(ChapterBean chapterBean)
    {
        String result = "";
        if (chapterBean == null)
        {
            return result;
        }
        String para_id = chapterBean.getPid();
        if(!para_id.equals("0")){
            result = para_id;
        }

        return result;
    }
}
