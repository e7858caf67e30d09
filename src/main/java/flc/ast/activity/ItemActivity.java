/*
 * Builds a three-tab screen whose pages are TabFragment instances, each created from one of three
 * tag resource list URLs, shown in a ViewPager backed by the inner TabPagerAdapter. setTabData
 * pairs each URL with the title at the same index, attaches the pager to the TabLayout, then gives
 * every tab a custom text view whose color and size switch as tabs are selected. The fragments
 * list and the tabTitle array are shared by the setup code and the adapter, so both are filled
 * before the adapter is set.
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
import flc.ast.databinding.ActivityItemBinding;
import flc.ast.fragment.TabFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class ItemActivity extends BaseAc<ActivityItemBinding> {

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Empty until initData fills three titles; setTabData and the adapter index it by tab
     * position, so it must hold at least as many titles as there are URLs.
     */
    private String[] tabTitle = new String[0];

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_item;
    }

    @Override
    public void initData() {
        // Titles are loaded before setTabData because that method reads them by index.
        tabTitle = new String[]{getString(R.string.item_type1), getString(R.string.item_type2), getString(R.string.item_type3)};
        setTabData();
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
    }

    private View getTabView(int i) {
        // Inflated without a parent; every tab starts in the unselected style, grey at 16sp.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView textView = view.findViewById(R.id.tvTab);
        textView.setText(tabTitle[i]);
        textView.setTextColor(Color.parseColor("#8A8A8A"));
        textView.setTextSize(16);
        return view;
    }

    private void setTabData() {
        List<String> urls = new ArrayList<>();
        urls.add("http://resapi.example/api/tag/getTagResourceList/yghIBxBQIcF");
        urls.add("http://resapi.example/api/tag/getTagResourceList/IvSgv6cI4TG");
        urls.add("http://resapi.example/api/tag/getTagResourceList/9UtlJzWbfRI");

        // Pairs URL i with title i; with three URLs and three titles every index is in range.
        for (int i = 0; i < urls.size(); i++) {
            fragments.add(TabFragment.newInstance(urls.get(i)));
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(tabTitle[i]));
        }
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, which is why the
        // custom views are attached only after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = mDataBinding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
            }
        }
        // The listener is added below, after the first tab is already selected, so its highlighted
        // style, orange at 18sp, is applied by hand here; this needs at least one tab.
        TextView textView = mDataBinding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tvTab);
        textView.setTextColor(Color.parseColor("#FF9511"));
        textView.setTextSize(18);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on every tab having been given the custom view above; without it
                // getCustomView would return null.
                TextView textView = tab.getCustomView().findViewById(R.id.tvTab);
                textView.setTextColor(Color.parseColor("#FF9511"));
                textView.setTextSize(18);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the grey 16sp look that getTabView gives each tab.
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
     * Serves the prebuilt fragments rather than creating new ones, so getItem for position i
     * returns the fragment for URL i, and page titles come from tabTitle at the same index.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitle[position];
        }
    }
}
