/*
 * Plays one audio file at a time through a single reused MediaPlayer and, when an FFT listener is
 * set, hooks a Visualizer and an Equalizer onto that player's audio session so spectrum bytes
 * reach the listener. start creates or resets the player, prepares and plays synchronously, then
 * calls setupVisualizer if a listener exists. stop releases the player and both effects. Call
 * setOnFftDataCapture before start for start to attach the visualizer; otherwise call
 * setupVisualizer after start.
 */
package com.dalreto.playcar.utils;

import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Visualizer;

public class AudioPlayerUtil {

    private static final String TAG = "AudioRecordTest";
    private MediaPlayer mPlayer = null;
    private Visualizer mVisualizer;
    private Equalizer mEqualizer;

    private FftDataCapture listener;

    public void start(String path,
                      MediaPlayer.OnPreparedListener onPreparedListener,
                      MediaPlayer.OnCompletionListener onCompletionListener) {
        // reset puts a used player back into its idle state, which setDataSource needs before it
        // can take a new path.
        if (mPlayer == null)
            mPlayer = new MediaPlayer();
        else
            mPlayer.reset();

        // Any failure in setDataSource, prepare, start or effect setup ends the method quietly,
        // with no callback to the caller.
        try {
            mPlayer.setDataSource(path);
            // The prepared listener goes on before the synchronous prepare, so that prepare
            // reaches it.
            if (onPreparedListener != null)
                mPlayer.setOnPreparedListener(onPreparedListener);
            mPlayer.prepare();
            mPlayer.start();
            if (onCompletionListener != null)
                mPlayer.setOnCompletionListener(onCompletionListener);

            // The effects are bound to the player's session id, so they can only be built after
            // the player exists.
            if (listener != null)
                setupVisualizer();

        } catch (Exception e) {
        }
    }

    public void setupVisualizer() {
        if (mPlayer == null)
            return;
        // Earlier effects are released first, so calling this twice does not leave an old
        // visualizer running on the session.
        releaseEffects();

        mVisualizer = new Visualizer(mPlayer.getAudioSessionId());
        //创建均衡控制器
        mEqualizer = new Equalizer(0, mPlayer.getAudioSessionId());
        //启用均衡控制效果
        mEqualizer.setEnabled(true);

        // Index 0 of the range is the smallest capture size the device allows.
        mVisualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[0]);
        // Capture runs at half the maximum rate, with waveform off and FFT on (the false, true
        // flags), so only onFftDataCapture fires.
        mVisualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
            }

            @Override
            public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
                if (listener != null)
                    listener.onFftDataCapture(bytes);
            }
        }, Visualizer.getMaxCaptureRate() / 2, false, true);
        mVisualizer.setEnabled(true);
    }

    public interface FftDataCapture {
        void onFftDataCapture(byte[] bytes);
    }

    public void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        removeListener();
        releaseEffects();
    }

    private void releaseEffects() {
        if (mVisualizer != null) {
            mVisualizer.release();
            mVisualizer = null;
        }
        if (mEqualizer != null) {
            mEqualizer.release();
            mEqualizer = null;
        }
    }

    /**
     * Only disables the effects; the listener field is kept, and a later start builds new effects
     * for it.
     */
    public void removeListener() {
        if (mVisualizer != null)
            mVisualizer.setEnabled(false);

        if (mEqualizer != null) {
            mEqualizer.setEnabled(false);
        }
    }

    public void setOnFftDataCapture(FftDataCapture onFftDataCapture) {
        listener = onFftDataCapture;
    }

}
