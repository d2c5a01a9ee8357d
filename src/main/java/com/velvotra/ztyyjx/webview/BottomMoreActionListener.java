/*
 * Forwards the bottom "more" dialog's refresh, copy-URL and open-in-browser actions to the owning
 * CommonWebActivity. The last action uses whatever currentUrl holds at tap time.
 */
package com.velvotra.ztyyjx.webview;

class BottomMoreActionListener implements BottomMoreDialog.MoreOpListener {
    final CommonWebActivity activity;

    BottomMoreActionListener(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doCopyUrl() {
        activity.copyUrl();
    }

    @Override
    public void doRefresh() {
        activity.refreshThisPage();
    }

    @Override
    public void openInBrowers() {
        activity.openInBrowser(activity.currentUrl);

    }
}
