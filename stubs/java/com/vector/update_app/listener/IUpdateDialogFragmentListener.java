// Stand-in for UpdateAppUtils 3.5.2 (com.qianwen:update-app), which no registry serves: told that the user closed
// the update dialog without updating.
package com.vector.update_app.listener;

import com.vector.update_app.UpdateAppBean;

public interface IUpdateDialogFragmentListener {
    void onUpdateNotifyDialogCancel(UpdateAppBean updateApp);
}
