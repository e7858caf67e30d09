/*
 * Shows StkResBean items in a multi-provider list in which each weapon cell has a thumbnail and a
 * name. The constructor registers two providers. WeaponItemProvider claims view type 1, inflates
 * item_home_weapon and fills it in convert.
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

public class WeaponAdapter extends StkProviderMultiAdapter<StkResBean> {
    public WeaponAdapter() {
        // Registered before the weapon provider; the value 126 is passed to StkSingleSpanProvider
        // as it stands.
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new WeaponItemProvider());
    }

    public class WeaponItemProvider extends BaseItemProvider<StkResBean> {

        @Override
        public int getLayoutId() {
            return R.layout.item_home_weapon;
        }

        @Override
        public int getItemViewType() {
            // Must equal the type the adapter gives weapon items, or convert is never reached for
            // them.
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBean stkResBean) {
            // Uses getThumbUrl, not getUrl. The cast gives Glide's into the ImageView overload.
            Glide.with(baseViewHolder.itemView).load(stkResBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHomeWeaponItemImg));
            baseViewHolder.setText(R.id.tvHomeWeaponItemName, stkResBean.getName());
        }
    }
}
