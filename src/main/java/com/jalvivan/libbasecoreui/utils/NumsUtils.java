/*
 * Static helpers for truncating numbers to a set number of decimals, integer square roots, pulling
 * digit or non-digit runs out of text, and turning a price in hundredths into display text.
 */
package com.jalvivan.libbasecoreui.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumsUtils {

    /**
     * 保留两位小数（舍弃后面的）
     */
    public static double formatTwoDecimal(double d) {
        // BigDecimal.valueOf works on the shortest decimal form of the double, not its exact binary
        // value (0.29 is stored as 0.28999…), so 0.29 stays 0.29 and 0.299 gives 0.29.
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.DOWN).doubleValue();
    }

    /**
     * 返回平方根的整数部分
     */
    public static int getSquareRoot(int i) {
        // The int goes through a String to a double before sqrt, and the cast truncates: 10 gives
        // 3. A negative input yields NaN, which casts to 0.
        double sqrt = Math.sqrt(Double.parseDouble(String.valueOf(i)));
        return (int) sqrt;
    }

    public static float formatThreeDecimal(float d) {
        // String.valueOf gives the float's shortest decimal form, so 1.2345f becomes 1.234 rather
        // than being cut from its binary value.
        return new BigDecimal(String.valueOf(d)).setScale(3, RoundingMode.DOWN).floatValue();
    }

    public static float formatTwoDecimal(float d) {
        return new BigDecimal(String.valueOf(d)).setScale(2, RoundingMode.DOWN).floatValue();
    }

    public static double formatOneDecimal(double d){
        // UP rounds away from zero on the shortest decimal form of the double, so 0.1 stays 0.1
        // and 1.21 returns 1.3.
        return BigDecimal.valueOf(d).setScale(1, RoundingMode.UP).doubleValue();
    }






    public boolean HasDigit(String content) {
        boolean flag = false;
        // matches() must cover the whole string, and "." does not match a line break, so "ab\n1"
        // gives false.
        Pattern p = Pattern.compile(".*\\d+.*");
        Matcher m = p.matcher(content);
        if (m.matches()) flag = true;
        return flag;
    }

    /**
     * 获取字符串中的数字列表
     */
    public static List<String> getNumbers(String str) {
        List<String> list = new ArrayList<>();

        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(str);

        //依次查找
        while (matcher.find()) {
            // For "a12b3" the list is ["12", "3"].
            list.add(matcher.group());
        }
        return list;
    }

    /*
     * 从字符串中分割获取不是数字的其它字符
     * */
    public static String splitNotNumber(String content) {
        Pattern pattern = Pattern.compile("\\D+");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            // Returns on the first match, so only the first non-digit run comes back: "12ab34cd"
            // gives "ab", and an all-digit or empty string gives "".
            return matcher.group(0);
        }
        return "";
    }

    public static String getPriceStr(double price) {
        if (price == 0) {
            return "";
        }
        // Same rule as the priceStr binding: 1990 gives "19.9", 2000 gives "20", and 0 gives "".
        String str = String.valueOf(price / 100);
        if (str.contains(".")) {
            String[] split = str.split("\\.");
            if (split[1].equals("0")) {
                str = split[0];
            }
        }
        return str;
    }
}
