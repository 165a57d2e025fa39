/*
 * Shows the suggested questions of one doctor as a vertical list and reports the one tapped.
 * newInstance puts the doctor in the arguments and keeps the listener in a field. onCreateView
 * reads the doctor back, looks up its questions through AiDoctorManager by the doctor's un_id and
 * hands them to TaskAdapter. A tap goes from the adapter to onQuestionClick, which calls the
 * listener and then dismisses the enclosing dialog fragment.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.ui.common.DataBoundViewHolder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.FragmentChatPromptlibraryBinding;
import com.welvavik.pressure.bp.databinding.ItemChooseAiTaskBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SelectPromptCharacterDialog;
import com.welvavik.pressure.bp.util.AiDoctorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The "Prompt Library" page of SelectPromptCharacterDialog: the suggested questions of the doctor.
 * A tap hands the question to the callback and closes the dialog.
 */
public class PromptLibraryFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the doctor and onCreateView reads it back.
     */
    private static final String keyDoctor = "KEY_AI_DOCTOR";

    /**
     * Kept only in this field, not in the arguments; when it is null, onQuestionClick just closes
     * the dialog.
     */
    private SelectPromptCharacterDialog.OnQuestionSelectedListener callback;
    private FragmentChatPromptlibraryBinding binding;

    public static PromptLibraryFragment newInstance(SelectPromptCharacterDialog.OnQuestionSelectedListener callback,
                                                    AiDoctorResponse.AiDoctor aiDoctor) {
        PromptLibraryFragment fragment = new PromptLibraryFragment();
        fragment.callback = callback;
        Bundle args = new Bundle();
        args.putParcelable(keyDoctor, aiDoctor);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChatPromptlibraryBinding.inflate(inflater, container, false);
        // Missing arguments and a missing doctor both leave the question list empty rather than
        // failing.
        AiDoctorResponse.AiDoctor doctor = getArguments() == null ? null : getArguments().getParcelable(keyDoctor);
        List<AiQuestionResponse.AiQuestion> questions = new ArrayList<>();
        if (doctor != null) {
            // Same lookup as AiDoctorViewModel.getQuestions: a null response or a null question
            // list gives an empty list, so the adapter always receives a non-null list.
            AiQuestionResponse response = AiDoctorManager.getInstance().getQuestion(doctor.getUn_id());
            if (response != null && response.getQuestionList() != null) {
                questions.addAll(response.getQuestionList());
            }
        }
        binding.recyclerVerticalTask.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerVerticalTask.setAdapter(new TaskAdapter(questions));
        return binding.getRoot();
    }

    /**
     * The listener runs before the dismissal, so it gets the question while the dialog is still
     * attached. Only a parent that is a DialogFragment is dismissed, and dismissAllowingStateLoss
     * lets this happen even after the state has been saved.
     */
    private void onQuestionClick(AiQuestionResponse.AiQuestion question) {
        if (callback != null) {
            callback.onQuestionSelected(question);
        }
        Fragment parent = getParentFragment();
        if (parent instanceof DialogFragment) {
            ((DialogFragment) parent).dismissAllowingStateLoss();
        }
    }

    /**
     * Binds the list it is given at creation, which is never changed afterwards, so no change
     * notifications are needed.
     */
    private class TaskAdapter extends RecyclerView.Adapter<DataBoundViewHolder<ItemChooseAiTaskBinding>> {
        private final List<AiQuestionResponse.AiQuestion> questions;

        TaskAdapter(List<AiQuestionResponse.AiQuestion> questions) {
            this.questions = questions;
        }

        @NonNull
        @Override
        public DataBoundViewHolder<ItemChooseAiTaskBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DataBoundViewHolder<>(ItemChooseAiTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<ItemChooseAiTaskBinding> holder, int position) {
            AiQuestionResponse.AiQuestion question = questions.get(position);
            holder.binding.itemTxt.setText(question.getQuestion());
            // The listener is set on every bind, so a recycled holder reports the question at its
            // current position, not the one it showed before.
            holder.binding.itemLayout.setOnClickListener(v -> onQuestionClick(question));
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }
    }
}
