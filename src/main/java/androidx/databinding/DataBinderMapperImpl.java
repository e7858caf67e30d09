/*
 * Turns a layout resource id into the binding object for an already inflated view. Each of the
 * eleven layouts that has a binding gets its own binding class, built from the component and the
 * root view. Any other id gives null, so a caller has to handle a missing binding.
 */
package androidx.databinding;

import android.view.View;

import com.a4993.lihuan.R;

import flc.ast.databinding.ActivityClassicWallpaperBindingImpl;
import flc.ast.databinding.ActivityHotWallpaperBindingImpl;
import flc.ast.databinding.ActivityItemBindingImpl;
import flc.ast.databinding.ActivityMainBindingImpl;
import flc.ast.databinding.ActivityNoteBindingImpl;
import flc.ast.databinding.ActivityWallpaperBindingImpl;
import flc.ast.databinding.ActivityWeaponBindingImpl;
import flc.ast.databinding.FragmentCommunityBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentTabBindingImpl;
import flc.ast.databinding.FragmentWallpaperBindingImpl;

/**
 * Maps each layout with a binding to its generated binding class.
 */
public class DataBinderMapperImpl {

    /**
     * The view must be the root inflated from the same layout as layoutId. The binding classes
     * shown here look up their child views by id under that root and cast them to fixed types.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_classic_wallpaper:
                return new ActivityClassicWallpaperBindingImpl(component, view);
            case R.layout.activity_hot_wallpaper:
                return new ActivityHotWallpaperBindingImpl(component, view);
            case R.layout.activity_item:
                return new ActivityItemBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_note:
                return new ActivityNoteBindingImpl(component, view);
            case R.layout.activity_wallpaper:
                return new ActivityWallpaperBindingImpl(component, view);
            case R.layout.activity_weapon:
                return new ActivityWeaponBindingImpl(component, view);
            case R.layout.fragment_community:
                return new FragmentCommunityBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_tab:
                return new FragmentTabBindingImpl(component, view);
            case R.layout.fragment_wallpaper:
                return new FragmentWallpaperBindingImpl(component, view);
        }
        // Reached for any layout id without a case, such as a layout with no data binding. Null
        // here means there is no binding, not an error.
        return null;
    }
}
