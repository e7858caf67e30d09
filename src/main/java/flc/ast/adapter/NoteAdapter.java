/*
 * Binds note items into item_note: thumbnail, name, description, a random like count, a like icon
 * chosen by isSelected, and a rank badge. The badge appears only when showTopLogo is true and the
 * item is in the first three positions. The adapter registers a StkSingleSpanProvider built with
 * 126, plus NoteProvider, which reports view type 1.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.a4993.lihuan.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Random;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class NoteAdapter extends StkProviderMultiAdapter<StkResBean> {

    /**
     * Read on every bind. The owner sets it before the list is shown; while it is false, every
     * badge is hidden.
     */
    public boolean showTopLogo = false;

    public NoteAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new NoteProvider());
    }

    public class NoteProvider extends BaseItemProvider<StkResBean> {
        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            Glide.with(helper.itemView).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivNoteItemImg));
            helper.setText(R.id.tvNoteItemName, item.getName());
            helper.setText(R.id.tvNoteItemDesc, item.getDesc());

            // Gives 1000 to 1999 and is drawn again on each bind, so the shown count changes when
            // a row is rebound.
            int num = new Random().nextInt(1000) + 1000;
            helper.setText(R.id.tvNoteItemGoodNum, getContext().getString(R.string.good_num, num));
            // The like icon follows the item's selected flag: adianzan when true, aweidianz
            // otherwise.
            if (item.isSelected()) {
                helper.setImageResource(R.id.ivNoteItemGood, R.drawable.adianzan);
            } else {
                helper.setImageResource(R.id.ivNoteItemGood, R.drawable.aweidianz);
            }

            if (showTopLogo) {
                helper.getView(R.id.ivNoteItemLog).setVisibility(View.VISIBLE);
                // Positions 0, 1 and 2 get atop1, atop2 and atop3. Later positions set the badge
                // to GONE, which also clears a badge left on a recycled holder.
                if (helper.getBindingAdapterPosition() == 0) {
                    helper.setImageResource(R.id.ivNoteItemLog, R.drawable.atop1);
                } else if (helper.getBindingAdapterPosition() == 1) {
                    helper.setImageResource(R.id.ivNoteItemLog, R.drawable.atop2);
                } else if (helper.getBindingAdapterPosition() == 2) {
                    helper.setImageResource(R.id.ivNoteItemLog, R.drawable.atop3);
                } else {
                    helper.getView(R.id.ivNoteItemLog).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.ivNoteItemLog).setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_note;
        }
    }
}
