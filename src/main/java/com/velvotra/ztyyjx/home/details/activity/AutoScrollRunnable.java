/*
 * When run, posts an empty message with code 4 to the room detail activity's handler; that handler
 * decides what the message does.
 */
package com.velvotra.ztyyjx.home.details.activity;

class AutoScrollRunnable implements Runnable {
    final RoomDetailActivity activity;

    AutoScrollRunnable(RoomDetailActivity roomDetailActivity) {
        this.activity = roomDetailActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.mHandler.sendEmptyMessage(4);
    }
}
