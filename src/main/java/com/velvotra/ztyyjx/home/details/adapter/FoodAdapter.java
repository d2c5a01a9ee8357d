/*
 * Binds menu food rows grouped by type, with a sticky section header shown only where a new type
 * begins. Each row shows its name, price, sales, unit and icon, and gets a quantity widget wired
 * to the shared count listener. Clicks on the widget and on the row body go to the adapter's
 * child-click callback. The row's food_main view is tagged with its position within its group, and
 * the row's content description holds its type. Together these let outside code work out each
 * row's group.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.bean.FoodBean;
import com.velvotra.ztyyjx.home.details.vidget.AddWidget;

import java.util.List;

public class FoodAdapter extends BaseQuickAdapter<FoodBean, BaseViewHolder> {
    /**
     * The same list as the adapter data, read here to compare a row's type with the one before it.
     */
    private List<FoodBean> foods;
    private AddWidget.OnCountChangeListener quantityListener;
    /**
     * Tag values set on food_main that mark a row as the first row overall, the first row of a new
     * type, or a later row of the same type.
     */
    public static final int TAG_FIRST = 1;
    public static final int TAG_GROUP_START = 2;
    public static final int TAG_SAME_GROUP = 3;

    public FoodAdapter(@Nullable List<FoodBean> data, AddWidget.OnCountChangeListener quantityListener) {
        super(R.layout.item_food, data);
        foods = data;
        this.quantityListener = quantityListener;
        // Registers the adapter itself on the RxBus when the adapter is built.
        RxBus.get().register(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodBean item) {

        // These ids feed the adapter's item-child click callback, not a per-view listener.
        helper.setText(R.id.tv_name, item.getName()).
                setText(R.id.tv_price, item.getStrPrice(mContext)).
                setText(R.id.tv_sale, "已售" + item.getSale()).
                setText(R.id.tv_unit, "/"+item.unit).
                addOnClickListener(R.id.addwidget).
                        addOnClickListener(R.id.food_main);

        ImageView imageView = helper.getView(R.id.iv_food);
        ImageLoadHelper.loadInto((Activity) mContext, item.getIcon(), imageView);
        AddWidget addWidget = helper.getView(R.id.addwidget);
        addWidget.setData(quantityListener, item);

        // For types [A, A, B], row 0 shows header A with TAG_FIRST, row 1 hides it with
        // TAG_SAME_GROUP, and row 2 shows header B with TAG_GROUP_START.
        if (helper.getAdapterPosition()==0){
            helper.setVisible(R.id.stick_header, true)
                    .setText(R.id.tv_header, item.getType()).setTag(R.id.food_main,TAG_FIRST);//首位
        }else {
            // TextUtils.equals treats two null types as equal, so adjacent untyped rows share one
            // group.
            boolean flag=TextUtils.equals(item.getType(), foods.get(helper.getAdapterPosition() - 1).getType());
            if (flag){//前后数据的type相同
                helper.setVisible(R.id.stick_header, false).setTag(R.id.food_main,TAG_SAME_GROUP);
            }else {
                helper.setVisible(R.id.stick_header, true)
                        .setText(R.id.tv_header, item.getType()).setTag(R.id.food_main,TAG_GROUP_START);//组内首位

            }
        }
        // Exposes the item's type on the row view, so it can be read from the view without the
        // data list.
        helper.getConvertView().setContentDescription(item.getType());

    }
}
