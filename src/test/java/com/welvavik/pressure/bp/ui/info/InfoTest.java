/*
 * Drives the Info tab of the main screen and the insights push through Robolectric, and reads what
 * each article screen shows by walking its view tree. Before each test, setUp swaps the Rx
 * computation and io schedulers for one TestScheduler; after each test, they are restored. Work
 * queued on those schedulers therefore runs only when a test moves that clock on. The list test
 * switches to the tab, counts the group labels among the shown rows and opens two articles by
 * position. The push test starts the splash screen with an insights intent, checks the two screens
 * it starts, then builds each of them.
 */
package com.welvavik.pressure.bp.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.google.android.material.tabs.TabLayout;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.Screens;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Info tab lists the blood pressure, diabetes and weight articles and opens them; the
 * insights push opens the main screen on the Info tab with its article on top.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    /**
     * Static, so it is shared by every instance of the class rather than reset for each test; the
     * first setUp that runs sets it.
     */
    private static boolean workManagerStarted;
    /**
     * One manual clock for both the computation and io schedulers: tasks queued on it run only
     * when the test advances it, as Screens.advance does in assertInsightsPushOpens.
     */
    private final TestScheduler rxClock = new TestScheduler();
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Before
    public void setUp() {
        // MainActivity schedules work: the manifest's start-up provider, which Robolectric does
        // not run, starts WorkManager once per process.
        if (!workManagerStarted) {
            Robolectric.setupContentProvider(InitializationProvider.class);
            workManagerStarted = true;
        }
        // The handlers take effect when code asks for Schedulers.computation() or Schedulers.io(),
        // so they must be set before any activity is built.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> rxClock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> rxClock);
    }

    @After
    public void resetRx() {
        // Puts back the default schedulers, so later tests do not queue work on this instance's
        // clock.
        RxJavaPlugins.reset();
    }

    @Test
    public void infoTabListsThreeGroupsAndOpensArticles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).view.performClick();
        // Runs the fragment work posted by the tab click, so that InfoFragment has a view before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = infoFragment(main).getView().findViewById(R.id.recycler_view);

        // Each frequency counts the shown TextViews whose text is exactly that group's label.
        List<String> shown = shownTexts(list);
        assertEquals(30, Collections.frequency(shown, res.getString(R.string.blood_pressure)));
        assertEquals(16, Collections.frequency(shown, res.getString(R.string.blood_suger)));
        assertEquals(6, Collections.frequency(shown, res.getString(R.string.body_weight)));

        // A question-and-answer article: item 0 of both arrays is the title.
        List<String> article = openArticle(main, list, 0);
        // The title is at index 0 because shownTexts lists texts parent first, in child order.
        assertEquals(res.getString(R.string.what_is_blood_pressure), article.get(0));
        assertTrue(article.contains(res.getStringArray(R.array.question_what_is_blood_pressure)[1]));
        assertTrue(article.contains(res.getStringArray(R.array.what_is_blood_pressure)[1]));

        // A sectioned article: headings, each with its own titled paragraphs.
        article = openArticle(main, list, 17);
        assertEquals(res.getString(R.string.title_lowerBlood_pressure_by_exercises), article.get(0));
        // The position of the second subtitle; the two texts right after it must be the first
        // title and description of that section, so a heading is followed directly by its own
        // paragraphs.
        int cycling = article.indexOf(res.getStringArray(R.array.subtitle_lowerBlood_pressure_by_exercises)[1]);
        assertEquals(res.getStringArray(R.array.third_title_1_lowerBlood_pressure_by_exercises)[0], article.get(cycling + 1));
        assertEquals(res.getStringArray(R.array.third_desc_1_lowerBlood_pressure_by_exercises)[0], article.get(cycling + 2));
    }

    @Test
    public void insightsPushOpensInfoTabWithTheArticleOnTop() {
        SettingsPrefs.hideSplashGuide(context);
        // Diabetes has 16 articles: index 20 wraps to article 4.
        assertInsightsPushOpens(1, 20, R.string.titie_diabetes_types);
        assertInsightsPushOpens(3, 1, R.string.title_obesity);
    }

    private void assertInsightsPushOpens(int type, int index, int title) {
        // Each push gets its own splash instance and intent, so the intents popped below belong to
        // this call.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                SplashActivity.createInsightsIntent(context, type, index)).setup().get();
        // Without moving the Rx clock on, the splash screen's queued work would never run and no
        // screen would be started.
        Screens.advance(rxClock, 20000);
        // The newest screen comes first: the article, on top of the main screen.
        Intent articleIntent = shadowOf(splash).getNextStartedActivity();
        Intent mainIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(InfoDetailActivity.class.getName(), articleIntent.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        // The main screen is built from the intent the splash started, so its extras decide the
        // selected tab checked below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        assertEquals(2, ((TabLayout) main.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        assertTrue(infoFragment(main).isVisible());

        Activity article = Robolectric.buildActivity(InfoDetailActivity.class, articleIntent).setup().get();
        assertEquals(res.getString(title), shownTexts(article.getWindow().getDecorView()).get(0));
    }

    /**
     * Looks only at the activity's top-level fragments. A missing tab fails with an AssertionError
     * instead of a null further on.
     */
    private static Fragment infoFragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InfoFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no Info tab");
    }

    /** Taps an article of the list and returns the texts its screen shows. */
    private static List<String> openArticle(MainActivity main, RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position with no bound row, so the
        // position passed in must already be laid out in the list.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Popping the recorded intent means each call consumes the intent its own click started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity article = Robolectric.buildActivity(InfoDetailActivity.class, intent).setup().get();
        // Lets work posted while the article screen was set up finish before its texts are
        // collected.
        shadowOf(Looper.getMainLooper()).idle();
        return shownTexts(article.getWindow().getDecorView());
    }

    /**
     * Pre-order walk: a TextView adds its text only when it is shown and not empty. A group's
     * children are visited only when the group itself is shown, so hidden branches add nothing.
     */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
