package app.constants;

/**
 * 服务器地址配置
 * The addresses are read once, on first use, from the system property "ztyyjx.server" (a base such as
 * http://127.0.0.1:8080): the api is then served under base + "/api/" and the H5 pages under the base itself.
 * Without the property the example hosts are used.
 */
public final class AppConfig {

    public static final String SERVER_PROPERTY = "ztyyjx.server";

    private static String server;

    /**
     * Read once and cached, so a property set after the first call is not seen. A trailing slash
     * is stripped so "/api/" is not doubled.
     */
    private static String server() {
        if (server == null) {
            String s = System.getProperty(SERVER_PROPERTY, "");
            server = s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
        }
        return server;
    }

    private static String orDefault(String defaultUrl) {
        // An empty value means the property is unset or blank. In that case each getter falls back
        // to its own default host.
        return server().isEmpty() ? defaultUrl : server();
    }

    //接口地址，以"/"结尾
    public static String getMainApi() {
        return orDefault("https://api-dev.example") + "/api/";
    }

    //商家地址
    public static String getBusinessUrl() {
        return orDefault("https://api-dev.example");
    }

    //用户H5地址
    public static String getUserUrl() {
        return orDefault("https://wxapi-dev.example");
    }

    public static String getUerHost() {
        return orDefault("https://wxapi-dev.example");
    }

    //文章地址
    public static String getArticleUrl() {
        return orDefault("https://wxapi-dev.example");
    }
}
