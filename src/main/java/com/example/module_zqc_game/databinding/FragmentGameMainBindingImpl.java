/*
 * Concrete binding for the game main fragment layout. A static table maps eight view IDs to slots
 * 1 to 8, and mapBindings fills a nine-slot array from the inflated tree, with slot 0 passed as
 * the root field main. The private constructor casts each slot to the field type the parent
 * expects. A 64-bit dirty mask tracks pending work: invalidateAll sets a flag and requests a
 * rebind, hasPendingBindings reports any nonzero mask, and executeBindings clears it without
 * updating any view.
 */
package com.example.module_zqc_game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_zqc_game.BR;
import com.example.module_zqc_game.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

public class FragmentGameMainBindingImpl extends FragmentGameMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers must match the casts in the private constructor. For example,
        // game_main_rv_1 is slot 6 and becomes gameMainRv1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_main_ns_view, 1);
        sViewsWithIds.put(R.id.game_main_img3_btn, 2);
        sViewsWithIds.put(R.id.game_main_img4_btn, 3);
        sViewsWithIds.put(R.id.game_main_img5_btn, 4);
        sViewsWithIds.put(R.id.game_main_img6_btn, 5);
        sViewsWithIds.put(R.id.game_main_rv_1, 6);
        sViewsWithIds.put(R.id.game_main_rv_2, 7);
        sViewsWithIds.put(R.id.bannerContainer, 8);
    }

    public FragmentGameMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slot 0 plus the eight mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentGameMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (NestedScrollView) bindings[1]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (LinearLayout) bindings[0]
                );
        // The tag on main is cleared, then setRootTag stores this binding on the root so the view
        // can be tied back to it.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers keeps this check consistent with
        // invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is recognized. Any other ID leaves the state unchanged and
        // returns false.
        if (BR.data == variableId) {
            setData((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BaseViewModel Data) {
        // Only stores the reference; it neither sets a dirty flag nor requests a rebind.
        this.mData = Data;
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
    }

    /**
     * Every bit is set at construction, and the constructor's invalidateAll call then replaces
     * this value with a single flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
