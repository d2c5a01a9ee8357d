/*
 * Empty marker interface; an ActivityListener adds nothing to BaseListener.
 */
package com.mob.tools.base;

public interface ActivityListener extends BaseListener {

}
