/*
 * Builds the main screen from a pager over a fixed array of three fragments, with page titles read
 * from string resources. The TabLayout then creates its tabs from the pager's pages and titles.
 */
package flc.ast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.a4993.lihuan.R;

import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.CommunityFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.WallpaperFragment;

/**
 * Main screen: the Home, Wallpaper and Community tabs in a ViewPager linked to a TabLayout.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    /**
     * Each fragment is created once with the activity, and the adapter hands out these same
     * objects by position. Array order therefore sets tab order: 0 home, 1 wallpaper, 2 community.
     */
    private final Fragment[] fragments = {new HomeFragment(), new WallpaperFragment(), new CommunityFragment()};
    private String[] tabTitle;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Read in initView rather than in a field initializer, because resources are only usable
        // once the activity exists. The order must match the fragments array, since both are
        // indexed by the same position.
        tabTitle = new String[]{getString(R.string.tab_home), getString(R.string.tab_wallpaper),
                getString(R.string.tab_community)};
        mDataBinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitle[position];
            }
        });
        // setupWithViewPager makes one tab per page, labelled by getPageTitle, so it has to run
        // after the adapter is set.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
    }

    @Override
    public void initData() {
    }
}
