/*
 * Each instance is built by newInstance, which stores the tag url in the fragment's arguments.
 * initData reads that url back and requests up to twenty resources once, with no paging. Rows
 * tapped in the filled adapter are routed back here.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a4993.lihuan.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.RecommendAdapter;
import flc.ast.databinding.FragmentTabBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/**
 * One weapon or item tab: the resources of the tag at its url; a tap opens the web page.
 */
public class TabFragment extends BaseNoModelFragment<FragmentTabBinding> {

    private RecommendAdapter recommendAdapter;

    /**
     * The url goes into the arguments bundle rather than a field, so the system keeps it if the
     * fragment is recreated. A TabFragment must be created through this method, because initData
     * reads the url from the arguments.
     */
    public static TabFragment newInstance(String url) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initView() {
        // The default LinearLayoutManager gives a vertical list.
        mDataBinding.rvTabList.setLayoutManager(new LinearLayoutManager(mContext));
        recommendAdapter = new RecommendAdapter();
        mDataBinding.rvTabList.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The "url" key must match the one written in newInstance. (0, 20) asks for the first
        // twenty resources in a single request.
        StkResApi.getTagResourceList(this, getArguments().getString("url"),
                StkResApi.createParamMap(0, 20), true, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object extra) {
                List<StkResBean> list = (List<StkResBean>) extra;
                // A failed, null or empty answer keeps whatever the list already shows.
                if (success && list != null && list.size() > 0) {
                    recommendAdapter.setList(list);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item comes from the tapped adapter. Its url and name become the web page's address
        // and title.
        StkResBean bean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }
}
