/*
 * Robolectric tests of the home screen's nearby-people list, run against an in-process backend
 * reached through Host. Each test first places the device with at() and seeds other users around
 * it with nearby(). It then signs in a fresh account, launches the main screen, moves past the
 * guide and waits until the list shows the expected cards. The shared static here ties at() to
 * nearby(), so at() must run first in every test. Stored user data and the position property are
 * reset around each test, so no test inherits another's sign-in or location.
 */
package com.dalreto.playcar.business.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.MainTest;
import com.dalreto.playcar.business.mine.Ui;
import com.dalreto.playcar.business.home.person.NewPersonAdapter;
import com.dalreto.playcar.business.home.person.UserInfoActivity;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.HomeViews;
import com.dalreto.server.MineViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PersonTest {

    @Before
    public void noStoredUser() {
        // Both SPUtils stores are wiped so each test begins signed out, with nothing stored by an
        // earlier test.
        SPUtils.getInstance().clear();
        SPUtils.getInstanceOther().clear();
    }

    /** The device is here; each test uses its own city, as the backend keeps users between tests. */
    private static void at(double lat, double lng) {
        // Publishes the position as "lat,lng" text, e.g. "30.657,104.0805", under the property key
        // AMapLocationClient defines.
        System.setProperty(AMapLocationClient.PROPERTY, lat + "," + lng);
        here = new double[]{lat, lng};
    }

    /**
     * Null until at() runs; nearby() indexes it, so calling nearby() first throws a
     * NullPointerException.
     */
    private static double[] here;

    @After
    public void noPosition() {
        // Removes the position after each test so the next test cannot see a stale one.
        System.clearProperty(AMapLocationClient.PROPERTY);
    }

    /** Another user, a man by default, last seen the given distance north of the caller in degrees. */
    private static Account nearby(String mobile, String nickname, String sex, double north) {
        // startServer() comes first so that the static Host.server read on the next lines is set.
        Account other = Host.startServer().state().createAccount(mobile);
        other.nickname = nickname;
        other.sex = sex;
        // Only latitude is offset; one degree is about 111 km, so 0.01 is roughly 1.1 km north.
        Host.server.state().part(HomeViews.Data.class).locate(other, here[0] + north, here[1]);
        return other;
    }

    private static RecyclerView cards(Activity main) {
        return main.findViewById(R.id.rv_person);
    }

    /** The names on the cards, in order. */
    private static List<String> names(Activity main) {
        // The cast fails with a ClassCastException if the list holds any other adapter type.
        NewPersonAdapter adapter = (NewPersonAdapter) cards(main).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getItem(i).getName());
        }
        return names;
    }

    @Test
    public void nearbyPeopleAndProfile() {
        at(30.657, 104.0805);
        nearby("13800091001", "近处的阿明", "0", 0.01);
        nearby("13800091002", "远处的小红", "1", 0.1);
        Host host = new Host();
        host.signIn("13800091003");
        Activity main = host.launch();
        com.dalreto.playcar.business.mine.Ui.pastGuide(main);
        // Waiting for the farther user means the list has loaded before either index is read.
        host.waitFor(() -> names(main).contains("远处的小红"));
        int near = names(main).indexOf("近处的阿明");
        // indexOf gives -1 for a missing name, so near >= 0 also checks that the near user is
        // listed.
        assertTrue("nearest first", near >= 0 && near < names(main).indexOf("远处的小红"));

        // A RecyclerView only has view holders for laid-out rows, so the row is scrolled in and
        // settled before it is looked up.
        cards(main).scrollToPosition(near);
        host.settle();
        Host.touch(cards(main).findViewHolderForAdapterPosition(near).itemView);
        Activity profile = host.settle();
        assertEquals(UserInfoActivity.class, profile.getClass());
        host.waitFor(() -> Host.visibleTexts(profile).contains("近处的阿明"));
    }

    @Test
    public void searchTypesAndDistance() {
        at(23.1064, 113.3245);
        Account owner = nearby("13800091011", "车主老王", "0", 0.02);
        Host.server.state().part(MineViews.Data.class).addCar(owner, "奥迪A6", null, "沪A12345", 300000, 400000);
        nearby("13800091012", "没车的小李", "0", 0.03);
        // 0.7 degrees is roughly 78 km, beyond the 50 km the assertion below expects the list to
        // cover.
        nearby("13800091013", "韶关的老张", "0", 0.7);
        Host host = new Host();
        host.signIn("13800091014");
        Activity main = host.launch();
        com.dalreto.playcar.business.mine.Ui.pastGuide(main);
        host.waitFor(() -> names(main).contains("没车的小李"));
        assertFalse("farther than 50 km", names(main).contains("韶关的老张"));

        Ui.tap(main, "车系会员");
        // After the 车系会员 tab is tapped, the account without a car disappears while the car owner
        // from the seeded data stays listed.
        host.waitFor(() -> !names(main).contains("没车的小李"));
        assertTrue(names(main).contains("车主老王"));
    }

    @Test
    public void filterBySex() {
        at(39.9042, 116.4074);
        nearby("13800091021", "北京的小美", "1", 0.01);
        nearby("13800091022", "北京的大刚", "0", 0.02);
        Host host = new Host();
        host.signIn("13800091023");
        Activity main = host.launch();
        com.dalreto.playcar.business.mine.Ui.pastGuide(main);
        host.waitFor(() -> names(main).contains("北京的大刚"));

        Host.touch(main.findViewById(R.id.iv_filter));
        Activity filter = host.settle();
        Ui.tap(filter, "女");
        Ui.tap(filter, "确定");
        // The filter screen closes on confirm, so the main screen is on top again.
        assertEquals(main, host.settle());
        // Sex "1" is the only woman here; after 女 is chosen, the man ("0") must drop out.
        host.waitFor(() -> !names(main).contains("北京的大刚"));
        assertTrue(names(main).contains("北京的小美"));
    }
}
