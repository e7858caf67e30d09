/*
 * Binds the wallpaper fragment's layout with no variables and no expressions to evaluate. One
 * mapBindings pass finds the root FrameLayout and six views with ids, and the constructor hands
 * them to the base binding. mDirtyFlags records whether a rebind is pending: the constructor calls
 * invalidateAll, which sets the flag and schedules a rebind, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a4993.lihuan.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding  {

    private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final @Nullable SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array that mapBindings fills. Slot 0 is
        // kept for the root view, which is why the constructor asks for seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivHotWallpaperMore, 2);
        sViewsWithIds.put(R.id.rvHotWallpaperList, 3);
        sViewsWithIds.put(R.id.ivClassicWallpaperMore, 4);
        sViewsWithIds.put(R.id.rvClassicWallpaperList, 5);
        sViewsWithIds.put(R.id.event5Container, 6);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as dirty before invalidateAll first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from the slot given to its id in the static block. For example,
        // slot 6 holds event5Container and slot 3 holds rvHotWallpaperList.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (StkEvent5Container) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[5]
            , (StkRecycleView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, since the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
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
        // There are no variables, so this returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views. Clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
