/*
 * Supplies the small icon used for annotations on a reading page. getImageTypeFromResourceType
 * turns a resource type label into an AnnotImageTypeEnum entry, whose value() picks an icon file
 * name from a fixed list, and isAnnotImage checks whether a file name is one of those icons. Icon
 * size in pixels is worked out from a fixed dp size on first request and then cached, while
 * PDF-unit size and default position are constants.
 */
package com.hw.hanvonpentech

import com.hw.hanvonpentech.BookResourceOpener.ResourceType
import java.io.File

/**
 * 标注按钮图片工具类。
 */
object AnnotImageHelper {
    // 默认标注按钮的宽高dp
    const val ANNOT_WIDTH_DP = 13f
    const val ANNOT_HEIGHT_DP = 13f

    // 默认标注按钮的宽高（pdf中）
    const val ANNOT_WIDTH_PDF = 23
    const val ANNOT_HEIGHT_PDF = 23

    /**
     * Built when the object is first touched, so CustomUtil.getApplication() must already return
     * the application by then.
     */
    val ANNOT_IMAGE_ROOT_PATH = CustomUtil.getApplication().filesDir.path + File.separator + "AnnotImage"

    /**
     * Cached pixel sizes; null until the first call to the matching getter.
     */
    private var mAnnotWidthPx:Int? = null;
    private var mAnnotHeightPx:Int? = null;

    fun isAnnotImage(fileName: String?): Boolean {
        // An exact, case-sensitive match on the whole name: "read_icon_audio_01_s1.png" gives
        // true, but a path ending in that name gives false, and null never matches.
        return ANNOT_IMAGE_ARRAY.indexOf(fileName) != -1
    }

    fun getAnnotHeightPx():Int{
        if(mAnnotHeightPx == null){
            mAnnotHeightPx = DensityUtil.dp2px(CustomUtil.getApplication(), ANNOT_HEIGHT_DP)
        }
        // The elvis fallback is needed because Kotlin cannot smart-cast a mutable property to
        // non-null after the check above.
        return mAnnotHeightPx?:DensityUtil.dp2px(CustomUtil.getApplication(), ANNOT_HEIGHT_DP)
    }

    fun getAnnotWidthPx():Int{
        if(mAnnotWidthPx == null){
            mAnnotWidthPx = DensityUtil.dp2px(CustomUtil.getApplication(), ANNOT_WIDTH_DP)
        }
        return mAnnotWidthPx?:DensityUtil.dp2px(CustomUtil.getApplication(), ANNOT_WIDTH_DP)
    }

    fun getDefaultAnnotLeft(pageWidth:Int):Float{
        return 634f
    }


    fun getDefaultAnnotBottom(pageHeight:Int):Float{
        return 100f
    }

    /**
     * Order is load-bearing: every enum entry below reads this array by fixed index, so inserting
     * or reordering names changes which icon each type shows.
     */
    private val ANNOT_IMAGE_ARRAY = arrayOf("read_icon_picture_01_s1.png", //图片
            "read_icon_audio_01_s1.png", //音频
            "read_icon_video_01_s1.png", //视频
            "read_icon_word_01_s1.png", //word
            "read_icon_ppt_01_s1.png", //ppt
            "read_icon_excel_01_s1.png", //excel
            "read_icon_zhu_01_s1.png", //批注
            "read_icon_data_01_s1.png", //其他，资料
            "read_icon_homework_01_s1.png",//家庭作业
            "read_icon_problem_01_s1.png")//课程问题


    /**
     * Each entry maps to one icon name; index 7 serves OTHER, TXT and PDF alike, so those types
     * look the same on the page.
     */
    enum class AnnotImageTypeEnum {
        TYPE_IAMGE {
            override fun value(): String {
                return ANNOT_IMAGE_ARRAY[0]
            }
        },  //图片
        TYPE_AUDIO {
            override fun value(): String {
                return ANNOT_IMAGE_ARRAY[1]
            }
        },  //音频
        TYPE_VIDEO {
            override fun value(): String {
                return ANNOT_IMAGE_ARRAY[2]
            }
        },  //视频
        TYPE_WORD {
            override fun value(): String {
                return ANNOT_IMAGE_ARRAY[3]
            }
        },  //word
        TYPE_PPT {
            override fun value(): String {
                return ANNOT_IMAGE_ARRAY[4]
            }
        },  //ppt
        TYPE_EXCEL {
            override fun value(): String {
                return ANNOT_IMAGE_ARRAY[5]
            }
        },  //excel
        TYPE_MARK {
            override    // 批注
            fun value(): String {
                return ANNOT_IMAGE_ARRAY[6]
            }
        },
        TYPE_OTHER {
            override fun value(): String {
                return ANNOT_IMAGE_ARRAY[7]
            }
        },  //其他
        TYPE_HOMEWORK {
            override fun value(): String {
                return ANNOT_IMAGE_ARRAY[8]
            }
        },  //家庭作业
        TYPE_PROBLEM {
            override fun value(): String {
                return ANNOT_IMAGE_ARRAY[9]
            }
        },  //课程问题
        TYPE_TXT {//txt暂时没有图标
            // No icon of its own, so it reuses the generic index-7 icon.
            override fun value(): String {
                return ANNOT_IMAGE_ARRAY[7]
            }
        },
        TYPE_PDF{
            override fun value(): String {
                return ANNOT_IMAGE_ARRAY[7]
            }
        };

        abstract fun value(): String
    }

    /**
     * Compares with string equality and returns null for a null or unknown label. For example, the
     * PDF label gives TYPE_PDF, whose value() is ANNOT_IMAGE_ARRAY[7].
     */
    fun getImageTypeFromResourceType(resourceType:String?): AnnotImageTypeEnum? {
        return when(resourceType){
            ResourceType.IMAGE.label->AnnotImageTypeEnum.TYPE_IAMGE
            ResourceType.AUDIO.label->AnnotImageTypeEnum.TYPE_AUDIO
            ResourceType.VIDEO.label->AnnotImageTypeEnum.TYPE_VIDEO
            // PICS, HOT_AREA and the three H5 types all collapse to TYPE_OTHER.
            ResourceType.PICS.label->AnnotImageTypeEnum.TYPE_OTHER
            ResourceType.HOT_AREA.label->AnnotImageTypeEnum.TYPE_OTHER
            ResourceType.H5_GAME.label->AnnotImageTypeEnum.TYPE_OTHER
            ResourceType.H5_EXAMPLE.label->AnnotImageTypeEnum.TYPE_OTHER
            ResourceType.H5_ANSWER.label->AnnotImageTypeEnum.TYPE_OTHER
            ResourceType.WORD.label->AnnotImageTypeEnum.TYPE_WORD
            ResourceType.PPT.label->AnnotImageTypeEnum.TYPE_PPT
            ResourceType.EXCEL.label->AnnotImageTypeEnum.TYPE_EXCEL
            ResourceType.PDF.label->AnnotImageTypeEnum.TYPE_PDF
            ResourceType.MARK.label->AnnotImageTypeEnum.TYPE_MARK
            ResourceType.OTHER.label->AnnotImageTypeEnum.TYPE_OTHER
            ResourceType.TXT.label->AnnotImageTypeEnum.TYPE_TXT
            ResourceType.HOMEWORK.label->AnnotImageTypeEnum.TYPE_HOMEWORK
            ResourceType.PROBLEM.label->AnnotImageTypeEnum.TYPE_PROBLEM
            else ->null
        }
    }

}
