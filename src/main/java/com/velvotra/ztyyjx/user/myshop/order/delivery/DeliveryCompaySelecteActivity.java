/*
 * Lets the user pick a delivery company and returns it to the caller. initView wires the toolbar
 * and the letter side bar, then starts the request whose callback fills companies,
 * deliveryCompanies, layoutManager and adapter. Those fields stay package-visible so the listener
 * classes can reach them. A tap returns the matching DeliveryCompany under the "company" extra.
 */
package com.velvotra.ztyyjx.user.myshop.order.delivery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.DeliveryCompany;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeliveryCompaySelecteActivity extends BaseCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private SideBar sideBar;
    private TextView dialogView;

    /**
     * 根据拼音来排列列表里面的数据类
     */
    PinyinComparator pinyinComparator;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    DeliveryCompanyAdapter adapter;
    /**
     * The raw request result, kept so a tapped row can be mapped back from its name to the full
     * object.
     */
    ArrayList<DeliveryCompany> deliveryCompanies = new ArrayList<>();
    /**
     * Sorted display items; CompanySelectListener indexes this list by the tapped position.
     */
    List<DeliveryCompanyItem> companies;
    LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_company;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "物流公司");
        pinyinComparator = new PinyinComparator();
        sideBar = findViewById(R.id.sideBar);
        dialogView = findViewById(R.id.dialog);
        sideBar.setTextView(dialogView);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new LetterChangedListener(this));

        // Loading runs last so the comparator already exists when the callback sorts the result.
        loadDeliveryCompanies();
    }

    private void loadDeliveryCompanies() {
        RequestHelper.getObservable(HttpApiFactory.api().getDeliveryCompany(), this)
                .subscribe(new DeliveryCompanyCallback(this));

    }

    /**
     * The context must be an Activity, since it is cast to start this screen for a result; the
     * chosen company comes back with requestCode under the "company" extra.
     */
    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, DeliveryCompaySelecteActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }


    // 按名称或拼音首字母过滤列表
    private void filterCompanies(String filterStr) {
        List<DeliveryCompanyItem> filterCompanyList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filterCompanyList = companies;
        } else {
            filterCompanyList.clear();
            for (DeliveryCompanyItem companyItem : companies) {
                String name = companyItem.getName();
                if (name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())) {
                    filterCompanyList.add(companyItem);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterCompanyList, pinyinComparator);
        adapter.updateList(filterCompanyList);
    }

    /**
     * Each letter is the upper-cased first character of the name's full pinyin: a name starting
     * with 北 gets "B", and one starting with a digit gets "#". Names must be non-blank, because
     * substring(0, 1) of an empty pinyin string throws.
     */
    List<DeliveryCompanyItem> buildCompanyList(String[] companies) {
        List<DeliveryCompanyItem> companyList = new ArrayList<>();
        for (int i = 0; i < companies.length; i++) {
            DeliveryCompanyItem cityModel = new DeliveryCompanyItem();
            cityModel.setName(companies[i]);
            String pinyin = PinyinUtils.getPingYin(companies[i]);
            String Fpinyin = pinyin.substring(0, 1).toUpperCase();
            if (Fpinyin.matches("[A-Z]")) {
                cityModel.setLetters(Fpinyin.toUpperCase());
            } else {
                cityModel.setLetters("#");
            }
            companyList.add(cityModel);
        }
        return companyList;
    }

}
