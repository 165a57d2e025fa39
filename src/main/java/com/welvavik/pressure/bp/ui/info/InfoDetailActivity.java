/*
 * Shows one article: the cover and title at the top, then a list of sections built once from
 * string-array resources. onCreate reads the InfoCateModel from the intent and buildSections turns
 * it into InfoDetailItemModel entries. SectionAdapter hands each entry to bindSection, which fills
 * the item's content layout with child views. A section carries either a single answer text, or
 * the ids of a title array and a description array whose entries become one view per pair.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.ui.common.DataBoundViewHolder;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityInfoDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBinding;
import com.welvavik.pressure.bp.databinding.ViewKnowledgeMultiContentBinding;
import com.welvavik.pressure.bp.databinding.ViewKnowledgeSingleContentBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.vellaria.ad.view.NativeView;

import java.util.ArrayList;
import java.util.List;

/**
 * One article of the Info tab. The InfoCateModel names its string arrays:
 * two-array articles pair the question array with the answer array by index (item 0 of both is
 * the title, so the sections start at 1); multi-section articles have one heading per section in
 * the subtitle array, and section i lists the items of third title array i with the matching
 * third description array.
 */
public class InfoDetailActivity extends BaseActivity {

    private static final String keyModel = "KEY_INFO_MODEL";

    private ActivityInfoDetailBinding binding;

    public static void start(Context context, InfoCateModel model) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(keyModel, model);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK; an Activity caller does without it.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightMode(this, true);
        PageTracker.track(this, "InfoDetail");

        binding.btnBack.setOnClickListener(v -> finish());

        InfoCateModel model = getIntent().getParcelableExtra(keyModel);
        // Without the model there is nothing to show, and returning here keeps the code below from
        // using a null model.
        if (model == null) {
            finish();
            return;
        }
        String title = getString(model.getInfoTitle());
        binding.imgTop.setImageResource(model.getInfoCover());
        binding.tvTitle.setText(title);
        binding.tvTitleSize.setText(title);

        // With nested scrolling off, the list does not pass its scroll movements on to a parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new SectionAdapter(buildSections(model, title)));
        // The sections are built synchronously above, so the loading layout is hidden as soon as
        // the adapter is set.
        binding.lyLoading.setVisibility(View.GONE);

        binding.nativeView.setCallback(new NativeView.EmptyAdCallback() {
            @Override
            public void onAdShown() {
                super.onAdShown();
                // The ad container becomes visible only once an ad has actually been displayed.
                binding.adContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    private List<InfoDetailItemModel> buildSections(InfoCateModel model, String title) {
        Resources res = getResources();
        List<InfoDetailItemModel> sections = new ArrayList<>();
        String[] headings = res.getStringArray(model.getSubTitleArr());
        int[] thirdTitles = model.getThirdTitleArr();
        int[] thirdDescs = model.getThirdDescArr();
        // Having both third arrays selects the multi-section form; otherwise the question array
        // and the answer array are paired.
        if (thirdTitles != null && thirdDescs != null) {
            // The loop stops at the shortest of the three arrays, so surplus entries are ignored:
            // 4 headings with 3 title array ids give 3 sections.
            for (int i = 0; i < headings.length && i < thirdTitles.length && i < thirdDescs.length; i++) {
                InfoDetailItemModel item = new InfoDetailItemModel();
                item.setInfoTitle(title);
                item.setQuestion(headings[i]);
                item.setThirdTitleArr(thirdTitles[i]);
                item.setThirdDescArr(thirdDescs[i]);
                sections.add(item);
            }
        } else {
            // Answers pair with headings by index. With 5 of each, indexes 1 to 4 make 4 sections,
            // and arrays of one item make none.
            String[] answers = res.getStringArray(model.getSubDescArr());
            // Item 0 of both arrays is the article title, already shown at the top.
            for (int i = 1; i < headings.length && i < answers.length; i++) {
                InfoDetailItemModel item = new InfoDetailItemModel();
                item.setInfoTitle(title);
                item.setQuestion(headings[i]);
                item.setContent(answers[i]);
                sections.add(item);
            }
        }
        return sections;
    }

    private void bindSection(ItemKnowledgeDetailBinding itemBinding, InfoDetailItemModel item) {
        LayoutInflater inflater = getLayoutInflater();
        itemBinding.question.setText(item.getQuestion());
        // Holders are recycled, so the views added for a previous section are cleared before this
        // one is filled.
        itemBinding.contentLayout.removeAllViews();
        // In buildSections only two-array items set content, so only they get the single text
        // view.
        if (!TextUtils.isEmpty(item.getContent())) {
            ViewKnowledgeSingleContentBinding single = ViewKnowledgeSingleContentBinding.inflate(inflater, itemBinding.contentLayout, true);
            single.tvContent.setText(item.getContent());
        }
        // 0 is never a valid resource id, so it marks an item without sub-arrays, as in two-array
        // items.
        if (item.getThirdTitleArr() != 0 && item.getThirdDescArr() != 0) {
            String[] titles = getResources().getStringArray(item.getThirdTitleArr());
            String[] descs = getResources().getStringArray(item.getThirdDescArr());
            // Adds one view per title and description pair and stops at the end of the shorter
            // array.
            for (int j = 0; j < titles.length && j < descs.length; j++) {
                ViewKnowledgeMultiContentBinding multi = ViewKnowledgeMultiContentBinding.inflate(inflater, itemBinding.contentLayout, true);
                multi.tvQuestion.setText(titles[j]);
                multi.tvQuestionSingleLine.setText(titles[j]);
                multi.tvQuestionSingleLine.setVisibility(View.GONE);
                multi.tvContent.setText(descs[j]);
            }
        }
    }

    /**
     * An inner class, so binding goes through the activity's bindSection and resources. The
     * section list is fixed once the adapter is built.
     */
    private class SectionAdapter extends RecyclerView.Adapter<DataBoundViewHolder<ItemKnowledgeDetailBinding>> {
        private final List<InfoDetailItemModel> sections;

        SectionAdapter(List<InfoDetailItemModel> sections) {
            this.sections = sections;
        }

        @NonNull
        @Override
        public DataBoundViewHolder<ItemKnowledgeDetailBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DataBoundViewHolder<>(ItemKnowledgeDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<ItemKnowledgeDetailBinding> holder, int position) {
            bindSection(holder.binding, sections.get(position));
        }

        @Override
        public int getItemCount() {
            return sections.size();
        }
    }
}
