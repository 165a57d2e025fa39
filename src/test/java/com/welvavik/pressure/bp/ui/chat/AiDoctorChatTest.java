/*
 * Tests the AI doctor tab of the main screen under Robolectric against a local ChatServer, whose
 * base URL reaches the app through the "app.baseUrl" system property. Each test opens MainActivity
 * on tab 1 and follows started intents into ChattingActivity. Each then waits on message rows,
 * credit counts and stored ChatMessage lists, which are written off the main thread. The server is
 * shared by the class; one test stops it and rebuilds it on the same port, so the property stays
 * valid for later tests. Chats stay in a database that outlives each test, so two tests delete the
 * chat they create, keeping the history count of the first test at one.
 */
package com.welvavik.pressure.bp.ui.chat;

import static com.welvavik.pressure.bp.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.settings.VipType;
import com.welvavik.pressure.bp.ui.aidoctor.PromptLibraryFragment;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.GetMoreCreditDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SignInDialogFragment;

import chatserver.ChatServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/**
 * The AI doctor tab: chats answered by the chat server stand-in on this machine (the "app.baseUrl"
 * property points the app at it), stored and listed; credits, the get-more-credit dialog and its
 * rewarded ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AiDoctorChatTest {

    /**
     * Shared by all tests of the class. aFailedRequestLeavesTheRegenerateRow replaces it, and the
     * replacement is the one stopped after the class.
     */
    private static ChatServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The key AuthInterceptor signs its JWT with.
        server = new ChatServer(0, "YOUR_JWT_SIGNING_KEY".getBytes(StandardCharsets.UTF_8));
        // The URL is read back from the server rather than built here, and it is set before any
        // activity is built.
        System.setProperty("app.baseUrl", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so the address does not carry over into other test classes run in the same JVM.
        System.clearProperty("app.baseUrl");
    }

    /**
     * The manifest's start-up provider does this in the app; Robolectric installs no providers.
     * WorkManager stays set up for the next test of the class.
     */
    @Before
    public void initWorkManager() {
        // WorkManager.initialize throws if it has already been called, so it runs only while no
        // instance exists.
        if (WorkManagerImpl.getInstance() == null) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
    }

    @Test
    public void chatWithADoctorIsAnsweredStoredAndListed() {
        FragmentActivity main = openAiDoctorTab();
        // The starting balance is 10; each message sent below costs 2.
        assertEquals(10, SettingsPrefs.getCreditCount(main));

        // The other doctors are listed; a tap opens a new chat with that doctor.
        RecyclerView doctors = layout(main.findViewById(R.id.recycler_view_doctor));
        // Child 0 of the doctor list is the Diabetes Doctor, whose prompt and reply text are
        // checked below.
        assertEquals("Diabetes Doctor", text(doctors.getChildAt(0), R.id.tv_doctor_name));
        doctors.getChildAt(0).performClick();
        FragmentActivity chat = start(main, ChattingActivity.class);
        // At first there is one message row, the doctor's greeting.
        waitUntil(() -> shownMessages(chat) == 1);

        // A prompt of the doctor's library fills the input.
        chat.findViewById(R.id.btn_enter_prompt).performClick();
        // Runs the looper so the prompt library fragment is attached before find looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView prompts = layout(find(chat.getSupportFragmentManager(), PromptLibraryFragment.class)
                .getView().findViewById(R.id.recycler_vertical_task));
        // Picking a prompt only fills the input; it adds no message row.
        prompts.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = chat.findViewById(R.id.input_edit);
        assertEquals("What should my blood sugar be?", input.getText().toString());

        chat.findViewById(R.id.send_btn).performClick();
        // Each send adds two rows, the question and the server's reply: 1 + 2 = 3, then 3 + 2 = 5.
        waitUntil(() -> shownMessages(chat) == 3);
        input.setText("And after a meal?");
        chat.findViewById(R.id.send_btn).performClick();
        waitUntil(() -> shownMessages(chat) == 5);
        // Two messages at 2 credits each: 10 - 4 = 6.
        assertEquals(6, SettingsPrefs.getCreditCount(main));

        // Greeting, question, reply, question, reply; the replies are built from the questions sent.
        String chatId = chat.getIntent().getStringExtra("KEY_CHAT_ID");
        // The chat id comes from the intent that opened the screen; blockingFirst waits for the
        // first list emitted.
        List<ChatMessage> stored = LocalDataRepository.getInstance().getChatMessages(chatId).blockingFirst();
        assertEquals(5, stored.size());
        // Index 2 is the first reply, after the greeting at 0 and the question at 1.
        assertEquals(ChatMessage.TYPE_RECEIVED, stored.get(2).getType());
        assertTrue(stored.get(2).getMessage().contains("\"What should my blood sugar be?\""));
        String secondReply = stored.get(4).getMessage();
        assertTrue(secondReply, secondReply.contains("\"And after a meal?\""));
        // Shows that the doctor's instruction went with the request, since the reply echoes it.
        assertTrue(secondReply, secondReply.contains("You are a friendly diabetes assistant."));
        // The earlier question went with the second one.
        assertTrue(secondReply, secondReply.contains("Question 2 of this chat."));

        // Opening the app again lists the doctor and the chat, and opening it shows the stored messages.
        chat.finish();
        // A new MainActivity reads the same database as the first one.
        FragmentActivity again = openAiDoctorTab();
        assertEquals(1, layout(again.findViewById(R.id.recycler_view_doctor)).getChildCount());
        RecyclerView history = again.findViewById(R.id.recycler_view_history);
        // Exactly one history row holds only while no other test has left a chat stored.
        waitUntil(() -> layout(history).getChildCount() == 1);
        assertEquals("Diabetes Doctor", text(history.getChildAt(0), R.id.tv_doctor_name));
        history.getChildAt(0).performClick();
        FragmentActivity reopened = start(again, ChattingActivity.class);
        // All five messages appear again, loaded from storage rather than sent.
        waitUntil(() -> shownMessages(reopened) == 5);

        // A premium VIP at 0 credits sends without paying. (SettingsPrefs.setVipType would write to
        // the preferences of the class's first test, whose context its instance keeps.)
        SettingsPrefs.CreditStore.setCredits(reopened, 0);
        reopened.getSharedPreferences("com.welvavik.pressure.bp.bpmonitor", Context.MODE_PRIVATE)
                .edit().putInt("KEY_VIP_TYPE", VipType.VIP_PREMIUM).apply();
        ((EditText) reopened.findViewById(R.id.input_edit)).setText("Is 150/95 high?");
        reopened.findViewById(R.id.send_btn).performClick();
        waitUntil(() -> shownMessages(reopened) == 7);
        // Two more rows appear while the balance stays 0, so the VIP send was neither blocked nor
        // charged.
        assertEquals(0, SettingsPrefs.getCreditCount(reopened));
    }

    @Test
    public void emptyMessageDoesNothingAndARewardedAdAddsCredits() {
        FragmentActivity main = openAiDoctorTab();
        main.findViewById(R.id.ask_question_layout).performClick();
        FragmentActivity chat = start(main, ChattingActivity.class);
        waitUntil(() -> shownMessages(chat) == 1);
        Context context = RuntimeEnvironment.getApplication();
        // Set through the application context, which the credit assertions below read as well; 1
        // is below a message's cost of 2.
        SettingsPrefs.CreditStore.setCredits(context, 1);
        EditText input = chat.findViewById(R.id.input_edit);

        input.setText("   ");
        chat.findViewById(R.id.send_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With 1 credit, a credit check would show the dialog; its absence means whitespace-only
        // input is dropped before that check.
        assertNull(find(chat.getSupportFragmentManager(), GetMoreCreditDialogFragment.class));

        // One credit is short of a message's two.
        input.setText("Is 150/95 high?");
        chat.findViewById(R.id.send_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GetMoreCreditDialogFragment dialog = find(chat.getSupportFragmentManager(), GetMoreCreditDialogFragment.class);
        assertNotNull("the get-more-credit dialog shows", dialog);
        // Nothing is charged and the typed question is kept, so it can be sent once credits
        // arrive.
        assertEquals(1, SettingsPrefs.getCreditCount(context));
        assertEquals("Is 150/95 high?", input.getText().toString());

        // With no fill the ad's answer, after its round trip, takes the spinner down.
        dialog.getView().findViewById(R.id.generate_btn).performClick();
        // One second of looper time covers the ad request; with no fill, the loading dialog inside
        // the credit dialog must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(find(dialog.getChildFragmentManager(), AdLoadingDialogFragment.class));

        MobileAds.setStandInFill(true);
        // The reward of 5 set here is what lifts the balance from 1 to 6 below.
        MobileAds.setStandInReward("credits", 5);
        dialog.getView().findViewById(R.id.generate_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(6, SettingsPrefs.getCreditCount(context));
        assertTrue(MobileAds.dismissStandInAd());
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the ad does not send the pending question: only the greeting is shown.
        assertEquals(1, shownMessages(chat));
    }

    @Test
    public void aQuestionFromTheTabIsSentOnceWhenTheChatIsRecreated() throws InterruptedException {
        FragmentActivity main = openAiDoctorTab();
        // Question 0 of the tab's list starts a chat that sends it at once. The intent is kept so
        // the chat id can be read for cleanup.
        layout(main.findViewById(R.id.recycler_vertical_question)).getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Built with its controller instead of through start, so the activity can be recreated.
        ActivityController<ChattingActivity> chat = Robolectric.buildActivity(ChattingActivity.class, next).setup();
        waitUntil(() -> shownMessages(chat.get()) == 3);
        // Greeting, question and reply are shown, and one message cost 2: 10 - 2 = 8.
        assertEquals(8, SettingsPrefs.getCreditCount(main));

        // A rotation recreates the screen; the question it was started with is not sent again.
        chat.recreate();
        waitUntil(() -> shownMessages(chat.get()) == 3);
        // Two more seconds of looper time give a repeated send the chance to appear before the
        // rows and credits are counted again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, shownMessages(chat.get()));
        assertEquals(8, SettingsPrefs.getCreditCount(main));
        // The database outlives the test; the other tests count the chats listed.
        Thread delete = new Thread(() -> LocalDataRepository.getInstance().deleteChat(next.getStringExtra("KEY_CHAT_ID")));
        // Run on its own thread and joined, so the chat is gone before the test returns.
        delete.start();
        delete.join();
    }

    @Test
    public void aFailedRequestLeavesTheRegenerateRow() throws Exception {
        FragmentActivity main = openAiDoctorTab();
        main.findViewById(R.id.ask_question_layout).performClick();
        FragmentActivity chat = start(main, ChattingActivity.class);
        waitUntil(() -> shownMessages(chat) == 1);
        RecyclerView list = chat.findViewById(R.id.chat_recyclerview);

        // The server can't be reached: the waiting row gives way to the regenerate row.
        int port = URI.create(server.getBaseUrl()).getPort();
        server.stop();
        try {
            ((EditText) chat.findViewById(R.id.input_edit)).setText("Is 150/95 high?");
            chat.findViewById(R.id.send_btn).performClick();
            // Two message rows, greeting and unanswered question; the regenerate row is not
            // counted because it has no message text view.
            waitUntil(() -> shownMessages(chat) == 2 && layout(list).findViewById(R.id.btn_regenerate) != null);
        } finally {
            // Rebuilt in finally, so the server is back even if the wait fails; later tests and
            // stopServer depend on it.
            server = new ChatServer(port, "YOUR_JWT_SIGNING_KEY".getBytes(StandardCharsets.UTF_8));
        }
        // Back online, regenerate asks again and the reply comes.
        list.findViewById(R.id.btn_regenerate).performClick();
        // The reply makes three rows, and the question is not added a second time.
        waitUntil(() -> shownMessages(chat) == 3);
        Thread delete = new Thread(() -> LocalDataRepository.getInstance().deleteChat(chat.getIntent().getStringExtra("KEY_CHAT_ID")));
        delete.start();
        delete.join();
    }

    @Test
    public void theSignInDialogClosesAfterARotation() {
        // Kept as a controller so the activity can be recreated below.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) main.get().findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        main.get().findViewById(R.id.ll_sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After recreation, main.get() returns the new activity, so the restored dialog is looked
        // up in the new activity's manager.
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        SignInDialogFragment dialog = find(main.get().getSupportFragmentManager(), SignInDialogFragment.class);
        assertNotNull("the sign-in dialog is back", dialog);
        dialog.getView().findViewById(R.id.dialog_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(main.get().getSupportFragmentManager(), SignInDialogFragment.class));
    }

    /**
     * Builds a fresh MainActivity and selects tab 1, the AI doctor tab. Idling lets the tab's
     * fragment attach before its views are read.
     */
    private static FragmentActivity openAiDoctorTab() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static int shownMessages(Activity chat) {
        // Only laid-out children that have a message text view are counted, so rows without one,
        // such as the regenerate row, are left out.
        RecyclerView list = layout(chat.findViewById(R.id.chat_recyclerview));
        int count = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_msg_content) != null) {
                count++;
            }
        }
        return count;
    }

    /** The fragment of that type in the manager or in one of its fragments' managers. */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Searches depth first: each fragment is checked before its own child manager, in manager
        // order. Returns null when nothing matches.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static RecyclerView layout(RecyclerView list) {
        // Measures and lays the list out at 1080 by 4000 pixels so that its rows exist as
        // children; only rows that fit within that height can be counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static <T extends Activity> T start(Activity from, Class<T> type) {
        // Takes the intent the previous screen started and fails the test if there is none or it
        // names another class. Only then does it build and set up that activity from the intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
