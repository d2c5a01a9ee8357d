/*
 * Empty type with no fields or behavior of its own.
 */
package com.velvotra.ztyyjx.bean;

public class CircleTabBean {
}
