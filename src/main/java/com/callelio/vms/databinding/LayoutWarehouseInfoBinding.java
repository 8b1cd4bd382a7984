/*
 * Binds the layout_warehouse_info layout, a ConstraintLayout root containing a ConstraintLayout
 * cl, a DisableRecyclerView rv and a TextView tv1, into final fields. inflate builds the tree, and
 * bind resolves cl, rv and tv1 in that order before calling the private constructor. Any missing
 * ID ends bind with an exception.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;
import com.callelio.vms.widget.DisableRecyclerView;

public final class LayoutWarehouseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate field from the root. getRoot returns the tree's root, while cl is whichever view
   * carries the ID cl.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Typed as the project's DisableRecyclerView, so the element with ID rv must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DisableRecyclerView rv;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so only bind creates instances, after all three lookups have succeeded.
   */
  private LayoutWarehouseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull DisableRecyclerView rv, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.cl = cl;
    this.rv = rv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarehouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarehouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is manual. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_warehouse_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarehouseInfoBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so a break leaves it on the missing one.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.rv;
      DisableRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, independent of the ConstraintLayout found as
      // cl.
      return new LayoutWarehouseInfoBinding((ConstraintLayout) rootView, cl, rv, tv1);
    }
    // If rv and tv1 are both missing, rv is checked first and is the ID reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
