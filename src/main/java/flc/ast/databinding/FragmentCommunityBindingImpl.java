/*
 * Binds the community fragment layout, which has no data variables, to typed view fields.
 * viewIndexMap assigns slots 1 to 4, and mapBindings returns a five-slot array whose slot 0 is the
 * FrameLayout root. The private constructor casts the slots into the parent. The remaining
 * overrides only set and clear a pending-rebind flag.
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

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // The rank list is slot 3 and the note list slot 4; the constructor passes bindings[4]
        // before bindings[3] because the parent takes the note list first.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.event1Container, 1);
        viewIndexMap.put(R.id.ivNoteMore, 2);
        viewIndexMap.put(R.id.rvNoteRankList, 3);
        viewIndexMap.put(R.id.rvNoteList, 4);
    }

    public FragmentCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }
    private FragmentCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[4]
            , (StkRecycleView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with 1, so hasPendingBindings is true until
        // executeBindings runs.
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
            // No expressions exist, so clearing the flag completes the pass.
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
