/*
 * Holds the custom push-message permission name as a nested constant.
 */
package app.config2;

public final class PermissionConstants {
  public static final class JPushPermissions {
    public static final String JPUSH_MESSAGE_PERMISSION =
        "com.velvotra.ztyyjx.permission.JPUSH_MESSAGE";
  }
}
