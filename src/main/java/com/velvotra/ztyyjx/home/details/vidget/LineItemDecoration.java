/*
 * Gives ListDividerDecoration a constructor that takes a context and calls the parent's
 * no-argument constructor.
 */
package com.velvotra.ztyyjx.home.details.vidget;

import android.content.Context;

import com.velvotra.ztyyjx.utils.ListDividerDecoration;

/**
 * 竖直列表条目下方的1px分割线, 即 ListDividerDecoration
 */
public class LineItemDecoration extends ListDividerDecoration {

    public LineItemDecoration(Context context) {
    }
}
