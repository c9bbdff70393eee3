/*
 * Abstract application with a static instance set through setInstance; subclasses track
 * activities, which BaseActivity adds in onCreate and removes in onDestroy.
 */
package com.dalreto.frame;

import android.app.Activity;
import android.app.Application;

public abstract class FrameBaseApplication extends Application {
    private static FrameBaseApplication instance;

    public static FrameBaseApplication getInstance() {
        return instance;
    }

    public static void setInstance(FrameBaseApplication instance) {
        FrameBaseApplication.instance = instance;
    }

    public abstract void addActivity(Activity activity);

    public abstract void removeActivity(Activity activity);
}
