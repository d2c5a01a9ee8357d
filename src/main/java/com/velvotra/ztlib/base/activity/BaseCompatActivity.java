/*
 * Base Activity that fixes the creation order. It registers with AppManager, sets the layout from
 * getLayoutId and binds ButterKnife views, then calls initData and then initView. It collects the
 * requests RequestHelper hands it and clears them on destroy. Both the back key and the toolbar
 * navigation icon go through onBackPressedSupport, so a subclass overrides back handling in one
 * place.
 */
package com.velvotra.ztlib.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import framework.core.app.AppManager;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.net.RequestHost;

/**
 * Activity基类: 设置布局、绑定视图、调用initView; 返回键和标题栏返回按钮都交给onBackPressedSupport;
 * 页面发起的请求在页面销毁时取消
 */
public abstract class BaseCompatActivity extends AppCompatActivity implements RequestHost {

    /**
     * Set to this in onCreate, and null before that.
     */
    public Context context;
    private final CompositeDisposable requests = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Registered before the layout is set; removed again in onDestroy.
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        // Binding has to follow setContentView, since the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        // initData runs after binding and before initView, so initView can use what it reads.
        initData();
        initView(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 在initView之前调用(读取Intent参数等), 默认不做事
     */
    public void initData() {
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * 设置标题栏: 标题和返回按钮
     */
    public void setupToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The navigation icon goes through onBackPressedSupport instead of finishing, so a
        // subclass's confirmation applies here too.
        toolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * 返回: 默认先退出Fragment回退栈, 再关闭页面; 子类覆盖以在退出前确认
     */
    public void onBackPressedSupport() {
        // Calls the framework's back handling directly; calling onBackPressed here would loop back
        // into this method.
        super.onBackPressed();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        startActivity(intent(cls, extras));
    }

    public void startActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        startActivityForResult(intent(cls, extras), requestCode);
    }

    private Intent intent(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        // Null extras add nothing to the intent.
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    @Override
    public void addRequest(Disposable request) {
        requests.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every pending request, so no result arrives at a destroyed page.
        requests.clear();
        AppManager.getAppManager().removeActivity(this);
    }
}
