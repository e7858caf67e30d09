/*
 * Shows a three-column grid of wallpapers from a single tag resource list, loaded through
 * StkResApi and paged by pull-to-refresh and load-more. The page field links the two gestures to
 * getData: refresh sets it to 1 and load-more raises it, and the result callback replaces the
 * adapter's data on page 1 and appends otherwise. A tap on a cell stores the adapter's list and
 * the tapped position in WallpaperActivity's static fields and then starts that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.a4993.lihuan.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.WallpaperAdapter;
import flc.ast.databinding.ActivityHotWallpaperBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class HotWallpaperActivity extends BaseAc<ActivityHotWallpaperBinding> {

    /**
     * One-based; getData sends it minus one, so the first request goes out with 0.
     */
    private int page = 1;

    private WallpaperAdapter wallpaperAdapter;

    /**
     * Milliseconds before the refresh or load-more indicator closes; it is applied right after the
     * request is made, not when its answer arrives.
     */
    private int refreshTime = 200;


    @Override
    public int onCreate() {
        return R.layout.activity_hot_wallpaper;
    }

    @Override
    public void initData() {
        getData();


        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised first so the callback appends this page's beans after the ones already
                // shown.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to 1 makes the callback replace the grid rather than append to it.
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


        // Grid of three columns.
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        wallpaperAdapter = new WallpaperAdapter();
        mDataBinding.recycleView.setAdapter(wallpaperAdapter);
        wallpaperAdapter.setOnItemClickListener(this);
        wallpaperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Set before startActivity so the opened screen gets this grid's list and the index that
        // was tapped.
        WallpaperActivity.listWallpaper = (List<StkResBean>) adapter.getData();
        WallpaperActivity.selPosition = position;
        startActivity(WallpaperActivity.class);
    }

    private void getData() {
        String url = "http://resapi.example/api/tag/getTagResourceList/UAjrBD8GFlH";
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page - 1, 12), false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object extra) {
                List<StkResBean> list = (List<StkResBean>) extra;
                // Nothing changes on failure, on a null list or on an empty one.
                if (success && list != null && list.size() > 0) {
                    // Page 1 swaps in the new list; higher pages are appended to it.
                    if (page == 1) {
                        wallpaperAdapter.setList(list);
                    } else {
                        wallpaperAdapter.addData(list);
                    }
                }
            }
        });
    }
}
