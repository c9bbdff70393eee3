/*
 * Plays a video in a VideoView with the system MediaController, starting as soon as the source is
 * prepared and showing a toast on load or play errors. Callers go through startForResult, which
 * puts the path, a type number and an optional control class into the intent. When a control class
 * is given, an instance is built by reflection with the type. That instance receives delete taps,
 * activity results and the destroy call. Without a control class, the delete button is hidden.
 */
package com.dalreto.video;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

/**
 * Plays one video file or URL full screen. With a control class it offers delete, which the
 * control confirms and answers.
 */
public class PlayVideoActivity extends AppCompatActivity {
    /**
     * Intent keys shared by startForResult and onCreate; both sides must use the same strings.
     */
    private static final String EXTRA_PATH = "video_path";
    private static final String EXTRA_TYPE = "control_type";
    private static final String EXTRA_CONTROL = "control_class";

    private VideoView videoView;
    private PlayVideoControlInterface control;

    public static void startForResult(Activity activity, int type, String path,
                                      Class<? extends PlayVideoControlInterface> controlClass, int requestCode) {
        Intent intent = new Intent(activity, PlayVideoActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_TYPE, type);
        // Class objects are Serializable, so the class itself travels in the intent.
        intent.putExtra(EXTRA_CONTROL, controlClass);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        Intent intent = getIntent();
        Class<?> controlClass = (Class<?>) intent.getSerializableExtra(EXTRA_CONTROL);
        if (controlClass != null) {
            try {
                // The control class needs a public constructor taking an Integer, not an int,
                // because getConstructor finds only public ones with that exact type. Any failure
                // to find or run it is rethrown as IllegalStateException.
                control = (PlayVideoControlInterface) controlClass.getConstructor(Integer.class)
                        .newInstance(intent.getIntExtra(EXTRA_TYPE, 0));
            } catch (Exception e) {
                throw new IllegalStateException("Cannot build " + controlClass.getName(), e);
            }
        }

        findViewById(R.id.play_video_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View delete = findViewById(R.id.play_video_delete);
        // Visibility follows whether a control was built, so the click handler below runs only
        // when a control is present.
        delete.setVisibility(control != null ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses first so the video does not keep playing behind the control's
                // confirmation.
                videoView.pause();
                control.delete(PlayVideoActivity.this);
            }
        });

        videoView = findViewById(R.id.play_video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(PlayVideoActivity.this, R.string.play_video_failed, Toast.LENGTH_SHORT).show();
                // Returning true marks the error as handled, so VideoView shows no dialog of its
                // own and no completion callback follows.
                return true;
            }
        });
        String path = intent.getStringExtra(EXTRA_PATH);
        // Without a path nothing is played: a toast appears and the activity closes.
        if (path == null) {
            Toast.makeText(this, R.string.play_video_failed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        videoView.setVideoPath(path);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The video is paused while the activity is hidden and is not restarted on resume.
        videoView.pause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (control != null) {
            // Results of screens the control started are passed back to it.
            control.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the media player before the control is told of the destroy.
        videoView.stopPlayback();
        if (control != null) {
            control.onDestroy();
        }
    }
}
