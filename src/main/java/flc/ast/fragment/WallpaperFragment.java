/*
 * Shows the wallpaper tab as two horizontal lists, hot and classic. When data is loaded, each list
 * is filled by its own remote request. The requests are independent, so one list can fill while
 * the other stays empty. The two more icons open the full hot and classic screens. Tapping a
 * wallpaper hands the tapped adapter's list and the position to WallpaperActivity through its
 * static fields, then opens it.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a4993.lihuan.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ClassicWallpaperActivity;
import flc.ast.activity.HotWallpaperActivity;
import flc.ast.activity.WallpaperActivity;
import flc.ast.adapter.TabWallpaperAdapter;
import flc.ast.databinding.FragmentWallpaperBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {

    private TabWallpaperAdapter hotWallpaperAdapter;
    private TabWallpaperAdapter classicWallpaperAdapter;


    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void initView() {

        // Both more icons share this fragment as listener, and onClickCallback tells them apart by
        // view id.
        mDataBinding.ivHotWallpaperMore.setOnClickListener(this);
        mDataBinding.ivClassicWallpaperMore.setOnClickListener(this);
        mDataBinding.rvHotWallpaperList.setLayoutManager(new LinearLayoutManager(mContext,
                RecyclerView.HORIZONTAL, false));
        hotWallpaperAdapter = new TabWallpaperAdapter();
        mDataBinding.rvHotWallpaperList.setAdapter(hotWallpaperAdapter);
        // Both adapters send item clicks to onItemClickCallback, which reads the data from
        // whichever adapter fired.
        hotWallpaperAdapter.setOnItemClickListener(this);
        mDataBinding.rvClassicWallpaperList.setLayoutManager(new LinearLayoutManager(mContext,
                RecyclerView.HORIZONTAL, false));
        classicWallpaperAdapter = new TabWallpaperAdapter();
        mDataBinding.rvClassicWallpaperList.setAdapter(classicWallpaperAdapter);
        classicWallpaperAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getHotWallpaperData();
        getClassicWallpaperData();
    }

    private void getHotWallpaperData() {
        // Both requests pass createParamMap(0, 5). Whatever list comes back is shown as is,
        // without trimming.
        StkResApi.getTagResourceList(WallpaperFragment.this,
                "http://api.example/api/tag/getTagResourceList/UAjrBD8GFlH",
                StkResApi.createParamMap(0, 5), true, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object extra) {
                List<StkResBean> wallpapers = (List<StkResBean>) extra;
                // A failed, null or empty result leaves the hot list unchanged, and no error is
                // shown.
                if (success && wallpapers != null && wallpapers.size() > 0) {

                    hotWallpaperAdapter.setList(wallpapers);

                }

            }
        });
    }

    private void getClassicWallpaperData() {
        StkResApi.getTagResourceList(WallpaperFragment.this,
                "http://api.example/api/tag/getTagResourceList/5K7XTLjWLmo",
                StkResApi.createParamMap(0, 5), true, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object extra) {
                List<StkResBean> wallpapers = (List<StkResBean>) extra;
                // Handled the same way as the hot list: only a non-empty successful result
                // replaces the classic list.
                if (success && wallpapers != null && wallpapers.size() > 0) {

                    classicWallpaperAdapter.setList(wallpapers);

                }

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivHotWallpaperMore) {
            startActivity(HotWallpaperActivity.class);
        } else if (v.getId() == R.id.ivClassicWallpaperMore) {
            startActivity(ClassicWallpaperActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view
            , int position) {
        // These statics are the only hand-off to WallpaperActivity shown here, so they must be set
        // before startActivity. The list object from getData is shared here, not copied.
        WallpaperActivity.listWallpaper = (List<StkResBean>) adapter.getData();
        WallpaperActivity.selPosition = position;
        startActivity(WallpaperActivity.class);

    }


}
