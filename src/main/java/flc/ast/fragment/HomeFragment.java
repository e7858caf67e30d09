/*
 * initView creates three adapters, wires each to its list with a shared helper and registers this
 * fragment for icon and row clicks. initData then starts one request per list, and each callback
 * fills only its own adapter. The adapters live in fields set in initView, so initView has to run
 * before initData. Row taps cast the tapped item to StkResBean, which every adapter here holds.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a4993.lihuan.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ItemActivity;
import flc.ast.activity.WeaponActivity;
import flc.ast.adapter.ItemAdapter;
import flc.ast.adapter.TopicAdapter;
import flc.ast.adapter.WeaponAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/**
 * Home tab: weapon and item previews, each with a "more" icon, and the hot topics. A tapped row
 * opens as a web page.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Set in initView and passed to getData in initData. If the order were reversed, the requests
     * would capture null adapters.
     */
    private WeaponAdapter weaponAdapter;
    private ItemAdapter itemAdapter;
    private TopicAdapter topicAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.ivWeaponMore.setOnClickListener(this);
        mDataBinding.ivItemMore.setOnClickListener(this);
        weaponAdapter = new WeaponAdapter();
        // The weapon and item previews scroll sideways, while the topic list further down scrolls
        // vertically.
        setList(mDataBinding.rvWeaponList, RecyclerView.HORIZONTAL, weaponAdapter);
        itemAdapter = new ItemAdapter();
        setList(mDataBinding.rvItemList, RecyclerView.HORIZONTAL, itemAdapter);
        topicAdapter = new TopicAdapter();
        setList(mDataBinding.rvTopicList, RecyclerView.VERTICAL, topicAdapter);
    }

    /**
     * Gives each list a non-reversed linear layout in the given direction, attaches the adapter
     * and makes this fragment its row click listener.
     */
    private void setList(RecyclerView recyclerView, int orientation, StkProviderMultiAdapter<StkResBean> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, orientation, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Each request is tied to its own adapter, so a failed answer for one tag leaves the other
        // two lists untouched.
        getData("http://resapi.example/api/tag/getTagResourceList/s8byN16UPSS", weaponAdapter);
        getData("http://resapi.example/api/tag/getTagResourceList/yghIBxBQIcF", itemAdapter);
        getData("http://api.example/api/tag/getTagResourceList/VwBdzeWQozg", topicAdapter);
    }

    /**
     * Shows the first 5 resources of the tag; a failed or empty answer leaves the list as it was.
     */
    private void getData(String url, StkProviderMultiAdapter<StkResBean> adapter) {
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(0, 5), true, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object extra) {
                // The cast is unchecked. A null extra passes through it and is stopped by the null
                // check below.
                List<StkResBean> list = (List<StkResBean>) extra;
                if (success && list != null && list.size() > 0) {
                    // setList replaces the adapter's rows rather than adding to them, so a
                    // repeated load shows only the latest answer.
                    adapter.setList(list);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // The two icons are told apart by view id. A click on any other view does nothing.
        if (v.getId() == R.id.ivWeaponMore) {
            startActivity(WeaponActivity.class);
        } else if (v.getId() == R.id.ivItemMore) {
            startActivity(ItemActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped row's item is read from the adapter that sent the click. Its url becomes the
        // page address and its name the page title.
        StkResBean bean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }
}
