/*
 * Runs one chat screen: messages come from ChatViewModel and the inner MessageAdapter shows them,
 * while sending follows a fixed order. send pays the credits, swaps the regenerate footer for the
 * waiting footer and asks the view model for recent messages. onRecentMessages then sends the
 * pending question together with them. The receiving observer turns a failed reply into the
 * regenerate footer, and regenerate calls send again with the last question. A question passed at
 * start is sent once, after the first message list arrives, and the menu can delete the chat or
 * share it as text.
 */
package com.welvavik.pressure.bp.ui.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaronia.accurate.weather.ui.common.DataBoundViewHolder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityChattingBinding;
import com.welvavik.pressure.bp.databinding.ChatingRegenerateLayoutBinding;
import com.welvavik.pressure.bp.databinding.ChatingWaitLayoutBinding;
import com.welvavik.pressure.bp.databinding.ItemMessageReceiveBinding;
import com.welvavik.pressure.bp.databinding.ItemMessageSendBinding;
import com.welvavik.pressure.bp.databinding.PopupWindowChatMoreBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.GetMoreCreditDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SelectPromptCharacterDialog;
import com.welvavik.pressure.bp.util.AiDoctorManager;
import com.welvavik.pressure.bp.util.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One chat with an AI doctor, over ChatViewModel. A message costs credits
 * (SettingsPrefs.consumeCredits); without enough the get-more-credit dialog opens. While the reply
 * is awaited a waiting row with a cancel button sits under the messages; a cancelled or failed reply
 * leaves a regenerate row that asks again.
 */
public class ChattingActivity extends BaseActivity {

    /**
     * Intent extra keys, read in onCreate.
     */
    private static final String keyChatId = "KEY_CHAT_ID";
    private static final String keyDoctor = "KEY_AI_DOCTOR";
    private static final String keyQuestion = "KEY_QUESTION";

    private ActivityChattingBinding binding;
    private ChatViewModel viewModel;
    private final MessageAdapter adapter = new MessageAdapter();
    private ChatingWaitLayoutBinding waitBinding;
    private ChatingRegenerateLayoutBinding regenerateBinding;

    /** The question sent last, asked again by the regenerate row. */
    private String lastQuestion;
    /** The question waiting for the recent messages it is sent with. */
    private String pendingQuestion;
    /**
     * Whether the pending question is a regenerate; onRecentMessages sends this flag along with
     * it.
     */
    private boolean pendingRegenerate;
    /** A question passed in by the caller, sent once the messages are shown. */
    private String startQuestion;

    /**
     * @param chatId   id of the chat; a new id starts a new chat
     * @param doctor   the doctor answering
     * @param question a question to send right away, or null
     */
    public static void start(Context context, String chatId, AiDoctorResponse.AiDoctor doctor, String question) {
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra(keyChatId, chatId);
        intent.putExtra(keyDoctor, doctor);
        intent.putExtra(keyQuestion, question);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChattingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setColor(this, R.color.white);
        StatusBarUtils.setLightMode(this, true);
        PageTracker.track(this, "Chatting");

        String chatId = getIntent().getStringExtra(keyChatId);
        AiDoctorResponse.AiDoctor doctor = getIntent().getParcelableExtra(keyDoctor);
        // The start question is read only on first creation, so a recreated screen does not send
        // it again.
        startQuestion = savedInstanceState == null ? getIntent().getStringExtra(keyQuestion) : null;

        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);

        // A missing doctor leaves the title empty.
        binding.titleText.setText(doctor == null ? "" : doctor.getName());
        binding.titleBack.setOnClickListener(v -> finish());
        binding.ivMore.setOnClickListener(this::showMoreMenu);
        binding.sendBtn.setOnClickListener(v -> onSendClick());
        binding.btnEnterPrompt.setOnClickListener(v -> showPromptLibrary());
        binding.llFastEnter.setOnClickListener(v -> showPromptLibrary());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short chat at the bottom, next to the input.
        layoutManager.setStackFromEnd(true);
        binding.chatRecyclerview.setLayoutManager(layoutManager);
        binding.chatRecyclerview.setAdapter(adapter);
        // The waiting and regenerate rows are inflated once here and then moved in and out as
        // footers of the list.
        waitBinding = ChatingWaitLayoutBinding.inflate(getLayoutInflater(), binding.chatRecyclerview, false);
        waitBinding.cancelButton.setOnClickListener(v -> onCancelClick());
        regenerateBinding = ChatingRegenerateLayoutBinding.inflate(getLayoutInflater(), binding.chatRecyclerview, false);
        regenerateBinding.regenerateButton.setOnClickListener(v -> onRegenerateClick());

        // createChat is called last, after every observer is in place.
        viewModel.getMessageList().observe(this, this::onMessages);
        viewModel.getRecentMessages().observe(this, this::onRecentMessages);
        viewModel.getQuestion().observe(this, question -> binding.inputEdit.setText(question));
        viewModel.getReceiving().observe(this, receiving -> {
            // A request that failed (false) leaves the regenerate row, as a cancel does.
            if (!receiving && lastQuestion != null) {
                onCancelClick();
            } else {
                binding.chatRecyclerview.removeFooterView(waitBinding.getRoot());
            }
        });
        // The coin count is refreshed on each credits-changed event and again in onResume.
        SettingsPrefs.getInstance().eventData.getCreditsChanged().observe(this, changed -> binding.viewCoins.refreshCoinsNumber());

        viewModel.createChat(chatId, doctor);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.viewCoins.refreshCoinsNumber();
    }

    private void onMessages(List<ChatMessage> messages) {
        adapter.setData(messages);
        scrollToBottom();
        // The start question is cleared before sending, so later list updates do not send it
        // again; the result of send is ignored here.
        if (!TextUtils.isEmpty(startQuestion)) {
            String question = startQuestion;
            startQuestion = null;
            send(question, false);
        }
    }

    private void onSendClick() {
        CharSequence text = binding.inputEdit.getText();
        // Blank or whitespace-only input sends nothing.
        String question = text == null ? "" : text.toString().trim();
        if (TextUtils.isEmpty(question)) {
            return;
        }
        // The input is kept when send fails for lack of credits, so the text is not lost.
        if (send(question, false)) {
            binding.inputEdit.setText("");
        }
    }

    /**
     * Pays the credits (a premium VIP pays none) and asks for the recent messages, which go with
     * the question. Returns false when the credits ran out.
     */
    private boolean send(String question, boolean isRegenerate) {
        // The VIP check comes first, so consumeCredits is only called for users who are not
        // premium VIP.
        if (!SettingsPrefs.isPremiumVip(this) && !SettingsPrefs.consumeCredits(this)) {
            GetMoreCreditDialogFragment.showGetMoreCredit(getSupportFragmentManager());
            return false;
        }
        Analytics.logEvent(isRegenerate ? "ChatRegenerate" : "ChatSend");
        // The greeting is only shown until the chat is stored; with the first question it is
        // stored too, so it stays at the top of the chat.
        List<ChatMessage> shown = adapter.messages;
        if (!isRegenerate && shown.size() == 1 && shown.get(0).isSayHi() && shown.get(0).getMsgId() == 0) {
            viewModel.saveMessageAsync(shown.get(0));
        }
        // The question is not sent here; it waits in pendingQuestion until the recent messages
        // arrive in onRecentMessages.
        lastQuestion = question;
        pendingQuestion = question;
        pendingRegenerate = isRegenerate;
        // Removing the regenerate row first leaves only the waiting row under the messages.
        binding.chatRecyclerview.removeFooterView(regenerateBinding.getRoot());
        binding.chatRecyclerview.addFooterView(waitBinding.getRoot());
        scrollToBottom();
        viewModel.loadRecentMessagesAsync();
        return true;
    }

    private void onRecentMessages(List<ChatMessage> recent) {
        // A recent-messages result with no question waiting does nothing, and clearing
        // pendingQuestion before sending makes each question go out only once.
        if (pendingQuestion == null) {
            return;
        }
        String question = pendingQuestion;
        pendingQuestion = null;
        // The recent list is copied before it goes with the question, and a null list becomes an
        // empty one.
        viewModel.sendMessage(question, recent == null ? new ArrayList<>() : new ArrayList<>(recent), pendingRegenerate);
    }

    private void onCancelClick() {
        // Flags the receive as cancelled in the view model, then shows the regenerate row in place
        // of the waiting row; the receiving observer uses this method for a failed reply too.
        viewModel.setCancelReceiver(true);
        binding.chatRecyclerview.removeFooterView(waitBinding.getRoot());
        binding.chatRecyclerview.addFooterView(regenerateBinding.getRoot());
        scrollToBottom();
    }

    private void onRegenerateClick() {
        // Regenerating goes through send, so it costs credits like a new question and is refused
        // the same way.
        if (!TextUtils.isEmpty(lastQuestion)) {
            send(lastQuestion, true);
        }
    }

    private void showPromptLibrary() {
        SelectPromptCharacterDialog dialog = SelectPromptCharacterDialog.showWithTab(getSupportFragmentManager(), SelectPromptCharacterDialog.TAB_PROMPT_LIBRARY);
        // A chosen prompt is handed to viewModel.onQuestionSelected; the getQuestion observer in
        // onCreate writes questions into the input field.
        dialog.configure(viewModel.getDoctor(), viewModel::onQuestionSelected);
    }

    private void showMoreMenu(View anchor) {
        PopupWindowChatMoreBinding menu = PopupWindowChatMoreBinding.inflate(getLayoutInflater());
        PopupWindow popupWindow = PopupWindowUtils.createPopupWindow(menu.getRoot());
        menu.deleteChatItem.setOnClickListener(v -> {
            popupWindow.dismiss();
            // The chat is deleted and the screen closed in the same tap.
            viewModel.deleteChat();
            finish();
        });
        menu.exportChatItem.setOnClickListener(v -> {
            popupWindow.dismiss();
            exportChat();
        });
        popupWindow.showAsDropDown(anchor);
    }

    /** Shares the chat as plain text, one message a paragraph. */
    private void exportChat() {
        StringBuilder text = new StringBuilder();
        // For example, messages A, B and C give A, a blank line, B, a blank line, then C; an empty
        // chat shares an empty text.
        for (ChatMessage message : adapter.messages) {
            if (text.length() > 0) {
                text.append("\n\n");
            }
            text.append(message.getMessage());
        }
        share(text.toString());
    }

    private void share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lets the user pick the app that receives the text.
        startActivity(Intent.createChooser(intent, null));
    }

    private void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // If no clipboard service is returned, nothing is copied.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("chat", text));
        }
    }

    private void scrollToBottom() {
        RecyclerView.Adapter wrap = binding.chatRecyclerview.getAdapter();
        // Scrolls to the last item of the adapter the RecyclerView reports; with no items it does
        // nothing.
        if (wrap != null && wrap.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(wrap.getItemCount() - 1);
        }
    }

    private void loadAvatar(ImageView view, AiDoctorResponse.AiDoctor doctor) {
        // With no doctor, or with no avatar path, nothing is loaded and the view keeps its
        // previous image.
        if (doctor == null) {
            return;
        }
        String path = AiDoctorManager.getInstance().getAvatarPath(doctor.getAvatar());
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(path).into(view);
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds the very list passed to setData, not a copy; send and exportChat read it directly.
         */
        private List<ChatMessage> messages = new ArrayList<>();

        void setData(List<ChatMessage> data) {
            // Null becomes an empty list, and every update redraws the whole list.
            messages = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The message's own type picks the row layout.
            return messages.get(position).getType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // TYPE_SEND gets the sent-message row; every other type gets the received row.
            if (viewType == ChatMessage.TYPE_SEND) {
                return new DataBoundViewHolder<>(ItemMessageSendBinding.inflate(inflater, parent, false));
            }
            return new DataBoundViewHolder<>(ItemMessageReceiveBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChatMessage message = messages.get(position);
            String time = DateFormat.getTimeFormat(ChattingActivity.this).format(message.getTime());
            // The row kind is told from the binding class, which matches the layout chosen in
            // onCreateViewHolder.
            Object row = ((DataBoundViewHolder<?>) holder).binding;
            if (row instanceof ItemMessageSendBinding) {
                ItemMessageSendBinding item = (ItemMessageSendBinding) row;
                item.msgContent.setText(message.getMessage());
                item.time.setText(time);
                // Sent rows hide the doctor info and the play button.
                item.aiDoctorInfo.setVisibility(View.GONE);
                item.chatPlay.setVisibility(View.GONE);
                // Listeners are set again on every bind, so a recycled row acts on the message it
                // now shows.
                item.chatCopy.setOnClickListener(v -> copy(message.getMessage()));
                item.chatEdit.setOnClickListener(v -> binding.inputEdit.setText(message.getMessage()));
            } else {
                ItemMessageReceiveBinding item = (ItemMessageReceiveBinding) row;
                AiDoctorResponse.AiDoctor doctor = message.getAiDoctor();
                loadAvatar(item.doctorIcon, doctor);
                item.doctorName.setText(doctor == null ? "" : doctor.getName());
                item.msgContent.setText(message.getMessage());
                item.typerEditText.setVisibility(View.GONE);
                item.time.setText(time);
                item.chatPlay.setVisibility(View.GONE);
                // The greeting has no actions.
                item.bottomContentLayout.setVisibility(message.isSayHi() ? View.GONE : View.VISIBLE);
                item.chatCopy.setOnClickListener(v -> copy(message.getMessage()));
                item.chatShare.setOnClickListener(v -> share(message.getMessage()));
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
