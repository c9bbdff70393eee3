/*
 * Previews one video on a VideoFragment page. It loads mVideoPath into a VideoView without
 * starting it and shows a play button. Tapping the button hides it and starts playback. The button
 * returns when playback ends, or when the fragment pauses while the video is playing. Taps and
 * long presses on the page go to the listener and mLongClickListener held by the base class.
 */
package com.dalreto.video;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.example.mediapicker.VideoFragment;

/**
 * Preview page of a video: the play button starts it in place, a tap elsewhere closes the
 * preview, a long press goes to the long-click listener.
 */
public class VideoPreviewFragment extends VideoFragment {
    private VideoView videoView;
    private View playButton;

    public VideoPreviewFragment() {
        super();
    }

    /**
     * Lint's ValidFragment check is suppressed here, since the system normally re-creates
     * fragments through the empty constructor.
     */
    @SuppressLint("ValidFragment")
    public VideoPreviewFragment(String path) {
        super(path);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_preview, container, false);
        videoView = view.findViewById(R.id.video_preview_view);
        playButton = view.findViewById(R.id.video_preview_play);
        // Without a path the view stays empty and the play button starts nothing.
        if (mVideoPath != null) {
            videoView.setVideoPath(mVideoPath);
        }
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When the video ends, the button reappears so it can be played again.
                playButton.setVisibility(View.VISIBLE);
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playButton.setVisibility(View.GONE);
                videoView.start();
            }
        });
        // A tap on the page that no child consumes asks the listener to close the preview.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnFinishListener(v);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mLongClickListener != null) {
                    mLongClickListener.onItemLongClick(mVideoPath);
                    // Consuming the long press stops a click from also firing after it. Without a
                    // listener the press falls through.
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a playing video is paused and the button restored; a stopped video is left as it
        // is.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            playButton.setVisibility(View.VISIBLE);
        }
    }
}
