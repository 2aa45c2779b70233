/*
 * Passes the context from each received broadcast to DataCallback.handleBoot and does not read the
 * intent.
 */
package com.lanlavia.doccauhoi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import callbacks.DataCallback;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        DataCallback.handleBoot(context);
    }
}
