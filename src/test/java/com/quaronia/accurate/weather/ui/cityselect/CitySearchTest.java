/*
 * Drives the city search screen against a local weather server. Typing a prefix fills the result
 * list, choosing a city finishes the search, and a home screen started afterwards shows that
 * city's weather. setUp must point both API base URLs at the server and run the start-up provider
 * before any activity is built, and tearDown stops the server.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import static com.welvavik.pressure.bp.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.quaronia.accurate.weather.R;
import com.quaronia.accurate.weather.api.ApiSettings;
import com.quaronia.accurate.weather.ui.main.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import weatherserver.WeatherServer;

/**
 * Searching "Par" lists the server's cities whose names start so; choosing one makes the weather
 * screen show its weather.
 */
@RunWith(RobolectricTestRunner.class)
public class CitySearchTest {
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, and getBaseUrl then gives its address.
        server = WeatherServer.start(0);
        ApiSettings.setWeatherBaseUrl(server.getBaseUrl());
        ApiSettings.setAirQualityBaseUrl(server.getBaseUrl());
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, packageName + ".androidx-startup");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void typedPrefixListsCitiesAndChosenCityIsShown() {
        // A plain activity serves only as the caller, so that the intent each start method sends
        // can be taken back with getNextStartedActivity and built.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CitySearchActivity.start(caller);
        Activity search = Robolectric.buildActivity(CitySearchActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.lib_weather_city_search_input)).setText("Par");
        ListView list = search.findViewById(R.id.lib_weather_city_search_list);
        // The search answers asynchronously, so the test polls until at least one row is there.
        waitUntil(() -> list.getAdapter().getCount() > 0);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row's text begins with the city name, and any further lines follow a newline;
            // only the first line is compared.
            names.add(list.getAdapter().getItem(i).toString().split("\n")[0]);
        }
        // The order is asserted as well as the names, so a re-sorted list fails.
        assertEquals(List.of("Paris", "Parma", "Paramaribo"), names);

        shadowOf(list).performItemClick(names.indexOf("Parma"));
        assertTrue(search.isFinishing());

        HomeActivity.start(caller);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        Fragment main = home.getSupportFragmentManager().findFragmentByTag("MainFragment");
        // The weather of Parma: its name as title, its current conditions in place of the loading view.
        waitUntil(() -> !main.getChildFragmentManager().getFragments().isEmpty()
                && "Parma".contentEquals(((TextView) weatherView(main).findViewById(R.id.title_view)).getText())
                && weatherView(main).findViewById(R.id.loading_view).getVisibility() == View.GONE);
    }

    /**
     * The view is looked up anew on every poll, because the child fragment holding the weather
     * view is added only after the home screen is set up.
     */
    private static View weatherView(Fragment main) {
        return main.getChildFragmentManager().getFragments().get(0).getView();
    }
}
