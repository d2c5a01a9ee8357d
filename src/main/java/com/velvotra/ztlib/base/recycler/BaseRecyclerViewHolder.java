/*
 * Row holder that finds child views by id once, caches them in a SparseArray, and offers chainable
 * setters for text, colors, images, clicks and visibility. Most setters fetch the view through
 * getView, skip the work when the id is absent, and return this, so calls can be strung together
 * in one bind. Image URLs are handed to ImageLoadHelper with the holder's activity.
 */
package com.velvotra.ztlib.base.recycler;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.utils.SafeStringUtil;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    private Activity activity;
    public SparseArray<View> views;
    /**
     * Defaults to 4, the same value as MultiItemRecyclerAdapter.TYPE_FOURTH; only the
     * three-argument constructor changes it.
     */
    public int viewType = 4;

    public BaseRecyclerViewHolder(Activity activity, View convertView) {
        super(convertView);
        this.activity = activity;
        views = new SparseArray<View>();
    }

    public BaseRecyclerViewHolder(Activity activity, View convertView, int type) {
        super(convertView);
        this.activity = activity;
        views = new SparseArray<View>();
        this.viewType = type;
    }

    public static BaseRecyclerViewHolder createViewHolder(Activity c, View itemView) {
        BaseRecyclerViewHolder holder = new BaseRecyclerViewHolder(c, itemView);
        return holder;
    }

    /**
     * Inflates without attaching to parent, leaving RecyclerView to add the view.
     */
    public static BaseRecyclerViewHolder createViewHolder(Activity c, ViewGroup parent,
                                                   int layoutId) {
        View itemView = LayoutInflater.from(c).inflate(layoutId, parent,
                false);
        BaseRecyclerViewHolder holder = new BaseRecyclerViewHolder(c, itemView);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A cached null is indistinguishable from a miss, so an id missing from the row is
        // searched again on every call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked; asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

    public BaseRecyclerViewHolder setText(int viewId, String value) {
        TextView view = getView(viewId);
        if (view != null) {
            // Text is passed through SafeStringUtil.getSafeString before display.
            view.setText(SafeStringUtil.getSafeString(value));
        }
        return this;
    }

    public BaseRecyclerViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        if (view != null) {
            view.setTextColor(textColor);
        }

        return this;
    }

    public BaseRecyclerViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackgroundColor(color);
        }

        return this;
    }


    public BaseRecyclerViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        if (view != null) {
            view.setImageResource(imageResId);
        }

        return this;
    }

    public BaseRecyclerViewHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        if (view != null) {
            view.setImageBitmap(bm);
        }
        return this;
    }


    public BaseRecyclerViewHolder setImageDrawable(int viewId, Drawable bm) {
        ImageView view = getView(viewId);
        if (view != null) {
            view.setImageDrawable(bm);
        }

        return this;
    }


    public BaseRecyclerViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        // Unlike the other setters this one has no null check, so the id must exist in the row.
        view.setOnClickListener(listener);
        return this;
    }

    public BaseRecyclerViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) {
            // GONE rather than INVISIBLE, so a hidden view also gives up its space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public BaseRecyclerViewHolder setCircleImageUrl(int viewId, String url) {
        ImageView imageView = getView(viewId);
        if (imageView != null) {
            ImageLoadHelper.loadCircleInto(activity,url,imageView );
        }
        return this;
    }

    public BaseRecyclerViewHolder setRoundImageUrl(int viewId, String url) {
        ImageView imageView = getView(viewId);
        if (imageView != null) {
            ImageLoadHelper.loadRoundInto(activity,url,imageView ,10);
        }
        return this;
    }

    public BaseRecyclerViewHolder setImageUrl(int viewId, String url) {
        ImageView imageView = getView(viewId);
        if (imageView != null) {
            ImageLoadHelper.loadInto(activity,url,imageView );
        }
        return this;
    }

    /**
     * 显示HtmlText
     *
     * @param viewId
     * @param value  经SafeStringUtil.getSafeString()处理后显示
     */
    public BaseRecyclerViewHolder setHtmlText(int viewId, String value) {
        TextView view = getView(viewId);
        if (view != null) {
            // Html.fromHtml turns the tags into styled spans rather than showing them as literal
            // text.
            view.setText(Html.fromHtml(SafeStringUtil.getSafeString(value)));
        }
        return this;
    }





}
