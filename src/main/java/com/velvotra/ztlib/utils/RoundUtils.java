/*
 * Snaps a float to a whole or half value, based on the part of the number after the first multiple
 * of ten of f×10.
 */
package com.velvotra.ztlib.utils;

public class RoundUtils {

  public static float roundCompat(float f) {
    float scaled = f * 10;
    // Worked values: 2.5 gives 25 and 5, so round(2.5)-0.5 = 2.5. 2.75 gives 7.5, above 5, so 3.
    // 2.25 gives 2.5, so 2+0.5 = 2.5. 0.25 gives scaled 2.5 ≤ 5, so 0.
    float num = scaled % 10;
    float result;
    if (num == 5) {
      result = Math.round(f) - 0.5f;
    } else if (num > 5) {
      result = Math.round(f);
    } else if (scaled <= 5 || num == 0) {
      result = Math.round(f);
    } else {
      result = Math.round(f) + 0.5f;
    }
    return result;
  }
}
