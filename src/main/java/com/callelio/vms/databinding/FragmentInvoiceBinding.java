/*
 * Binds the fragment_invoice layout: a title, a CardView, a SmartRefreshLayout, an order
 * RecyclerView and an included no-order layout under a ConstraintLayout root. Both inflate methods
 * end in bind, which checks each id in turn and throws a NullPointerException naming the first
 * absent view. The included layout is exposed not as a View but as a LayoutNoOrderBinding built
 * from the found view, so callers reach its children through that nested binding.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  /**
   * A nested binding rather than a View, built by passing the view found under
   * R.id.layout_no_order to LayoutNoOrderBinding.bind.
   */
  @NonNull
  public final LayoutNoOrderBinding layoutNoOrder;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView title;

  private FragmentInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull LayoutNoOrderBinding layoutNoOrder, @NonNull RecyclerView rvOrderList,
      @NonNull SmartRefreshLayout srl, @NonNull TextView title) {
    this.rootView = rootView;
    this.cv = cv;
    this.layoutNoOrder = layoutNoOrder;
    this.rvOrderList = rvOrderList;
    this.srl = srl;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching is done by addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      // The include is found as a plain View first, so its absence goes through the same
      // missing-id path as the other views.
      id = R.id.layout_no_order;
      View layoutNoOrder = rootView.findViewById(id);
      if (layoutNoOrder == null) {
        break missingId;
      }
      // The nested bind runs before rv_order_list, srl and title are checked. Any exception it
      // throws leaves this method directly, not through the missing-id message below.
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Another root class throws ClassCastException here
      // after every child was found.
      return new FragmentInvoiceBinding((ConstraintLayout) rootView, cv, binding_layoutNoOrder,
          rvOrderList, srl, title);
    }
    // Reached only by a break, with id naming the failed lookup, and converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
