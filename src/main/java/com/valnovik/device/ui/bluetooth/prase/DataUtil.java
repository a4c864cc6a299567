/*
 * Decodes fixed-layout hex strings into maps from integer field codes to values, and provides hex,
 * binary, text and checksum conversion helpers. Each prase method slices its input at fixed
 * character offsets, four hex characters per 16-bit word. Each slice is either kept as raw hex
 * text, parsed with getStr as an unsigned number or with getStrSigned as a signed 16-bit value, or
 * turned into one char per byte with convertHexToString. The methods share no mutable state. Any
 * input shorter than the highest offset a method reads makes substring throw.
 * praseDataForQueryTop1 and praseDataForQueryTop2 each read one part of the layout that
 * praseDataForQueryTop reads in one piece.
 */
package com.valnovik.device.ui.bluetooth.prase;

import com.valnovik.device.ui.bluetooth.CRC16;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class DataUtil {
    /**
     * Map key used by both praseInfoData and praseSettingData, so a caller finds the raw second
     * byte under the same key in either result.
     */
    public static final int KEY_3030_SECOND_BYTE = 9572;
    
    /**
     * Lookup table for hexStr2BinArr and bin2HexStr: a character's index here is its nibble value,
     * and only 0-9 and uppercase A-F are present.
     */
    private static String hexStr = "0123456789ABCDEF";
    /**
     * Indexed by nibble value 0-15; each entry is that nibble as four binary digits, used by
     * bytes2BinStr for a byte's high and low halves.
     */
    private static String[] binaryArray = {"0000", "0001", "0010", "0011",
            "0100", "0101", "0110", "0111",
            "1000", "1001", "1010", "1011",
            "1100", "1101", "1110", "1111"};

    /**
     * Needs at least 496 hex characters. Offsets advance four characters per key, and an
     * eight-character field takes two keys, which is why 2967, 2971 and so on never appear. Fields
     * passed through getStr are stored as Long, so "0064" gives 100. Fields passed through
     * getStrSigned are stored as Long holding a signed 16-bit value. The other fields stay as the
     * raw hex String slice.
     */
    public static Map praseInfoData(String s) {
        Map<Integer, Object> map = new HashMap<>();
        map.put(2964, getStr(s.substring(0, 4)));
        map.put(2965, s.substring(4, 8));
        map.put(2966, s.substring(8, 16));
        
        map.put(2968, getStr(s.substring(16, 20)));
        map.put(2969, s.substring(20, 24));
        map.put(2970, s.substring(24, 32));
        
        map.put(2972, getStr(s.substring(32, 36)));
        map.put(2973, s.substring(36, 40));
        map.put(2974, s.substring(40, 48));
        
        map.put(2976, getStr(s.substring(48, 52)));
        map.put(2977, s.substring(52, 56));
        map.put(2978, s.substring(56, 64));
        
        map.put(2980, getStr(s.substring(64, 68)));
        map.put(2981, s.substring(68, 72));
        map.put(2982, s.substring(72, 80));
        
        map.put(2984, getStr(s.substring(80, 84)));
        map.put(2985, s.substring(84, 88));
        map.put(2986, s.substring(88, 96));
        
        map.put(2988, getStr(s.substring(96, 100)));
        map.put(2989, s.substring(100, 104));
        map.put(2990, s.substring(104, 112));
        
        map.put(2992, getStr(s.substring(112, 116)));
        map.put(2993, s.substring(116, 120));
        map.put(2994, s.substring(120, 128));
        
        map.put(2996, getStr(s.substring(128, 132)));
        map.put(2997, s.substring(132, 136));
        map.put(2998, s.substring(136, 144));
        
        map.put(3000, getStr(s.substring(144, 148)));
        map.put(3001, getStr(s.substring(148, 152)));
        map.put(3002, getStr(s.substring(152, 156)));
        // Raw slices such as this are stored as String, so a caller reading these keys must not
        // cast them to Long like the getStr fields around them.
        map.put(3003, s.substring(156, 160));//WHO PM2.5 tm和 24小时
        map.put(3004, s.substring(160, 164));//WHO PM10 tm和 24小时
        map.put(3005, s.substring(164, 168));//WHO O3 tm和 8小时
        map.put(3006, s.substring(168, 176));//WHO NO2 tm和 1小时
        map.put(3008, s.substring(176, 184));//WHO SO2 tm和 1小时
        map.put(3010, s.substring(184, 192));//WHO CO tm和 1小时
        map.put(3012, getStr(s.substring(192, 196)));
        map.put(3013, getStr(s.substring(196, 200)));
        map.put(3014, getStr(s.substring(200, 204)));
        map.put(3015, getStr(s.substring(204, 208)));
        map.put(3016, getStr(s.substring(208, 212)));
        map.put(3017, getStr(s.substring(212, 216)));
        map.put(3018, getStr(s.substring(216, 220)));
        map.put(3019, getStr(s.substring(220, 224)));
        map.put(3020, s.substring(224, 228));//WHO 平均曝露浓度
        map.put(3021, s.substring(228, 232));//WHO 峰值浓度
        map.put(3022, s.substring(232, 236));
        
        
        map.put(3023, s.substring(236, 244));
        // getStrSigned reads the word as two's complement, so "FFFE" is stored as -2 where getStr
        // would give 65534.
        map.put(3025, getStrSigned(s.substring(244, 248)));
        map.put(3026, getStrSigned(s.substring(248, 252)));
        map.put(3027, s.substring(252, 256));
        map.put(3028, s.substring(256, 264));
        // 3030 and KEY_3030_SECOND_BYTE each take one byte of the same word, which is why the next key is 3031.
        map.put(3030, getStr(s.substring(264, 266)));
        map.put(KEY_3030_SECOND_BYTE, s.substring(266, 268));
        map.put(3031, getStr(s.substring(268, 272)));
        map.put(3032, getStr(s.substring(272, 276)));
        map.put(3033, getStr(s.substring(276, 280)));
        map.put(3034, getStr(s.substring(280, 284)));
        map.put(3035, getStr(s.substring(284, 288)));
        // Both bytes stay raw hex and are joined with "#", so bytes 0A and 14 give "0A#14";
        // praseSettingData decodes the same pair to "10#20".
        String CO2_AlarmThreshold = s.substring(288, 290) + "#" + s.substring(290, 292);
        map.put(3036, CO2_AlarmThreshold);
        // Here each byte is decoded before joining, so bytes 03 and 05 give "3#5".
        String CO2_WarnAlarmCount = getStr(s.substring(292, 294)) + "#" + getStr(s.substring(294, 296));
        map.put(3037, CO2_WarnAlarmCount);
        map.put(3038, getStr(s.substring(296, 304)));
        map.put(3040, getStr(s.substring(304, 312)));
        map.put(3042, getStr(s.substring(312, 316)));
        map.put(3043, getStr(s.substring(316, 320)));
        map.put(3044, getStr(s.substring(320, 324)));
        map.put(3045, getStr(s.substring(324, 328)));
        map.put(3046, getStr(s.substring(328, 332)));
        map.put(3047, getStr(s.substring(332, 336))); 
        map.put(3048, getStr(s.substring(336, 340)));
        map.put(3049, getStr(s.substring(340, 344)));
        map.put(3050, getStr(s.substring(344, 348)));

        String Tempuerther_WarnAlarmTime = getStr(s.substring(348, 350)) + "#" + getStr(s.substring(350, 352));
        map.put(3051, Tempuerther_WarnAlarmTime);// 温度报警时间阈值 离散数值
        // 3052 and 3054 stay as eight raw hex characters here, while praseAnalyticsData and
        // praseSettingData decode them with getStr.
        map.put(3052, s.substring(352, 360));
        map.put(3054, s.substring(360, 368));
        
        map.put(3056, getStr(s.substring(368, 372)));
        map.put(3057, getStr(s.substring(372, 376)));
        map.put(3058, getStr(s.substring(376, 380)));
        map.put(3059, getStr(s.substring(380, 384)));
        map.put(3060, getStr(s.substring(384, 388)));
        map.put(3061, getStr(s.substring(388, 392)));
        map.put(3062, getStr(s.substring(392, 396)));
        map.put(3063, getStr(s.substring(396, 400)));
        // From here on each key takes one raw four-character word, ending at character 496, which
        // sets the minimum input length.
        map.put(3064, s.substring(400, 404));//室外大气压力
        map.put(3065, s.substring(404, 408));//风力
        map.put(3066, s.substring(408, 412));//风向
        map.put(3067, s.substring(412, 416));//降水量
        map.put(3068, s.substring(416, 420));//能见度
        map.put(3069, s.substring(420, 424));//天气现象
        map.put(3070, s.substring(424, 428));//地面温度
        map.put(3071, s.substring(428, 432));//温湿度仪状态字
        map.put(3072, s.substring(432, 436));//日最高温度
        map.put(3073, s.substring(436, 440));//日最低温度
        map.put(3074, s.substring(440, 444));//日最高湿度
        map.put(3075, s.substring(444, 448));//日最低湿度
        map.put(3076, s.substring(448, 452));//累计日照时间段
        map.put(3077, s.substring(452, 456));//最大风速
        map.put(3078, s.substring(456, 460));//极大风速
        map.put(3079, s.substring(460, 464));//最大风速 风向
        map.put(3080, s.substring(464, 468));//降水历时
        map.put(3081, s.substring(468, 472));//气压趋势
        map.put(3082, s.substring(472, 476));//变压时间
        map.put(3083, s.substring(476, 480));//日照总辐射
        map.put(3084, s.substring(480, 484));//24小时气压
        map.put(3085, s.substring(484, 488));//24小时气压最高
        map.put(3086, s.substring(488, 492));//24小时气压最低
        map.put(3087, s.substring(492, 496));//云量
        return map;
    }

    /**
     * Needs at least 300 hex characters. The layout matches the block that praseInfoData reads
     * from offset 296 for keys 3038 to 3063, shifted to start at 0. Here every field, including
     * 3052 and 3054, becomes a Long through getStr, except 3051, which is a "#"-joined String.
     */
    public static Map praseAnalyticsData(String s) {
        Map<Integer, Object> map = new HashMap<>();
        map.put(3038, getStr(s.substring(0, 8)));
        map.put(3040, getStr(s.substring(8, 16)));
        map.put(3042, getStr(s.substring(16, 20)));
        map.put(3043, getStr(s.substring(20, 24)));
        map.put(3044, getStr(s.substring(24, 28)));
        map.put(3045, getStr(s.substring(28, 32)));
        map.put(3046, getStr(s.substring(32, 36)));
        map.put(3047, getStr(s.substring(36, 40)));
        map.put(3048, getStr(s.substring(40, 44)));
        map.put(3049, getStr(s.substring(44, 48)));
        map.put(3050, getStr(s.substring(48, 52)));
        String Tempuerther_WarnAlarmTime = getStr(s.substring(52, 54)) + "#" + getStr(s.substring(54, 56));
        map.put(3051, Tempuerther_WarnAlarmTime);// 温度报警时间阈值 离散数值
        map.put(3052, getStr(s.substring(56, 64)));
        map.put(3054, getStr(s.substring(64, 72)));

        map.put(3056, getStr(s.substring(72, 76)));
        map.put(3057, getStr(s.substring(76, 80)));
        map.put(3058, getStr(s.substring(80, 84)));
        map.put(3059, getStr(s.substring(84, 88)));
        map.put(3060, getStr(s.substring(88, 92)));
        map.put(3061, getStr(s.substring(92, 96)));
        map.put(3062, getStr(s.substring(96, 100)));
        map.put(3063, getStr(s.substring(100, 104)));
        // One getStr call covers 104 hex characters, the 26 words for keys 3064 to 3089, which is
        // why the next key is 3090. Long.parseLong succeeds only if the number fits in a signed
        // long; otherwise the value comes from getStr's BigInteger fallback, which keeps the low
        // 64 bits.
        map.put(3064, getStr(s.substring(104, 208)));

        // Keys step by two because each field here is eight hex characters, two words; from 3106
        // on, fields are one word again.
        map.put(3090, getStr(s.substring(208, 216)));
        map.put(3092, getStr(s.substring(216, 224)));
        map.put(3094, getStr(s.substring(224, 232)));
        map.put(3096, getStr(s.substring(232, 240)));
        map.put(3098, getStr(s.substring(240, 248)));
        map.put(3100, getStr(s.substring(248, 256)));
        map.put(3102, getStr(s.substring(256, 264)));
        map.put(3104, getStr(s.substring(264, 272)));
        map.put(3106, getStr(s.substring(272, 276)));
        map.put(3107, getStr(s.substring(276, 280)));
        map.put(3108, getStr(s.substring(280, 284)));
        map.put(3109, getStr(s.substring(284, 288)));
        map.put(3110, getStr(s.substring(288, 292)));
        map.put(3111, getStr(s.substring(292, 296)));
        map.put(3112, getStr(s.substring(296, 300)));
        return map;
    }

    /**
     * Needs at least 124 hex characters, and every value stored is a String. Text fields become
     * one char per byte through convertHexToString. Two-byte fields become "high#low" in decimal,
     * so bytes 01 and 02 give "1#2".
     */
    public static Map praseDataForQueryTop(String s) {
        Map<Integer, Object> map = new HashMap<>();
        map.put(3200, convertHexToString(s.substring(0, 20)));
        String firmwareVersions = getStr(s.substring(20, 22)) + "#" + getStr(s.substring(22, 24));
        map.put(3205, firmwareVersions);
        String serialNumber = s.substring(24, 68);
        // A serial slice that contains the run 20202020 anywhere is stored as an empty string
        // instead of being decoded.
        serialNumber = serialNumber.contains("20202020") ? "" : convertHexToString(serialNumber);
        map.put(3206, serialNumber);
        String code = s.substring(68, 80);
        // Kept as 12 raw hex characters, six bytes, with no decoding.
        map.put(3217, code);
        String v1 = getStr(s.substring(80, 82)) + "#" + getStr(s.substring(82, 84));
        map.put(3220, v1);
        String v2 = s.substring(84, 116);
        map.put(3221, convertHexToString(v2));
        map.put(3229, (getStr(s.substring(116, 118)) + "#" + getStr(s.substring(118, 120))));
        map.put(3230, (getStr(s.substring(120, 122)) + "#" + getStr(s.substring(122, 124))));
        return map;
    }



    /**
     * Reads only the first 80 characters of the layout praseDataForQueryTop uses, giving the same
     * values for 3200, 3205, 3206 and 3217.
     */
    public static Map praseDataForQueryTop1(String s) {
        Map<Integer, Object> map = new HashMap<>();
        map.put(3200, convertHexToString(s.substring(0, 20)));
        String firmwareVersions = getStr(s.substring(20, 22)) + "#" + getStr(s.substring(22, 24));
        map.put(3205, firmwareVersions);
        String serialNumber = s.substring(24, 68);
        serialNumber = serialNumber.contains("20202020") ? "" : convertHexToString(serialNumber);
        map.put(3206, serialNumber);
        map.put(3217, s.substring(68, 80));//模块唯一的id号
        return map;
    }

    /**
     * Reads the rest of that layout with offsets shifted back by 80, since offset 0 here is
     * praseDataForQueryTop's offset 80. It therefore needs at least 44 characters and yields the
     * same 3220, 3221, 3229 and 3230 values.
     */
    public static Map praseDataForQueryTop2(String s) {
        Map<Integer, Object> map = new HashMap<>();
        String v1 = getStr(s.substring(0, 2)) + "#" + getStr(s.substring(2, 4));
        map.put(3220, v1);
        String v2 = s.substring(4, 36);
        map.put(3221, convertHexToString(v2));//模块软件的版本号
        map.put(3229, (getStr(s.substring(36, 38)) + "#" + getStr(s.substring(38, 40))));
        map.put(3230, (getStr(s.substring(40, 42)) + "#" + getStr(s.substring(42, 44))));
        return map;
    }

    /**
     * Needs at least 440 hex characters. From offset 60 the layout is praseAnalyticsData's shifted
     * by 60; for example 3064 is at 164 here and at 104 there. The exception is 3107 to 3112,
     * which stay raw hex here.
     */
    public static Map praseSettingData(String s) {
        Map<Integer, Object> map = new HashMap<>();
        // The (int) cast stores an Integer rather than a Long, as does 3054 below, so a caller
        // must unbox these two keys as Integer. Eight hex characters fill all 32 bits, so FFFFFFFF
        // becomes -1 after the cast.
        map.put(3023, (int)getStr(s.substring(0, 8)));//bit0 为监测类型, bit1 为测量单位
        map.put(3025, getStrSigned(s.substring(8, 12)));//时间修正系数离散
        map.put(3026, getStrSigned(s.substring(12, 16)));//压力补偿系数离散
        map.put(3027, s.substring(16, 20));//上报间隔 离散
        map.put(3028, s.substring(20, 28));
        map.put(3030, getStr(s.substring(28, 30)));
        map.put(KEY_3030_SECOND_BYTE, s.substring(30, 32));
        map.put(3031, getStr(s.substring(32, 36)));//离散数值
        map.put(3032, getStr(s.substring(36, 40)));//离散数值
        map.put(3033, getStr(s.substring(40, 44)));//离散数值
        map.put(3034, getStr(s.substring(44, 48)));//离散数值
        map.put(3035, getStr(s.substring(48, 52)));//0是禁止 1是“准许
        String CO2_AlarmThreshold = getStr(s.substring(52, 54)) + "#" + getStr(s.substring(54, 56));
        map.put(3036, CO2_AlarmThreshold);// CO2 报警阈值 离散数值
        String CO2_WarnAlarmCount = getStr(s.substring(56, 58)) + "#" + getStr(s.substring(58, 60));
        map.put(3037, CO2_WarnAlarmCount);// CO2 预报警次数 离散数值
        map.put(3038, getStr(s.substring(60, 68)));
        map.put(3040, getStr(s.substring(68, 76)));//PM2.5的TVOC的报警综合量
        map.put(3042, getStr(s.substring(76, 80)));
        map.put(3043, getStr(s.substring(80, 84)));
        map.put(3044, getStr(s.substring(84, 88)));
        map.put(3045, getStr(s.substring(88, 92)));
        map.put(3046, getStr(s.substring(92, 96)));
        map.put(3047, getStr(s.substring(96, 100)));
        map.put(3048, getStr(s.substring(100, 104)));
        map.put(3049, getStr(s.substring(104, 108)));
        map.put(3050, getStr(s.substring(108, 112)));
        String Tempuerther_WarnAlarmTime = getStr(s.substring(112, 114)) + "#" + getStr(s.substring(114, 116));
        map.put(3051, Tempuerther_WarnAlarmTime);// 温度报警时间阈值 离散数值
        map.put(3052, getStr(s.substring(116, 124)));//温度绝对数值
        map.put(3054, (int)getStr(s.substring(124, 132)));//湿度绝对数值
        map.put(3056, getStr(s.substring(132, 136)));
        map.put(3057, getStr(s.substring(136, 140)));
        map.put(3058, getStr(s.substring(140, 144)));
        map.put(3059, getStr(s.substring(144, 148)));
        map.put(3060, getStr(s.substring(148, 152)));
        map.put(3061, getStr(s.substring(152, 156)));
        map.put(3062, getStr(s.substring(156, 160)));
        map.put(3063, getStr(s.substring(160, 164)));

        map.put(3064, getStr(s.substring(164, 268)));

        map.put(3090, getStr(s.substring(268, 276)));
        map.put(3092, getStr(s.substring(276, 284)));
        map.put(3094, getStr(s.substring(284, 292)));
        map.put(3096, getStr(s.substring(292, 300)));
        map.put(3098, getStr(s.substring(300, 308)));
        map.put(3100, getStr(s.substring(308, 316)));
        map.put(3102, getStr(s.substring(316, 324)));
        map.put(3104, getStr(s.substring(324, 332)));
        map.put(3106, getStr(s.substring(332, 336)));
        // These six words stay raw hex Strings, while praseAnalyticsData stores the same keys as
        // Long.
        map.put(3107, s.substring(336, 340));
        map.put(3108, s.substring(340, 344));
        map.put(3109, s.substring(344, 348));
        map.put(3110, s.substring(348, 352));
        map.put(3111, s.substring(352, 356));
        map.put(3112, s.substring(356, 360));
        map.put(3113, getStr(s.substring(360, 364)));//天气
        //设备软硬件版本
        map.put(3117, getStr(s.substring(376, 380)));
        map.put(3118, getStr(s.substring(380, 384)));
        map.put(3119, getStr(s.substring(384, 388)));
        map.put(3120, getStr(s.substring(388, 392)));
        map.put(3121, getStr(s.substring(392, 396)));
        map.put(3122, getStr(s.substring(396, 400)));
        map.put(3123, getStr(s.substring(400, 404)));
        map.put(3124, getStr(s.substring(404, 408)));
        map.put(3125, getStr(s.substring(408, 412)));
        map.put(3126, getStr(s.substring(412, 416)));
        map.put(3127, getStr(s.substring(416, 420)));
        map.put(3128, getStr(s.substring(420, 424)));
        map.put(3129, getStr(s.substring(424, 428)));
        map.put(3130, getStr(s.substring(428, 432)));
        map.put(3131, getStr(s.substring(432, 436)));
        map.put(3132, getStr(s.substring(436, 440)));
        return map;
    }

    /**
     * 求浓度的数值
     * @param str
     * @return
     */
    public static long getStr(String str) {
        // Reads the hex text as an unsigned number: "00FF" gives 255 and "FFFF" gives 65535, and
        // four or eight digits never give a negative result. Every failed first parse prints a
        // stack trace before the fallback runs.
        long value = 0;
        try {
            value = Long.parseLong(str, 16);
        } catch (Exception e) {
            e.printStackTrace();
            // Long.parseLong fails on more than 16 hex digits, on 16 digits with the top bit set,
            // and on non-hex text. This fallback keeps the low 64 bits as a signed long, so
            // "FFFFFFFFFFFFFFFF" yields -1. Non-hex or empty input throws here again and is not
            // caught.
            BigInteger bi = new BigInteger(str, 16);
            value = bi.longValue();
        }
        return value;
    }

    /**
     * 求浓度的数值
     * @param str
     * @return
     */
    public static long getStrSigned(String str) {
        // Narrowing through short keeps the low 16 bits and reads them as signed, so "7FFF" gives
        // 32767 and "8000" gives -32768. Input that Integer.valueOf rejects, such as non-hex text
        // or a value above 7FFFFFFF, prints a stack trace and returns 0.
        long value = 0;
        try {
            value = Integer.valueOf(str, 16).shortValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    // 字节数组转16进制字符串
    public static String bytes2HexString(byte[] b) {
        // Builds the result by concatenation; an empty array gives "".
        String ret = "";
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF stops sign extension, so byte -1 gives "ff" and not "ffffffff".
            // Single digits are then padded, so byte 10 gives "0A".
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            ret += hex.toUpperCase();
        }
        return ret;
    }

    public static String convertHexToString(String hex) {
        StringBuilder sb = new StringBuilder();
        StringBuilder temp = new StringBuilder();

        // Each pair of hex digits becomes one char with that code (0-255), so "4142" gives "AB". A
        // trailing odd digit is dropped because the loop stops before length - 1. A non-hex pair
        // throws NumberFormatException.
        for (int i = 0; i < hex.length() - 1; i += 2) {
            String output = hex.substring(i, (i + 2));
            int decimal = Integer.parseInt(output, 16);
            sb.append((char) decimal);
            temp.append(decimal);
        }
        return sb.toString();
    }

    public static String convertStringToHex(String str) {
        char[] chars = str.toCharArray();
        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < chars.length; i++) {
            // Each char becomes its lowercase hex code without padding, so "AB" gives "4142". The
            // result pairs up with convertHexToString only when every char lies between 0x10 and
            // 0xFF.
            hex.append(Integer.toHexString((int) chars[i]));
        }
        return hex.toString();
    }

    public static String hexStringToByte(String hex) {
        // Returns binary digits without leading zeros, so "0A" gives "1010"; hex above 7FFFFFFF
        // makes parseInt throw.
        int i = Integer.parseInt(hex, 16);
        String value = Integer.toBinaryString(i);
        return value;
    }

    public static String intStringToBinary(int value, int len) {
        // Left-pads with zeros to len times eight digits, so value 5 with len 1 gives "00000101".
        // A longer result is never cut, and a negative value already has 32 digits.
        String str = Integer.toBinaryString(value);
        while (str.length() < len * 8) {
            str = "0" + str;
        }
        return str;
    }

    public static boolean CRC16Check(String str) {
        // The last four hex characters are the checksum and everything before them is the data it
        // covers; input shorter than four characters makes substring throw.
        String moduleHexData = str.substring(0, str.length() - 4);
        String CRC = str.substring(str.length() - 4, str.length());
        byte[] bufByte = CRC16.getSendBuf(moduleHexData);
        String mcrc = CRC16.getBufHexStr(bufByte);
        // String.equals is case-sensitive, so the received checksum must use the same letter case
        // that CRC16.getBufHexStr produces.
        if (CRC.equals(mcrc)) {
            return true;
        }
        return false;
    }

    public static byte[] hexStr2BinArr(String hexString)
    {
        // hexString的长度对2取整，作为bytes的长度
        int len = hexString.length()/2;
        byte[] bytes = new byte[len];
        byte high = 0;  // 字节高四位
        byte low = 0;   // 字节低四位

        for(int i = 0; i < len; i++)
        {
            // 左移四位得到高位
            int subStart = i*2;
            // Digits are looked up in hexStr, so uppercase input is expected. Shifting the high
            // nibble left four bits and OR-ing in the low nibble rebuilds the byte, so "1F" gives
            // 0x1F. An odd final character is ignored because len rounds down.
            high = (byte) (hexStr.indexOf(hexString.charAt(subStart)) << 4);
            low = (byte) hexStr.indexOf(hexString.charAt(subStart + 1));
            bytes[i] = (byte) (high | low);    // 高地位做或运算
        }
        return bytes;
    }

    public static String hexStr2BinStr(String hexString)
    {
        // For example "A5" becomes the byte 0xA5 and then "10100101", eight binary digits for each
        // pair of hex digits.
        return bytes2BinStr(hexStr2BinArr(hexString));
    }

    public static String bytes2BinStr(byte[] bArray)
    {
        String outStr = "";
        // Masking before the shift keeps a negative byte's sign bits out of the index, so both
        // lookups stay within binaryArray's 0-15.
        for(byte b:bArray)
        {
            //高四位
            int high = (b&0xF0)>>4;
            outStr += binaryArray[high];
            //低四位
            int low = b&0x0F;
            outStr += binaryArray[low];
        }
        return outStr;
    }

    //bytes转换成hexStr
    public static String bin2HexStr(byte[] bytes)
    {
        // Gives the same uppercase, two-digits-per-byte output as bytes2HexString by looking each
        // nibble up in hexStr; an empty array gives "".
        String result = "";
        String hex = "";
        for(int i = 0; i < bytes.length; i++)
        {
            //字节高4位
            hex = String.valueOf(hexStr.charAt((bytes[i]&0xF0)>>4));
            //字节低4位
            hex += String.valueOf(hexStr.charAt(bytes[i]&0x0F));
            result += hex ;
        }
        return result;
    }
}
