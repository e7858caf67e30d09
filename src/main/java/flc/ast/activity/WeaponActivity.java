/*
 * Shows eight tabbed pages, each a TabFragment built from one resource-list URL, with the
 * TabLayout linked to a ViewPager. initData fills tabTitle from string resources and then calls
 * setTabData, which indexes tabTitle by the same position as the URL list, so the titles must be
 * loaded first. Each tab gets a custom view from layout_tab. A listener turns the selected tab's
 * text orange at 18sp and the unselected tabs' text grey at 16sp. The first tab is styled by hand,
 * because it is already selected before the listener is added.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.a4993.lihuan.R;
import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWeaponBinding;
import flc.ast.fragment.TabFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class WeaponActivity extends BaseAc<ActivityWeaponBinding> {
    /**
     * 数据源
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts empty and is replaced in initData. getTabView and getPageTitle index into it, so it
     * needs at least as many entries as fragments.
     */
    private String[] tabTitle = new String[0];

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_weapon;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeaponActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        tabTitle = new String[]{
            getString(R.string.weapon_type1), getString(R.string.weapon_type2),
            getString(R.string.weapon_type3), getString(R.string.weapon_type4),
            getString(R.string.weapon_type5), getString(R.string.weapon_type6),
            getString(R.string.weapon_type7), getString(R.string.weapon_type8)
        };
        setTabData();
    }

    private View getTabView(int position) {
        // Inflated without a parent. setCustomView attaches it to the tab later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView textView = view.findViewById(R.id.tvTab);
        textView.setText(tabTitle[position]);
        textView.setTextColor(Color.parseColor("#8A8A8A"));
        textView.setTextSize(16);
        return view;
    }

    /**
     * 设置选项卡数据
     */
    private void setTabData() {
        // One URL per page, and URL i pairs with tabTitle[i]. Adding a URL without adding a title
        // makes tabTitle[i] throw ArrayIndexOutOfBoundsException.
        List<String> urls = new ArrayList<>();
        urls.add("http://resapi.example/api/tag/getTagResourceList/s8byN16UPSS");
        urls.add("http://resapi.example/api/tag/getTagResourceList/WEVvWYaC8VM");
        urls.add("http://resapi.example/api/tag/getTagResourceList/AqJLUwcbakx");
        urls.add("http://resapi.example/api/tag/getTagResourceList/cAEY41sjrn9");
        urls.add("http://resapi.example/api/tag/getTagResourceList/1shQz2idF8A");
        urls.add("http://resapi.example/api/tag/getTagResourceList/2uycoyJhIXy");
        urls.add("http://resapi.example/api/tag/getTagResourceList/4AfR9qSXWAZ");
        urls.add("http://resapi.example/api/tag/getTagResourceList/Z70gk1Y0EmN");
        for (int i = 0; i < urls.size(); i++) {
            fragments.add(TabFragment.newInstance(urls.get(i)));
            // setupWithViewPager below rebuilds the tabs from the adapter's getPageTitle, so these
            // tabs are replaced by ones with the same titles.
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(tabTitle[i]));
        }

        //设置内容
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        // Custom views are set only after setupWithViewPager, because that call rebuilds the tabs
        // and would drop views set earlier.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = mDataBinding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
            }
        }

        // Tab 0 is selected before the listener exists, so it gets the selected styling by hand.
        // This needs at least one tab with its custom view already set.
        TextView textView = mDataBinding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tvTab);
        textView.setTextColor(Color.parseColor("#FF9511"));
        textView.setTextSize(18);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tvTab);
                textView.setTextColor(Color.parseColor("#FF9511"));
                textView.setTextSize(18);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tvTab);
                textView.setTextColor(Color.parseColor("#8A8A8A"));
                textView.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Serves pages from the shared fragments list and titles from tabTitle by position.
     * setupWithViewPager reads those titles to label the tabs.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitle[position];
        }
    }
}
