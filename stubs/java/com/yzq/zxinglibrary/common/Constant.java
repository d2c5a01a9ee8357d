// Stand-in for the yzq zxing library 2.2.1 (com.github.yuzhiqiang1993:zxing), which no registry serves: the
// extra that carries a scan result.
package com.yzq.zxinglibrary.common;

public class Constant {
    /** the result Intent's String extra with the scanned text */
    public static final String CODED_CONTENT = "codedContent";
}
