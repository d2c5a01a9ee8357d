/*
 * Stateless static helpers for several jobs: null-safe strings, regex and checksum checks for
 * phone, number, e-mail and bank-card input, and parsing of comma lists. It also builds display
 * text for prices, view counts, sex and refund states, and offers a label lookup, a
 * serialization-based list copy and a text-size fit for TextView.
 */
package com.velvotra.ztlib.utils;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

import com.velvotra.ztlib.bean.SortLabelBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 字符串工具: 空值处理、格式校验、列表转换、价格和数量的显示文字
 */
public class SafeStringUtil {

    /**
     * Eleven digits: 1, then 3 to 9, then nine more.
     */
    private static final Pattern CELLPHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * One or more ASCII digits; signs, decimal points and empty text fail.
     */
    private static final Pattern NUMBER = Pattern.compile("^\\d+$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern BANK_CARD = Pattern.compile("^\\d{15,19}$");
    /**
     * 仅退款的退款类型
     */
    private static final int REFUND_ONLY = 72;

    /**
     * null 转为 ""
     */
    public static String getSafeString(String str) {
        return str == null ? "" : str;
    }

    /**
     * 把TextView文字里的str(如必填标识"*")标为红色
     */
    public static void setStrToRed(TextView textView, String str) {
        String text = textView.getText().toString();
        SpannableString span = new SpannableString(text);
        int index = text.indexOf(str);
        // The length check prevents an endless loop, since an empty str always matches again at
        // the same index. Example: "*姓名*" with "*" colors positions 0 and 3.
        while (str.length() > 0 && index >= 0) {
            span.setSpan(new ForegroundColorSpan(Color.RED), index, index + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = text.indexOf(str, index + str.length());
        }
        textView.setText(span);
    }

    /**
     * 逗号分隔的字符串(可带方括号和引号, 如 "[1,2]" 或 JSON 数组文字 ["a","b"])转为列表, 空串得到空列表
     */
    public static ArrayList<String> toStringList(String str) {
        ArrayList<String> list = new ArrayList<>();
        if (str != null) {
            // Brackets and quotes are removed everywhere, not just at the ends, and blank items
            // are dropped. So "1,,2" gives [1, 2].
            for (String item : str.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                if (item.trim().length() > 0) {
                    list.add(item.trim());
                }
            }
        }
        return list;
    }

    /**
     * 逗号分隔的数字串转为整数列表
     */
    public static ArrayList<Integer> toIntegerList(String str) {
        ArrayList<Integer> list = new ArrayList<>();
        for (String item : toStringList(str)) {
            // Integer.valueOf throws NumberFormatException for an item like "1.5" or a value
            // outside int range.
            list.add(Integer.valueOf(item));
        }
        return list;
    }

    /**
     * 手机号: 1开头的11位数字
     */
    public static boolean isCellphone(String str) {
        return str != null && CELLPHONE.matcher(str).matches();
    }

    public static boolean isNumber(String str) {
        return str != null && NUMBER.matcher(str).matches();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }

    /**
     * 银行卡号: 15到19位数字且通过Luhn校验
     */
    public static boolean checkBankCard(String cardId) {
        if (cardId == null || !BANK_CARD.matcher(cardId).matches()) {
            return false;
        }
        int sum = 0;
        // Luhn check: n counts from the rightmost digit, and each digit at an odd n is doubled,
        // with 9 subtracted when above 9. For example, 7 counts as 14 - 9 = 5, and
        // 4111111111111111 sums to 30 and passes.
        for (int i = cardId.length() - 1, n = 0; i >= 0; i--, n++) {
            int digit = cardId.charAt(i) - '0';
            if (n % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * 价格文字: "¥99.5", 去掉多余的0
     */
    public static String getPrice(Object price) {
        return getPrice(price, false);
    }

    /**
     * 价格文字, from为true时是起价: "¥99起"
     */
    public static String getPrice(Object price, boolean from) {
        // A null or blank price gives an empty string rather than a bare "¥".
        String text = price == null ? "" : price.toString().trim();
        if (text.length() == 0) {
            return "";
        }
        try {
            // Text that is not a number is kept as is, so "面议" becomes "¥面议". A number like
            // "100.00" becomes "¥100".
            text = new BigDecimal(text).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException ignored) {
        }
        return "¥" + text + (from ? "起" : "");
    }

    /**
     * 浏览量文字: 一万以上显示"1.2万"
     */
    public static String getReadNum(String readNum) {
        if (readNum == null || readNum.trim().length() == 0) {
            return "0";
        }
        try {
            long num = Long.parseLong(readNum.trim());
            // Rounds down to one decimal: 12345 gives "1.2万", 19999 gives "1.9万" and 10000 gives
            // "1万". Smaller or negative numbers are shown as parsed.
            if (num >= 10000) {
                return new BigDecimal(num).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN)
                        .stripTrailingZeros().toPlainString() + "万";
            }
            return String.valueOf(num);
        } catch (NumberFormatException e) {
            // Text that does not parse, such as "1.5k", is returned unchanged and untrimmed.
            return readNum;
        }
    }

    /**
     * "名称：数量", 如"销量：12"
     */
    public static String getSomeThingNum(String name, int num) {
        // Uses the full-width colon.
        return name + "：" + num;
    }

    /**
     * 性别: "1"男, "2"女
     */
    public static String getSex(String gender) {
        if ("1".equals(gender)) {
            return "男";
        }
        // Any other value, including null, gives an empty string.
        return "2".equals(gender) ? "女" : "";
    }

    /**
     * 退款状态文字, 按退款状态(字符串)查; 仅退款(72)和退货退款用不同的说法
     */
    public static Map<String, String> getRefundMap(int refundType, int logisticsStatus) {
        // A new map on each call. Statuses other than "1" to "4" are absent, so get returns null
        // for them.
        Map<String, String> map = new HashMap<>();
        map.put("1", "待处理");
        if (refundType == REFUND_ONLY) {
            map.put("2", "已同意退款");
        } else {
            // For return-and-refund, logistics status 2 picks the awaiting-receipt text, and any
            // other value the awaiting-return text.
            map.put("2", logisticsStatus == 2 ? "待确认收货" : "待买家退货");
        }
        map.put("3", "已拒绝");
        map.put("4", "退款成功");
        return map;
    }

    /**
     * 在list里找与label同id的标签, 没有则返回null
     */
    public static SortLabelBean getLabelBeanInList(SortLabelBean label, List<SortLabelBean> list) {
        for (SortLabelBean item : list) {
            // Returns the first match in list order.
            if (item.id == label.id) {
                return item;
            }
        }
        return null;
    }

    /**
     * 深拷贝列表(元素须可序列化), 编辑副本不影响原列表
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> deepCopy(List<T> src) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // Copying into an ArrayList first makes the written root serializable whatever the
            // List type of src. The read-back yields new element objects.
            out.writeObject(new ArrayList<>(src));
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return (ArrayList<T>) in.readObject();
        } catch (Exception e) {
            // Any failure, including a non-serializable element, surfaces as
            // IllegalArgumentException with the cause attached.
            throw new IllegalArgumentException("deepCopy needs Serializable items", e);
        }
    }

    /**
     * 文字超过maxWidth(px)时逐步缩小字号直到放得下(最小10sp)
     */
    public static void adjustTvTextSize(TextView textView, int maxWidth, String text) {
        if (text == null) {
            return;
        }
        // Only a copy of the view's paint is measured, so the view's text size changes once, at
        // the end.
        Paint paint = new Paint(textView.getPaint());
        float size = textView.getTextSize();
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                textView.getResources().getDisplayMetrics());
        // Shrinks 1px per step while the text is wider than maxWidth and the size is above the
        // 10sp floor converted to px. The text itself is never set on the view here.
        while (size > minSize && paint.measureText(text) > maxWidth) {
            size -= 1;
            paint.setTextSize(size);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
