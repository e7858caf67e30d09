/*
 * Binds recommended items into item_recommend: name, description, creation date, a random read
 * count and a badge image. The adapter registers a StkSingleSpanProvider built with 126, plus
 * RecommendProvider, which reports view type 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.a4993.lihuan.R;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class RecommendAdapter extends StkProviderMultiAdapter<StkResBean> {
    public RecommendAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new RecommendProvider());
    }

    public class RecommendProvider extends BaseItemProvider<StkResBean> {
        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            helper.setText(R.id.tvRecommendItemName, item.getName());
            helper.setText(R.id.tvRecommendItemDesc, item.getDesc());
            // Expects a UTC ISO form such as 2020-01-02T03:04:05.678Z; the Z is matched as a
            // literal and the time is read as UTC, then shown as a date in the device time zone.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date;
            try {
                // If parsing fails, the stack trace is printed and date becomes null, so the date
                // text below is left empty.
                date = format.parse(item.getCreateAt());
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            helper.setText(R.id.tvRecommendItemDate, date == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(date));
            // 1000 plus nextInt(8000) gives 1000 to 8999; for example, a draw of 250 shows "1250".
            // The count is drawn again on each bind.
            helper.setText(R.id.tvRecommendItemRead, (1000 + new Random().nextInt(8000)) + "");

            // Only position 0 gets the azhiding image, and every other row gets aretui.
            if (helper.getBindingAdapterPosition() == 0) {
                helper.setImageResource(R.id.ivRecommendItemLog, R.drawable.azhiding);
            } else {
                helper.setImageResource(R.id.ivRecommendItemLog, R.drawable.aretui);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_recommend;
        }
    }
}
