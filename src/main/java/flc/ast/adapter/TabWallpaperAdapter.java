/*
 * Binds StkResBean items into item_tab_wallpaper, where each item shows only its thumbnail. The
 * adapter registers a StkSingleSpanProvider built with 126, plus TabWallpaperProvider, which
 * reports view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.a4993.lihuan.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class TabWallpaperAdapter extends StkProviderMultiAdapter<StkResBean> {
    public TabWallpaperAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new TabWallpaperProvider());
    }

    public class TabWallpaperProvider extends BaseItemProvider<StkResBean> {
        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            // Glide loads the thumbnail URL asynchronously into the image view. Binding a recycled
            // holder starts a request for the new item.
            Glide.with(helper.itemView).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivTabWallpaperItemImg));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tab_wallpaper;
        }
    }
}
