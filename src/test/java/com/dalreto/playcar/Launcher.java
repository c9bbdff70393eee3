package com.dalreto.playcar;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): launches the manifest's launcher activity, or the one named by
 * -Dactivity=, under Robolectric as the Android host, prints the screen it lands on and writes a
 * PNG of it (-Dpng=, default target/screen.png). Not a test: surefire runs it only by name, with
 * its argLine (pom.xml), which opens java.io for native graphics decoding pictures from files.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        Host host = new Host();
        // the start command's game downloads come from the stub's game CDN
        System.setProperty("playcar.gameCdnUrl", Host.server.cdnUrl());
        // An empty or unset -Dactivity means the manifest's launcher activity is started; any
        // other value names the activity to start instead.
        String name = System.getProperty("activity", "");
        Activity activity;
        if (name.isEmpty()) {
            activity = host.launch();
        } else {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            // A name starting with "." is relative to the app package, so
            // "-Dactivity=.business.MainActivity" becomes pkg + ".business.MainActivity"; any
            // other name is taken as fully qualified.
            activity = host.start(new Intent().setComponent(new ComponentName(pkg, name.startsWith(".") ? pkg + name : name)));
        }
        System.out.println("screen: " + activity.getClass().getName());
        for (String text : Host.visibleTexts(activity)) {
            System.out.println("  " + text);
        }
        View root = activity.getWindow().getDecorView();
        // The decor view may not be laid out, so its size can be 0; createBitmap rejects a zero
        // width or height, so 1080x1920 is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/screen.png");
        // The PNG's directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png);
    }
}
