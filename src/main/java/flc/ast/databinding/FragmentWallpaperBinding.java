package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Exposes two images and two lists. The event containers are taken by the constructor but not kept
 * as fields.
 */
public abstract class FragmentWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final StkRecycleView firstRecycleView;
    @NonNull
    public final StkRecycleView secondRecycleView;

    /**
     * event1Container and event5Container are accepted only so the argument list matches; they are
     * not stored.
     */
    public FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container, StkEvent5Container event5Container
        , ImageView firstImage, ImageView secondImage
        , StkRecycleView firstRecycleView, StkRecycleView secondRecycleView
    ) {
        // Only the four views below are kept, and the event containers are dropped.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstRecycleView = firstRecycleView;
        this.secondRecycleView = secondRecycleView;
    }

}
