package com.dalreto.playcar;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalreto.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the Android host's part for the start command and the tests: runs the stub backend on
 * loopback with the app's backend setting pointed at it, grants the permissions the user would,
 * starts activities the way the launcher and the activity manager would (each startActivity of
 * the app is started in turn) and lets the main looper run.
 */
public class Host {
    public static StubServer server;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** For each started activity: the activity that started it for a result and its request code. */
    private final java.util.Map<Activity, Object[]> callers = new java.util.HashMap<>();
    /** The started activities that another covers (paused and stopped), as the activity manager keeps them. */
    private final java.util.Set<Activity> stopped = new java.util.HashSet<>();

    public static StubServer startServer() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("playcar.baseUrl", server.url());
        return server;
    }

    public Host() {
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                shadowOf(app).grantPermissions(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * What an earlier log-in left on the device: a backend account for the mobile, its token and
     * the signed-in user stored as the app stores them (see LoginViewModel.loginSuccess).
     */
    public com.dalreto.server.Account signIn(String mobile) {
        com.dalreto.server.Account account = server.state().accountByMobile(mobile);
        if (account == null) {
            account = server.state().createAccount(mobile);
        }
        com.dalreto.playcar.bean.UserInfoBean user = new com.dalreto.playcar.bean.UserInfoBean();
        user.setUserid(account.userid);
        user.setSex(account.sex);
        user.setToken(server.state().signIn(account));
        com.dalreto.playcar.utils.SPUtils.getInstance().putCommit(com.dalreto.playcar.utils.SPUtils.TOKEN, user.getToken());
        com.dalreto.playcar.utils.SPUtils.getInstance().saveUserCompare(user);
        return account;
    }

    /** Starts the manifest's launcher activity, as the launcher does, and follows the screens it opens. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Starts a named activity, as `am start -n` does, and follows the screens it opens. */
    public Activity start(Intent intent) {
        if (intent.getComponent() == null) {
            throw new IllegalArgumentException("no activity for " + intent);
        }
        open(intent);
        return settle();
    }

    /**
     * Lets the looper run, with time passing for delayed posts and a little real time for the
     * backend's answers to arrive, and opens each activity the app starts, until it is quiet.
     */
    public Activity settle() {
        int quiet = 0;
        while (quiet < 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            drawFrame(top());
            boolean changed = finishAndReturnResults();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                Object[] caller = callerOf(next);
                open(next);
                if (caller != null) {
                    callers.put(started.get(started.size() - 1).get(), caller);
                }
                changed = true;
            }
            if (changed) {
                quiet = 0;
            } else {
                quiet++;
                pause(30);
            }
        }
        return top();
    }

    /** Draws the screen as a phone's frame does: scrolls that run on a frame (a pager's to its chosen page) go on. */
    private static void drawFrame(Activity a) {
        View root = a == null ? null : a.getWindow().getDecorView();
        if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
    }

    /** The activity that started this intent for a result, with the request code, as the activity manager keeps them. */
    private Object[] callerOf(Intent intent) {
        // Robolectric keeps one list of started intents for all activities (plain starts have
        // request code -1), so the caller is taken to be the screen on top that started it.
        for (ActivityController<? extends Activity> c : started) {
            org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(c.get()).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(intent)) {
                shadowOf(c.get()).getNextStartedActivityForResult();
                return forResult.requestCode < 0 ? null : new Object[]{top(), forResult.requestCode, forResult.intent};
            }
        }
        return null;
    }

    /** Destroys finished activities and hands their results to the activities that asked for them. */
    private boolean finishAndReturnResults() {
        boolean changed = false;
        for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
            Activity a = c.get();
            if (a.isFinishing() && !a.isDestroyed()) {
                boolean wasOnTop = !stopped.remove(a);
                if (a.isResumed()) {
                    c.pause();
                }
                // The screen below comes back (onRestart, onStart, the result, onResume) unless
                // the finishing one has started another that will cover it.
                ActivityController<? extends Activity> below = wasOnTop
                        && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null ? topController() : null;
                if (below != null && stopped.remove(below.get())) {
                    below.restart();
                }
                Object[] caller = callers.remove(a);
                if (caller != null) {
                    org.robolectric.shadows.ShadowActivity shadow = shadowOf(a);
                    shadowOf((Activity) caller[0]).receiveResult((Intent) caller[2], shadow.getResultCode(), shadow.getResultIntent());
                }
                if (below != null && !below.get().isResumed()) {
                    below.resume();
                }
                if (wasOnTop) {
                    c.stop();
                }
                c.destroy();
                changed = true;
            }
        }
        return changed;
    }

    /** Runs the looper until the condition holds (the backend answers on other threads), or fails after 30 s (a loaded machine runs the looper slowly). */
    public void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pause(10);
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The device turns: the activity is rebuilt as after a configuration change. Its new screen is
     * laid out on its first frame, so frames run for the rebuild even where a test holds them back.
     */
    public Activity turn(Activity activity) {
        boolean paused = ShadowChoreographer.isPaused();
        ShadowChoreographer.setPaused(false);
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(paused);
        return settle();
    }

    /** The activity on top: the last started one that is not finishing. */
    public Activity top() {
        ActivityController<? extends Activity> c = topController();
        if (c != null) {
            return c.get();
        }
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    private ActivityController<? extends Activity> topController() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return started.get(i);
            }
        }
        return null;
    }

    private void open(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component == null) {
            return;
        }
        try {
            Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            // As the activity manager: the screen below pauses, the new one comes up, then the
            // one below, now covered, stops.
            ActivityController<? extends Activity> below = topController();
            if (below != null && below.get().isResumed()) {
                below.pause();
            } else {
                below = null;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            started.add(controller);
            if (below != null && !below.get().isFinishing()) {
                below.stop();
                stopped.add(below.get());
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's tap on the view: scrolled into sight as a user scrolls, then ACTION_DOWN and
     * ACTION_UP dispatched to its window at its centre, and the looper run. Fails when the view
     * shows nothing there, or when what lies over its centre takes the touch.
     */
    public static void touch(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Rect shown = new android.graphics.Rect();
        if (v.getWidth() == 0 || v.getHeight() == 0 || !v.isShown() || !v.getGlobalVisibleRect(shown)) {
            throw new AssertionError("not shown, can't be touched: " + v + " " + v.getWidth() + "x" + v.getHeight());
        }
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        View.OnTouchListener own = onTouchListener(v);
        boolean[] reached = {false};
        v.setOnTouchListener((view, e) -> {
            reached[0] = true;
            return own != null && own.onTouch(view, e);
        });
        long t = android.os.SystemClock.uptimeMillis();
        View root = v.getRootView();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        boolean downReached = reached[0];
        root.dispatchTouchEvent(up);
        v.setOnTouchListener(own);
        if (!downReached) {
            throw new AssertionError("a touch at the centre of " + v + " does not reach it");
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View.OnTouchListener onTouchListener(View v) {
        try {
            java.lang.reflect.Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(v);
            if (listeners == null) {
                return null;
            }
            java.lang.reflect.Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return (View.OnTouchListener) touch.get(listeners);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a user sees on the activity's screen, in view order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The first visible view showing exactly this text, in view order, or null. */
    public static View viewWithText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this type, in view order, visible or not, or null. */
    public static <T extends View> T viewOfType(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = viewOfType(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) {
                texts.add(t.toString());
            }
            CharSequence hint = ((TextView) view).getHint();
            if ((t == null || t.length() == 0) && hint != null && hint.length() > 0) {
                texts.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
