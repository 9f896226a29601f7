/*
 * Holds numeric result codes as public static int fields, each field named after the value it
 * starts with.
 */
package com.hw.hanvonpentech;

// 结果码
public class ResultCodes {
    /**
     * The fields are not final, so they are not compile-time constants: they cannot serve as
     * switch case labels, and a read returns whatever value was last assigned.
     */
    public static int CODE_100 = 100;

    public static int CODE_102 = 102;

    public static int CODE_104 = 104;

    public static int CODE_108 = 108;

    public static int CODE_109 = 109;

    public static int CODE_110 = 110;

    public static int CODE_111 = 111;

    public static int CODE_112 = 112;

    public static int CODE_115 = 115;

    public static int CODE_116 = 116;

    public static int CODE_117 = 117;

    public static int CODE_118 = 118;

    public static int CODE_120 = 120;

    public static int CODE_122 = 122;

    public static int CODE_124 = 124;

    public static int CODE_126 = 126;

    public static int CODE_129 = 129;

    public static int CODE_133 = 133;

    public static int CODE_135 = 135;

    public static int CODE_137 = 137;

    public static int CODE_139 = 139;

    public static int CODE_140 = 140;

    public static int CODE_141 = 141;

    public static int CODE_143 = 143;

    public static int CODE_144 = 144;

    public static int CODE_145 = 145;

    public static int CODE_150 = 150;

    public static int CODE_151 = 151;

}
