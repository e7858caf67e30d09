/*
 * Binds the item screen layout, which has no data variables, to its typed fields. viewIndexMap
 * gives slots 1 to 4, and mapBindings builds a five-slot array with the root at 0. The private
 * constructor casts each slot into the parent. The dirty-flag methods only mark and clear a
 * pending rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.a4993.lihuan.R;
import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityItemBindingImpl extends ActivityItemBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // Here the tab layout sits at slot 2 and the event container at 3; the private constructor
        // must cast bindings[] with the same indexes.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivItemBack, 1);
        viewIndexMap.put(R.id.tlItem, 2);
        viewIndexMap.put(R.id.event1Container, 3);
        viewIndexMap.put(R.id.vpItem, 4);
    }

    public ActivityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }
    private ActivityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[3]
            , (ImageView) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Setting the flags to 1 after the all-ones initializer keeps hasPendingBindings true
        // until executeBindings clears them.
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
            // Clears the pending state; there are no bound expressions to apply.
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
