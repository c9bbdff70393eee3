package com.dalreto.playcar.business.mine;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalreto.widget.ToolbarAction;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** What the user does on a screen: taps a text, the toolbar's right button, an item of a dialog. */
public final class Ui {
    private Ui() {
    }

    /**
     * The content view's first child is the layout the activity set. The cast is unchecked, so a
     * wrong T fails only where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    public static View find(View root, String text) {
        return com.dalreto.playcar.Host.viewWithText(root, text);
    }

    /** Taps the view showing text with a finger (the touch reaches the row or list holding it), then lets the screen redraw. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        // The message lists every visible text, so a failed tap shows what the screen held.
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        com.dalreto.playcar.Host.touch(v);
    }

    /**
     * Collects a subtree's texts, each followed by '|'. A view that is not VISIBLE hides its whole
     * subtree, so hidden texts never appear.
     */
    private static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    public static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Taps the item or button of the latest dialog that shows text. */
    public static void tapInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        // When no drawn view shows the text, rows of a dialog list are also matched by their
        // adapter item through String.valueOf.
        if (find(root, text) == null) {
            AdapterView<?> list = adapterView(root);
            for (int i = 0; list != null && i < list.getCount(); i++) {
                if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                    // Only rows on screen have children, indexed from the first visible position:
                    // item 5 with first visible 3 is child 2.
                    com.dalreto.playcar.Host.touch(list.getChildAt(i - list.getFirstVisiblePosition()));
                    return;
                }
            }
        }
        // Reached when nothing matched either way, so tap throws with the texts shown.
        tap(root, text);
    }

    /**
     * Depth first. The first AdapterView found is returned, and nothing inside it is searched.
     */
    private static AdapterView<?> adapterView(View root) {
        if (root instanceof AdapterView) {
            return (AdapterView<?>) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                AdapterView<?> a = adapterView(((ViewGroup) root).getChildAt(i));
                if (a != null) {
                    return a;
                }
            }
        }
        return null;
    }

    /** Taps the toolbar's right button (text or icon). */
    public static void tapToolbarRight(Activity a) {
        ViewDataBinding b = binding(a);
        ToolbarAction action;
        try {
            // The concrete binding class is unknown here, so getRightAction is looked up by name.
            // A binding without it fails the test.
            action = (ToolbarAction) b.getClass().getMethod("getRightAction").invoke(b);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The button is found by its click listener, so this works whether the action shows text
        // or an icon.
        View v = withListener(a.getWindow().getDecorView(), action.listener);
        if (v == null) {
            throw new AssertionError("no right action button");
        }
        com.dalreto.playcar.Host.touch(v);
    }

    /** Taps the view that has listener l. */
    public static void tapListener(View root, View.OnClickListener l) {
        View v = withListener(root, l);
        if (v == null) {
            throw new AssertionError("no view with that listener");
        }
        com.dalreto.playcar.Host.touch(v);
    }

    private static View withListener(View root, View.OnClickListener l) {
        // Listeners are compared by identity, and the view itself is checked before its children.
        if (shadowOf(root).getOnClickListener() == l) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withListener(g.getChildAt(i), l);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
    /** The first-use guide over the main screen: the user taps it away. */
    public static void pastGuide(Activity main) {
        View guide = main.findViewById(com.dalreto.playcar.R.id.layout_guide);
        // Each touch must move the guide on. A touch that leaves it shown keeps the loop going.
        while (guide != null && guide.isShown()) {
            com.dalreto.playcar.Host.touch(guide);
        }
    }

    /** A tab of the main screen, tapped past the first-use guide; the pager scrolls to its page on the frames the host draws. */
    public static void openTab(com.dalreto.playcar.Host host, Activity main, int tabId) {
        // The guide covers the tabs, so it goes first.
        pastGuide(main);
        com.dalreto.playcar.Host.touch(main.findViewById(tabId));
        host.settle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A view of the binding, also one it keeps private. */
    public static View view(ViewDataBinding b, String field) {
        try {
            // Only fields declared on the binding's own class are found. setAccessible lets
            // private ones such as mboundView3 be read.
            java.lang.reflect.Field f = b.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (View) f.get(b);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
    /** A small JPEG whose comment segment carries the text printed on the document. */
    public static String photo(String name, String text) throws java.io.IOException {
        byte[] t = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // Written to the app cache dir. An earlier file of the same name is overwritten.
        java.io.File f = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            // Start of image, a comment marker, then a big-endian length that counts its own two
            // bytes: a 10-byte text gives 12, written 0x00 0x0c. Texts over 65533 bytes do not
            // fit.
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xfe, (byte) ((t.length + 2) >> 8), (byte) (t.length + 2)});
            out.write(t);
            // End of image.
            out.write(new byte[]{(byte) 0xff, (byte) 0xd9});
        }
        return f.getPath();
    }

    /** Adds a photo as the user does: the add button, the album, a picture chosen in the picker. */
    public static void choosePhoto(com.dalreto.playcar.Host host, Activity screen, View addButton, String path) {
        com.dalreto.playcar.Host.touch(addButton);
        Ui.tapInDialog("相册");
        Activity picker = host.settle();
        // Exact class check, so a subclass of PickerActivity fails too.
        if (picker.getClass() != com.example.mediapicker.PickerActivity.class) {
            throw new AssertionError("picker not opened: " + picker);
        }
        java.util.ArrayList<com.example.mediapicker.entity.Media> chosen = new java.util.ArrayList<>();
        java.io.File f = new java.io.File(path);
        chosen.add(new com.example.mediapicker.entity.Media(path, f.getName(), 0, 1, f.length(), 0, ""));
        // The picker's answer is set and the picker finished directly, without driving its own
        // screens.
        picker.setResult(Activity.RESULT_OK, new android.content.Intent().putParcelableArrayListExtra("select_result", chosen));
        picker.finish();
        // settle returns the top activity, which must be the screen again once the result is
        // delivered.
        if (host.settle() != screen) {
            throw new AssertionError("not back on " + screen);
        }
    }

}
