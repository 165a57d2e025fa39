/*
 * Binds item_knowledge_detail and owns two child bindings, for the single-content and
 * multi-content layouts included inside the content layout. After mapping, the constructor
 * registers both children with setContainedBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children. The binding therefore
 * counts as pending when its own flags or either child's are set, and one executeBindings pass
 * also runs the children's.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public class ItemKnowledgeDetailBindingImpl extends ItemKnowledgeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(7) matches the 7 slots. setIncludes(1, ...) places both includes under
        // slot 1, the content layout. Their child bindings go to slots 2 and 3, pairing each tag
        // name with the layout id at the same array position.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_knowledge_single_content", "view_knowledge_multi_content"},
            new int[] {2, 3},
            new int[] {R.layout.view_knowledge_single_content,
                R.layout.view_knowledge_multi_content});
        sViewsWithIds = new SparseIntArray();
        // Slots 4–6 hold the question layout, index view and question text; slot 0 is the root,
        // and 1–3 are taken by the content layout and its includes.
        sViewsWithIds.put(R.id.ly_question, 4);
        sViewsWithIds.put(R.id.view_index, 5);
        sViewsWithIds.put(R.id.tv_question, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final ViewKnowledgeSingleContentBinding singleContent;
    @Nullable
    private final ViewKnowledgeMultiContentBinding multiContent;
    // Pending-rebind flags; -1 marks everything dirty
    private long mDirtyFlags = -1L;

    public ItemKnowledgeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7-element array holds the root, the content layout, both child bindings and the
        // three id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemKnowledgeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot map: 1 content layout, 4 question layout, 6 question text and 5
        // index view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (CustomTextView) bindings[6]
            , (View) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 2 and 3 hold child binding objects rather than views. setContainedBinding links
        // each child to this binding, so a rebind the child requests is routed through the parent.
        this.singleContent = (ViewKnowledgeSingleContentBinding) bindings[2];
        setContainedBinding(this.singleContent);
        this.multiContent = (ViewKnowledgeMultiContentBinding) bindings[3];
        setContainedBinding(this.multiContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Both children are invalidated before requestRebind, so the scheduled pass finds them
        // pending as well.
        singleContent.invalidateAll();
        multiContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after the own flags come out zero; any pending child makes the
        // whole binding pending.
        if (singleContent.hasPendingBindings()) {
            return true;
        }
        if (multiContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so that any lifecycle-aware observation inside the included
        // layouts follows the parent's lifecycle.
        singleContent.setLifecycleOwner(lifecycleOwner);
        multiContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings inside this pass, after the own
        // flags are cleared.
        executeBindingsOn(singleContent);
        executeBindingsOn(multiContent);
    }
}
