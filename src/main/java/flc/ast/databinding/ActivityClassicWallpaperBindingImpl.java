/*
 * Connects the classic wallpaper layout, which has no data variables, to its typed view fields.
 * viewIndexMap gives each view id a slot from 1 to 4. mapBindings fills a five-slot array with the
 * root at slot 0, and the private constructor casts each slot into a parent field. The remaining
 * methods only track whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.a4993.lihuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityClassicWallpaperBindingImpl extends ActivityClassicWallpaperBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // Each slot must match the bindings[] index cast in the private constructor; a mismatch
        // throws ClassCastException or wires the wrong view.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivClassicWallpaperBack, 1);
        viewIndexMap.put(R.id.event1Container, 2);
        viewIndexMap.put(R.id.refreshClassicWallpaperItem, 3);
        viewIndexMap.put(R.id.rvClassicWallpaperList, 4);
    }

    public ActivityClassicWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }
    private ActivityClassicWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[2]
            , (ImageView) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            , (StkRecycleView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);

        // Runs after the root tag is cleared. invalidateAll then replaces the field initializer's
        // all-ones flags with 1 and requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work, since there are no expressions to apply;
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
