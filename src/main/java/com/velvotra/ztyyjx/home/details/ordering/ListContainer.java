/*
 * A two-pane menu view: the left RecyclerView lists categories, and the right lists every food in
 * category order. setContent turns server items into FoodBean and TypeBean lists and binds the
 * type adapter. setAddClick then binds the food adapter and attaches the touch and scroll
 * listeners, so setContent must run first. TypeItemClickListener, FoodItemClickListener and
 * FoodScrollListener share state through package-private fields such as scrollPending,
 * selectedTypeIndex, stickyHeader and headerText. Tapping a category scrolls the food list to its
 * first food, and scrolling the food list updates the header and the highlighted category.
 */
package com.velvotra.ztyyjx.home.details.ordering;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvotra.ztlib.bean.ResourceFoodItem;
import com.velvotra.ztlib.utils.DensityUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.adapter.FoodAdapter;
import com.velvotra.ztyyjx.home.details.adapter.TypeAdapter;
import com.velvotra.ztyyjx.home.details.bean.FoodBean;
import com.velvotra.ztyyjx.home.details.bean.TypeBean;
import com.velvotra.ztyyjx.home.details.vidget.AddWidget;
import com.velvotra.ztyyjx.home.details.vidget.LineItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ListContainer extends LinearLayout {

    private RecyclerView typeRecycler;
    List<FoodBean> foodBeanList;


    RecyclerView foodRecycler;
    LinearLayoutManager foodLayoutManager;
    public static List<FoodBean> allFoods = new ArrayList<>();
    private AddWidget.OnCountChangeListener addClickListener;
    public FoodAdapter foodAdapter;
    public TypeAdapter typeAdapter;
    /**
     * Set when a jump target lay below the visible rows; FoodScrollListener clears it on the next
     * scroll and finishes aligning the target.
     */
    boolean scrollPending;
    /**
     * Adapter position of the first food in the last tapped category; TypeItemClickListener writes
     * it and FoodScrollListener reads it.
     */
    int selectedTypeIndex;
    View stickyHeader;
    TextView headerText;
    /**
     * Only the two-argument constructor sets this; setAddClick, setContent and
     * FoodItemClickListener read it.
     */
    Context context;

    private void doNothing(){

    }
    public List<FoodBean> getFoodBeanList() {
        return foodBeanList;
    }

    public ListContainer(Context context) {
        super(context);
    }

    /**
     * Collects the foods whose count is above zero, in list order; an empty result means nothing
     * is selected, and null comes back when ValidationUtils.isAvailable rejects foodBeanList.
     */
    public ArrayList<FoodBean> getSelectedFoodList() {
        if (ValidationUtils.isAvailable(foodBeanList)) {
            ArrayList<FoodBean> list = new ArrayList<>();
            for (int i = 0; i < foodBeanList.size(); i++) {
                FoodBean foodBean = foodBeanList.get(i);
                if (foodBean.getSelectCount() > 0)
                    list.add(foodBean);
            }

            return list;
        } else {
            return null;
        }

    }

    public void setAddClick(AddWidget.OnCountChangeListener addClickListener) {
        this.addClickListener = addClickListener;
        // Builds the food adapter over foodBeanList, which only setContent creates, so setContent
        // must have run first.
        foodAdapter = new FoodAdapter(foodBeanList, addClickListener);
        View footerView = new View(context);
        // A blank 50dp footer leaves empty space after the last food.
        footerView.setMinimumHeight(DensityUtils.dp2px(50));
        foodAdapter.addFooterView(footerView);
        foodAdapter.bindToRecyclerView(foodRecycler);

        stickyHeader = findViewById(R.id.stick_header);
        headerText = findViewById(R.id.tv_header);
        headerText.setText("类别0");

        // Any touch on the food list clears typeChangeSuppressed, which a category tap sets;
        // returning false leaves the touch to the list's own scrolling.
        foodRecycler.setOnTouchListener((v, event) -> {
            typeAdapter.typeChangeSuppressed = false;
            return false;
        });
        foodRecycler.addOnScrollListener(new FoodScrollListener(this));

    }

    public void setContent(ArrayList<ResourceFoodItem> dataList) {
        // The list object is reused and cleared rather than replaced, so every reference to it
        // sees the new content.
        if (foodBeanList == null) {
            foodBeanList = new ArrayList<>();
        }
        foodBeanList.clear();
        ArrayList<TypeBean> typeList = new ArrayList<>();

        ResourceFoodItem foodItem;
        // Example: category A with 2 items and category B with 3 give typeList [A, B] and a
        // foodBeanList of 5 foods, with positions 0-1 typed A and 2-4 typed B.
        for (int i = 0; i < dataList.size(); i++) {
            TypeBean type = new TypeBean();
            foodItem = dataList.get(i);
            type.setName(foodItem.categoryName);
            typeList.add(type);

            for (int j = 0; j < foodItem.resourcesFoodItemVoList.size(); j++) {
                ResourceFoodItem.ResourcesFoodItemVoListBean tempBean = foodItem.resourcesFoodItemVoList.get(j);
                FoodBean foodBean = new FoodBean();
                foodBean.setType(foodItem.categoryName);
                foodBean.setName(tempBean.title);
                foodBean.setId(tempBean.id);
                foodBean.setIcon(tempBean.cover);
                foodBean.setSale("" + tempBean.reduce);
                foodBean.unit = tempBean.unit;
                foodBean.setPrice(tempBean.price);
                foodBean.remark = tempBean.remark;
                // Counts are taken from the server data, so earlier selections appear again.
                foodBean.setSelectCount(tempBean.selectCount);
                foodBeanList.add(foodBean);
            }
        }
        // Each call replaces the TypeAdapter with a new one.
        typeAdapter = new TypeAdapter(typeList);

        View footerView = new View(context);
        footerView.setMinimumHeight(DensityUtils.dp2px(50));
        typeAdapter.addFooterView(footerView);
        typeAdapter.bindToRecyclerView(typeRecycler);

    }


    public ListContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(getContext(), R.layout.view_listcontainer, this);

        typeRecycler = findViewById(R.id.recycler1);
        // Turning off change animations keeps rows from cross-fading when a single item is
        // refreshed.
        typeRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        typeRecycler.addItemDecoration(new LineItemDecoration(this.context));
        ((DefaultItemAnimator)typeRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
//        定点滚动列表
        typeRecycler.addOnItemTouchListener(new TypeItemClickListener(this));



        foodRecycler = (RecyclerView)findViewById(R.id.recycler2);
        foodLayoutManager = new LinearLayoutManager(this.context);

        foodRecycler.setLayoutManager(foodLayoutManager);
        ((DefaultItemAnimator)foodRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        foodRecycler.addOnItemTouchListener(new FoodItemClickListener(this));
    }

    /**
     * Brings the food at index to the top of the list in one of three ways. At or above the first
     * visible row, scrollToPosition places it at the top. Inside the visible range, for example
     * first 3 and index 5, the top offset of child 2 is scrolled away directly. Below the last
     * visible row, scrollToPosition only brings it into view, so scrollPending lets
     * FoodScrollListener finish on the next scroll.
     */
    final void scrollToFoodPosition(int index){
        int firstItem =foodLayoutManager.findFirstVisibleItemPosition();
        int lastItem = foodLayoutManager.findLastVisibleItemPosition();

        if(index <= firstItem){
            foodRecycler.scrollToPosition(index);
        }else if(index <=lastItem){
            int top = foodRecycler.getChildAt(index - firstItem).getTop();
            foodRecycler.scrollBy(0,top);
        }else{
            foodRecycler.scrollToPosition(index);
            scrollPending =true;
        }
    }

}
