/*
 * Gives typed access to the four TextViews of the adapter_change_info_warehouse layout under a
 * ConstraintLayout root. inflate creates the view tree and then calls bind. bind resolves each
 * child ID in a fixed order and builds the binding through the private constructor. An instance
 * therefore exists only when all four views were found; otherwise bind throws.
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

public final class AdapterChangeInfoWarehouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoDetails;

  @NonNull
  public final TextView tvInfectOutWarehouse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private AdapterChangeInfoWarehouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoDetails, @NonNull TextView tvInfectOutWarehouse, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvGoDetails = tvGoDetails;
    this.tvInfectOutWarehouse = tvInfectOutWarehouse;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChangeInfoWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChangeInfoWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_change_info_warehouse, parent, false);
    if (attachToParent) {
      // With a null parent this call fails, so attachToParent true requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChangeInfoWarehouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_go_details;
      TextView tvGoDetails = rootView.findViewById(id);
      if (tvGoDetails == null) {
        break missingId;
      }

      id = R.id.tv_infect_out_warehouse;
      TextView tvInfectOutWarehouse = rootView.findViewById(id);
      if (tvInfectOutWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterChangeInfoWarehouseBinding((ConstraintLayout) rootView, tvGoDetails,
          tvInfectOutWarehouse, tvName, tvTime);
    }
    // getResourceName maps the saved ID to its full package:type/entry name, which is appended to
    // the exception message; for example, a layout lacking tv_go_details fails on the first lookup
    // and reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
