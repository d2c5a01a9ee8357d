/*
 * Lays out a wrapping group of TextView labels built from a data list. setLabels rebuilds every
 * child and keeps each item's data by index in labelData. selectLabels holds the selected indices,
 * which refreshSelected copies into each child's selected state, and that state drives the colour
 * and border. onMeasure and onLayout use the same spacing and wrap rule, so the measured height
 * matches the lines placed. Selection follows selectType, which is MULTI by default.
 */
package com.velvotra.ztlib.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvotra.ztlib.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签流式布局: 每个标签是一个TextView, 一行放不下就换行; 可点击, 可按SelectType选中
 */
public class LabelsView extends ViewGroup {

    public enum SelectType {
        /**
         * 不可选中
         */
        NONE,
        /**
         * 单选
         */
        SINGLE,
        /**
         * 多选
         */
        MULTI
    }

    /**
     * 标签的显示文字
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /**
     * Each colour is used for both the label text and its border in that state.
     */
    private static final int SELECTED_COLOR = 0xFFFF6A3D;
    private static final int NORMAL_COLOR = 0xFF666666;

    /**
     * Entry i of labelData is the data of child i. selectLabels stores child indices, not data.
     */
    private final ArrayList<Object> labelData = new ArrayList<>();
    private final ArrayList<Integer> selectLabels = new ArrayList<>();
    private SelectType selectType = SelectType.MULTI;
    private OnLabelClickListener onLabelClickListener;
    private final int spacing;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    public void setLabels(List<String> labels) {
        // The provider class is fully qualified because the nested interface has the same simple
        // name.
        setLabels(labels, new com.velvotra.ztlib.widgets.LabelTextProvider(this));
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Clearing children, data and selection together keeps their indices aligned. Any earlier
        // selection is dropped, and a null list leaves the view empty.
        removeAllViews();
        labelData.clear();
        selectLabels.clear();
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                T data = labels.get(i);
                TextView label = newLabel(i);
                label.setText(provider.getLabelText(label, i, data));
                labelData.add(data);
                addView(label);
            }
        }
    }

    private TextView newLabel(final int position) {
        TextView label = new TextView(getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setGravity(Gravity.CENTER);
        label.setPadding(dp(12), dp(5), dp(12), dp(5));
        // The first matching state wins and the empty set matches anything, so the selected entry
        // must come first. The background StateListDrawable follows the same order.
        label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{SELECTED_COLOR, NORMAL_COLOR}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, frame(SELECTED_COLOR));
        background.addState(new int[]{}, frame(0xFFDDDDDD));
        label.setBackground(background);
        // The position captured here stays the index into labelData until setLabels rebuilds the
        // children.
        label.setOnClickListener(v -> onLabelClicked((TextView) v, position));
        return label;
    }

    private GradientDrawable frame(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setStroke(dp(1), color);
        drawable.setCornerRadius(dp(3));
        return drawable;
    }

    private void onLabelClicked(TextView label, int position) {
        // With NONE the selection stays as it is, but the selection is still refreshed and the
        // listener is still told.
        if (selectType == SelectType.SINGLE) {
            selectLabels.clear();
            selectLabels.add(position);
        } else if (selectType == SelectType.MULTI) {
            if (selectLabels.contains(position)) {
                // Integer.valueOf removes by value, while remove(int) would remove by index. With
                // [5, 0], clicking label 0 leaves [5], whereas remove(0) would drop the 5.
                selectLabels.remove(Integer.valueOf(position));
            } else {
                selectLabels.add(position);
            }
        }
        refreshSelected();
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick(label, labelData.get(position), position);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    public void setSelectType(SelectType type) {
        selectType = type;
        // Only NONE clears the selection. Switching from MULTI to SINGLE keeps several selected
        // labels until the next click.
        if (type == SelectType.NONE) {
            selectLabels.clear();
            refreshSelected();
        }
    }

    /**
     * 选中这些位置的标签(单选只取第一个)
     */
    public void setSelects(List<Integer> positions) {
        selectLabels.clear();
        if (positions != null && selectType != SelectType.NONE) {
            for (Integer position : positions) {
                // Null, out-of-range and duplicate positions are skipped. For example, [3, 3, 9,
                // 1] with 5 children gives [3, 1] in MULTI and [3] in SINGLE.
                if (position != null && position >= 0 && position < getChildCount() && !selectLabels.contains(position)) {
                    selectLabels.add(position);
                    if (selectType == SelectType.SINGLE) {
                        break;
                    }
                }
            }
        }
        refreshSelected();
    }

    /**
     * 选中标签的位置
     */
    public List<Integer> getSelectLabels() {
        // The returned list is a copy, so callers cannot alter the selection state.
        return new ArrayList<>(selectLabels);
    }

    private void refreshSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selectLabels.contains(i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // maxWidth is the room left inside the horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so every label stays on one line.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A label wraps only if its line already holds one, so a label wider than maxWidth
            // sits alone on its own line. Example: with maxWidth 300 and spacing 16, widths 100,
            // 120 and 90 give 100, then 236, then 236+16+90=342>300, so the third label wraps.
            if (lineWidth > 0 && !unbounded && lineWidth + spacing + w > maxWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            width = Math.max(width, lineWidth);
        }
        // The last line is added after the loop. With no children the height is 0 plus padding.
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            // x already includes the spacing after the previous label, so this test matches
            // onMeasure's lineWidth + spacing + w > maxWidth check.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    private int dp(int dp) {
        // dp values are converted through DensityUtils, so spacing is 8 dp in pixels.
        return DensityUtils.dp2px(dp);
    }
}
