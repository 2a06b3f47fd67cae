/*
 * Binds the wallpaper layout's root to five views with ids: two TextViews, a LinearLayout, a
 * Compose view and a banner frame. It also stores a data variable that no expression reads. The
 * static sViewsWithIds table gives each view id its slot in the array that mapBindings returns.
 * The private constructor casts slots 1 to 5 and keeps slot 0, the root, for itself. Dirty flags
 * only record that a rebind is pending.
 */
package com.example.module_zqc_game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_zqc_game.BR;
import com.example.module_zqc_game.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

/**
 * Binds fragment_game_wallpaper. It tracks no observable fields, and no expression reads data.
 */
public class FragmentGameWallpaperBindingImpl extends FragmentGameWallpaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 1);
        sViewsWithIds.put(R.id.gameWallpaperFragment_love, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.gameWallpaperFragment_compose_view, 4);
        sViewsWithIds.put(R.id.bannerContainer, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentGameWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids, numbered 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentGameWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the local field count; with no fields, onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (ComposeView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the dirty flags end as 0x2L, not all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings, which here only resets the flags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted; other ids give false and leave mData unchanged.
        boolean variableSet = true;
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
        // Stored without touching mDirtyFlags, so setting data causes no rebind.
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
