/*
 * Shows the past check-in records for one challenge type, given as a parcelable model in the
 * starting intent. onCreate reads the model, then setupViews sets the title and a
 * ChallengeHistoryAdapter coloured from it. bindViewModel observes the ViewModel's
 * ongoing-challenge LiveData and loads records of the model's type into it. When the extra is
 * missing or cannot be read, the model stays null, so no adapter is created, nothing is loaded,
 * and only the bare layout shows.
 */
package com.welvavik.pressure.bp.ui.challenge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.databinding.ActivityChallengeHistoryBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

import java.util.ArrayList;

public class ChallengeHistoryActivity extends BaseActivity {
    /**
     * Extra key shared by start and onCreate; both must use it for the model to arrive.
     */
    private static final String KEY_CHALLENGE_MODEL_KEY = "KEY_CHALLENGE_MODEL";
    ActivityChallengeHistoryBinding binding;
    private ChallengeModel challengeModel;
    private ChallengeHistoryAdapter adapter;
    ChallengeViewModel viewModel;

    private void bindViewModel() {
        this.viewModel = new ViewModelProvider(this).get(ChallengeViewModel.class);
        this.viewModel.getOngoingChallenges().observe(this, new Observer<ArrayList<ChallengeModel>>() {
            @Override
            public void onChanged(ArrayList<ChallengeModel> challengeModels) {
                ChallengeHistoryActivity.this.showHistory(challengeModels);
            }
        });
        ChallengeModel challengeModel = this.challengeModel;
        if (challengeModel != null) {
            this.viewModel.loadOngoingChallenges(challengeModel.getChallengeType());
        }
    }

    private void setupViews() {
        // Without a model even the back button stays unwired, so only the system back action
        // closes the screen.
        if (this.challengeModel == null) {
            return;
        }
        this.binding.btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChallengeHistoryActivity.this.onBackClicked(v);
            }
        });
        this.binding.tvTitle.setText(this.challengeModel.getChallengeName());
        this.adapter = new ChallengeHistoryAdapter();
        // Rows use this challenge's own highlight and range colours instead of the adapter's
        // defaults.
        this.adapter.setHighColorId(this.challengeModel.getColorRes());
        this.adapter.setRangeColorId(this.challengeModel.getRangeColorRes());
        this.binding.recyclerView.setAdapter(this.adapter);
    }

    private void showHistory(ArrayList<ChallengeModel> datas) {
        // Covers the case where setupViews returned early and no adapter exists.
        if (datas != null && this.adapter != null) {
            this.adapter.submitList(datas);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    public static void start(Context context, ChallengeModel model) {
        Intent intent = new Intent(context, ChallengeHistoryActivity.class);
        intent.putExtra(KEY_CHALLENGE_MODEL_KEY, model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityChallengeHistoryBinding.inflate(LayoutInflater.from(this));
        setContentView(this.binding.getRoot());
        // Any failure while unparcelling is printed and leaves challengeModel null, which the
        // later setup steps treat as having no challenge.
        try {
            this.challengeModel = (ChallengeModel) getIntent().getParcelableExtra(KEY_CHALLENGE_MODEL_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupViews();
        bindViewModel();
        PageTracker.track(this, "ChallengeHistory");
    }
}
