/*
 * Declares typed fields for the wallpaper fragment: a more image and a list for the classic
 * section, and the same pair for the hot section. The constructor stores the images and lists in
 * final fields, with the first image and list going to the classic section and the second pair to
 * the hot section.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClassicWallpaperMore;
    @NonNull
    public final ImageView ivHotWallpaperMore;
    @NonNull
    public final StkRecycleView rvClassicWallpaperList;
    @NonNull
    public final StkRecycleView rvHotWallpaperList;

    /**
     * Callers must pass the classic image and list as the first pair and the hot ones as the
     * second, because assignment is purely by position.
     */
    public FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container, StkEvent5Container event5Container
        , ImageView firstImage, ImageView secondImage
        , StkRecycleView firstRecycleView, StkRecycleView secondRecycleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClassicWallpaperMore = firstImage;
        this.ivHotWallpaperMore = secondImage;
        this.rvClassicWallpaperList = firstRecycleView;
        this.rvHotWallpaperList = secondRecycleView;
    }

}
