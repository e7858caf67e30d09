/*
 * Adapter for StkResBean items. It registers a StkSingleSpanProvider built with 126, plus
 * ItemProvider, which binds each item's thumbnail and name into item_home_item. ItemProvider
 * reports view type 1, and the adapter routes items to a provider by that type.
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

public class ItemAdapter extends StkProviderMultiAdapter<StkResBean> {
    public ItemAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ItemProvider());
    }

    public class ItemProvider extends BaseItemProvider<StkResBean> {
        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            // Glide loads the thumbnail URL asynchronously into the item image. Binding a recycled
            // holder starts a request for the new item.
            Glide.with(helper.itemView).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivHomeItemItemImg));
            helper.setText(R.id.tvHomeItemItemName, item.getName());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_item;
        }
    }
}
