/*
 * Concrete binding for the home tab layout. The public constructor walks the root once and fills a
 * six-slot array: the FrameLayout root at slot 0 and the five id-mapped views at slots 1 to 5. It
 * passes those views, cast to their types, to the base class and then requests the first rebind.
 * Binding afterwards only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.a4993.lihuan.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The layout declares no variables, so binding only tracks the dirty flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Slot numbers here must match the casts in the private constructor. For example, rvItemList
     * is put at 4, read as bindings[4] and passed as the fourth view argument.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivWeaponMore, 1);
        viewIndexMap.put(R.id.rvWeaponList, 2);
        viewIndexMap.put(R.id.ivItemMore, 3);
        viewIndexMap.put(R.id.rvItemList, 4);
        viewIndexMap.put(R.id.rvTopicList, 5);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[2]
            , (ImageView) bindings[3]
            , (StkRecycleView) bindings[4]
            , (StkRecycleView) bindings[5]
            );
        ((FrameLayout) bindings[0]).setTag(null);

        // The root's own tag is cleared before setRootTag stores this binding on it.
        setRootTag(root);
        // Leaves the binding pending until the requested rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and bit 0 is the only one set here.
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
            // Clearing to zero is the whole binding step. hasPendingBindings then returns false
            // until invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observed field exists whose
        // change could call for a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
