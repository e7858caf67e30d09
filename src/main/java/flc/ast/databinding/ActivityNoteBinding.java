/*
 * Provides typed handles for the note list screen: a back image, an event container, a
 * SmartRefreshLayout and a StkRecycleView. ActivityNoteBindingImpl pulls these views from the
 * inflated layout and passes them to the constructor. The final fields let the screen use the
 * views without lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityNoteBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StkRecycleView recycleView;

    /**
     * Each argument is stored as given, in the order of the Impl's super call.
     */
    public ActivityNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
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
