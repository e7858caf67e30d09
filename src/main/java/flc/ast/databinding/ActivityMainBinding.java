package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab and pager views of the main screen. Fields are final and set once.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The Impl passes mapBindings slot 2 as tabLayout and slot 1 as viewPager. Each lands in its
     * final field here and nowhere else.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
