/*
 * Declares typed view handles for the classic wallpaper screen: a back image, an event container,
 * a SmartRefreshLayout and a StkRecycleView. ActivityClassicWallpaperBindingImpl finds these views
 * in the inflated layout and passes them to this constructor. The constructor keeps them in final
 * fields, so the screen reads them directly instead of searching by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityClassicWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StkRecycleView recycleView;

    /**
     * Arguments come in the order the Impl's super call lists them, which is not the layout's slot
     * order.
     */
    public ActivityClassicWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container, ImageView backImage
        , SmartRefreshLayout refreshLayout, StkRecycleView recycleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        this.recycleView = recycleView;
    }

}
