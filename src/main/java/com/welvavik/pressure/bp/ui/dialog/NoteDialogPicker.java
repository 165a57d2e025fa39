/*
 * Lets the user tick note tags from a chip list and returns the ticked ones. showNotePicker copies
 * the caller's selection and sets type and callback; onCreateView calls populateTags, which picks
 * the tag list for the type, drops preselected tags that list lacks and adds one chip per tag with
 * its selected state. Each tap toggles a chip and selectedTags together; Save dismisses the sheet
 * and then hands selectedTags to the callback.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.databinding.DialogNotePickerBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;

import java.util.ArrayList;

public class NoteDialogPicker extends BaseBottomSheetDialogFragment {

    @AlarmType
    private int type = 0;
    private DialogNotePickerBinding binding;
    /**
     * Kept free of duplicates by updateSelection and ordered by when tags were ticked; the
     * callback receives this same list object.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();

    private OnTagsSelectedListener callback;


    /**
     * The contains checks make repeated calls harmless: marking a present tag or unmarking an
     * absent one leaves the list unchanged.
     */
    private void updateSelection(boolean isMarked, String value) {
        if (isMarked) {
            if (!selectedTags.contains(value))
                selectedTags.add(value);
        } else {
            if (selectedTags.contains(value))
                selectedTags.remove(value);
        }
    }

    /**
     * Inflates a chip with no parent and returns its noteText view, which populateTags adds to
     * flowLayout; the position is stored as the view's tag.
     */
    private View createTagView(String tag, int i, boolean isSel) {
        ViewNoteItemBinding itemBinding = ViewNoteItemBinding.inflate(getLayoutInflater(), null,false);
        TextView text = itemBinding.noteText;
        text.setText(tag);
        text.setTag(i);
        text.setSelected(isSel);
        return text;
    }

    private void onTagClicked(String tag, View view) {
        view.setSelected(!view.isSelected());

        updateSelection(view.isSelected(), tag);
    }

    private void populateTags() {
        String[] tagItems;

        // Type 3 gets a fixed list of eleven meal and time-of-day tags; every other type gets
        // fasting_default followed by the state_time array.
        if (type == 3) {
            // Each tag in this list appears once, so every chip maps to its own string.
            tagItems = new String[]{
                    getString(R.string.fasting_default),
                    getString(R.string.after_breakfast),
                    getString(R.string.before_breakfast),
                    getString(R.string.after_lunch),
                    getString(R.string.before_lunch),
                    getString(R.string.after_dinner),
                    getString(R.string.before_dinner),
                    getString(R.string.habit_morning),
                    getString(R.string.at_noon),
                    getString(R.string.evening),
                    getString(R.string.at_night),
            };
        } else {
            tagItems = getResources().getStringArray(R.array.state_time);
            // Example: a four-entry state_time array gives tmp of length five, with
            // fasting_default at index 0 and the entries shifted to 1 through 4.
            String[] tmp = new String[tagItems.length + 1];
            tmp[0] = getString(R.string.fasting_default);
            for (int i = 0; i < tagItems.length; i++) {
                tmp[i + 1] = tagItems[i];
            }
            tagItems = tmp;
        }

       // drop previously selected tags that are not offered for this type
       ArrayList<String> unAvailables = new ArrayList<>();

       // A saved tag equal to none of the offered strings, for example one picked under another
       // type, is collected first and removed afterwards, since removing inside this loop would
       // modify selectedTags while iterating it.
       for (String tag : selectedTags) {
           boolean exists = false;
           for (String selTag : tagItems) {
               if (tag.equals(selTag)) {
                   exists = true;
                   break;
               }
           }

           if (!exists) {
               unAvailables.add(tag);
           }
       }

       selectedTags.removeAll(unAvailables);

        for (int i = 0; i < tagItems.length; i++) {
            String tag = tagItems[i];
            // A chip starts selected only if its text survived the pruning above.
            View tagView = createTagView(tag, i, selectedTags.contains(tag));
            tagView.setOnClickListener((v)-> {
                onTagClicked(tag, v);
            });
            binding.flowLayout.addView(tagView);
        }

    }

    /**
     * The sheet is dismissed before the callback runs, and the callback gets the live list rather
     * than a copy.
     */
    private void onConfirmClicked(View btn) {
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onTagsSelected(selectedTags);
        }
    }

    /**
     * Copying selTags keeps the caller's list untouched while chips are toggled; null leaves the
     * selection empty.
     */
    public static void showNotePicker(FragmentManager fm, @AlarmType int type, ArrayList<String> selTags, OnTagsSelectedListener callback) {
        NoteDialogPicker picker = new NoteDialogPicker();
        try {
            picker.type = type;
            picker.callback = callback;
            if (selTags != null) {
                picker.selectedTags = new ArrayList<>(selTags);
            }
            picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            picker.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogNotePickerBinding.inflate(inflater, container, false);

        populateTags();

        binding.btnSave.setOnClickListener(this::onConfirmClicked);

        return binding.getRoot();
    }

    public interface OnTagsSelectedListener {
        void onTagsSelected(ArrayList<String> tags);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The value and the result receiver are not restored after recreation, so close the
            // picker.
            dismissAllowingStateLoss();
        }
    }
}
