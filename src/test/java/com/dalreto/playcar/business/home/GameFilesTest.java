/*
 * Checks how game files are downloaded from the server's CDN address. Both preference stores are
 * cleared so nothing is recorded as downloaded. The owner and their room are set up on the server
 * before the signed-in user's Host is created. Starting the hall fetches the shared index.html and
 * manifest.json but not game2's package. Tapping the owner's room then downloads game2/index.html
 * and opens WebGameActivity with that room's id and game_id 2.
 */
package com.dalreto.playcar.business.home;

import android.app.Activity;
import android.webkit.WebView;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.web.WebGameActivity;
import com.dalreto.playcar.utils.GameSrcManager;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.GameViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game files come from the game CDN's stand-in, as a phone downloads them. */
@RunWith(RobolectricTestRunner.class)
public class GameFilesTest {

    @Before
    public void freshInstall() {
        // Both stores are cleared so the install starts with no stored user and no recorded game
        // resources.
        SPUtils.getInstance().clear();
        SPUtils.getInstanceOther().clear();
    }

    @Test
    public void tappingARoomDownloadsItsGameThenEntersIt() {
        Account owner = Host.startServer().state().createAccount("13800097001");
        owner.nickname = "房主小林";
        String room = Host.server.state().part(GameViews.Data.class).openRoom(owner, "2", 2, 0);
        Host host = new Host();
        // Set before the hall starts so that its downloads are fetched from the server's CDN
        // address.
        System.setProperty(GameSrcManager.CDN_URL_PROPERTY, Host.server.cdnUrl());
        host.signIn("13800097002");
        Activity main = GameHallTest.hall(host);
        // the start fetched the resource versions, the manifest and the hall's own package
        host.waitFor(() -> new File(GameSrcManager.GAME_SRC_PATH, "index.html").exists());
        assertTrue(new File(GameSrcManager.GAME_SRC_PATH, "manifest.json").exists());
        host.waitFor(() -> Host.viewWithText(main.findViewById(R.id.room_recycler), "房主小林") != null);
        // Before the room is tapped, only the hall's own files exist; game2's package has not been
        // downloaded.
        assertTrue(!new File(GameSrcManager.GAME_SRC_PATH, "game2/index.html").exists());

        // Lets pending work settle before the tap, so the room row receives the touch.
        host.settle();
        GameHallTest.tap(main.findViewById(R.id.room_recycler), "房主小林");
        host.waitFor(() -> new File(GameSrcManager.GAME_SRC_PATH, "game2/index.html").exists());
        Activity web = host.settle();
        assertEquals(WebGameActivity.class, web.getClass());
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.contains("roomid=" + room + "&game_id=2"));
    }
}
