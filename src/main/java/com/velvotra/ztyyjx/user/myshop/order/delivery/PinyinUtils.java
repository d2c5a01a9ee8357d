/*
 * Converts Chinese names to pinyin with pinyin4j for indexing. getPingYin spells out a whole name
 * and feeds buildCompanyList's letters, while getFirstSpell keeps only the initials. Both take the
 * first listed reading of a character that has several.
 */
package com.velvotra.ztyyjx.user.myshop.order.delivery;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    /**
     * 转换为完整拼音
     *
     * @param cityName 要转化的字符串
     */
    public static String getPingYin(String cityName) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);// 不带声调
        format.setVCharType(HanyuPinyinVCharType.WITH_V);// ü 用 v 表示
        String pinyin = "";
        char[] charArray = cityName.trim().toCharArray();
        try {

            for (char c : charArray) {
                // Only characters in the U+4E00 to U+9FA5 range are converted, each to lowercase
                // toneless pinyin with ü written as v. Everything else, such as Latin letters or
                // digits, is copied unchanged, so "A北" becomes "Abei".
                if (Character.toString(c).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] hanyuPinyinStringArray = PinyinHelper.toHanyuPinyinStringArray(c, format);
                    // 截取pinyin，避免有些多音字会出现两个音的情况
                    pinyin += hanyuPinyinStringArray[0];
                } else {
                    pinyin += Character.toString(c);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // If the format is rejected, the pinyin built so far is returned.
            e.printStackTrace();
        }
        return pinyin;
    }

    /**
     * 获取汉字拼音首字母
     *
     * @param str 要转化的汉字
     */
    public static String getFirstSpell(String str) {
        StringBuffer pybf = new StringBuffer();
        char[] arr = str.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (char anArr : arr) {
            // Any character above 128 is looked up; a null result, as for non-Chinese symbols,
            // adds nothing, while ASCII characters are copied.
            if (anArr > 128) {
                try {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(anArr, defaultFormat);
                    if (temp != null) {
                        pybf.append(temp[0].charAt(0));
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pybf.append(anArr);
            }
        }
        // Non-word characters are then stripped, so "北京 Co." yields "bjCo".
        return pybf.toString().replaceAll("\\W", "").trim();
    }
}
