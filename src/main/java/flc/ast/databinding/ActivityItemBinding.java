/*
 * Keeps typed references to the item screen's back image, event container, TabLayout and
 * ViewPager. ActivityItemBindingImpl finds these views in the inflated layout and passes them in.
 * The constructor stores each in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityItemBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters arrive in the Impl's super call order, not in slot order.
     */
    public ActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container, ImageView backImage
        , TabLayout tabLayout, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.backImage = backImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
