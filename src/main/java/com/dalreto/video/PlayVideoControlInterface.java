package com.dalreto.video;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;
import java.util.List;

/**
 * The caller's part of PlayVideoActivity, given as a class with an (Integer type) constructor.
 */
public interface PlayVideoControlInterface {

    /** More menu: items are the menu texts, serializable what the video belongs to. */
    void more(Activity activity, List<String> drawableResModel, Serializable serializable);

    /** Delete asked for; the control answers RESULT_OK and finishes the player when confirmed. */
    void delete(Activity activity);

    /**
     * Gets every result delivered to the player, so the control must tell its own request codes
     * apart.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Called when the player is destroyed, after playback has stopped.
     */
    void onDestroy();
}
