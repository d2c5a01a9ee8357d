package com.mob.tools.base;

/** 监听器的基础标记接口 */
public interface BaseListener {

}
