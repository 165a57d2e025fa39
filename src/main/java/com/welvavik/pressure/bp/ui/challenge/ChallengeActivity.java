/*
 * Lists every challenge in a single RecyclerView, grouped into an ongoing section and an
 * all-challenges section, each led by a title row. onCreate builds the views and adapter first. It
 * then gets an activity-scoped ChallengeViewModel, asks it to load challenges and observes its
 * LiveData. Each published list goes to showChallenges, which sorts a copy, inserts header models
 * and hands the result to the adapter. The adapter binds header rows to a title-only layout and
 * other rows to a card whose action opens DailyChallengeActivity; the card's ChallengeView strip
 * is shown only for ongoing challenges.
 */
package com.welvavik.pressure.bp.ui.challenge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityChallengeBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChallengeActivity extends BaseActivity {
    /**
     * Created in setupViews; showChallenges skips updating while it is still null.
     */
    private ChallengeAdapter adapter;
    private ActivityChallengeBinding binding;
    ChallengeViewModel viewModel;

    /**
     * Uses two view types, 0 for header models and 1 for all others, and reads rows straight from
     * the list last given to setData.
     */
    private class ChallengeAdapter extends RecyclerView.Adapter<ChallengeViewHolder> {
        private List<ChallengeModel> items;

        /**
         * Stores the reference without copying, so callers must follow it with
         * notifyDataSetChanged, as showChallenges does.
         */
        public void setData(List<ChallengeModel> datas) {
            this.items = datas;
        }

        @Override
        public int getItemViewType(int position) {
            List<ChallengeModel> list = this.items;
            // With no list yet every position counts as a normal row; otherwise the model's
            // isHeader flag picks the header type.
            if (list == null || !list.get(position).isHeader()) {
                return 1;
            }
            return 0;
        }

        @Override
        @NonNull
        public ChallengeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ChallengeViewHolder holder;
            // The holder records which layout it came from, so onBindViewHolder can tell header
            // rows apart without consulting the model again.
            if (viewType == 0) {
                holder = new ChallengeViewHolder(LayoutInflater.from(ChallengeActivity.this).inflate(R.layout.view_item_challenge_head, parent, false));
                holder.setHeader(true);
            } else {
                holder = new ChallengeViewHolder(LayoutInflater.from(ChallengeActivity.this).inflate(R.layout.view_item_challenge, parent, false));
                holder.setHeader(false);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final ChallengeViewHolder holder, int position) {
            final ChallengeModel model = this.items.get(position);
            // Header layouts only carry a title, so binding stops after setting the section name.
            if (holder.header) {
                holder.titleView.setText(model.getChallengeName());
                return;
            }
            holder.actionView.setText(model.isGoing() ? R.string.continue_challenge : R.string.start_challenge);
            holder.titleView.setText(model.getChallengeName());
            holder.descView.setText(model.getChallengeDesc());
            // The same colour resource tints the action text and also fills the card background
            // image.
            int resColor = model.getColorRes();
            holder.actionView.setTextColor(ChallengeActivity.this.getResources().getColor(resColor));
            holder.backgroundView.setImageResource(resColor);
            holder.iconView.setImageResource(model.getIconRes());
            // Each bind installs a fresh listener capturing this row's model, so a recycled holder
            // always opens the challenge it currently shows.
            holder.actionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChallengeAdapter.this.openDailyChallenge(model, v);
                }
            });
            // Ongoing cards get the check-in strip in white-on-translucent colours; other cards
            // hide it with GONE so the card collapses.
            if (model.isGoing()) {
                holder.challengeView.setVisibility(View.VISIBLE);
                holder.challengeView.setHighColorId(R.color.white);
                holder.challengeView.setNormalColorId(R.color.transparent_black_50p);
                holder.challengeView.setTextColorId(R.color.white);
                holder.challengeView.setHighTextColorId(R.color.text_color);
                holder.challengeView.setRangeColorId(R.color.transparent_60p);
                holder.challengeView.setDates(model.getDates());
                Pair<Integer, Integer> pair = model.getRangeIndex();
                // A range is drawn only when the start index is strictly below the end; an equal
                // or reversed pair such as (3, 3) becomes (-1, -1), so no range is shown.
                if (pair.first.intValue() < pair.second.intValue()) {
                    holder.challengeView.setRange(pair.first.intValue(), pair.second.intValue());
                    return;
                } else {
                    holder.challengeView.setRange(-1, -1);
                    return;
                }
            }
            holder.challengeView.setVisibility(View.GONE);
        }

        private void openDailyChallenge(ChallengeModel model, View v) {
            DailyChallengeActivity.start(ChallengeActivity.this, model);
        }

        @Override
        public int getItemCount() {
            List<ChallengeModel> list = this.items;
            return list != null ? list.size() : 0;
        }
    }

    /**
     * Caches the card's child views once per inflation; ids missing from the header layout leave
     * their fields null, and header binding only touches titleView.
     */
    private static class ChallengeViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout actionButton;
        TextView actionView;
        ImageView backgroundView;
        ChallengeView challengeView;
        TextView descView;
        boolean header;
        ImageView iconView;
        TextView titleView;

        public ChallengeViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            this.descView = (TextView) itemView.findViewById(R.id.tv_desc);
            this.actionView = (TextView) itemView.findViewById(R.id.tv_action);
            this.iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            this.actionButton = (RelativeLayout) itemView.findViewById(R.id.btn_action);
            this.backgroundView = (ImageView) itemView.findViewById(R.id.iv_bg);
            this.challengeView = (ChallengeView) itemView.findViewById(R.id.challenge_view);
        }

        public boolean isHeader() {
            return this.header;
        }

        public void setHeader(boolean header) {
            this.header = header;
        }
    }

    /**
     * Observed with the activity as lifecycle owner, so updates arrive only while it is started
     * and stop when it is destroyed.
     */
    private void bindViewModel() {
        this.viewModel = new ViewModelProvider(this).get(ChallengeViewModel.class);
        this.viewModel.loadChallenges(this);
        this.viewModel.getChallenges().observe(this, new Observer<ArrayList<ChallengeModel>>() {
            @Override
            public void onChanged(ArrayList<ChallengeModel> challengeModels) {
                ChallengeActivity.this.showChallenges(challengeModels);
            }
        });
    }

    private void setupViews() {
        this.binding.btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChallengeActivity.this.onBackClicked(v);
            }
        });
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new ChallengeAdapter();
        this.binding.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Null or empty lists are ignored, leaving whatever the adapter already shows. The list is
     * copied before sorting and inserting headers so the ViewModel's LiveData value stays
     * unchanged.
     */
    private void showChallenges(ArrayList<ChallengeModel> datas) {
        if (datas != null && !datas.isEmpty()) {
            List<ChallengeModel> newList = new ArrayList<>(datas);
            // Ongoing challenges first, then by challenge type
            Collections.sort(newList, new Comparator<ChallengeModel>() {
                @Override
                public int compare(ChallengeModel o1, ChallengeModel o2) {
                    // Items with the same going flag fall back to ascending challenge type; types
                    // 3 and 1 give 3 - 1 = 2, so type 1 comes first.
                    if (o1.isGoing() == o2.isGoing()) {
                        return o1.getChallengeType() - o2.getChallengeType();
                    }
                    return o1.isGoing() ? -1 : 1;
                }
            });
            // After sorting, any ongoing challenge sits at index 0, so checking the first item
            // decides whether an ongoing section exists.
            if (newList.get(0).isGoing()) {
                ChallengeModel headerModel = new ChallengeModel();
                headerModel.setChallengeType(-100);
                headerModel.setChallengeName(getString(R.string.ongoing));
                newList.add(0, headerModel);
                // Starts at 2 because index 0 is now the new header and index 1 the first real
                // item. Example: sorted [going A, going B, idle C] becomes [header, A, B, C]; at i
                // = 3, C differs from B, so the all-challenges header is inserted there, giving
                // [header, A, B, header, C]. If every challenge is ongoing, no second header is
                // added.
                for (int i = 2; i < newList.size(); i++) {
                    if (newList.get(i).isGoing() != newList.get(i - 1).isGoing()) {
                        headerModel = new ChallengeModel();
                        headerModel.setChallengeType(-100);
                        headerModel.setChallengeName(getString(R.string.all_challenge));
                        newList.add(i, headerModel);
                        break;
                    }
                }
            } else {
                // With no ongoing challenge, a single all-challenges header leads the list.
                ChallengeModel headerModel2 = new ChallengeModel();
                headerModel2.setChallengeType(-100);
                headerModel2.setChallengeName(getString(R.string.all_challenge));
                newList.add(0, headerModel2);
            }
            if (this.adapter != null) {
                this.adapter.setData(newList);
                // A full refresh is used because the header rows are rebuilt on every update.
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Needs no extras; the screen loads all its data through the ViewModel.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ChallengeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightMode(this, true);
        this.binding = ActivityChallengeBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Views and adapter are set up before the ViewModel is bound, so the adapter exists by the
        // time the first LiveData value reaches showChallenges.
        setupViews();
        bindViewModel();
        PageTracker.track(this, "Challenge");
    }
}
