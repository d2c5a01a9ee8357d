package com.velvotra.ztlib.bean;

/**
 * 保存图文详情
 */
public class RichEditorDetailForm {

}
