package com.welvavik.pressure.bp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.google.android.material.tabs.TabLayout;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README, "Start"): the host's part of running the app. Launches the
 * manifest's launcher activity with App, runs the main looper until the next screen is up and
 * prints each screen's visible texts, with a PNG of it under target/screens. A user's part:
 * English on the language guide, the four tabs of the main screen, back for the exit dialog.
 * Two launches in one run. Not a test: its name is outside surefire's default includes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    // Rx timers (the splash ticks) run on a test clock moved with the looper's.
    private final TestScheduler rxClock = new TestScheduler();
    /**
     * Numbers the PNGs so their names sort in the order the screens were shown.
     */
    private int shots = 0;

    @Test
    public void start() throws Exception {
        // Set before any activity is built, so the splash schedules its ticks on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> rxClock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> rxClock);
        // The platform starts the manifest's providers with the process; Robolectric leaves that
        // to the host. This one starts WorkManager.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Context context = RuntimeEnvironment.getApplication();
        // The intent for the manifest's launcher activity, as the home screen would send it.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The second launch runs in the same process and storage, so it must skip the language
        // guide.
        for (int launch = 1; launch <= 2; launch++) {
            System.out.println("===== Launch " + launch);
            Activity screen = open(launcher);
            // Every screen before the main screen opens the next one by itself, after its ticks or
            // a choice.
            while (!(screen instanceof MainActivity)) {
                if (screen instanceof LanguageSettingActivity) {
                    RecyclerView list = screen.findViewById(R.id.recycler_view);
                    // Position 0 is English.
                    list.findViewHolderForAdapterPosition(0).itemView.performClick();
                    screen.findViewById(R.id.btn_ok).performClick();
                }
                // After OK, the guide has already started the main screen; next() then returns at
                // once.
                screen = open(next(screen));
            }
            TabLayout tabs = screen.findViewById(R.id.tab_layout);
            for (int i = 0; i < tabs.getTabCount(); i++) {
                tabs.getTabAt(i).view.performClick();
                // Lets the selected tab's content come up before it is printed and drawn.
                shadowOf(Looper.getMainLooper()).idle();
                show(screen.getClass().getSimpleName() + "-tab" + i, screen.getWindow().getDecorView());
            }
            // Back on the main screen asks with an exit dialog rather than closing.
            screen.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) {
                    // A dialog has its own window, so its decor view is drawn apart from the
                    // activity's.
                    show(fragment.getClass().getSimpleName(), ((DialogFragment) fragment).getDialog().getWindow().getDecorView());
                    fragment.getView().findViewById(R.id.exit_button).performClick();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Puts back the default schedulers once both launches are through.
        RxJavaPlugins.reset();
    }

    /** Starts the screen the intent names and shows it. */
    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        // Assumes the intent names an Activity class on the classpath.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(type.getSimpleName(), screen.getWindow().getDecorView());
        return screen;
    }

    /** Runs the main looper and the Rx clock until the screen starts another one. */
    private Intent next(Activity screen) {
        Intent next = null;
        // At most 60 half-second steps, 30 s of both clocks, before the screen counts as stuck.
        for (int i = 0; i < 60 && next == null; i++) {
            Screens.advance(rxClock, 500);
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(screen.getClass().getSimpleName() + " opened no screen", next);
        return next;
    }

    /** Prints the shown texts of a window and writes its PNG. */
    private void show(String name, View root) throws Exception {
        System.out.println("--- " + name);
        printTexts(root);
        // For example "03-LanguageSettingActivity.png"; past 99 the number takes three digits.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shots, name));
        file.getParentFile().mkdirs();
        // The window must be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void printTexts(View view) {
        // isShown also checks the ancestors, so a hidden subtree is skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped to keep the output to what a user reads.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
