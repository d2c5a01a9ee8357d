/*
 * Holds fixed values for a release build. Debugging and logging are both off, and each field is a
 * compile-time constant that callers read directly.
 */
package app.config2;

/**
 * app配置文件
 */
public final class AppConfig {
    //current build
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.velvotra.ztyyjx";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 240;
    public static final String VERSION_NAME = "3.2.0";
    public static final boolean LOG_ENABLED = false;
}
