/*
 * Computes the MD5 digest of a string and returns it as lowercase hex.
 */
package com.velvotra.ztlib.utils;

import java.security.MessageDigest;

public class Md5Utils {
  public static String getMD5(String val) {
    MessageDigest md5;
    try {
      md5 = MessageDigest.getInstance("MD5");
    } catch (Exception e) {
      e.printStackTrace();
      // If no MD5 implementation is found, returns "" instead of throwing.
      return "";
    }
    char[] charArray = val.toCharArray();
    byte[] byteArray = new byte[charArray.length];

    for (int i = 0; i < charArray.length; i++)
      byteArray[i] = (byte) charArray[i];

    byte[] md5Bytes = md5.digest(byteArray);

    StringBuffer hexValue = new StringBuffer();
    for (int i = 0; i < md5Bytes.length; i++) {
      // Masking with 0xff turns a signed byte such as -1 into 255. Padding values under 16 makes
      // 0x0a become "0a", so the 16-byte digest gives 32 hex chars.
      int val1 = ((int) md5Bytes[i]) & 0xff;
      if (val1 < 16)
        hexValue.append("0");
      hexValue.append(Integer.toHexString(val1));
    }
    return hexValue.toString();
  }
}
