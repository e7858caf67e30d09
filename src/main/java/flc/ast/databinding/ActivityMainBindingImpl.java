/*
 * Concrete binding for the main layout. The public constructor walks the root once and fills a
 * three-slot array: the root at 0, the pager at 1 and the tab layout at 2. It passes the typed
 * views to the base class, tags the root and schedules a first rebind. After that, the dirty flag
 * is the only state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.a4993.lihuan.R;
import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * The layout declares no variables, so binding only tracks the dirty flag.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Gives each view id its slot in the bindings array. The slot numbers must match the
     * bindings[1] and bindings[2] casts in the private constructor.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.vpMain, 1);
        viewIndexMap.put(R.id.tlMain, 2);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[1]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);

        // The root's old tag is cleared first, and setRootTag then records this binding on the
        // root view.
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the binding stays pending until executeBindings
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. Setting it replaces the all-ones
                // starting value.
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
            // With nothing to bind, executing only clears the flag, after which hasPendingBindings
            // returns false until invalidateAll runs again.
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
