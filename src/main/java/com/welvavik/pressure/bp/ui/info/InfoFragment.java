/*
 * Builds the Info tab's article list once per view. Three groups of InfoCateModel from a
 * fragment-scoped InfoViewModel are flattened, in blood pressure, diabetes and weight order, into
 * InfoItem entries that pair each model with the name of its group. CategoryAdapter binds each
 * entry to a card and routes taps to onItemClick, which logs the model's position and opens
 * InfoDetailActivity.
 */
package com.welvavik.pressure.bp.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.ui.common.DataBoundViewHolder;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.databinding.FragmentInfoBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightCategoryBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.vellaria.ad.view.NativeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The Info tab: the blood pressure, diabetes and weight articles of InfoViewModel in one list,
 * each with its cover, its title and the name of its group. A tap opens the article.
 */
public class InfoFragment extends BaseFragment {

    private FragmentInfoBinding binding;
    private InfoViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInfoBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the view model outlives view recreation while the list is
        // built again from it in each onCreateView.
        viewModel = new ViewModelProvider(this).get(InfoViewModel.class);

        binding.tvTitle.setText(R.string.info);

        List<InfoItem> items = new ArrayList<>();
        addGroup(items, viewModel.getBloodPressureCategories(), R.string.blood_pressure);
        addGroup(items, viewModel.getDiabetesCategories(), R.string.blood_suger);
        addGroup(items, viewModel.getWeightCategories(), R.string.body_weight);

        // The list sits in the scroll view, which does the scrolling.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new CategoryAdapter(items));

        binding.nativeView.setCallback(new NativeView.EmptyAdCallback() {
            @Override
            public void onAdShown() {
                super.onAdShown();
                // The ad callback can fire after onDestroyView has cleared the binding, hence the
                // check.
                if (binding != null) {
                    binding.adContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Appends in the given order, so list positions follow the group order and then each group's
     * own order.
     */
    private void addGroup(List<InfoItem> items, List<InfoCateModel> models, @StringRes int group) {
        for (InfoCateModel model : models) {
            items.add(new InfoItem(model, group));
        }
    }

    private void onItemClick(InfoCateModel model) {
        // The logged position is the model's own value, not the row's place in this combined list.
        Analytics.logEvent("InfoClick", "position", String.valueOf(model.getPosition()));
        InfoDetailActivity.start(getContext(), model);
    }

    /**
     * Pairs a model with the string id of its group, which the row shows as its subtitle.
     */
    private static class InfoItem {
        final InfoCateModel model;
        @StringRes
        final int group;

        InfoItem(InfoCateModel model, @StringRes int group) {
            this.model = model;
            this.group = group;
        }
    }

    /**
     * An inner class, so taps can reach onItemClick; the item list is fixed once built.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<DataBoundViewHolder<ItemInsightCategoryBinding>> {
        private final List<InfoItem> items;

        CategoryAdapter(List<InfoItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public DataBoundViewHolder<ItemInsightCategoryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DataBoundViewHolder<>(ItemInsightCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<ItemInsightCategoryBinding> holder, int position) {
            InfoItem item = items.get(position);
            // Besides the binding variable, the cover, title and subtitle are set directly; the
            // subtitle comes from the group, not the model.
            holder.binding.setItem(item.model);
            holder.binding.cover.setImageResource(item.model.getInfoCover());
            holder.binding.title.setText(item.model.getInfoTitle());
            holder.binding.subtitle.setText(item.group);
            // The listener is set on every bind, so a recycled row opens the article it now shows.
            holder.binding.container.setOnClickListener(v -> onItemClick(item.model));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
