/*
 * Routes a banner link to a screen. An empty link, or a link of an unknown form, shows a warning
 * toast. A link starting with http opens a web page. A resource-detail path is split into a type
 * and an id, which pick either a web page under the user base URL or the native detail screen.
 */
package app.home.util;

import android.content.Context;

import app.constants.AppConfig;

import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

public class BannerJumpHelper
{
    public static void bannerJump(Context mContext, String link)
    {
        if (link == null || "".equals(link))
        {
            ToastUtil.showWarningToast("暂无资源，敬请期待");
        }
        else if (link.startsWith("http") || link.startsWith("https"))
        {
            CommonWebActivity.start(mContext, link);
        }
        else if (link.startsWith("/resource/detail/"))
        {
            String type = "";
            String id = "";
            // Splitting "/resource/detail/106/42" gives "", "resource", "detail", "106", "42", so
            // the last two pieces are the type and the id. For "/resource/detail/" there are only
            // three pieces, so both stay empty.
            String[] linkIds = link.split("/");
            if (linkIds != null && linkIds.length >= 4)
            {
                type = linkIds[linkIds.length - 2];
                id = linkIds[linkIds.length - 1];
            }
            // Types 106, 1, 2 and 5 open web pages. Type 106 goes to a culture-media path; the
            // others keep the resource-detail path shape with the same type and id.
            if ("106".equals(type))
            {
                CommonWebActivity.start(mContext, AppConfig.getUserUrl() + "/cultureMedia/cultureDetail/" + id);
            }
            else if ("1".equals(type))
            {
                CommonWebActivity.start(mContext, AppConfig.getUserUrl() + "/resource/detail/1/" + id);
            }
            else if ("2".equals(type))
            {
                CommonWebActivity.start(mContext, AppConfig.getUserUrl() + "/resource/detail/2/" + id);
            }
            else if ("5".equals(type))
            {
                CommonWebActivity.start(mContext, AppConfig.getUserUrl() + "/resource/detail/5/" + id);
            }
            else
            {
                // Any other type, including an empty one, opens the native detail screen with the
                // raw type and id strings.
                ResourcesDetailActivity.start(mContext, type, id);
            }
        }
        else
        {
            ToastUtil.showWarningToast("链接不合规则");
        }
    }
}
