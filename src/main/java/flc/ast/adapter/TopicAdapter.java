/*
 * Binds topic rows into item_hot_topic, with each row showing its name and a random popularity
 * text. The adapter registers a StkSingleSpanProvider built with 126, plus TopicProvider, which
 * reports view type 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.a4993.lihuan.R;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Random;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class TopicAdapter extends StkProviderMultiAdapter<StkResBean> {
    public TopicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new TopicProvider());
    }

    public class TopicProvider extends BaseItemProvider<StkResBean> {
        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            helper.setText(R.id.tvHotTopicItemName, item.getName());

            Random random = new Random();
            // num is 0 to 19 and level is 1 to 8; for example, draws of 5 and 2 give
            // popularity_text with 5 and 3. Both are drawn again on each bind.
            int num = random.nextInt(20);
            int level = random.nextInt(8) + 1;
            helper.setText(R.id.tvHotTopicItemPopularity, getContext().getString(R.string.popularity_text, num, level));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hot_topic;
        }
    }
}
