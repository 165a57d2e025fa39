/*
 * A bottom sheet that pages through prompt content with a tab strip above a ViewPager2.
 * showWithTab styles and shows a new instance and returns it; configure must then supply the
 * doctor and question listener before onCreateView runs, because onCreateView passes both into
 * PromptLibraryFragment.newInstance. Once shown, the sheet is pinned at its full height and cannot
 * be dragged away.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.databinding.DialogBottomSelectPromptCharacterBinding;
import com.welvavik.pressure.bp.ui.aidoctor.PromptLibraryFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class SelectPromptCharacterDialog extends BottomSheetDialogFragment {

    /**
     * Pages in display order; the adapter reads both pages and item count straight from this list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private PromptLibraryFragment promptLibraryFragment;
    /**
     * Tab labels, looked up by page position.
     */
    private String[] tabTitles = { "Prompt Library", "AI Character" };

    public static final String TAB_PROMPT_LIBRARY = "PROMPT_LIBRARY";
    public static final String TAB_AI_CHARACTER = "AI_CHARACTER";

    private OnQuestionSelectedListener callback;
    private DialogBottomSelectPromptCharacterBinding binding;
    private AiDoctorResponse.AiDoctor aiDoctor;

    private String selectedTab = TAB_PROMPT_LIBRARY;


    /**
     * The instance is returned even if show threw, the exception only printed. show commits its
     * transaction later, so a configure call made right after this returns still lands before
     * onCreateView.
     */
    public static SelectPromptCharacterDialog showWithTab(FragmentManager fm, String selTab) {
        SelectPromptCharacterDialog dialog = new SelectPromptCharacterDialog();
        try {
            dialog.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.selectedTab = selTab;
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }


    public void configure(AiDoctorResponse.AiDoctor aiDoctor, OnQuestionSelectedListener callback) {
        this.aiDoctor = aiDoctor;
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSelectPromptCharacterBinding.inflate(inflater, container, false);

        initPlaceholder();

        // Runs once the dialog is shown, when Material's design_bottom_sheet container has been
        // laid out and its height is known.
        getDialog().setOnShowListener((dialogInterface) -> {

            BottomSheetDialog d = (BottomSheetDialog)dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

            ViewGroup coordinator =(CoordinatorLayout) bottomSheet.getParent();

            // keep the sheet at its full measured height and not dismissable by dragging
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            int height = bottomSheet.getHeight();

            // A peek height equal to the full height makes the collapsed state show the whole
            // sheet, e.g. a 900 px sheet peeks 900 px; with hiding off, dragging down cannot
            // dismiss it.
            behavior.setPeekHeight(height);
            behavior.setHideable(false);
            // Asks the coordinator's parent for a new layout pass so the new peek height takes
            // effect.
            coordinator.getParent().requestLayout();

        });

        promptLibraryFragment = PromptLibraryFragment.newInstance(callback, aiDoctor);
        fragments.add(promptLibraryFragment);

        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        // The mediator creates one tab per adapter item and labels it from tabTitles by position.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        }).attach();
        // Calling equals on the constant means a null selectedTab simply stays on the first page.
        if (TAB_AI_CHARACTER.equals(selectedTab)) {
            binding.viewPager.setCurrentItem(1, true);
        }

        return binding.getRoot();
    }

    private void initPlaceholder() {
    }

    public interface OnQuestionSelectedListener {
        void onQuestionSelected(AiQuestionResponse.AiQuestion question);

    }
}
