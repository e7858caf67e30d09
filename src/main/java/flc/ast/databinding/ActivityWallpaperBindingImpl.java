/*
 * Binds the wallpaper detail layout, made of a Banner, five ImageViews and a collect-count
 * TextView, to typed fields in ActivityWallpaperBinding. viewIndexMap assigns slots 1 to 7.
 * mapBindings fills an eight-slot array with the StkRelativeLayout root at 0, and the private
 * constructor casts each slot into the super call. There are no data variables, so the other
 * methods only set and clear a pending-rebind flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.a4993.lihuan.R;
import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityWallpaperBindingImpl extends ActivityWallpaperBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // The super call reads these slots out of order (4, 2, 6, 5, 3, 7, 1), so changing a slot
        // here means changing the matching cast.
        viewIndexMap.put(R.id.wallpaperBanner, 1);
        viewIndexMap.put(R.id.ivWallpaperBack, 2);
        viewIndexMap.put(R.id.ivWallpaperShare, 3);
        viewIndexMap.put(R.id.ivWallpaperApply, 4);
        viewIndexMap.put(R.id.ivWallpaperDownload, 5);
        viewIndexMap.put(R.id.ivWallpaperCollect, 6);
        viewIndexMap.put(R.id.tvWallpaperCollectNum, 7);
    }

    public ActivityWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }
    private ActivityWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (Banner) bindings[1]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and requests the first rebind.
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
            // Clears the flag; nothing else runs, because the layout binds no expressions.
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
