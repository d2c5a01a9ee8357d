package com.mob.tools.lifecycle;

/**
 * 什么事情也不做的空类
 */
class EmptyMarker {
}
