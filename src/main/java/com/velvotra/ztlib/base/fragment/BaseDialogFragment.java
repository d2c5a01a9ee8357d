/*
 * Base DialogFragment whose onCreateView inflates getLayoutId, binds ButterKnife views, then calls
 * initUI and initData in that order. Each onStart calls setDialogSize, which subclasses override
 * to size or place the window. Requests collected through addRequest are cleared in onDestroy,
 * while views are unbound earlier, in onDestroyView.
 */
package com.velvotra.ztlib.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.net.RequestHost;

/**
 * 对话框基类: 加载布局、绑定视图, 依次调用initUI、initData; 显示时调用setDialogSize设置窗口大小;
 * 发起的请求在对话框销毁时取消
 */
public abstract class BaseDialogFragment extends DialogFragment implements RequestHost {

    public Activity activity;
    public Context context;
    private Unbinder unbinder;
    private final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException.
        this.activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initUI(view, savedInstanceState);
        // initData runs after initUI, so it can fill views that initUI has prepared.
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, which shows the dialog, so window changes made in
        // setDialogSize apply to the visible window.
        setDialogSize();
    }

    protected abstract int getLayoutId();

    public abstract void initUI(View view, @Nullable Bundle savedInstanceState);

    /**
     * 加载数据, 在initUI之后调用
     */
    public void initData() {
    }

    /**
     * 设置对话框窗口的大小和位置
     */
    public void setDialogSize() {
    }

    @Override
    public void addRequest(Disposable request) {
        requests.add(request);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // unbinder is still null if onCreateView never ran.
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requests.clear();
    }
}
