/*
 * Declares an empty package-private class with no fields or behavior.
 */
package com.velvotra.ztyyjx.view.widget;

class EmptyHolder {
}
