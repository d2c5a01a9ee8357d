/*
 * Shows a store's resource types as an icon grid and lets the owner open an editor for a type or
 * change which types are offered. The constructor's list is kept in resList and edited in place,
 * and after saveSelectedResources its tail is a media item with restype 115 followed by an add
 * item of itemType 2. showAddResDialog marks the current types within a fixed set of seven and
 * records their positions in selectedTypes. saveSelectedResources rebuilds resList from those
 * positions, redraws, and posts the new type list on RxBus.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.bean.StoreResUpdateForm;
import com.velvotra.ztlib.bean.UserStoreBaseInfo;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.bean.ResTypeItem;
import com.velvotra.ztyyjx.user.myshop.resedit.MyResListActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.art.ArtEditHomeActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.food.FoodBaseInfoActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.food.FoodTabActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.hotel.BaseInfoHotelActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.line.BaseInfoLineActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.specialty.SpecialtyBaseInfoActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.specialty.SpecialtyTabActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.spot.BaseInfoSpotActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.transportation.TransBaseInfoActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.transportation.TransTabActivity;
import com.velvotra.ztyyjx.utils.ResTypeComparator;

import app.net.RequestHelper;

import java.util.ArrayList;
import java.util.Collections;

import org.apmem.tools.layouts.FlowLayout;

public class MyResAdapter extends BaseQuickAdapter<ResTypeItem, BaseViewHolder> {

    /**
     * Keeps a second reference to the list given to super, so edits made through resList change
     * the drawn rows once notifyDataSetChanged runs.
     */
    public MyResAdapter(Activity mContext, @Nullable ArrayList<ResTypeItem> data) {
        super(R.layout.user_store_myres_item, data);
        this.mContext = mContext;
        this.resList = data;
    }

    /**
     * Declared as Activity, this hides the inherited context field and is the one the constructor
     * fills. It is used for Glide, intents, the dialog inflater and the cast in checkVipAndEdit.
     */
    Activity mContext;
    private ArrayList<ResTypeItem> resList;
    /**
     * Holds positions in the seven-entry list from buildResourceList, not restypes: 0 to 5 stand
     * for restypes 1 to 6 and 6 for restype 106. It is recreated on each showAddResDialog call and
     * read by saveSelectedResources, so that dialog must have been shown first.
     */
    ArrayList<Integer> selectedTypes;

    /**
     * When the specialty flag is "0", every SpecialtyTabActivity set-flag is turned on and the
     * base-info editor opens with first set to true. Any other value, null included, opens the
     * existing list for this type.
     */
    private void startSpecialtyEdit(int resType, UserStoreBaseInfo.ResourceListCreateVo userStoreBaseInfo) {
        if ("0".equals(userStoreBaseInfo.getPre())) {
            Intent intent = new Intent(mContext, SpecialtyBaseInfoActivity.class);
            SpecialtyTabActivity.baseInfoSet = true;
            SpecialtyTabActivity.detailSet = true;
            SpecialtyTabActivity.moreSet = true;
            SpecialtyTabActivity.ruleSet = true;
            SpecialtyTabActivity.priceAndSkuSet = true;
            intent.putExtra("first", true);
            mContext.startActivity(intent);
        } else {
            MyResListActivity.start(mContext, String.valueOf(resType));
        }
    }

    /**
     * Follows the same pattern as startSpecialtyEdit, driven by the transport flag and the five
     * TransTabActivity flags.
     */
    private void startTransportEdit(int resType, UserStoreBaseInfo.ResourceListCreateVo userStoreBaseInfo) {
        if ("0".equals(userStoreBaseInfo.getTransport())) {
            Intent intent = new Intent(mContext, TransBaseInfoActivity.class);
            TransTabActivity.baseInfoSet = true;
            TransTabActivity.detailSet = true;
            TransTabActivity.ruleSet = true;
            TransTabActivity.moreSet = true;
            TransTabActivity.priceSet = true;
            intent.putExtra("first", true);
            mContext.startActivity(intent);
        } else {
            MyResListActivity.start(mContext, String.valueOf(resType));
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ResTypeItem item) {
        ImageView imageView = holder.getView(R.id.user_store_myres_icon);
        // getIcon holds a drawable resource id here, set from R.mipmap values in this class, and
        // Glide loads that id.
        Glide.with(mContext).load(item.getIcon()).into(imageView);
        holder.setText(R.id.user_store_myres_title,item.getTitle());
        // Each bind creates a new listener carrying this adapter and the bound item.
        imageView.setOnClickListener(new MyResItemClickListener(MyResAdapter.this, item));
    }

    /**
     * Routes a type to its editor. StoreManagementActivity.userStoreBaseInfo must already be set,
     * because getResourceList is called on it unchecked. Nothing opens if the resource list is
     * null, or for a restype with no case, such as 115. For hotel, spot and line, a "0" flag
     * starts the base-info editor with true. Otherwise the type's list opens with resType as a
     * string, so 4 becomes "4".
     */
    void openResEditor(int resType) {
        UserStoreBaseInfo.ResourceListCreateVo userStoreBaseInfo = StoreManagementActivity.userStoreBaseInfo.getResourceList();
        if (userStoreBaseInfo != null) {
            // Set whenever the resource list exists, even when resType matches no case below.
            StoreManagementActivity.isStoreLoaded = true;
            switch (resType) {
                case 1://酒店
                    if ("0".equals(userStoreBaseInfo.getHotel())) {
                        BaseInfoHotelActivity.start(mContext, true);
                    } else {
                        MyResListActivity.start(mContext, String.valueOf(resType));
                    }
                    break;
                case 2://景点
                    if ("0".equals(userStoreBaseInfo.getSpot())) {
                        BaseInfoSpotActivity.start(mContext, true);
                    } else {
                        MyResListActivity.start(mContext, String.valueOf(resType));
                    }
                    break;
                case 3://美食
                    startFoodEdit(resType, userStoreBaseInfo);
                    break;
                case 4://热门线路
                    if ("0".equals(userStoreBaseInfo.getLine())) {
                        BaseInfoLineActivity.start(mContext, true);
                    } else {
                        MyResListActivity.start(mContext, String.valueOf(resType));
                    }
                    break;
                case 5://特产
                    startSpecialtyEdit(resType, userStoreBaseInfo);
                    break;
                case 6://交通服务
                    startTransportEdit(resType, userStoreBaseInfo);
                    break;

                // The art type skips any flag check and always opens its home editor.
                case 106://文创
                    Intent intent = new Intent(mContext, ArtEditHomeActivity.class);
                    mContext.startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Builds a non-cancelable dialog of seven toggle rows, so only the cancel and OK listeners
     * close it. Rows whose type already appears in resList start out selected.
     */
    final void showAddResDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = mContext.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.user_store_res_new_dialog, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        TextView cancelDialog = dialogView.findViewById(R.id.user_store_dialog_cancel);
        TextView ok = dialogView.findViewById(R.id.user_store_dialog_ok);

        // The cast needs the flowLayout view in the dialog layout to be a FlowLayout, or it throws
        // ClassCastException.
        ViewGroup restype = (FlowLayout) dialogView.findViewById(R.id.flowLayout);

        ArrayList<ResTypeItem> tempList = buildResourceList();

        // Reset on every showing, so positions from an earlier dialog do not carry over.
        selectedTypes = new ArrayList<>();

        // The loop stops one short of the end, so the last entry is never checked; after
        // saveSelectedResources that entry is the add item. Example: restypes [1, 3, 115, add]
        // enable rows 0 and 2 and leave selectedTypes as [0, 2], while 115 matches no branch.
        for (int i = 0; i < resList.size() - 1; i++) {
            if (resList.get(i).getRestype() == 1) {
                tempList.get(0).enabled = true;
                selectedTypes.add(0);
            }
            if (resList.get(i).getRestype() == 2) {
                tempList.get(1).enabled = true;
                selectedTypes.add(1);
            }
            if (resList.get(i).getRestype() == 3) {
                tempList.get(2).enabled = true;
                selectedTypes.add(2);
            }
            if (resList.get(i).getRestype() == 4) {
                tempList.get(3).enabled = true;
                selectedTypes.add(3);
            }
            if (resList.get(i).getRestype() == 5) {
                tempList.get(4).enabled = true;
                selectedTypes.add(4);
            }
            if (resList.get(i).getRestype() == 6) {
                tempList.get(5).enabled = true;
                selectedTypes.add(5);
            }
            if (resList.get(i).getRestype() == 106) {
                tempList.get(6).enabled = true;
                selectedTypes.add(6);
            }
        }

        // Inflates one row per candidate in tempList order. Selection is shown by the text's
        // selected state plus a visible tag image. Each row's listener receives position i, the
        // same scheme that selectedTypes uses.
        for (int i = 0; i < tempList.size(); i++) {
            final View childView = inflater.inflate(R.layout.dialog_service_content_item, null);
            TextView textView = childView.findViewById(R.id.tv_service_content);
            ImageView tag = childView.findViewById(R.id.img_tag);
            ResTypeItem typeBean = tempList.get(i);
            textView.setText(typeBean.getTitle());
            if (typeBean.enabled) {
                textView.setSelected(true);
                tag.setVisibility(View.VISIBLE);
            } else {
                textView.setSelected(false);
                tag.setVisibility(View.GONE);
            }

            childView.setOnClickListener(new SelectToggleClickListener(MyResAdapter.this, typeBean, textView, tag, i));
            restype.addView(childView);
        }
        AlertDialog alertDialog = dialogBuilder.create();
        // The dialog must be created before these two listeners, since both receive it.
        cancelDialog.setOnClickListener(new DialogDismissListener(MyResAdapter.this, alertDialog));
        ok.setOnClickListener(new DialogConfirmListener(MyResAdapter.this,alertDialog));
        alertDialog.show();
    }

    /**
     * Works like startSpecialtyEdit, driven by the food flag. Six FoodTabActivity flags, comboSet
     * among them, are turned on before the editor starts.
     */
    private void startFoodEdit(int resType, UserStoreBaseInfo.ResourceListCreateVo userStoreBaseInfo) {
        if ("0".equals(userStoreBaseInfo.getFood())) {
            Intent i = new Intent(mContext, FoodBaseInfoActivity.class);
            FoodTabActivity.baseInfoSet = true;
            FoodTabActivity.detailSet = true;
            FoodTabActivity.comboSet = true;
            FoodTabActivity.ruleSet = true;
            FoodTabActivity.moreSet = true;
            FoodTabActivity.priceSet = true;
            i.putExtra("first", true);
            mContext.startActivity(i);
        } else {
            MyResListActivity.start(mContext, String.valueOf(resType));
        }
    }

    /**
     * Replaces resList with one item per entry in selectedTypes, using the same icon, title and
     * restype for each position as buildResourceList. Each add(i, ...) lands at the end only while
     * every entry is 0 to 6. The default case adds nothing, so any later add(i, ...) would then be
     * past the list's size.
     */
    void saveSelectedResources(AlertDialog alertDialog) {
        resList.clear();
        for (int i = 0; i < selectedTypes.size(); i++) {
            switch (selectedTypes.get(i)) {
                case 0:
                    ResTypeItem hotelItem = new ResTypeItem();
                    hotelItem.setIcon(R.mipmap.ic_home_hotel);
                    hotelItem.setTitle(ResourceUtils.getString(R.string.hotel));
                    hotelItem.setItemType(1);
                    hotelItem.setRestype(1);
                    resList.add(i, hotelItem);
                    break;
                case 1:
                    ResTypeItem spotItem = new ResTypeItem();
                    spotItem.setIcon(R.mipmap.ic_home_scenic_spot);
                    spotItem.setTitle(ResourceUtils.getString(R.string.scenic_spot));
                    spotItem.setItemType(1);
                    spotItem.setRestype(2);
                    resList.add(i, spotItem);
                    break;
                case 2:
                    ResTypeItem foodItem = new ResTypeItem();
                    foodItem.setIcon(R.mipmap.ic_home_food);
                    foodItem.setTitle(ResourceUtils.getString(R.string.country_food));
                    foodItem.setItemType(1);
                    foodItem.setRestype(3);
                    resList.add(i, foodItem);
                    break;
                case 3:
                    ResTypeItem routeItem = new ResTypeItem();
                    routeItem.setIcon(R.mipmap.ic_home_tour_route);
                    routeItem.setTitle(ResourceUtils.getString(R.string.hot_line));
                    routeItem.setItemType(1);
                    routeItem.setRestype(4);
                    resList.add(i, routeItem);
                    break;
                case 4:
                    ResTypeItem specialtyItem = new ResTypeItem();
                    specialtyItem.setIcon(R.mipmap.ic_home_specialty);
                    specialtyItem.setTitle(ResourceUtils.getString(R.string.country_special));
                    specialtyItem.setItemType(1);
                    specialtyItem.setRestype(5);
                    resList.add(i, specialtyItem);
                    break;
                case 5:
                    ResTypeItem tranItem = new ResTypeItem();
                    tranItem.setIcon(R.mipmap.ic_home_transportation_service);
                    tranItem.setTitle(ResourceUtils.getString(R.string.transportation));
                    tranItem.setItemType(1);
                    tranItem.setRestype(6);
                    resList.add(i, tranItem);
                    break;
                case 6:
                    ResTypeItem artItem = new ResTypeItem();
                    artItem.setIcon(R.mipmap.ic_lists_media_n);
                    artItem.setTitle(ResourceUtils.getString(R.string.square_production));
                    artItem.setItemType(1);
                    artItem.setRestype(106);
                    resList.add(i, artItem);
                    break;
                default:
                    break;
            }
        }

        // Only the chosen types are sorted. The media and add items are appended afterwards so
        // they stay last, which the loops in showAddResDialog and toResTypesJson rely on.
        Collections.sort(resList, new ResTypeComparator());

        //不管有没有媒体管理 都给开放发文章的权限
        ResTypeItem mediaItem = new ResTypeItem();
        mediaItem.setIcon(R.mipmap.ic_home_media);
        mediaItem.setTitle("文章推广");
        mediaItem.setItemType(1);
        // openResEditor has no case for restype 115, and showAddResDialog does not offer it as a
        // choice.
        mediaItem.setRestype(115);

        ResTypeItem addItem = new ResTypeItem();
        addItem.setIcon(R.mipmap.ic_shangjia_add_n);
        addItem.setTitle("添加");
        // itemType 2 marks the add cell, and no restype is set on it.
        addItem.setItemType(2);

        resList.add(mediaItem);
        resList.add(addItem);


        // Redraws the grid from the rebuilt resList before the dialog closes and the update is
        // posted.
        notifyDataSetChanged();
        alertDialog.dismiss();
        StoreResUpdateForm form = new StoreResUpdateForm();
        // The form is sent with an empty shop id. Its resources string comes from toResTypesJson.
        form.setShopId("");
        form.setResources(toResTypesJson(resList));
        // Posts the form on RxBus under code 1012, and subscribers to that code receive the new
        // type list.
        RxBus.get().send(1012, form);


    }

    /**
     * The fixed candidate order is the position scheme: positions 0 to 5 hold restypes 1 to 6, and
     * position 6 holds 106. showAddResDialog and saveSelectedResources hard-code these positions,
     * so reordering here breaks both.
     */
    private ArrayList<ResTypeItem> buildResourceList() {
        ArrayList<ResTypeItem> tempList = new ArrayList<>();

        ResTypeItem hotelItem = new ResTypeItem();
        hotelItem.setIcon(R.mipmap.ic_home_hotel);
        hotelItem.setTitle(ResourceUtils.getString(R.string.hotel));
        hotelItem.setItemType(1);
        hotelItem.setRestype(1);

        ResTypeItem spotItem = new ResTypeItem();
        spotItem.setIcon(R.mipmap.ic_home_scenic_spot);
        spotItem.setTitle(ResourceUtils.getString(R.string.scenic_spot));
        spotItem.setItemType(1);
        spotItem.setRestype(2);

        ResTypeItem foodItem = new ResTypeItem();
        foodItem.setIcon(R.mipmap.ic_home_food);
        foodItem.setTitle(ResourceUtils.getString(R.string.country_food));
        foodItem.setItemType(1);
        foodItem.setRestype(3);

        ResTypeItem routeItem = new ResTypeItem();
        routeItem.setIcon(R.mipmap.ic_home_tour_route);
        routeItem.setTitle(ResourceUtils.getString(R.string.hot_line));
        routeItem.setItemType(1);
        routeItem.setRestype(4);

        ResTypeItem specialtyItem = new ResTypeItem();
        specialtyItem.setIcon(R.mipmap.ic_home_specialty);
        specialtyItem.setTitle(ResourceUtils.getString(R.string.country_special));
        specialtyItem.setItemType(1);
        specialtyItem.setRestype(5);

        ResTypeItem tranItem = new ResTypeItem();
        tranItem.setIcon(R.mipmap.ic_home_transportation_service);
        tranItem.setTitle(ResourceUtils.getString(R.string.transportation));
        tranItem.setItemType(1);
        tranItem.setRestype(6);

        ResTypeItem artItem = new ResTypeItem();
        artItem.setIcon(R.mipmap.ic_lists_media_n);
        artItem.setTitle(ResourceUtils.getString(R.string.square_production));
        artItem.setItemType(1);
        artItem.setRestype(106);

        tempList.add(hotelItem);
        tempList.add(spotItem);
        tempList.add(foodItem);
        tempList.add(routeItem);
        tempList.add(specialtyItem);
        tempList.add(tranItem);
        tempList.add(artItem);

        return tempList;
    }

    /**
     * Builds a bracketed, comma-separated list of restypes from every entry except the last.
     * Example: restypes [1, 3, 115, add] give "[1,3,115]". A null list, or one with zero or one
     * entries, gives "[1]".
     */
    private String toResTypesJson(ArrayList<ResTypeItem> list) {
        String rt = "[";
        if (list != null && list.size() > 1) {
            for (int i = 0; i < list.size() - 1; i++) {
                if (i == list.size() - 2) {
                    rt += list.get(i).getRestype();
                } else {
                    rt = rt + list.get(i).getRestype() + ",";
                }
            }
        } else {
            rt = rt + 1;
        }
        rt += "]";
        return rt;
    }

    /**
     * Shows a loading dialog, then requests VIP status for shopId, and the result goes to a
     * VipInfoCallback holding this adapter and the id. The cast requires mContext to be a
     * StoreManagementActivity, or it throws ClassCastException.
     */
    void checkVipAndEdit(String shopId) {
        DialogUtils.showDialogForLoading(mContext, "请求中...");
        RequestHelper.getObservable(HttpApiFactory.api().getVipIs(shopId),
                (StoreManagementActivity) mContext)
                .subscribe(new VipInfoCallback(MyResAdapter.this, shopId));
    }

}
