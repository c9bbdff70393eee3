/*
 * Robolectric tests of shared screens: choosing a city, directly or through search; picking a date
 * range or a whole month; and the car-authentication notice. Each test starts from cleared
 * preferences with a signed-in Host. Screens are opened with explicit intents through host.start.
 * Results are read from the finishing activity's result intent, where dates travel as epoch
 * seconds in strings. The expected values are computed with today(), local midnight in the default
 * time zone.
 */
package com.dalreto.playcar.business.common;

import android.app.Activity;
import android.content.Intent;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CityBean;
import com.dalreto.playcar.bean.SystemNoticeBean;
import com.dalreto.playcar.business.common.city.CityChooseActivity;
import com.dalreto.playcar.business.common.city.CitySearchActivity;
import com.dalreto.playcar.business.common.selectdate.SelectDateActivity;
import com.dalreto.playcar.business.mine.Ui;
import com.dalreto.playcar.dataprocessing.CityUtils;
import com.dalreto.playcar.databinding.ActivityCityChooseBinding;
import com.dalreto.playcar.databinding.ActivityCitySearchBinding;
import com.dalreto.playcar.databinding.ActivitySelectDateBinding;
import com.dalreto.playcar.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {
    private Host host;

    @Before
    public void signedIn() {
        SPUtils.getInstance().clear();
        host = new Host();
        host.signIn("13500000401");
    }

    private Activity start(Class<? extends Activity> cls) {
        // Builds an explicit intent for the class and lets the Host run the activity up to its
        // shown state.
        return host.start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Today at 00:00. */
    private static Calendar today() {
        // Uses the default time zone, the same calendar the date screen uses to produce its
        // seconds, so the expected and returned values line up.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static String texts(Activity a) {
        // Joining the texts with "|" gives one string for contains checks, which also serves as
        // the failure message.
        return String.join("|", Host.visibleTexts(a));
    }

    @Test
    public void cityChosenBySearch() {
        // City data is only available after the app has started, so the test launches first and
        // waits until CityUtils can resolve 福州.
        host.launch();
        host.waitFor(() -> CityUtils.getCityByName("福州") != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityChooseActivity.class);
        intent.putExtra(CityChooseActivity.PARAMETER_CHOOSE_CITY, CityUtils.getCityByName("福州"));
        Activity choose = host.start(intent);
        ActivityCityChooseBinding cb = Ui.binding(choose);
        // The chooser fills its list asynchronously; the search tap only makes sense once rows
        // exist.
        host.waitFor(() -> cb.recyclerCity.getAdapter() != null && cb.recyclerCity.getAdapter().getItemCount() > 0);
        Ui.tap(choose, choose.getString(R.string.car_city_search));
        Activity search = host.settle();
        assertEquals(CitySearchActivity.class, search.getClass());
        ActivityCitySearchBinding sb = Ui.binding(search);
        // A name that matches no city must leave the search list empty.
        sb.etSearch.setText("不存在的城");
        host.settle();
        assertEquals(0, sb.recyclerCity.getAdapter().getItemCount());
        sb.etSearch.setText("厦门");
        host.settle();
        // Search rows read "city，province" with a full-width comma, so the tap targets that exact
        // text.
        Ui.tap(sb.recyclerCity, "厦门，福建省");
        host.settle();
        // Picking a row in search makes the chooser finish with the chosen CityBean in its result
        // intent under PARAMETER_CHOOSE_CITY.
        assertTrue(choose.isFinishing());
        CityBean city = (CityBean) shadowOf(choose).getResultIntent().getSerializableExtra(CityChooseActivity.PARAMETER_CHOOSE_CITY);
        assertEquals("厦门", city.getCity_name());
    }

    @Test
    public void letterScrollsToItsCities() {
        host.launch();
        host.waitFor(() -> CityUtils.getCityByName("福州") != null);
        Activity choose = start(CityChooseActivity.class);
        ActivityCityChooseBinding cb = Ui.binding(choose);
        host.waitFor(() -> cb.recyclerCity.getAdapter().getItemCount() > 1);
        host.settle();
        String[] letters = cb.getViewModel().letters.get();
        // The expected letter is the middle entry of the index's letters, the one the touch on the
        // index is expected to select.
        String letter = letters[letters.length / 2];
        Host.touch(cb.livIndex);
        host.settle();
        // After the scroll, the first visible row must be that letter's header, whose first
        // TextView shows the letter.
        int first = ((android.support.v7.widget.LinearLayoutManager) cb.recyclerCity.getLayoutManager()).findFirstVisibleItemPosition();
        android.view.View row = cb.recyclerCity.getLayoutManager().findViewByPosition(first);
        assertEquals(letter, Host.viewOfType(row, android.widget.TextView.class).getText().toString());
    }

    @Test
    public void monthModeGivesTheWholeMonth() {
        Activity select = start(SelectDateActivity.class);
        ActivitySelectDateBinding b = Ui.binding(select);
        // mboundView1 switches the picker to month mode before the toolbar's right button
        // confirms.
        Host.touch(Ui.view(b, "mboundView1"));
        Ui.tapToolbarRight(select);
        Intent result = shadowOf(select).getResultIntent();
        // For example, if today were the 15th, the start is the 1st at 00:00 and the end is the
        // 1st of the next month at 00:00; Calendar.add also carries December into January.
        Calendar month = today();
        month.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(String.valueOf(month.getTimeInMillis() / 1000), result.getStringExtra(SelectDateActivity.PARAMETER_START_TIME));
        month.add(Calendar.MONTH, 1);
        assertEquals(String.valueOf(month.getTimeInMillis() / 1000), result.getStringExtra(SelectDateActivity.PARAMETER_END_TIME));
    }

    @Test
    public void dateRangeOfToday() {
        Activity select = start(SelectDateActivity.class);
        ActivitySelectDateBinding b = Ui.binding(select);
        // Touching mboundView4 and then mboundView7 selects today as both start and end of the
        // range.
        Host.touch(Ui.view(b, "mboundView4"));
        Host.touch(Ui.view(b, "mboundView7"));
        Ui.tapToolbarRight(select);
        assertTrue(select.isFinishing());
        Intent result = shadowOf(select).getResultIntent();
        Calendar day = today();
        assertEquals(String.valueOf(day.getTimeInMillis() / 1000), result.getStringExtra(SelectDateActivity.PARAMETER_START_TIME));
        // A one-day range ends 86400 seconds, one full day, after today's midnight.
        assertEquals(String.valueOf(day.getTimeInMillis() / 1000 + 86400), result.getStringExtra(SelectDateActivity.PARAMETER_END_TIME));
    }

    @Test
    public void clearedDatesGiveNoRange() {
        Activity select = start(SelectDateActivity.class);
        ActivitySelectDateBinding b = Ui.binding(select);
        Host.touch(Ui.view(b, "mboundView4"));
        // mboundView2 clears the dates chosen before, so confirming returns an empty start time
        // rather than a number.
        Host.touch(Ui.view(b, "mboundView2"));
        Ui.tapToolbarRight(select);
        assertEquals("", shadowOf(select).getResultIntent().getStringExtra(SelectDateActivity.PARAMETER_START_TIME));
    }

    @Test
    public void carAuthNoticeShowsTheCar() {
        // A filled auth bean with status 2 must show its plate number on the screen.
        SystemNoticeBean.Auth auth = new SystemNoticeBean.Auth();
        auth.setBrand("宝马");
        auth.setSeries("3系");
        auth.setPlate_number("粤B12345");
        auth.setPlate_color("0");
        auth.setStatus(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarAuthActivity.class);
        intent.putExtra("parameter_auth_bean", auth);
        Activity screen = host.start(intent);
        assertTrue(texts(screen), texts(screen).contains("粤B12345"));
        Ui.tap(screen, "取消");
        assertTrue(screen.isFinishing());
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), CarAuthActivity.class);
        // With a null bean the screen has nothing to show and finishes as soon as it starts.
        empty.putExtra("parameter_auth_bean", (java.io.Serializable) null);
        assertTrue(host.start(empty).isFinishing());
    }
}
