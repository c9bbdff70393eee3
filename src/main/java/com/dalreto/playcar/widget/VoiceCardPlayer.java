/*
 * Shows a voice card with a play/pause icon, time text, cover image and spectrum visualizer.
 * setData creates a VoicePlayer, passing this object as both the player listener and the FFT
 * capture. Clicks call play, player callbacks swap the icon and update the time text, and captured
 * FFT bytes are passed to the visualizer. Until setData is called, clicks and the onStop/onDestroy
 * hooks do nothing.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.LayoutVoiceCardBinding;
import com.dalreto.playcar.utils.AudioPlayerUtil;

import java.util.Locale;

public class VoiceCardPlayer extends FrameLayout implements VoicePlayerListener,
        View.OnClickListener, AudioPlayerUtil.FftDataCapture{
    private LayoutVoiceCardBinding mBinding;
    private Context mContext;
    private VoicePlayer mVoicePlayer;

    public VoiceCardPlayer(@NonNull Context context) {
        this(context, null);
    }

    public VoiceCardPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceCardPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // With attachToRoot set to true, the layout is inflated directly into this FrameLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_voice_card, this, true);
        mBinding.setPlayerDrawable(mContext.getResources().getDrawable(R.drawable.ic_music_play));
        mBinding.setDefaultCover(R.drawable.pic_voice_card_default_cover);
        // The visualizer starts flat before any audio data arrives.
        mBinding.visualizer.clearStatus();
        mBinding.setPlayVoice(this);

    }

    public void setData(String url, int totalTime){
        mVoicePlayer = new VoicePlayer(mContext, url, totalTime, this);
        mVoicePlayer.setVoicePlayerListener(this);
        // A total time of 0 is treated as having no recording: the text shows a prompt instead of
        // a duration and hasData is false.
        if (totalTime == 0){
            mBinding.setVoiceLength("定制你的专属声音名片");
            mBinding.setHasData(false);
        }else {
            mBinding.setVoiceLength(getTimeFormat(totalTime));
            mBinding.setHasData(true);
        }
    }

    public void setCover(String url){
        mBinding.setCover(url);
    }
    /**
     * Converts seconds to mm:ss; for example, 125 gives 02:05. Minutes above 99 use more digits,
     * so 6000 gives 100:00.
     */
    private String getTimeFormat(int time){
        int minute = time/60;
        int second = time%60;
        return formatNum(minute, 2)+":"+formatNum(second,2);
    }
    private String formatNum(int number, int fix) {
        String format = "%0" + fix + "d";
        // "%0" + fix + "d" zero-pads to fix digits, and the default locale decides which digit
        // characters are used.
        return String.format(Locale.getDefault(), format, number);
    }
    @Override
    public void onPrepared() {
        // Preparation resets the displayed time to 00:00.
        mBinding.setVoiceLength(getTimeFormat(0));
    }

    @Override
    public void onProgressChanged(int position) {
        // The position is formatted with the same seconds-based mm:ss as the total length.
        mBinding.setVoiceLength(getTimeFormat(position));
    }

    @Override
    public void onStopStatus() {
        mBinding.setPlayerDrawable(mContext.getResources().getDrawable(R.drawable.ic_music_play));
        // On stop, the card shows the full length again with the play icon and a flat visualizer.
        mBinding.setVoiceLength(getTimeFormat(mVoicePlayer.getTotalTime()));
        mBinding.visualizer.clearStatus();
    }

    @Override
    public void onStartPlay() {
        mBinding.setPlayerDrawable(mContext.getResources().getDrawable(R.drawable.ic_music_pause));
    }

    @Override
    public void onStopPlay() {
        mBinding.setPlayerDrawable(mContext.getResources().getDrawable(R.drawable.ic_music_play));
    }

    @Override
    public void onStop() {
        if (mVoicePlayer != null)
            mVoicePlayer.onStop();
    }

    @Override
    public void onDestroy() {
        if(mVoicePlayer!=null)mVoicePlayer.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (mVoicePlayer != null) {
            mVoicePlayer.play();
        }
    }

    @Override
    public void onFftDataCapture(byte[] bytes) {
        // FFT bytes are passed to the visualizer unchanged; its updateVisualizer needs at least 2
        // × spectrum-number bytes.
        mBinding.visualizer.updateVisualizer(bytes);
    }
}
