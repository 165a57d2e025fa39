/*
 * Drives the AI doctor tab and routes taps into chats. onCreateView binds the views, takes
 * AiDoctorViewModel from the activity and ChatViewModel from this fragment, and registers LiveData
 * observers. These redraw the selected doctor with its questions, the doctor list, the chat
 * history, the sign-in countdown and the coin count. refresh runs on resume and when the tab is
 * shown again. It rereads the coins and chats and, while the last sign-in is within a day, hands
 * the unlock time to the view model. Each list gets a new adapter on every emission rather than
 * being updated in place.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaronia.accurate.weather.ui.common.DataBoundViewHolder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.databinding.FragmentAidoctorBinding;
import com.welvavik.pressure.bp.databinding.ItemChatMainListBinding;
import com.welvavik.pressure.bp.databinding.ItemChooseAitaskListBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.chat.ChatViewModel;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SelectPromptCharacterDialog;
import com.welvavik.pressure.bp.ui.dialog.SignInDialogFragment;
import com.welvavik.pressure.bp.util.AiDoctorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The AI doctor tab: credits and daily sign-in, the selected doctor with its suggested questions,
 * the other doctors and the earlier chats. Every entry opens ChattingActivity.
 */
public class AiDoctorFragment extends BaseFragment {

    /** A sign-in unlocks 24 hours after the last one, as in SignInDialogFragment. */
    private static final long signInInterval = 24 * 60 * 60 * 1000L;

    /**
     * Set in onCreateView and nulled in onDestroyView. refresh returns early while it is null, so
     * refresh does nothing between those two calls.
     */
    private FragmentAidoctorBinding binding;
    private AiDoctorViewModel viewModel;
    /**
     * Scoped to this fragment, unlike viewModel, so the chat list state is not shared with the
     * activity.
     */
    private ChatViewModel chatViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first start grants the starting credits.
        if (SettingsPrefs.isFirstStart(getContext())) {
            // Credits are reset before the first-start flag is cleared. If the run stops between
            // the two, the next start resets again rather than skipping the grant.
            SettingsPrefs.CreditStore.resetCredits(getContext());
            SettingsPrefs.clearFirstStart(getContext());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAidoctorBinding.inflate(inflater, container, false);
        // Activity scope: SignInDialogFragment reaches the same view model.
        viewModel = new ViewModelProvider(requireActivity()).get(AiDoctorViewModel.class);
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);

        // All three lists scroll vertically; their adapters are set later by the observers.
        binding.recyclerVerticalQuestion.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewDoctor.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        // The lists below show every doctor and every chat.
        binding.llAiSeeAll.setVisibility(View.GONE);
        binding.llHistorySeeAll.setVisibility(View.GONE);
        binding.recyclerViewTip.setText(R.string.ai_doctor_no_chat);

        binding.llSignIn.setOnClickListener(v -> showSignIn());
        // Both taps start a blank chat with whichever doctor is selected at tap time. openNewChat
        // ignores the tap while none is selected.
        binding.askQuestionLayout.setOnClickListener(v -> openNewChat(viewModel.getSelectedDoctor().getValue(), null));
        binding.llAiCharacter.setOnClickListener(v -> openNewChat(viewModel.getSelectedDoctor().getValue(), null));
        binding.llChooseTasks.setOnClickListener(v -> showPromptLibrary());

        // Observers follow the view lifecycle, so they stop at onDestroyView and are registered
        // again with each new view.
        viewModel.getSelectedDoctor().observe(getViewLifecycleOwner(), this::showSelectedDoctor);
        viewModel.getDoctors().observe(getViewLifecycleOwner(), this::showDoctors);
        viewModel.getSignInLocked().observe(getViewLifecycleOwner(), this::showSignInState);
        chatViewModel.getMainChatList().observe(getViewLifecycleOwner(), this::showChats);
        // The countdown text comes straight from the shared eventData in SettingsPrefs.
        SettingsPrefs.getInstance().eventData.getTime().observe(getViewLifecycleOwner(), time -> binding.signInCountdown.setText(time));
        // The emitted value is ignored; any emission just rereads the coin count.
        SettingsPrefs.getInstance().eventData.getCreditsChanged().observe(getViewLifecycleOwner(), changed -> binding.viewCoins.refreshCoinsNumber());

        // Doctors are loaded once per view creation, and the results arrive through the observers
        // above.
        viewModel.loadDoctors();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads coins, chats and the sign-in lock on every resume, so changes made on other
        // screens show here.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not resume it, so this branch refreshes when the tab
        // becomes visible again.
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void refresh() {
        if (binding == null) {
            return;
        }
        binding.viewCoins.refreshCoinsNumber();
        chatViewModel.loadMainChatList();
        long lastSignIn = SettingsPrefs.getLastSignInTime(getContext());
        // The lock holds while at most 24 h have passed, inclusive. For example, a sign-in one
        // hour ago (3,600,000 ms) is within signInInterval, so the unlock time becomes lastSignIn
        // + 86,400,000 ms. After a full day nothing is set here.
        if (System.currentTimeMillis() - lastSignIn <= signInInterval) {
            viewModel.setSignInLockTime(lastSignIn + signInInterval);
        }
    }

    private void showSignIn() {
        Analytics.logEvent("AiDoctorSignIn");
        // refresh is handed to the dialog as its callback, so the dialog can update this tab.
        SignInDialogFragment.show(getChildFragmentManager(), this::refresh);
    }

    private void showSignInState(Boolean locked) {
        // A null value, before anything is posted, counts as unlocked.
        boolean isLocked = locked != null && locked;
        // Exactly one of the countdown and the sign-in icon is visible at a time.
        binding.signInCountdown.setVisibility(isLocked ? View.VISIBLE : View.GONE);
        binding.signInIcon.setVisibility(isLocked ? View.GONE : View.VISIBLE);
    }

    private void showPromptLibrary() {
        // The doctor is read before the dialog opens and captured in the lambda. A question picked
        // later therefore opens with this doctor even if the selection changes in the meantime.
        AiDoctorResponse.AiDoctor doctor = viewModel.getSelectedDoctor().getValue();
        SelectPromptCharacterDialog dialog = SelectPromptCharacterDialog.showWithTab(getChildFragmentManager(), SelectPromptCharacterDialog.TAB_PROMPT_LIBRARY);
        // The dialog builds its page when its view is created, after this call.
        dialog.configure(doctor, question -> openNewChat(doctor, question.getQuestion()));
    }

    private void openNewChat(AiDoctorResponse.AiDoctor doctor, String question) {
        if (doctor == null) {
            return;
        }
        Analytics.logEvent("AiDoctorChat", "doctor", doctor.getUn_id());
        // The current time in milliseconds, as text, becomes the new chat id, so each tap starts a
        // separate chat. question may be null for a blank chat.
        ChattingActivity.start(getContext(), String.valueOf(System.currentTimeMillis()), doctor, question);
    }

    private void loadAvatar(ImageView view, AiDoctorResponse.AiDoctor doctor) {
        if (doctor == null) {
            return;
        }
        String path = AiDoctorManager.getInstance().getAvatarPath(doctor.getAvatar());
        // With a null or empty path the load is skipped and the view is left as it was.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(path).into(view);
        }
    }

    /**
     * Also runs for a null doctor: both image loads are skipped, but the question list is still
     * rebuilt from getQuestions(null).
     */
    private void showSelectedDoctor(AiDoctorResponse.AiDoctor doctor) {
        loadAvatar(binding.imgHomeDoctor, doctor);
        if (doctor != null) {
            String department = AiDoctorManager.getInstance().getDepartmentPath(doctor.getDepartment());
            if (!TextUtils.isEmpty(department)) {
                Glide.with(this).load(department).into(binding.ivAiCharacter);
            }
        }
        List<AiQuestionResponse.AiQuestion> questions = viewModel.getQuestions(doctor);
        binding.recyclerVerticalQuestion.setAdapter(new QuestionAdapter(doctor, questions));
    }

    /**
     * Doctors are wrapped as ChatMessage rows so the doctor list and the history share
     * ChatRowAdapter. The true flag tells the adapter to hide the time and start a new chat on
     * tap.
     */
    private void showDoctors(List<AiDoctorResponse.AiDoctor> doctors) {
        List<ChatMessage> rows = new ArrayList<>();
        if (doctors != null) {
            for (AiDoctorResponse.AiDoctor doctor : doctors) {
                // A doctor row shows the doctor's greeting where a chat row shows the last message.
                ChatMessage row = new ChatMessage(doctor.getGreeting(), ChatMessage.TYPE_RECEIVED, 0, doctor, true);
                rows.add(row);
            }
        }
        binding.recyclerViewDoctor.setAdapter(new ChatRowAdapter(rows, true));
    }

    private void showChats(List<ChatMessage> chats) {
        // A null list is drawn as empty, which shows the no-chat tip.
        List<ChatMessage> rows = chats == null ? new ArrayList<>() : chats;
        binding.recyclerViewTip.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerViewHistory.setAdapter(new ChatRowAdapter(rows, false));
    }

    /**
     * Lists one doctor's suggested questions. A tap starts a new chat, passing that question's
     * text.
     */
    private class QuestionAdapter extends RecyclerView.Adapter<DataBoundViewHolder<ItemChooseAitaskListBinding>> {
        private final AiDoctorResponse.AiDoctor doctor;
        private final List<AiQuestionResponse.AiQuestion> questions;

        QuestionAdapter(AiDoctorResponse.AiDoctor doctor, List<AiQuestionResponse.AiQuestion> questions) {
            this.doctor = doctor;
            this.questions = questions;
        }

        @NonNull
        @Override
        public DataBoundViewHolder<ItemChooseAitaskListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DataBoundViewHolder<>(ItemChooseAitaskListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<ItemChooseAitaskListBinding> holder, int position) {
            AiQuestionResponse.AiQuestion question = questions.get(position);
            holder.binding.tvTitle.setText(question.getQuestion());
            // Uses the doctor captured when the adapter was built, not the one selected at tap
            // time.
            holder.binding.itemLayout.setOnClickListener(v -> openNewChat(doctor, question.getQuestion()));
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }
    }

    /**
     * Rows of a doctor (opens a new chat) or of an earlier chat (opens that chat again).
     */
    private class ChatRowAdapter extends RecyclerView.Adapter<DataBoundViewHolder<ItemChatMainListBinding>> {
        private final List<ChatMessage> rows;
        /**
         * Chooses the tap action and whether the row shows its time.
         */
        private final boolean doctorRows;

        ChatRowAdapter(List<ChatMessage> rows, boolean doctorRows) {
            this.rows = rows;
            this.doctorRows = doctorRows;
        }

        @NonNull
        @Override
        public DataBoundViewHolder<ItemChatMainListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DataBoundViewHolder<>(ItemChatMainListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<ItemChatMainListBinding> holder, int position) {
            ChatMessage row = rows.get(position);
            // doctor may be null. The name is then blank and the avatar load is skipped.
            AiDoctorResponse.AiDoctor doctor = row.getAiDoctor();
            loadAvatar(holder.binding.imgChatCharacter, doctor);
            holder.binding.tvDoctorName.setText(doctor == null ? "" : doctor.getName());
            holder.binding.tvContent.setText(row.getMessage());
            if (doctorRows) {
                holder.binding.tvTime.setVisibility(View.GONE);
                holder.binding.itemLayout.setOnClickListener(v -> openNewChat(doctor, null));
            } else {
                holder.binding.tvTime.setVisibility(View.VISIBLE);
                // Uses the device's date pattern, so only the date is shown, not the hour.
                holder.binding.tvTime.setText(DateFormat.getDateFormat(holder.itemView.getContext()).format(row.getTime()));
                holder.binding.itemLayout.setOnClickListener(v -> {
                    // Reopens the stored chat by its chatId. A row without a doctor does nothing
                    // on tap.
                    if (doctor != null) {
                        ChattingActivity.start(getContext(), row.getChatId(), doctor, null);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list given to the constructor.
            return rows.size();
        }
    }
}
