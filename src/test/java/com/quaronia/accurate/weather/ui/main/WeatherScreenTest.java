package com.quaronia.accurate.weather.ui.main;

import static com.welvavik.pressure.bp.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.quaronia.accurate.weather.R;
import com.quaronia.accurate.weather.api.ApiSettings;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.ui.setting.UnitsActivity;
import com.quaronia.accurate.weather.work.WorkScheduler;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.Screens;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.wm.weather.accuapi.AqiNewModel;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import weatherserver.WeatherServer;

/**
 * The weather screen on the device location, served by the stand-in weather server: opened from the
 * Home tab's weather widget (which schedules the weather works) with the server down, it shows its
 * error state; with it up, opened from a weather push, it shows the
 * weather of the server city nearest to the device, in the units picked, and the ongoing
 * notification shows the temperature, refreshed by RemoteUpdateWork.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherScreenTest {
    private static final String PARIS = "2001";

    private Application app;
    private WeatherServer server;
    private int port;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A free port on this machine, with no server there yet.
        WeatherServer probe = WeatherServer.start(0);
        port = probe.getPort();
        probe.stop();
        ApiSettings.setWeatherBaseUrl("http://127.0.0.1:" + port + "/");
        ApiSettings.setAirQualityBaseUrl("http://127.0.0.1:" + port + "/");

        // The device is in the south of Paris.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.80);
        here.setLongitude(2.30);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(here);

        // A validated network, which WorkManager's network constraint asks for.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);

        SettingsPrefs.hideSplashGuide(app);
        // What the system does at start-up: the start-up provider initializes WorkManager.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        RxJavaPlugins.setComputationSchedulerHandler(null);
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void deviceLocationShowsNearestCityWeather() throws Exception {
        // The Home tab's weather widget has scheduled the weather works.
        Activity caller = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String work : new String[]{WorkScheduler.UNIQUE_PERIODIC_TASK_NAME, WorkScheduler.UNIQUE_PERIODIC_LOCATION_PUSH_NAME, WorkScheduler.UNIQUE_PERIODIC_CHECK_NAME}) {
            assertFalse(work, WorkManager.getInstance(app).getWorkInfosForUniqueWork(work).get().isEmpty());
        }
        // Server down: the widget's tap opens the weather screen; the location can't be looked up, the screen keeps its loading view and says so.
        ((ViewGroup) caller.findViewById(R.id.weather_widget)).getChildAt(0).performClick();
        ActivityController<HomeActivity> offline = startedBy(caller, HomeActivity.class);
        waitUntil(() -> app.getString(R.string.lib_weather_location_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, weatherView(offline.get()).findViewById(R.id.loading_view).getVisibility());
        assertEquals(View.GONE, weatherView(offline.get()).findViewById(R.id.recycler_view).getVisibility());
        offline.pause().stop().destroy();

        // Server up: a weather push opens the splash, which opens the weather screen.
        server = WeatherServer.start(port);
        ActivityController<HomeActivity> screen = launchFromWeatherPush();
        HomeActivity home = screen.get();
        RecyclerView cards = weatherView(home).findViewById(R.id.recycler_view);
        waitUntil(() -> text(card(cards, 0), R.id.temp).length() > 0 && card(cards, 4) != null
                && card(cards, 4).getVisibility() == View.VISIBLE && card(cards, 5) != null
                && card(cards, 5).getVisibility() == View.VISIBLE && itemCount(card(cards, 1), R.id.list) == 48
                && itemCount(card(cards, 2), R.id.recycler_view) == 15);

        CurrentConditionModel now = get("currentconditions/v1/" + PARIS + ".json", CurrentConditionModel[].class)[0];
        assertEquals("Paris", ((TextView) weatherView(home).findViewById(R.id.title_view)).getText().toString());
        // The device is in the US locale: Fahrenheit.
        assertEquals(String.valueOf(Math.round(now.getTempF())), text(card(cards, 0), R.id.temp));
        assertEquals(now.getRelativeHumidityPercent() + "%", text(card(cards, 3), R.id.tv_humidity));
        AqiNewModel air = get("feed/geo:48.857;2.352/", AqiNewModel.class);
        assertEquals(String.valueOf((int) Math.ceil(air.getData().getAqi())), text(card(cards, 4), R.id.aqi_value));
        assertEquals("Dust & Dander", text(card(cards, 5), R.id.tv_dust_name));
        String phase = get("forecasts/v1/daily/15day/" + PARIS + ".json", DailyForecastModel.class)
                .dailyForecasts.get(0).getMoon().getMoonPhase();
        // "Waxing Gibbous" is shown by its name "Waxing gibbous".
        assertEquals(phase.charAt(0) + phase.substring(1).toLowerCase(), text(card(cards, 6), R.id.sun_moon_text));

        // Celsius picked in the unit settings.
        home.findViewById(R.id.btn_units).performClick();
        Activity units = startedBy(home, UnitsActivity.class).get();
        RadioGroup temperature = (RadioGroup) ((android.view.ViewGroup) units.findViewById(R.id.lib_weather_units_container)).getChildAt(1);
        temperature.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(Math.round(now.getTempC())), text(card(cards, 0), R.id.temp));
        // A stream that answers as soon as it is subscribed reaches the started screen.
        List<String> answered = new ArrayList<>();
        Observable.just("now").compose(Live.create(home)).subscribe(answered::add);
        assertEquals(Collections.singletonList("now"), answered);

        // The ongoing notification shows the temperature.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        NotificationService service = Robolectric.buildService(NotificationService.class, started[0]).create().startCommand(0, 1).get();
        assertEquals(Math.round(now.getTempC()) + "\u00b0", ticker(service));

        // Hours later, when the temperature has changed, the screen comes on: RemoteUpdateWork, run by
        // WorkManager, refreshes the notification.
        screen.pause().stop().destroy();
        CurrentConditionModel later = now;
        for (int hours = 1; Math.round(later.getTempC()) == Math.round(now.getTempC()); hours++) {
            ShadowSystemClock.advanceBy(Duration.ofHours(1));
            server.setClock(Clock.offset(Clock.systemUTC(), Duration.ofHours(hours)));
            later = get("currentconditions/v1/" + PARIS + ".json", CurrentConditionModel[].class)[0];
        }
        String laterTicker = Math.round(later.getTempC()) + "\u00b0";
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        waitUntil(() -> laterTicker.equals(ticker(service)));
    }

    private static String ticker(NotificationService service) {
        Notification notification = shadowOf(service).getLastForegroundNotification();
        return notification == null || notification.tickerText == null ? null : notification.tickerText.toString();
    }

    /** Runs the splash of a weather push past its waits and returns the weather screen it opened. */
    private ActivityController<HomeActivity> launchFromWeatherPush() {
        TestScheduler splashClock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> splashClock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> splashClock);
        Intent push = new Intent(app, SplashActivity.class)
                .putExtra("KEY_COME_FROM", "weather_push")
                .putExtra(HomeActivity.EXTRA_ACTION_FROM, HomeActivity.ACTION_FROM_PUSH_NOTIFICATION);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        Screens.advance(splashClock, 20000);
        RxJavaPlugins.setComputationSchedulerHandler(null);
        RxJavaPlugins.setIoSchedulerHandler(null);
        return startedBy(splash, HomeActivity.class);
    }

    /** The activity of the given type that {@code from} started, built and brought up. */
    private static <T extends Activity> ActivityController<T> startedBy(Activity from, Class<T> type) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                return Robolectric.buildActivity(type, next).setup();
            }
        }
        fail(type.getSimpleName() + " was not started");
        return null;
    }

    private <T> T get(String path, Class<T> type) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(server.getBaseUrl() + path).openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, type);
        }
    }

    private static View weatherView(Activity home) {
        Fragment main = ((HomeActivity) home).getSupportFragmentManager().findFragmentByTag("MainFragment");
        return main.getChildFragmentManager().getFragments().get(0).getView();
    }

    /** The card at a position of the weather list, laid out at full height. */
    private static View card(RecyclerView cards, int position) {
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View card, int id) {
        return card == null ? "" : ((TextView) card.findViewById(id)).getText().toString();
    }

    private static int itemCount(View card, int listId) {
        RecyclerView list = card == null ? null : card.findViewById(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
