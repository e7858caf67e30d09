/*
 * Abstract binding for the wallpaper viewer layout. Its seven views, five icons, a count label and
 * a banner, are received through the constructor from a concrete binding and exposed as public
 * fields for the screen to use.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Holds the views of the wallpaper viewer. Fields are final and set once.
 */
public abstract class ActivityWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final ImageView applyImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView collectImage;
    @NonNull
    public final ImageView downloadImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView collectNumText;
    @NonNull
    public final Banner wallpaperBanner;

    /**
     * Each parameter is stored unchanged. Several share the type ImageView, so passing them in a
     * different order would compile but wire the wrong icon. _localFieldCount tells the base class
     * how many observable fields the layout watches.
     */
    public ActivityWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView applyImage, ImageView backImage, ImageView collectImage
        , ImageView downloadImage, ImageView shareImage, TextView collectNumText, Banner wallpaperBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyImage = applyImage;
        this.backImage = backImage;
        this.collectImage = collectImage;
        this.downloadImage = downloadImage;
        this.shareImage = shareImage;
        this.collectNumText = collectNumText;
        this.wallpaperBanner = wallpaperBanner;
    }

}
