package com.welvavik.pressure.bp.ui.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A challenge is joined from the list and marked on two days in a row, which shows a 2-day streak;
 * its history lists it with both dates; deleting it through the menu removes it.
 */
@RunWith(RobolectricTestRunner.class)
// DailyChallengeActivity dates marks with System.currentTimeMillis(); instrumented, that follows
// Robolectric's clock, which the test moves on to the next day.
@Config(instrumentedPackages = "com.welvavik.pressure.bp.ui.challenge.DailyChallengeActivity")
public class ChallengeFlowTest {

    @Test
    public void challengeIsMarkedTwiceListedAndDeleted() {
        long day1 = System.currentTimeMillis();
        // This pins Robolectric's clock to day1, so the marks and the expected dates agree.
        SystemClock.setCurrentTimeMillis(day1);

        Activity list = Robolectric.buildActivity(ChallengeActivity.class).setup().get();
        RecyclerView challenges = list.findViewById(R.id.recycler_view);
        // A one-element array lets the lambdas store the row they found.
        View[] row = new View[1];
        // Row 0 is the "all challenges" header; row 1 the first challenge, sleep.
        waitUntil(() -> (row[0] = rowAt(challenges, 1)) != null);
        row[0].findViewById(R.id.btn_action).performClick();
        Intent daily = shadowOf(list).getNextStartedActivity();
        // The same challenge is reused to open its history and to query its instances by type.
        ChallengeModel template = daily.getParcelableExtra("KEY_CHALLENGE_MODEL");

        ActivityController<DailyChallengeActivity> firstScreen = Robolectric.buildActivity(DailyChallengeActivity.class, daily).setup();
        Activity first = firstScreen.get();
        waitUntil(() -> "Join now".equals(text(first, R.id.tv_action)));
        first.findViewById(R.id.btn_action).performClick();
        waitUntil(() -> "Finish day 1".equals(text(first, R.id.tv_action)));
        first.findViewById(R.id.btn_action).performClick();
        waitUntil(() -> "Finish day 2".equals(text(first, R.id.tv_action)));
        // After a mark the button stays disabled until the date changes.
        assertTrue("one mark a day", !first.findViewById(R.id.btn_action).isEnabled());

        // The screen is left, and opened again the next day.
        firstScreen.pause().stop().destroy();
        // This moves the clock 24 h (86400000 ms) on from day1.
        SystemClock.setCurrentTimeMillis(day1 + 86400000L);
        FragmentActivity second = Robolectric.buildActivity(DailyChallengeActivity.class, daily).setup().get();
        // The button is enabled again only because the date has moved on.
        waitUntil(() -> second.findViewById(R.id.btn_action).isEnabled()
                && "Finish day 2".equals(text(second, R.id.tv_action)));
        second.findViewById(R.id.btn_action).performClick();
        waitUntil(() -> "2-day streak".equals(text(second, R.id.tv_streak)));

        Activity history = Robolectric.buildActivity(ChallengeHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChallengeHistoryActivity.class)
                        .putExtra("KEY_CHALLENGE_MODEL", template)).setup().get();
        RecyclerView historyList = history.findViewById(R.id.recycler_view);
        waitUntil(() -> (row[0] = rowAt(historyList, 0)) != null);
        assertEquals("2-day streak", ((TextView) row[0].findViewById(R.id.tv_streak)).getText().toString());
        // The history row shows the first and last mark dates as "MMM d ~ MMM d".
        assertEquals(DateUtils.formatDate(day1, "MMM d") + " ~ " + DateUtils.formatDate(day1 + 86400000L, "MMM d"),
                ((TextView) row[0].findViewById(R.id.tv_date)).getText().toString());

        // A user reads the streak before deleting. The finish animation's view is hidden half a
        // second after the animation ends, and hiding it then would pause the delete's animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        second.findViewById(R.id.btn_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("the more menu opens", menu);
        ((PopupMenu.OnMenuItemClickListener) second).onMenuItemClick(menu.getMenu().findItem(R.id.action_delete));
        // Idling commits the confirmation dialog before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialogFragment dialog = (CommonDialogFragment) second.getSupportFragmentManager().findFragmentByTag("delete");
        assertNotNull("delete asks for confirmation", dialog);
        dialog.getView().findViewById(R.id.ok_button).performClick();
        // Deleting removes every instance of the challenge's type.
        waitUntil(() -> instances(template.getChallengeType()).isEmpty());
        // A confirmed delete closes the daily screen.
        assertTrue(second.isFinishing());
    }

    private static List<ChallengeModel> instances(int type) {
        return LocalDataRepository.getInstance().getRecordDao().getChallengesByType(type).blockingFirst();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View rowAt(RecyclerView list, int position) {
        // The list is measured and laid out by hand; until a row is bound,
        // findViewHolderForAdapterPosition returns null and waitUntil keeps trying.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Writes and queries run on worker threads and answer on the main looper, and marks wait for
     * their animation; this runs the looper, moving its clock on, until the condition holds.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Each pass moves the looper's clock 100 ms on, so delayed messages such as animation
            // ends come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 30 s");
            }
            try {
                // The pause gives worker threads time to post their answers.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
