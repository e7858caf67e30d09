/*
 * Holds typed handles for the community fragment: an event container, a more image, a note list
 * and a note rank list. FragmentCommunityBindingImpl supplies these views from the inflated
 * layout. The constructor stores its generically named parameters in the id-named fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentCommunityBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView ivNoteMore;
    @NonNull
    public final StkRecycleView rvNoteList;
    @NonNull
    public final StkRecycleView rvNoteRankList;

    /**
     * The second list parameter is the rank list; the Impl passes slot 4 first and slot 3 second
     * to match.
     */
    public FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container, ImageView moreImage
        , StkRecycleView listRecycleView, StkRecycleView rankRecycleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivNoteMore = moreImage;
        this.rvNoteList = listRecycleView;
        this.rvNoteRankList = rankRecycleView;
    }

}
