/*
 * Shows the community tab. One remote request fills a three-item ranking list and a note list, and
 * each item is marked liked if it equals an entry in CollectGoodStore's good list. Tapping a
 * note's like icon toggles that mark, rewrites the whole stored good list, and updates the row's
 * count and icon in place. Item clicks from either list open the item's url in a web view, and the
 * more icon opens NoteActivity. Both adapters are created in initView and must exist before
 * getData's callback calls setList on them.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a4993.lihuan.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.NoteActivity;
import flc.ast.adapter.NoteAdapter;
import flc.ast.adapter.NoteRankAdapter;
import flc.ast.databinding.FragmentCommunityBinding;
import flc.ast.utils.CollectGoodStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class CommunityFragment extends BaseNoModelFragment<FragmentCommunityBinding> {

    private NoteRankAdapter noteRankAdapter;
    private NoteAdapter noteAdapter;


    @Override
    public int onCreate() {
        return R.layout.fragment_community;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        mDataBinding.ivNoteMore.setOnClickListener(this);
        mDataBinding.rvNoteRankList.setLayoutManager(new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false));
        noteRankAdapter = new NoteRankAdapter();
        mDataBinding.rvNoteRankList.setAdapter(noteRankAdapter);
        noteRankAdapter.setOnItemClickListener(this);
        mDataBinding.rvNoteList.setLayoutManager(new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false));
        noteAdapter = new NoteAdapter();
        mDataBinding.rvNoteList.setAdapter(noteAdapter);

        // Only the like icon is registered as a child click view, so onItemChildClick receives
        // just that id.
        noteAdapter.addChildClickViewIds(R.id.ivNoteItemGood);
        noteAdapter.setOnItemChildClickListener(this);
        // Both adapters send item clicks to this fragment, and onItemClickCallback handles either
        // list the same way.
        noteAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        StkResApi.getTagResourceList(CommunityFragment.this,
                "http://api.example/api/tag/getTagResourceList/VwBdzeWQozg",
                StkResApi.createParamMap(0, 10), true, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object extra) {
                List<StkResBean> notes = (List<StkResBean>) extra;
                // A failed, null or empty response leaves both lists as they were, and no message
                // is shown.
                if (success && notes != null && notes.size() > 0) {
                    List<StkResBean> list = CollectGoodStore.getGoodList();

                    for (StkResBean stkResBean : notes) {
                        // With no stored likes there is nothing to match, so the loop stops at
                        // once and every note keeps the selected state it arrived with.
                        if (list == null || list.size() == 0) {
                            break;
                        }
                        for (StkResBean resBean : list) {
                            // Matching relies on StkResBean.equals. The inner break stops at the
                            // first equal stored entry.
                            if (stkResBean.equals(resBean)) {
                                stkResBean.setSelected(true);
                                break;
                            }
                        }

                    }
                    // The first three items form the ranking, the rest the note list
                    int size = notes.size();
                    noteRankAdapter.setList(notes.subList(0, Math.min(3, size)));
                    // Both bounds clamp to the list size. With 8 notes the ranking gets indices 0
                    // to 2 and this list 3 to 7. With 2 notes the ranking takes both and this
                    // range is empty. With 15 notes, items from index 10 on are not shown.
                    noteAdapter.setList(notes.subList(Math.min(3, size), Math.min(10, size)));
                }

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivNoteMore) {
            startActivity(NoteActivity.class);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view
            , int position) {
        if (view.getId() == R.id.ivNoteItemGood) {
            // The stored list is read fresh on every tap, so the toggle edits the latest saved
            // state.
            List<StkResBean> list = CollectGoodStore.getGoodList();
            // The row is looked up by adapter position, which holds however far the list is
            // scrolled.
            View itemView = mDataBinding.rvNoteList.getLayoutManager().findViewByPosition(position);
            TextView tvNoteItemGoodNum = itemView.findViewById(R.id.tvNoteItemGoodNum);
            ImageView ivNoteItemGood = itemView.findViewById(R.id.ivNoteItemGood);
            // The current count is read back from the row's displayed text, not from the item.
            int num = Integer.parseInt(tvNoteItemGoodNum.getText().toString()
                    .substring(0, 4));
            // Already liked: remove the equal stored entry, save the list, clear the mark and
            // lower the count by one.
            if (noteAdapter.getItem(position).isSelected()) {
                list.remove(noteAdapter.getItem(position));
                CollectGoodStore.saveGoodList(list);
                noteAdapter.getItem(position).setSelected(false);
                num--;
            } else {
                List<StkResBean> newList = new ArrayList<>();
                // The item is marked before it is added, so the copy written to storage carries
                // the selected flag.
                noteAdapter.getItem(position).setSelected(true);
                newList.add(noteAdapter.getItem(position));
                // A missing or empty stored list is replaced by a list holding only this item.
                // Otherwise the item is appended to the existing list.
                if (list != null && list.size() != 0) {
                    list.addAll(newList);
                    CollectGoodStore.saveGoodList(list);
                } else {
                    CollectGoodStore.saveGoodList(newList);
                }
                num++;
            }
            // Text and icon are set directly on the visible row rather than by notifying the
            // adapter.
            tvNoteItemGoodNum.setText(getString(R.string.good_num, num));
            if (noteAdapter.getItem(position).isSelected()) {
                ivNoteItemGood.setImageResource(R.drawable.adianzan);
            } else {
                ivNoteItemGood.setImageResource(R.drawable.aweidianz);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view
            , int position) {
        // Both adapters route here, so the item is cast to StkResBean whichever list was tapped.
        StkResBean noteBean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, noteBean.getUrl(), noteBean.getName());
    }


}
