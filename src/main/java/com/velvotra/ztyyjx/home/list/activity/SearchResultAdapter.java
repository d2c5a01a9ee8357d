/*
 * Binds search hits from searchBean.itemList: a rounded cover, the title with its highlight tags
 * rewritten as red font tags, and the introduction. A tap builds a web address from the user base
 * URL, the resource type and the resource id, and opens it in CommonWebActivity.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.app.Activity;
import android.widget.ImageView;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.SearchBean;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.webview.CommonWebActivity;
import app.constants.AppConfig;

class SearchResultAdapter extends BaseRecyclerAdapter<SearchBean.ItemListBean> {
    final SearchBean searchBean;
    final SearchActivity activity;

    SearchResultAdapter(SearchActivity activity, Activity context, int layoutId, SearchBean searchBean) {
        super(context, layoutId);
        this.activity = activity;
        this.searchBean = searchBean;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        // Rows are read from searchBean by position, so the adapter's item count must match the
        // size of itemList.
        SearchBean.ItemListBean item = searchBean.itemList.get(position);
        ImageView imageView = holder.getView(R.id.img_result);
        ImageLoadHelper.loadRoundInto(activity, item.cover, imageView, 10);
        // Only this exact opening tag is rewritten, e.g. a<em style="color:red;">b</em> becomes
        // a<font color="#e6212a">b</font> and is then rendered as HTML.
        holder.setHtmlText(R.id.tv_title, item.title.replace("<em style=\"color:red;\">", "<font color=\"#e6212a\">").replace("</em>", "</font>"));
        holder.setText(R.id.tv_content, item.introduce);

        holder.itemView.setOnClickListener(v -> {
            String url = "";
            // resourceType is compared as text. Types 1 to 5 share one detail path carrying the
            // type, e.g. type 3 with id 42 gives the base URL plus /resource/detail/3/42, while
            // 106 uses the media detail path.
            switch (item.resourceType + "") {
                case "1":
                    url = AppConfig.getUserUrl() + "/resource/detail/1/" + item.resourceId;
                    break;
                case "2":
                    url = AppConfig.getUserUrl() + "/resource/detail/2/" + item.resourceId;
                    break;
                case "3":
                    url = AppConfig.getUserUrl() + "/resource/detail/3/" + item.resourceId;
                    break;
                case "4":
                    url = AppConfig.getUserUrl() + "/resource/detail/4/" + item.resourceId;
                    break;
                case "5":
                    url = AppConfig.getUserUrl() + "/resource/detail/5/" + item.resourceId;
                    break;
                case "106":
                    url = AppConfig.getUserUrl() + "/cultureMedia/cultureDetail/" + item.resourceId;
                    break;
            }
            CommonWebActivity.start(((BaseSwipeBackActivity) activity).context, url);
        });
    }

}
