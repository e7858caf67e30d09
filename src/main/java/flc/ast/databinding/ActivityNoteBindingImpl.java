/*
 * Binds the note list layout, which has no data variables, to typed view fields. viewIndexMap maps
 * each id to slots 1 to 4, and mapBindings returns a five-slot array with the root first. The
 * private constructor casts each slot into the parent's fields. The other overrides only set and
 * clear a pending-rebind flag.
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

public class ActivityNoteBindingImpl extends ActivityNoteBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // Slot numbers must agree with the bindings[] indexes in the private constructor, or the
        // casts fail or hand a view to the wrong field.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivNoteBack, 1);
        viewIndexMap.put(R.id.event1Container, 2);
        viewIndexMap.put(R.id.refreshNoteItem, 3);
        viewIndexMap.put(R.id.rvNoteList, 4);
    }

    public ActivityNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four mapped ids; adding a view here means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }
    private ActivityNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[2]
            , (ImageView) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            , (StkRecycleView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);

        // After the root tag is cleared, invalidateAll swaps the all-ones initial flags for 1 and
        // requests the first binding pass.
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
            // With no expressions to evaluate, resetting the flag is the whole binding pass.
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
