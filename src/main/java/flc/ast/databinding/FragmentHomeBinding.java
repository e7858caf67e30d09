/*
 * Abstract binding for the home tab layout. It takes two "more" icons and three lists from the
 * concrete binding through its constructor and exposes them as public fields, which HomeFragment
 * reads in initView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the weapon, item and topic previews of the home tab. Fields are final and set once.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivWeaponMore;
    @NonNull
    public final StkRecycleView rvWeaponList;
    @NonNull
    public final ImageView ivItemMore;
    @NonNull
    public final StkRecycleView rvItemList;
    @NonNull
    public final StkRecycleView rvTopicList;

    /**
     * The views arrive in the slot order 1 to 5 used by FragmentHomeBindingImpl. Two pairs of
     * parameters share a type, so a swap would compile but bind the wrong view.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivWeaponMore, StkRecycleView rvWeaponList
        , ImageView ivItemMore, StkRecycleView rvItemList, StkRecycleView rvTopicList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWeaponMore = ivWeaponMore;
        this.rvWeaponList = rvWeaponList;
        this.ivItemMore = ivItemMore;
        this.rvItemList = rvItemList;
        this.rvTopicList = rvTopicList;
    }

}
