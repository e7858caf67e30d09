/*
 * Shows the wallpapers in the static listWallpaper as a swipeable banner that does not loop and
 * opens on selPosition, and lets the user collect, apply, download or share the wallpaper on
 * screen. Callers must set both static fields before starting the activity, because initView
 * builds the adapter from listWallpaper and jumps to selPosition. getData loads the stored collect
 * list from CollectGoodStore into listSp and works out whether the current wallpaper is in it; it
 * runs on first load and again on each page change. A collect click edits that same listSp and
 * writes the whole list back to the store, while apply and download both fetch the image to public
 * storage first.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.a4993.lihuan.R;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.callshow.SetWallpaperCallback;
import com.stark.callshow.SetWallpaperListener;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.BaseAc;
import flc.ast.adapter.WallpaperDetailAdapter;
import flc.ast.databinding.ActivityWallpaperBinding;
import flc.ast.utils.CollectGoodStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

public class WallpaperActivity extends BaseAc<ActivityWallpaperBinding> {

    /**
     * Shared input that the caller fills before launch. Every action reads the wallpaper at index
     * selPosition.
     */
    public static List<StkResBean> listWallpaper;
    /**
     * Index of the wallpaper on screen. onPageSelected updates it, so clicks always act on the
     * visible page.
     */
    public static int selPosition;
    private WallpaperDetailAdapter wallpaperDetailAdapter;
    private List<StkResBean> listSp;
    /**
     * Whether the wallpaper on screen is in listSp. A collect click uses it to decide between
     * removing and adding.
     */
    private boolean isCollect;
    /**
     * Collect count shown on screen. It is redrawn at random for each page, then moved by one on
     * each collect click, and it is never stored.
     */
    private int num;

    private void getData() {
        // nextInt(1000) gives 0 to 999, so num falls in 1000 to 1999; for example, a draw of 437
        // shows 1437.
        num = new Random().nextInt(1000) + 1000;
        mDataBinding.collectNumText.setText(getString(R.string.collect_num, num));

        listSp = CollectGoodStore.getCollectList();
        // Resetting to not collected first stops a page change from keeping the previous page's
        // filled icon. The loop below only sets the flag when it finds a match.
        isCollect = false;
        mDataBinding.collectImage.setImageResource(R.drawable.aweishouc);
        if (listSp == null || listSp.size() == 0) {
            return;
        }
        for (StkResBean collected : listSp) {
            // Matching relies on StkResBean.equals, and the first match ends the loop.
            if (collected.equals(listWallpaper.get(selPosition))) {
                isCollect = true;
                mDataBinding.collectImage.setImageResource(R.drawable.ayishoucang);
                break;
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WallpaperActivity.this.onBackPressed();
            }
        });

        mDataBinding.collectImage.setOnClickListener(this);
        mDataBinding.applyImage.setOnClickListener(this);
        mDataBinding.downloadImage.setOnClickListener(this);
        mDataBinding.shareImage.setOnClickListener(this);

        // With auto loop off and setCurrentItem called without animation, the banner opens
        // straight on the tapped wallpaper.
        mDataBinding.wallpaperBanner.isAutoLoop(false);
        wallpaperDetailAdapter = new WallpaperDetailAdapter(listWallpaper);
        mDataBinding.wallpaperBanner.setAdapter(wallpaperDetailAdapter, false);
        mDataBinding.wallpaperBanner.setCurrentItem(selPosition, false);
        mDataBinding.wallpaperBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selPosition = position;
                // Reloads the store and recomputes isCollect and num for the page now shown.
                getData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivWallpaperCollect:
                if (isCollect) {
                    // Removal uses equals, the same test getData uses to find the item.
                    listSp.remove(listWallpaper.get(selPosition));
                    CollectGoodStore.saveCollectList(listSp);
                    isCollect = false;
                    num--;
                    mDataBinding.collectNumText.setText(getString(R.string.collect_num, num));
                    mDataBinding.collectImage.setImageResource(R.drawable.aweishouc);
                } else {
                    List<StkResBean> list = new ArrayList<>();
                    list.add(listWallpaper.get(selPosition));
                    // With no stored list, the new one-item list is saved and kept as listSp.
                    if (listSp == null || listSp.size() == 0) {
                        listSp = list;
                        CollectGoodStore.saveCollectList(list);
                    } else {
                        // Appends to the loaded list and saves all of it, so the store keeps the
                        // earlier items too.
                        listSp.addAll(list);
                        CollectGoodStore.saveCollectList(listSp);
                    }
                    isCollect = true;
                    num++;
                    mDataBinding.collectNumText.setText(getString(R.string.collect_num, num));
                    mDataBinding.collectImage.setImageResource(R.drawable.ayishoucang);
                }
                break;
            case R.id.ivWallpaperApply:
                // The file name is the current time in milliseconds plus .jpg, so repeated taps
                // write separate files instead of reusing one.
                Downloader.newTask(mContext).url(listWallpaper.get(selPosition).getUrl()).saveToPublic(true)
                        .fileName(System.currentTimeMillis() + ".jpg").start(new Downloader.ICallback() {
                    @Override
                    public void onStart(int taskId) {
                    }

                    @Override
                    public void onComplete(@NonNull Uri outputUri) {
                        // The dialog shows only after the download completes. The saved file's Uri
                        // is then passed to SetWallpaperCallback, which RxUtil.create runs.
                        showDialog(getString(R.string.setting_wallpaper));
                        RxUtil.create(new SetWallpaperCallback(outputUri, new SetWallpaperListener() {
                        }));
                    }

                    @Override
                    public void onFail(FailCause cause) {
                        // A failed download ends the apply action, so the wallpaper-setting
                        // failure message is shown.
                        ToastUtils.showShort(R.string.setting_failure);
                    }

                    @Override
                    public void onProgress(long current, long total, int progress) {
                    }
                });
                break;
            case R.id.ivWallpaperDownload:
                Downloader.newTask(mContext).url(listWallpaper.get(selPosition).getUrl()).saveToPublic(true)
                        .fileName(System.currentTimeMillis() + ".jpg").start(new Downloader.ICallback() {
                    @Override
                    public void onStart(int taskId) {
                    }

                    @Override
                    public void onComplete(@NonNull Uri outputUri) {
                        ToastUtils.showShort(getString(R.string.download_suc));
                    }

                    @Override
                    public void onFail(FailCause cause) {
                        ToastUtils.showShort(R.string.download_failure);
                    }

                    @Override
                    public void onProgress(long current, long total, int progress) {
                    }
                });
                break;
            case R.id.ivWallpaperShare:
                // Shares the image URL as text, not the image file.
                IntentUtil.shareText(mContext, listWallpaper.get(selPosition).getUrl());
                break;
        }
    }
}
