package com.velvotra.ztlib.base.fragment;

/**
 * 列表页Fragment基类, 与BaseCompatFragment相同
 */
public abstract class BaseSwipFragment extends BaseCompatFragment {
}
