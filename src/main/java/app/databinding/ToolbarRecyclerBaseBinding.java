/*
 * Holds final references to a back image and a recycler list, which a subclass resolves from its
 * layout and passes up in that order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarRecyclerBaseBinding extends ViewDataBinding {

    public ToolbarRecyclerBaseBinding(View root
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView rvList
        ) {
        super(0, root, null);
        this.ivBack = ivBack;
        this.rvList = rvList;
    }
    public final android.widget.ImageView ivBack;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    
}
