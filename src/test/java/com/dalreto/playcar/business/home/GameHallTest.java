package com.dalreto.playcar.business.home;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.home.game.GameCreateActivity;
import com.dalreto.playcar.business.home.game.SelectGameDialog;
import com.dalreto.playcar.business.web.NativeGameObject;
import com.dalreto.playcar.business.web.WebGameActivity;
import com.dalreto.playcar.utils.GameSrcManager;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.widget.PayTypeDialog;
import com.dalreto.server.Account;
import com.dalreto.server.GameViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameHallTest {

    /**
     * Both stores are wiped per test. The CDN property is set here because every test in this
     * class reaches the hall, whose start downloads game packages.
     */
    @Before
    public void noStoredUser() {
        SPUtils.getInstance().clear();
        SPUtils.getInstanceOther().clear();
        // the game packages come from the game CDN's stand-in, as a phone downloads them
        System.setProperty(GameSrcManager.CDN_URL_PROPERTY, Host.startServer().cdnUrl());
    }

    /**
     * The backend's game data. Rooms opened here exist before the app signs in.
     */
    private static GameViews.Data games() {
        return Host.startServer().state().part(GameViews.Data.class);
    }

    /**
     * A backend account with the given nickname and sex, created directly in the server's state
     * rather than through the app.
     */
    private static Account user(String mobile, String nickname, String sex) {
        Account account = Host.startServer().state().createAccount(mobile);
        account.nickname = nickname;
        account.sex = sex;
        return account;
    }

    /**
     * From the start to the home tab's game hall, the fourth tab once the backend turns it on. The
     * backend answers only after the main screen is up, as over a phone's network: on loopback the
     * switch would arrive before the home tab listens for it (the server answers under this lock).
     */
    static Activity hall(Host host) {
        Activity main;
        // The monitor is released only after launch returns. Any backend answer, including the tab
        // switch, waits until the main screen exists.
        synchronized (Host.server.state()) {
            main = host.launch();
        }
        TabLayout tabs = main.findViewById(R.id.tab);
        // A fourth tab appears only once the backend's switch has arrived.
        host.waitFor(() -> tabs.getTabCount() == 4);
        // Guides may cover the screen both before and after the tab change, so they are cleared on
        // each side of it.
        pastGuides(main);
        tap(main.getWindow().getDecorView(), "小游戏");
        host.settle();
        pastGuides(main);
        return main;
    }

    /** Waits out the start's downloads (the version file, then the hall's package): the hall takes no tap on a game meanwhile. */
    static void startDownloadsDone(Host host) {
        // Both conditions are needed. The stored index shows the version file came down, while
        // isDownloading stays true until the hall's package has finished.
        host.waitFor(() -> !android.text.TextUtils.isEmpty(SPUtils.getInstanceOther().getString("GAME_RESOURCE_INDEX"))
                && !GameSrcManager.getInstance().isDownloading());
    }

    /** Lets the app download the game's package, then follows it to the game's page. */
    static Activity gameOpens(Host host) {
        // Settling repeatedly keeps the looper turning while the package downloads. The game
        // screen starts only after the download completes.
        host.waitFor(() -> host.settle() instanceof WebGameActivity);
        return host.top();
    }

    /** Taps through the guides a first visit shows over the screen (the main screen's, the hall's). */
    static void pastGuides(Activity main) {
        com.dalreto.playcar.business.mine.Ui.pastGuide(main);
        View hall = main.findViewById(R.id.room_recycler);
        if (hall != null) {
            // The hall's guide is taken to be the last child of the hall's parent. It is touched
            // only when it is actually on screen, or the touch would land on whatever lies beneath
            // it.
            View hallGuide = ((ViewGroup) hall.getParent()).getChildAt(((ViewGroup) hall.getParent()).getChildCount() - 1);
            if (hallGuide.isShown() && hallGuide.getGlobalVisibleRect(new android.graphics.Rect())) {
                Host.touch(hallGuide);
            }
        }
    }

    /** Taps the row or card showing the text with a finger. */
    static void tap(View root, String text) {
        Host.touch(Host.viewWithText(root, text));
    }

    /** Taps a game in the hall's game strip (positions follow the backend's game list). */
    static Dialog pickGame(Host host, Activity main, int position) {
        RecyclerView strip = main.findViewById(R.id.game_recycler);
        // The strip must hold exactly the backend's three games, so valid positions are 0 to 2.
        host.waitFor(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 3);
        // The row must be scrolled into view and laid out, or findViewHolderForAdapterPosition
        // returns null and the touch below fails.
        strip.scrollToPosition(position);
        host.settle();
        Host.touch(strip.findViewHolderForAdapterPosition(position).itemView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SelectGameDialog);
        return dialog;
    }

    static String url(Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /**
     * Returns the first value for name in the query, undecoded, or null if absent. For
     * "x?roomid=7&game_id=2" and "game_id" it gives "2". Matching on "name=" keeps "id" from
     * matching "roomid". A URL without '?' is scanned whole, since indexOf gives -1.
     */
    static String param(String url, String name) {
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    @Test
    public void roomListAndEnterARoom() {
        Account a = user("13800092001", "房主阿强", "0");
        Account b = user("13800092002", "房主阿美", "1");
        String roomA = games().openRoom(a, "2", 2, 0);
        games().openRoom(b, "2", 2, 0);
        Host host = new Host();
        Account me = host.signIn("13800092003");
        Activity main = hall(host);
        startDownloadsDone(host);
        host.waitFor(() -> Host.viewWithText(main.getWindow().getDecorView(), "房主阿美") != null);
        // the older room lies below the newer one: the user scrolls down to it
        RecyclerView rooms = Host.viewOfType(main.findViewById(R.id.room_recycler), RecyclerView.class);
        // The older room is listed last, so it may be off screen until scrolled to.
        rooms.scrollToPosition(rooms.getAdapter().getItemCount() - 1);
        host.waitFor(() -> Host.viewWithText(main.getWindow().getDecorView(), "房主阿强") != null);

        // Lets the scrolled rows settle so the tap finds the row.
        host.settle();
        tap(main.findViewById(R.id.room_recycler), "房主阿强");
        Activity web = gameOpens(host);
        String url = url(web);
        assertEquals(roomA, param(url, "roomid"));
        assertEquals("2", param(url, "game_id"));
        assertEquals("false", param(url, "isowner"));
        assertEquals(me.userid, param(url, "appuid"));

        // the page shows the room owner's card through the app's bridge
        NativeGameObject app = (NativeGameObject) shadowOf((WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("app");
        // This calls the bridge method the way the page's script would, with the owner's id and
        // isowner set to false.
        app.userinfo("{\"userId\":\"" + a.userid + "\",\"isowner\":false}");
        host.waitFor(() -> app.getUserInfoDialog() != null && Host.viewWithText(app.getUserInfoDialog().getWindow().getDecorView(), "房主阿强") != null);
        assertTrue(app.getUserInfoDialog().isShowing());

        // 举报 on the card opens the backend's report page about that player
        tap(app.getUserInfoDialog().getWindow().getDecorView(), "举报");
        String report = url(host.settle());
        assertEquals("wap/reportView", param(report, "view"));
        assertEquals(a.userid, param(report, "toid"));
    }

    @Test
    public void createAFreeRoom() {
        Host host = new Host();
        Account me = host.signIn("13800092011");
        Activity main = hall(host);
        startDownloadsDone(host);
        Dialog dialog = pickGame(host, main, 0);
        Host.touch(dialog.findViewById(R.id.tv_create));
        Activity create = host.settle();
        assertEquals(GameCreateActivity.class, create.getClass());

        tap(create.getWindow().getDecorView(), "下一步");
        Activity web = gameOpens(host);
        // The create screen finishes once the game page opens.
        assertTrue(create.isFinishing());
        String room = param(url(web), "roomid");
        assertEquals("true", param(url(web), "isowner"));
        assertEquals(me.userid, games().owner(room));
    }

    @Test
    public void redPacketAmountIsChecked() {
        Host host = new Host();
        host.signIn("13800092021");
        Activity main = hall(host);
        startDownloadsDone(host);
        Host.touch(pickGame(host, main, 0).findViewById(R.id.tv_create));
        Activity create = host.settle();
        EditText money = findEdit(create.getWindow().getDecorView());

        // "6" is over the 5.0 limit in the expected message. The message shows only after the
        // package download, hence the wait for tv_info.
        money.setText("6");
        tap(create.getWindow().getDecorView(), "下一步");
        // the amount is checked once the game's package has come down
        host.waitFor(() -> create.getWindow().getDecorView().findViewById(R.id.tv_info) != null);
        TextView topToast = create.getWindow().getDecorView().findViewById(R.id.tv_info);
        assertEquals("红包金额不能超过5.0元", topToast.getText().toString());

        // "2" is within the limit, so the flow moves on to choosing a payment type.
        money.setText("2");
        tap(create.getWindow().getDecorView(), "下一步");
        host.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayTypeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Depth-first search in child order that returns the first EditText found, or null when there
     * is none.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void quickEnterJoinsAFittingRoomOrARobot() {
        Account woman = user("13800092031", "只等女生", "1");
        Account any = user("13800092032", "谁都可以", "1");
        games().openRoom(woman, "3", 1, 0);
        String open = games().openRoom(any, "3", 2, 0);
        Host host = new Host();
        Account me = host.signIn("13800092033");
        Activity main = hall(host);

        // Position 2 must be the game the two rooms above were opened for, since the joined room
        // has to be one of them.
        Host.touch(pickGame(host, main, 2).findViewById(R.id.tv_join));
        Activity web = host.settle();
        assertEquals(WebGameActivity.class, web.getClass());
        assertEquals(open, param(url(web), "roomid"));
        // The backend must record the signed-in user as the joined room's player.
        assertEquals(me.userid, games().player(open));

        // the page closes; the women-only room does not fit a man, so a robot plays
        ((NativeGameObject) shadowOf((WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("app")).closeweb();
        host.settle();
        Host.touch(pickGame(host, main, 2).findViewById(R.id.tv_join));
        Activity robot = host.settle();
        // A second quick entry makes a new room owned by the user. The robot_id in the URL must
        // match the room's player on the backend.
        assertTrue(robot != web);
        String room = param(url(robot), "roomid");
        assertEquals(me.userid, games().owner(room));
        assertEquals(games().player(room), param(url(robot), "robot_id"));
    }
}
