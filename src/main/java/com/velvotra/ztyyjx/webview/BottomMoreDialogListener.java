/*
 * Forwards the three actions of the bottom more-options dialog to the owning fragment: copy the
 * link, reload the page, open it in a browser.
 */
package com.velvotra.ztyyjx.webview;

class BottomMoreDialogListener implements BottomMoreDialog.MoreOpListener {
        final CommonWebFragment fragment;

        BottomMoreDialogListener(CommonWebFragment fragment) {this.fragment=fragment;}

        /**
         * 复制链接到剪切板
         */
        @Override public void doCopyUrl() {
            fragment.copyUrl();
        }

        /**
         * 刷新当前页面
         */
        @Override public void doRefresh() {
            fragment.refreshThisPage();
        }

        /**
         * 用浏览器打开
         */
        @Override public void openInBrowers() {
            // Reads the fragment's currentUrl at click time, so the browser opens whichever URL
            // the fragment last stored there.
            fragment.openInBrowser(fragment.currentUrl);
        }
    }
