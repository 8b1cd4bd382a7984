/*
 * Collects the views of the activity_order layout: a ConstraintLayout root, a RecyclerView, a
 * SmartRefreshLayout, a TabLayout, and two nested bindings, LayoutNoOrderBinding and
 * LayoutTitleNormalBinding, built from the views with IDs layout_no_order and title. inflate
 * builds the tree from R.layout.activity_order and hands the root to bind. bind resolves the IDs
 * in order and either constructs the binding or throws an exception naming the first missing ID.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout {@code activity_order.xml}.
 */
public final class ActivityOrderBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the view it is given; it is exposed only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding for the included layout no order.
     */
    @NonNull
    public final LayoutNoOrderBinding layoutNoOrder;

    /**
     * The view for recyclerview rv order list.
     */
    @NonNull
    public final RecyclerView rvOrderList;

    /**
     * The view for view srl.
     */
    @NonNull
    public final SmartRefreshLayout srl;

    /**
     * The view for tablayout.
     */
    @NonNull
    public final TabLayout tablayout;

    /**
     * The view for title.
     */
    @NonNull
    public final LayoutTitleNormalBinding title;

    private ActivityOrderBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutNoOrderBinding layoutNoOrder,
                                 @NonNull RecyclerView rvOrderList, @NonNull SmartRefreshLayout srl,
                                 @NonNull TabLayout tablayout, @NonNull LayoutTitleNormalBinding title) {
        // Two of these fields hold binding objects rather than views; bind creates both before
        // calling this constructor.
        this.rootView = rootView;
        this.layoutNoOrder = layoutNoOrder;
        this.rvOrderList = rvOrderList;
        this.srl = srl;
        this.tablayout = tablayout;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes yield no LayoutParams until the view
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated without attaching so that the call returns the new root, not parent, since bind
        // needs the root.
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the exception after a break names the ID that failed.
        int id;
        missingId: {
            id = R.id.layout_no_order;
            // Fetched as a plain View and wrapped by LayoutNoOrderBinding.bind straight away,
            // before the remaining IDs are checked.
            View layoutNoOrder = rootView.findViewById(id);
            if (layoutNoOrder == null) {
                break missingId;
            }
            LayoutNoOrderBinding binding_layoutNoOrder = LayoutNoOrderBinding.bind(layoutNoOrder);

            id = R.id.rv_order_list;
            RecyclerView rvOrderList = rootView.findViewById(id);
            if (rvOrderList == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = rootView.findViewById(id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = rootView.findViewById(id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.title;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Same pattern for the title view; this nested binding is the last object built before
            // the constructor call.
            LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityOrderBinding((ConstraintLayout) rootView, binding_layoutNoOrder, rvOrderList,
                    srl, tablayout, binding_title);
        }
        // Example: if layout_no_order and rv_order_list resolve but srl does not, id holds
        // R.id.srl, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
