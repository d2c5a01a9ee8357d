/*
 * Base Fragment that inflates getLayoutId, binds ButterKnife views to the root and hands the root
 * to initUI, keeping it in mView. Views are unbound when the view is destroyed. Requests collected
 * through addRequest live until the fragment itself is destroyed, so they outlast a recreation of
 * the view.
 */
package com.velvotra.ztlib.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.net.RequestHost;

/**
 * Fragment基类: 加载布局、绑定视图、调用initUI; 发起的请求在Fragment销毁时取消
 */
public abstract class BaseCompatFragment extends Fragment implements RequestHost {

    public Activity activity;
    public Context context;
    /**
     * 根布局
     */
    protected View mView;
    private Unbinder unbinder;
    private final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException here.
        this.activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mView);
        initUI(mView, savedInstanceState);
        return mView;
    }

    protected abstract int getLayoutId();

    public abstract void initUI(View view, @Nullable Bundle savedInstanceState);

    @Override
    public void addRequest(Disposable request) {
        requests.add(request);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is still null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the pending requests only here, not in onDestroyView.
        requests.clear();
    }
}
