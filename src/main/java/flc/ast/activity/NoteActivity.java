/*
 * Lists notes from one tag resource list in a vertical list with pull-to-refresh and load-more,
 * and lets the user like or unlike each note. Liked notes are kept through CollectGoodStore:
 * getData marks each fetched bean selected when an equal bean is in the stored list, and
 * onItemChildClick adds or removes the bean, saves the list, and updates the row's count and icon
 * in place. Tapping the row itself opens the note's URL in BaseWebviewActivity. The page field
 * drives paging: a reset to 1 replaces the list, and any higher value appends.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a4993.lihuan.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.NoteAdapter;
import flc.ast.databinding.ActivityNoteBinding;
import flc.ast.utils.CollectGoodStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class NoteActivity extends BaseAc<ActivityNoteBinding> {

    /**
     * One-based; getData sends page minus one together with 10, so the first request goes out as
     * 0.
     */
    private int page = 1;

    private NoteAdapter noteAdapter;

    /**
     * Milliseconds before the indicators close; they are finished right after the request starts,
     * not when it answers.
     */
    private int refreshTime = 200;


    @Override
    public int onCreate() {
        return R.layout.activity_note;
    }

    @Override
    public void initData() {
        getData();


        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        noteAdapter = new NoteAdapter();
        // Set before setAdapter so the first bind already sees it.
        noteAdapter.showTopLogo = true;
        mDataBinding.recycleView.setAdapter(noteAdapter);

        // Registering the like icon's id makes a tap on it reach onItemChildClick rather than
        // count as a tap on the row.
        noteAdapter.addChildClickViewIds(R.id.ivNoteItemGood);
        noteAdapter.setOnItemChildClickListener(this);
        noteAdapter.setOnItemClickListener(this);
        noteAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivNoteItemGood) {
            List<StkResBean> allGoods = CollectGoodStore.getGoodList();
            // The tapped row is on screen, so the layout manager can return its view; the count
            // and the icon are edited on that view directly instead of rebinding the row.
            View itemView = mDataBinding.recycleView.getLayoutManager().findViewByPosition(position);
            TextView tvNoteItemGoodNum = itemView.findViewById(R.id.tvNoteItemGoodNum);
            ImageView ivNoteItemGood = itemView.findViewById(R.id.ivNoteItemGood);
            // Reads the count from the first four characters of the row text, which must all be
            // digits; for example, a text starting with 0125 parses to 125, which becomes 124 on
            // unlike or 126 on like.
            int goodNum = Integer.parseInt(tvNoteItemGoodNum.getText().toString().substring(0, 4));
            if (noteAdapter.getItem(position).isSelected()) {//取消收藏
                // Removal uses StkResBean.equals, the same test getData uses to restore the flag.
                allGoods.remove(noteAdapter.getItem(position));
                CollectGoodStore.saveGoodList(allGoods);
                noteAdapter.getItem(position).setSelected(false);
                goodNum = goodNum - 1;
            } else {//收藏
                List<StkResBean> addItem = new ArrayList<>();
                // The flag is set before the bean goes into the list that is saved, so the stored
                // entry is marked as liked too.
                noteAdapter.getItem(position).setSelected(true);
                addItem.add(noteAdapter.getItem(position));
                // With nothing stored yet, a new one-item list is saved instead of adding to a
                // null or empty one.
                if (allGoods == null || allGoods.size() == 0) {
                    CollectGoodStore.saveGoodList(addItem);
                } else {
                    allGoods.addAll(addItem);
                    CollectGoodStore.saveGoodList(allGoods);
                }
                goodNum = goodNum + 1;
            }
            // The new count is written back through the good_num string resource, which is the
            // text the next tap on this row will parse.
            tvNoteItemGoodNum.setText(getString(R.string.good_num, goodNum));
            // The icon follows the flag after the toggle: liked shows adianzan, unliked shows
            // aweidianz.
            if (noteAdapter.getItem(position).isSelected()) {
                ivNoteItemGood.setImageResource(R.drawable.adianzan);
            } else {
                ivNoteItemGood.setImageResource(R.drawable.aweidianz);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean stkResBean = (StkResBean) adapter.getItem(position);
        // Opens the bean's URL in a web view screen and passes its name along.
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }

    private void getData() {
        String url = "http://resapi.example/api/tag/getTagResourceList/VwBdzeWQozg";
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page - 1, 10), false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object extra) {
                List<StkResBean> list = (List<StkResBean>) extra;
                if (success && list != null && list.size() > 0) {

                    // Read once for each response; every fetched bean is checked against it below.
                    List<StkResBean> allGoods = CollectGoodStore.getGoodList();

                    for (StkResBean stkResBean : list) {
                        // With no stored likes no bean can match, so the marking loop stops at the
                        // first bean.
                        if (allGoods == null || allGoods.size() == 0) {
                            break;
                        }

                        for (StkResBean goodItem : allGoods) {
                            // Stops at the first match, so a bean stored more than once is still
                            // marked only once.
                            if (stkResBean.equals(goodItem)) {
                                stkResBean.setSelected(true);
                                break;
                            }
                        }
                    }

                    // Page 1 replaces the list, for example after a refresh; later pages are
                    // appended after the rows already loaded.
                    if (page == 1) {
                        noteAdapter.setList(list);
                    } else {
                        noteAdapter.addData(list);
                    }
                }
            }
        });
    }
}
