/*
 * An empty subclass of FileProvider that inherits all its behaviour and only supplies a separate
 * class name for a provider declaration.
 */
package com.velvotra.ztyyjx.utils;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
