// Stand-in for UpdateAppUtils 3.5.2 (com.qianwen:update-app), which no registry serves: receives the exceptions
// the update screens catch.
package com.vector.update_app.listener;

public interface ExceptionHandler {
    void onException(Exception e);
}
