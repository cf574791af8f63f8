/*
 * Runs each message on the given looper by passing the Intent in obj to the weakly held service's
 * handleIntent, then acts on what. A 0 message is acknowledged to its replyTo messenger, and a 1
 * message stops the service for the start id in arg1.
 */
package com.webengage.sdk.android;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import java.lang.ref.WeakReference;

class ServiceMessageHandler extends Handler {
    private WeakReference<BaseIntentService> serviceRef;

    public ServiceMessageHandler(Looper looper, WeakReference<BaseIntentService> baseService) {
        super(looper);
        serviceRef = baseService;
    }

    @Override
    public void handleMessage(Message msg) {
        Intent intent = (Intent)msg.obj;
        // The intent is handled before the switch, so an acknowledgment or a stop follows only
        // after the work is done.
        serviceRef.get().handleIntent(intent);
        switch (msg.what) {
            // data message: acknowledge it to the sender
            case 0:
                Messenger messenger = msg.replyTo;
                // A sender that set no replyTo gets no acknowledgment.
                if(messenger != null) {
                    try {
                        Message replyMsg = Message.obtain();
                        replyMsg.what = 2;
                        // Echoing arg1 lets the sender match this reply to the message it sent.
                        replyMsg.arg1 = msg.arg1;
                        messenger.send(replyMsg);
                    } catch (Exception ex) {
                        // A failed send is only logged, and the handler goes on.
                        Logger.e("WebEngage", "YAIS: Exception while replying to remote service", ex);
                    }
                }
                break;

            // end message: stop the service for this start id
            case 1:
            	// stopSelf with a start id stops the service only if that id is the most recent
            	// start.
            	serviceRef.get().stopSelf(msg.arg1);
            	break;
        }
    }
}
