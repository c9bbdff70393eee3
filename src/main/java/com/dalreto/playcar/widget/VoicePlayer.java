/*
 * Plays one clip from a URL through AudioPlayerUtil and keeps a seconds counter driven by a
 * main-thread Handler. play starts the playback and the once-a-second tick, or stops playback if
 * it is already running. stop is reached from a second play, from the audio's completion, from the
 * tick reaching the total time, or from the host's onStop and onDestroy. The mPlaying flag guards
 * stop, so whichever call comes first ends playback and the later ones do nothing.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.dalreto.playcar.utils.AudioPlayerUtil;

/**
 * Plays one voice clip from a URL: play() starts it or, while playing, stops it. While playing it
 * reports the elapsed seconds once a second and passes spectrum data to the FFT receiver.
 */
public class VoicePlayer {
    private final String mUrl;
    private final int mTotalTime;
    private final AudioPlayerUtil mAudioPlayer = new AudioPlayerUtil();
    /**
     * Uses the main looper, so ticks and listener calls run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private VoicePlayerListener mListener;
    private boolean mPlaying;
    private int mPosition;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying) {
                return;
            }
            mPosition++;
            if (mListener != null) {
                // The reported value never exceeds the total. With a total of 5, the ticks after 1
                // to 5 seconds report 1 to 5, and the fifth stops playback even if the audio has
                // not finished.
                mListener.onProgressChanged(Math.min(mPosition, mTotalTime));
            }
            if (mPosition >= mTotalTime) {
                stop();
            } else {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public VoicePlayer(Context context, String url, int totalTime, AudioPlayerUtil.FftDataCapture fftDataCapture) {
        mUrl = url;
        mTotalTime = totalTime;
        mAudioPlayer.setOnFftDataCapture(fftDataCapture);
    }

    public void setVoicePlayerListener(VoicePlayerListener listener) {
        mListener = listener;
    }

    public int getTotalTime() {
        return mTotalTime;
    }

    public void play() {
        if (mPlaying) {
            stop();
            return;
        }
        // A missing URL or a length of zero or less leaves the player idle and sends no callbacks.
        if (mUrl == null || mTotalTime <= 0) {
            return;
        }
        mPlaying = true;
        mPosition = 0;
        if (mListener != null) {
            mListener.onPrepared();
            mListener.onStartPlay();
        }
        mAudioPlayer.start(mUrl, null, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });
        // The first tick comes one second after the start, matching a reported value of 1.
        mHandler.postDelayed(mTick, 1000);
    }

    private void stop() {
        if (!mPlaying) {
            return;
        }
        mPlaying = false;
        mHandler.removeCallbacks(mTick);
        mAudioPlayer.stop();
        if (mListener != null) {
            mListener.onStopPlay();
            mListener.onStopStatus();
        }
    }

    /** The host went to the background: playback stops. */
    public void onStop() {
        stop();
    }

    public void onDestroy() {
        stop();
        // Cleared after stop, so the listener still receives the stop callbacks.
        mListener = null;
    }
}
