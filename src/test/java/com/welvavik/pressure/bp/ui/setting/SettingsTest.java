/*
 * Opens the main screen on its settings tab before each test, then drives the settings entries
 * through Robolectric: the language picker, the privacy and rating entries, a reminder through to
 * its notification, and the CSV exports. WorkManager is installed by hand before the main screen
 * is built, because the reminder flow makes MainActivity enqueue work. The reminder test finds
 * that work by tag, starts it directly, and checks the posted notification and its tap intent.
 * Records are inserted and work specs read on a separate thread through onWorker; the exports are
 * checked by reading the files written under the app's files directory.
 */
package com.welvavik.pressure.bp.ui.setting;

import static com.welvavik.pressure.bp.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.material.tabs.TabLayout;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.CsvExporter;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * The settings tab: language, a reminder through to its notification, and the CSV export.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept so the export test can pause and resume the main screen.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openSettingsTab() {
        // Robolectric runs no manifest provider: WorkManager is started here as its start-up
        // provider would, with its default configuration (a new one for each test's application).
        Configuration configuration = new Configuration.Builder().build();
        // With the delegate set, WorkManager.getInstance(context) returns this instance; it must
        // be in place before MainActivity is built.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        SettingsPrefs.hideSplashGuide(context);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        // Runs the fragment switch from the tab selection, so settings() can find SettingFragment
        // and its view.
        idle();
    }

    /**
     * Looks the fragment up on each call rather than keeping its view.
     */
    private View settings() {
        return find(main, SettingFragment.class).getView();
    }

    @Test
    public void languageChangesTheTabTexts() {
        settings().findViewById(R.id.ly_language).performClick();
        // Pops the intent the language entry started, asserts it targets LanguageSettingActivity,
        // and builds that screen from it.
        Activity language = start(main, LanguageSettingActivity.class);
        // Position 3 of the list is Deutsch.
        ((RecyclerView) language.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(3).itemView.performClick();
        language.findViewById(R.id.btn_ok).performClick();

        // Confirming the language starts a new MainActivity, whose tab titles come from the chosen
        // language's resources.
        Activity home = start(language, MainActivity.class);
        assertEquals("Einstellungen", ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(3).getText().toString());
    }

    @Test
    public void privacyAndLowRatingOpenTheBrowserAndTheFeedbackMail() {
        settings().findViewById(R.id.ly_privacy_policy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());

        settings().findViewById(R.id.ly_rate).performClick();
        // Lets the rating dialog fragment attach, so that find can reach its view.
        idle();
        View rating = find(main, BriveZoTipDialogFragment.class).getView();
        View stars = rating.findViewById(R.id.rate_dialog_star_layout);
        // A touch left of the second star rates one star, which leads to the feedback mail.
        float x = rating.findViewById(R.id.rate_dialog_star_2).getX() - 1;
        // Only a down event is sent, at y 5 inside the star row, with zero times and no meta
        // state.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        rating.findViewById(R.id.btn_ok).performClick();
        // The started intent carries the mail intent as its EXTRA_INTENT extra; the mail intent's
        // type is what is checked.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
    }

    @Test
    public void reminderIsListedSwitchedAndItsWorkerPostsTheNotification() throws Exception {
        settings().findViewById(R.id.ly_reminder).performClick();
        // Cast so find can reach the screen's fragment manager for its dialogs.
        FragmentActivity alarms = (FragmentActivity) start(main, AlarmActivity.class);
        alarms.findViewById(R.id.btn_add_reminder).performClick();
        idle();
        // The type picker opens on blood pressure.
        find(alarms, TypeDialogPicker.class).getView().findViewById(R.id.btn_save).performClick();
        idle();

        // The pickers open on the current time: two minutes are added on them.
        View dialog = find(alarms, SetAlarmDialogFragment.class).getView();
        Calendar now = Calendar.getInstance();
        Calendar at = (Calendar) now.clone();
        at.add(Calendar.MINUTE, 2);
        // Each picker is dragged by the difference between the target time and the current time.
        // At 10:59 the target is 11:01, so the hour drags 1 row and the minute drags 1 - 59 = -58
        // rows. At 23:59 the hour goes from 23 to 0, a drag of -23 rows.
        drag(dialog.findViewById(R.id.np_view_hour), at.get(Calendar.HOUR_OF_DAY) - now.get(Calendar.HOUR_OF_DAY));
        drag(dialog.findViewById(R.id.np_view_minute), at.get(Calendar.MINUTE) - now.get(Calendar.MINUTE));
        // A new alarm repeats on every day: all but today and tomorrow are switched off.
        int[] days = {R.id.btn_sun, R.id.btn_mon, R.id.btn_tus, R.id.btn_wed, R.id.btn_thu, R.id.btn_fri, R.id.btn_sat};
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives an index into days, which starts at
        // btn_sun. On a Saturday today is 6 and tomorrow is (6 + 1) % 7 = 0, Sunday.
        int today = now.get(Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < 7; i++) {
            if (i != today && i != (today + 1) % 7) {
                dialog.findViewById(days[i]).performClick();
            }
        }
        dialog.findViewById(R.id.btn_ok).performClick();

        RecyclerView list = alarms.findViewById(R.id.recycler_view);
        // Zero-padded hours and minutes, the form the row and the notification are both compared
        // against.
        String time = String.format("%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        // row forces a measure and layout on each poll, since nothing lays the list out for the
        // test.
        waitUntil(() -> row(list) != null && time.contentEquals(((TextView) row(list).findViewById(R.id.tv_time)).getText()));
        // MainActivity arms a one-time and a daily job for the open alarm, and drops them while
        // it is switched off.
        waitUntil(() -> alarmWork().size() == 2);
        // The first click switches the alarm off; the second switches it back on, and each time
        // the test waits for the work to follow.
        row(list).findViewById(R.id.btn_switch).performClick();
        waitUntil(() -> alarmWork().isEmpty());
        row(list).findViewById(R.id.btn_switch).performClick();
        waitUntil(() -> alarmWork().size() == 2);

        // The jobs wait until the alarm's minute; the test runs them as that time had come.
        WorkManagerImpl workManager = (WorkManagerImpl) WorkManager.getInstance(context);
        for (WorkInfo work : alarmWork()) {
            // The work-spec query is run through onWorker on a separate thread, and its
            // initialDelay is returned in milliseconds.
            long delay = onWorker(() -> workManager.getWorkDatabase().workSpecDao().getWorkSpec(work.getId().toString()).initialDelay);
            // The alarm's minute starts one to two minutes after the dialog read the clock.
            assertTrue("delay " + delay, delay > 50000 && delay <= 120000);
            // startWork runs the work at once, without waiting out its initialDelay.
            workManager.startWork(work.getId().toString());
        }
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // Polls until a notification with id 13 has been posted.
        waitUntil(() -> shadowOf(notifications).getNotification(13) != null);
        Notification posted = shadowOf(notifications).getNotification(13);
        // contentView is a RemoteViews; apply inflates it into a real view, so its texts can be
        // read.
        View shown = posted.contentView.apply(context, new FrameLayout(context));
        assertEquals(time, ((TextView) shown.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(context.getString(R.string.alarm_text_bp), ((TextView) shown.findViewById(R.id.tv_desc)).getText().toString());

        // Firing the PendingIntent records the started activity on the application, not on the
        // main screen.
        posted.contentIntent.send();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("alarm_push", tap.getStringExtra("KEY_COME_FROM"));
    }

    @Test
    public void exportWritesTheReadingsOfTheTypeAndSharesTheFile() throws Exception {
        // The name carries only today's date, so every blood pressure export made on the same day
        // writes this same file.
        File csv = new File(context.getFilesDir(), "BloodPressure/My Blood Pressure ("
                + DateUtils.formatDate(System.currentTimeMillis()) + ").csv");

        // With no records the file holds the header alone.
        exportBloodPressure();
        // The share goes out once the file is written.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // One line means the header alone.
        assertEquals(1, Files.readAllLines(csv.toPath()).size());
        // Popping the share here leaves the queue empty, so the next peek waits for the second
        // export's share.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The chooser covers the screen, as on a device, so the export's query stops with the pause.
        controller.pause().resume();

        // The constructor's three values are checked later as the Systolic, Diastolic and Pulse
        // columns. The data change time is set to yesterday at 21:30 local time, which the Time
        // column must show.
        BpRecordModel high = new BpRecordModel(150, 95, 80);
        high.setDataChangesTime(java.time.LocalDate.now().minusDays(1).atTime(21, 30).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        BpRecordModel normal = new BpRecordModel(115, 75, 64);
        normal.setRecordTime(high.getRecordTime() + 1000);
        normal.setDataChangesTime(normal.getRecordTime());
        // Inserts both records on another thread and waits for the insert to finish.
        onWorker(() -> {
            LocalDataRepository.getInstance().getRecordDao().insertBpRecords(high, normal);
            return null;
        });
        // Removing the first export keeps its header-only content from being read back as this
        // export.
        csv.delete();
        exportBloodPressure();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);

        List<String> lines = Files.readAllLines(csv.toPath());
        assertEquals("Date,Time,Systolic,Diastolic,Pulse,My Notes,Categories", lines.get(0));
        // The header plus one line per record.
        assertEquals(3, lines.size());
        assertTrue(lines.get(1), lines.get(1).contains(",115,75,64,"));
        assertTrue(lines.get(2), lines.get(2).contains(",150,95,80,"));
        assertTrue(lines.get(2), lines.get(2).contains(",21:30,"));

        // The share carries a content URI. The bytes read through it must match the file's lines
        // exactly.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(lines, new String(context.getContentResolver().openInputStream(uri).readAllBytes()).lines().collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void bmiExportHasItsOwnFileWithDecimalPoints() throws Exception {
        // Computed once so both file names use the same date.
        String day = DateUtils.formatDate(System.currentTimeMillis());
        File bp = new File(context.getFilesDir(), "BloodPressure/My Blood Pressure (" + day + ").csv");
        exportBloodPressure();
        // The blood pressure file is written before the BMI export; the last assertion shows that
        // file keeps its own header afterwards.
        waitUntil(bp::exists);
        Locale shown = Locale.getDefault();
        // The German locale writes decimals with a comma, so the check below shows the BMI values
        // are written with points under it. The finally block restores the locale even if the
        // export throws.
        Locale.setDefault(Locale.GERMANY);
        try {
            // The file is read right after this call without waiting, so the test relies on the
            // BMI file being written before the call returns.
            CsvExporter.exportBmiCsv(main, Collections.singletonList(new BmiRecordModel(70.5f, 175f)));
        } finally {
            Locale.setDefault(shown);
        }

        List<String> bmi = Files.readAllLines(new File(context.getFilesDir(), "BloodPressure/My BMI (" + day + ").csv").toPath());
        assertTrue(bmi.get(1), bmi.get(1).contains(",70.5,175.0,"));
        assertEquals("Date,Time,Systolic,Diastolic,Pulse,My Notes,Categories", Files.readAllLines(bp.toPath()).get(0));
    }

    /**
     * The type picker is a child fragment of SettingFragment. It is saved with its opening type,
     * and the tests check the blood pressure file afterwards.
     */
    private void exportBloodPressure() {
        settings().findViewById(R.id.ly_ex_data).performClick();
        idle();
        find(find(main, SettingFragment.class), TypeDialogPicker.class).getView().findViewById(R.id.btn_save).performClick();
    }

    /**
     * Blocks on the query future for the alarm's tag. Finished work, including cancelled work, is
     * dropped, so the size reflects only jobs still pending. Failures are rethrown unchecked.
     */
    private List<WorkInfo> alarmWork() {
        try {
            List<WorkInfo> all = WorkManager.getInstance(context).getWorkInfosByTag("BloodPressureAlarmWorker_0").get();
            all.removeIf(w -> w.getState().isFinished());
            return all;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Blocks until the task ends on a new single thread. A failure inside the task comes back
     * wrapped in an ExecutionException.
     */
    private static <T> T onWorker(Callable<T> task) throws Exception {
        return Executors.newSingleThreadExecutor().submit(task).get();
    }

    /**
     * Measures and lays the list out at 1080 by 1920 on each call, then returns its first row, or
     * null while the list has no rows.
     */
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount() > 0 ? list.getChildAt(0) : null;
    }

    /** Drags a number picker by whole rows, as a finger would (it shows three rows). */
    private static void drag(View picker, int rows) {
        // One row is a third of the picker's height. With a height of 300 and rows 2, y is 200 -
        // 200 = 0: the finger moves up by two rows, and a negative count moves it down.
        float y = 200 - rows * picker.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /**
     * An activity is searched through its fragment manager and a fragment through its child
     * fragment manager. fail throws, so the return after it is never reached.
     */
    private static <T extends Fragment> T find(Object host, Class<T> type) {
        List<Fragment> fragments = host instanceof FragmentActivity
                ? ((FragmentActivity) host).getSupportFragmentManager().getFragments()
                : ((Fragment) host).getChildFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        fail(type.getSimpleName() + " is not shown");
        return null;
    }

    /**
     * Pops the next intent started from the given screen, checks its target class, and builds that
     * screen from it.
     */
    private static <T extends Activity> T start(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
