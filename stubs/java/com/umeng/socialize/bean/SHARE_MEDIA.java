// Stand-in for Umeng Share (com.umeng.umsdk:share-core), which no registry serves: the platforms a share or a
// sign-in goes to.
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    /**
     * Umeng's enum lists many more platforms.
     */
    WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈"), WEIXIN_FAVORITE("微信收藏"), QQ("QQ"), QZONE("QQ空间"), SINA("新浪微博");

    private final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }

    /** the platform's key, e.g. "weixin_circle" */
    public String getName() {
        return name().toLowerCase(Locale.US);
    }

    /** the name shown to the user */
    public String getLabel() {
        return label;
    }
}
