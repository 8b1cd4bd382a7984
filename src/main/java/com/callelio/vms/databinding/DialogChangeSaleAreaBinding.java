/*
 * Binds the dialog_change_sale_area layout, holding its root and five child views in final fields,
 * among them a RadioGroup and two text views with cancel and commit IDs. Both inflate overloads
 * route through bind. bind resolves the five IDs in order and builds the instance only when all
 * are found.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;

public final class DialogChangeSaleAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * A view with ID rg_warehouse that is not a RadioGroup makes the lookup's implicit cast throw
   * ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final RadioGroup rgWarehouse;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChangeAreaCancel;

  @NonNull
  public final TextView tvChangeAreaCommit;

  private DialogChangeSaleAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull RadioGroup rgWarehouse, @NonNull TextView tv1,
      @NonNull TextView tvChangeAreaCancel, @NonNull TextView tvChangeAreaCommit) {
    this.rootView = rootView;
    this.cl = cl;
    this.rgWarehouse = rgWarehouse;
    this.tv1 = tv1;
    this.tvChangeAreaCancel = tvChangeAreaCancel;
    this.tvChangeAreaCommit = tvChangeAreaCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeSaleAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeSaleAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflated layout, not the parent, as the view bind receives and casts.
    View root = inflater.inflate(R.layout.dialog_change_sale_area, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeSaleAreaBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If tv_change_area_cancel is missing, the break leaves id at that ID, tv_change_area_commit
    // is skipped, and the message names tv_change_area_cancel.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.rg_warehouse;
      RadioGroup rgWarehouse = rootView.findViewById(id);
      if (rgWarehouse == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_change_area_cancel;
      TextView tvChangeAreaCancel = rootView.findViewById(id);
      if (tvChangeAreaCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_area_commit;
      TextView tvChangeAreaCommit = rootView.findViewById(id);
      if (tvChangeAreaCommit == null) {
        break missingId;
      }

      return new DialogChangeSaleAreaBinding((ConstraintLayout) rootView, cl, rgWarehouse, tv1,
          tvChangeAreaCancel, tvChangeAreaCommit);
    }
    // getResourceName supplies the readable package:id/entry form of the ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
