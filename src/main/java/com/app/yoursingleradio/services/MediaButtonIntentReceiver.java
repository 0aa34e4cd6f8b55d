/*
 * Turns media-button broadcasts into a pause toggle on the radio service: each key-down event,
 * when the service instance exists, starts the service with a toggle-pause action.
 */
package com.app.yoursingleradio.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

/**
 * Broadcast receiver that handles media button interactions.
 */
public class MediaButtonIntentReceiver extends BroadcastReceiver {

    public MediaButtonIntentReceiver() {
        super();
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Toast.makeText(context, "Received!", Toast.LENGTH_SHORT).show();
        final String intentAction = intent.getAction();
        // Any other action returns early, before the broadcast is aborted.
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
            return;
        }
        final KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event == null) {
            return;
        }

        final int action = event.getAction();
        // Only key-down triggers the toggle, so one press-and-release toggles once; key-up still
        // reaches the abort below.
        if (action == KeyEvent.ACTION_DOWN) {
            if(RadioPlayerService.getInstance() != null) {
                Intent i = new Intent(context, RadioPlayerService.class);
                i.setAction("com.mjcsoft.stream.poneplay.togglepause");
                context.startService(i);
            }

        }
        // Stops lower-priority receivers of this ordered broadcast from also handling the button.
        abortBroadcast();
    }
}
