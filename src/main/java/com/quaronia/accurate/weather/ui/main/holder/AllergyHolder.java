/*
 * Shows an allergy card with one row each for tree, grass, weed, mould and dust, fed by the five
 * index LiveData of WeatherViewModel. Each observer keeps the latest accepted list for its
 * category and calls refresh(). bindContent fills each row from entry 0 of its list and removes
 * rows whose list is still null. Tree, grass, weed and mould lists are accepted only when some
 * entry's value exceeds 1, and dust lists whenever they are non-empty. The card starts hidden and
 * is shown once bindContent finds any list.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.graphics.Color;
import android.view.View;

import com.quaronia.accurate.weather.R;
import com.quaronia.accurate.weather.databinding.LibWeatherHolderAllergyBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.wm.weather.accuapi.indices.IndicesModel;

import java.util.List;

public class AllergyHolder extends BaseWeatherHolder<LibWeatherHolderAllergyBinding> {
    /**
     * When false, bindContent hides the card instead of filling its rows.
     */
    private boolean showDetails = true;
    /**
     * Each list stays null until its handler accepts one, then keeps the last accepted list when
     * later updates are rejected.
     */
    private List<IndicesModel> treeItems;
    private List<IndicesModel> grassItems;
    private List<IndicesModel> weedItems;
    private List<IndicesModel> mouldItems;
    private List<IndicesModel> dustItems;

    public AllergyHolder(WeatherViewModel mViewModel, LibWeatherHolderAllergyBinding binding) {
        super(mViewModel, binding);
        // Hiding happens before the observers attach, so the card stays out until some category
        // has data.
        setupViews();
        observeData();
    }

    /**
     * The empty SUCCESS block has no break, so SUCCESS falls through to LOADING and both are
     * handled alike. Any other status is ignored and the stored list is kept.
     */
    private void onTreeUpdate(Resource<List<IndicesModel>> resource) {
        switch (resource.status) {
            case SUCCESS: {
            }
            case LOADING: {
                // Example: values [0, 1] fail hasHighValue, so the list is dropped and the row
                // stays as before, while [0, 2] is stored and refreshed. An empty list also fails,
                // so none is stored.
                if (resource.data != null && hasHighValue(resource.data)) {
                    treeItems = resource.data;
                    refresh();
                }
                break;
            }
            default: {
                break;
            }
        }

    }

    /**
     * Uses the same fall-through and acceptance rule as onTreeUpdate.
     */
    private void onGrassUpdate(Resource<List<IndicesModel>> resource) {
        switch (resource.status) {
            case SUCCESS: {
            }
            case LOADING: {
                if (resource.data != null && hasHighValue(resource.data)) {
                    grassItems = resource.data;
                    refresh();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Uses the same fall-through and acceptance rule as onTreeUpdate.
     */
    private void onWeedUpdate(Resource<List<IndicesModel>> resource) {
        switch (resource.status) {
            case SUCCESS: {
            }
            case LOADING: {
                if (resource.data != null && hasHighValue(resource.data)) {
                    weedItems = resource.data;
                    refresh();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Uses the same fall-through and acceptance rule as onTreeUpdate.
     */
    private void onMouldUpdate(Resource<List<IndicesModel>> resource) {
        switch (resource.status) {
            case SUCCESS: {
            }
            case LOADING: {
                if (resource.data != null && hasHighValue(resource.data)) {
                    mouldItems = resource.data;
                    refresh();
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    private void onDustUpdate(Resource<List<IndicesModel>> resource) {
        switch (resource.status) {
            case SUCCESS: {
            }
            case LOADING: {
                // Dust skips the hasHighValue check, so any non-null, non-empty dust list is shown.
                if (resource.data != null && !resource.data.isEmpty()) {
                    dustItems = resource.data;
                    refresh();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    private void observeData() {
        viewModel.getTreeAllergies().observe(this, this::onTreeUpdate);
        viewModel.getGrassAllergies().observe(this, this::onGrassUpdate);
        viewModel.getWeedAllergies().observe(this, this::onWeedUpdate);
        viewModel.getMouldAllergies().observe(this, this::onMouldUpdate);
        viewModel.getDustAllergies().observe(this, this::onDustUpdate);
    }

    /**
     * The card stays out of the list until one allergy has data to show.
     */
    private void setupViews() {
        hide();
    }

    private void bindViews() {
        show();
    }

    /**
     * Returns true at the first entry whose value is above 1, and false for an empty list or one
     * where every value is 1 or less.
     */
    private boolean hasHighValue(List<IndicesModel> list) {
        for (IndicesModel item : list) {
            if (item.getValue() > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps category values 1 to 5 to resource colors. Any other value, such as 0 or 6, gives
     * Color.TRANSPARENT, so the level text cannot be seen.
     */
    private int levelColor(int index) {
        switch (index) {
            case 1:
                return getContext().getResources().getColor(R.color.allergy_level_1);
            case 2:
                return getContext().getResources().getColor(R.color.allergy_level_2);
            case 3:
                return getContext().getResources().getColor(R.color.allergy_level_3);
            case 4:
                return getContext().getResources().getColor(R.color.allergy_level_4);
            case 5:
                return getContext().getResources().getColor(R.color.allergy_level_5);
        }
        return Color.TRANSPARENT;
    }

    @Override
    protected void bindContent() {
        // With no accepted list, the method returns and leaves the card hidden as it was at
        // construction.
        if (treeItems == null && grassItems == null && weedItems == null && mouldItems == null && dustItems == null) {
            return;
        }
        if (showDetails) {
            bindViews();

            //tree
            if (treeItems == null) {
                // A null list means this category has not yet been accepted, so its row takes no
                // space in the layout.
                binding.layoutTree.setVisibility(View.GONE);

            }else {
                binding.layoutTree.setVisibility(View.VISIBLE);
                // Only entry 0 is shown. A stored list that is empty would throw here; no handler
                // stores an empty list.
                binding.tvTreeName.setText(treeItems.get(0).getName());
                binding.tvTreeLevel.setText(treeItems.get(0).getCategory());
                binding.tvTreeLevel.setTextColor(levelColor(treeItems.get(0).getCategoryValue()));
            }

            //grass
            if (grassItems == null) {
                binding.layoutGrass.setVisibility(View.GONE);
            }else {
                binding.layoutGrass.setVisibility(View.VISIBLE);
                binding.tvGrassName.setText(grassItems.get(0).getName());
                binding.tvGrassLevel.setText(grassItems.get(0).getCategory());
                binding.tvGrassLevel.setTextColor(levelColor(grassItems.get(0).getCategoryValue()));
            }

            //weed
            if (weedItems == null) {
                binding.layoutWeed.setVisibility(View.GONE);
            }else {
                binding.layoutWeed.setVisibility(View.VISIBLE);
                binding.tvWeedName.setText(weedItems.get(0).getName());
                binding.tvWeedLevel.setText(weedItems.get(0).getCategory());
                binding.tvWeedLevel.setTextColor(levelColor(weedItems.get(0).getCategoryValue()));
            }

            //Mould
            if (mouldItems == null) {
                binding.layoutMould.setVisibility(View.GONE);
            }else {
                binding.layoutMould.setVisibility(View.VISIBLE);
                binding.tvMouldName.setText(mouldItems.get(0).getName());
                binding.tvMouldLevel.setText(mouldItems.get(0).getCategory());
                binding.tvMouldLevel.setTextColor(levelColor(mouldItems.get(0).getCategoryValue()));
            }

            //dust
            if (dustItems == null) {
                binding.layoutDust.setVisibility(View.GONE);
            }else {
                binding.layoutDust.setVisibility(View.VISIBLE);
                binding.tvDustName.setText(dustItems.get(0).getName());
                binding.tvDustLevel.setText(dustItems.get(0).getCategory());
                binding.tvDustLevel.setTextColor(levelColor(dustItems.get(0).getCategoryValue()));
            }
        } else {
            // Hides the card again through the same hide() used at construction.
            setupViews();
        }

    }
}
