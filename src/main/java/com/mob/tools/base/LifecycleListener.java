/*
 * Empty marker interface; a LifecycleListener adds nothing to BaseListener.
 */
package com.mob.tools.base;

public interface LifecycleListener extends BaseListener {

}
