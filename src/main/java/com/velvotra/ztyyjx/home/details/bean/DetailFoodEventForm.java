/*
 * Holder pairing an int id with a FoodBean.
 */
package com.velvotra.ztyyjx.home.details.bean;

public class DetailFoodEventForm {

    public int id;

    public FoodBean foodBeanl;

}
