/*
 * Feeds a Banner carousel with one full-image page per StkResBean. onCreateHolder inflates
 * item_wallpaper_detail through BannerUtils, and the holder looks up the image view once.
 * onBindView then has Glide load the bean's url into that view.
 */
package flc.ast.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a4993.lihuan.R;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import stark.common.bean.StkResBean;

public class WallpaperDetailAdapter extends BannerAdapter<StkResBean, WallpaperDetailAdapter.ImageTitleHolder> {

    public WallpaperDetailAdapter(List<StkResBean> wallpaperList) {
        super(wallpaperList);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(BannerUtils.getView(parent, R.layout.item_wallpaper_detail));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, StkResBean stkResBean, int position, int size) {
        // Loads getUrl, the full image rather than the thumbnail, and needs neither position nor
        // size because each page shows only its own bean.
        Glide.with(holder.itemView).load(stkResBean.getUrl()).into(holder.imageView);
    }

    /**
     * The image view is found once here, so rebinding a recycled page needs no findViewById call.
     */
    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.ivWallpaperDetailItemImg);
        }
    }
}
