/*
 * Binds the hot wallpaper layout, which has no data variables, to typed view fields. viewIndexMap
 * assigns slots 1 to 4, and mapBindings returns a five-entry array whose slot 0 is the root. The
 * private constructor casts each slot into the parent's fields. The dirty-flag methods only record
 * whether a rebind is pending.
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

public class ActivityHotWallpaperBindingImpl extends ActivityHotWallpaperBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // A slot here must equal the bindings[] index the private constructor casts for that view;
        // slot 0 is reserved for the root.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivHotWallpaperBack, 1);
        viewIndexMap.put(R.id.event1Container, 2);
        viewIndexMap.put(R.id.refreshHotWallpaperItem, 3);
        viewIndexMap.put(R.id.rvHotWallpaperList, 4);
    }

    public ActivityHotWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 5 is one root slot plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }
    private ActivityHotWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[2]
            , (ImageView) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            , (StkRecycleView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);

        // Field initializers run right after the super call, so invalidateAll here overwrites the
        // all-ones starting value with 1 and schedules a rebind.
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
            // Nothing to evaluate, so the only effect is ending the pending state.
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
