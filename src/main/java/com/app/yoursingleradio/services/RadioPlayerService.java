/*
 * Plays a stream in a background service. A start intent with a data URI replaces any current
 * player with a new one and starts it, and an intent with the toggle-pause action flips the
 * existing player between paused and playing. A static field exposes the running service.
 */
package com.app.yoursingleradio.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Service that plays the radio stream and toggles pause on request.
 */
public class RadioPlayerService extends Service {

    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no service is alive.
     */
    private static RadioPlayerService instance;

    private MediaPlayer player;

    public static RadioPlayerService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (intent.getData() != null) {
            // The old player is released first so two streams never play at once.
            release();
            player = MediaPlayer.create(this, intent.getData());
            player.start();
        } else if ("com.mjcsoft.stream.poneplay.togglepause".equals(intent.getAction())) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        }
        // If the system kills the service, it is not restarted.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        release();
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    private void release() {
        // The null check lets this run repeatedly, and clearing the field keeps later calls off a
        // released player.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
