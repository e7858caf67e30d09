/*
 * Binds ranked note rows into item_note_rank: the name, a random popularity text, and a badge for
 * the top three positions. The adapter registers a StkSingleSpanProvider built with 126, plus
 * NoteRankProvider, which reports view type 1.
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

public class NoteRankAdapter extends StkProviderMultiAdapter<StkResBean> {
    public NoteRankAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new NoteRankProvider());
    }

    public class NoteRankProvider extends BaseItemProvider<StkResBean> {
        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            helper.setText(R.id.tvNoteRankItemName, item.getName());

            Random random = new Random();
            // num is 0 to 19 and level is 1 to 8; for example, a draw of 0 from nextInt(8) gives
            // level 1. Both are drawn again on each bind.
            int num = random.nextInt(20);
            int level = random.nextInt(8) + 1;
            helper.setText(R.id.tvNoteRankItemPopularity, getContext().getString(R.string.popularity_text, num, level));

            // Positions 0, 1 and 2 get atop1, atop2 and atop3. No branch sets the badge for later
            // positions.
            if (helper.getBindingAdapterPosition() == 0) {
                helper.setImageResource(R.id.ivNoteRankItemLog, R.drawable.atop1);
            } else if (helper.getBindingAdapterPosition() == 1) {
                helper.setImageResource(R.id.ivNoteRankItemLog, R.drawable.atop2);
            } else if (helper.getBindingAdapterPosition() == 2) {
                helper.setImageResource(R.id.ivNoteRankItemLog, R.drawable.atop3);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_note_rank;
        }
    }
}
