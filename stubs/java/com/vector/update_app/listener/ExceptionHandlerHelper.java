// Stand-in for UpdateAppUtils 3.5.2 (com.qianwen:update-app), which no registry serves: holds the app's
// ExceptionHandler (none until init is called).
package com.vector.update_app.listener;

public class ExceptionHandlerHelper {
    private static ExceptionHandler handler;

    public static void init(ExceptionHandler exceptionHandler) {
        handler = exceptionHandler;
    }

    public static ExceptionHandler getInstance() {
        return handler;
    }
}
