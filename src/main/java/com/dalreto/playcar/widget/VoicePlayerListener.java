package com.dalreto.playcar.widget;

/**
 * Playback events of a VoicePlayer, plus the host's lifecycle calls that the player follows.
 */
public interface VoicePlayerListener {
    /**
     * VoicePlayer calls this right before onStartPlay, before the audio is started.
     */
    void onPrepared();

    /** Seconds played so far. */
    void onProgressChanged(int position);

    /** Playback ended (finished or stopped); the display goes back to its idle state. */
    void onStopStatus();

    void onStartPlay();

    void onStopPlay();

    void onStop();

    void onDestroy();
}
