/*
 * Binds one row of the account details list to typed fields. inflate turns
 * adapter_account_details_list into a view tree, optionally adds it to a parent, and passes the
 * root to bind. bind resolves the goods list and eight text views under that root in a fixed
 * order, then casts the root to ConstraintLayout for the holder. The first missing ID ends binding
 * with a NullPointerException naming it, so each instance holds only non-null views.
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
import com.callelio.vms.widget.MaxRecyclerView;

public final class AdapterAccountDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaxRecyclerView, so the view with ID rv_goods_list must be of that class, or the
   * assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final MaxRecyclerView rvGoodsList;

  @NonNull
  public final TextView tvGoDetails;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrderNumName;

  @NonNull
  public final TextView tvOrderNumValue;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvTimeValue;

  private AdapterAccountDetailsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxRecyclerView rvGoodsList, @NonNull TextView tvGoDetails,
      @NonNull TextView tvGoodsStatus, @NonNull TextView tvInfo, @NonNull TextView tvOrderNumName,
      @NonNull TextView tvOrderNumValue, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvTimeName, @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.rvGoodsList = rvGoodsList;
    this.tvGoDetails = tvGoDetails;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvInfo = tvInfo;
    this.tvOrderNumName = tvOrderNumName;
    this.tvOrderNumValue = tvOrderNumValue;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTimeName = tvTimeName;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned row is detached and its root's layout_ attributes are not
   * applied.
   */
  @NonNull
  public static AdapterAccountDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the row root. When attachToParent is
   * true, the row is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static AdapterAccountDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_account_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout lacking tv_order_status passes the first six lookups, leaves id at
   * R.id.tv_order_status, and throws with that resource name; later views are never searched.
   */
  @NonNull
  public static AdapterAccountDetailsListBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the missing view for
    // the shared throw below.
    missingId: {
      id = R.id.rv_goods_list;
      MaxRecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_go_details;
      TextView tvGoDetails = rootView.findViewById(id);
      if (tvGoDetails == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      TextView tvGoodsStatus = rootView.findViewById(id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_num_name;
      TextView tvOrderNumName = rootView.findViewById(id);
      if (tvOrderNumName == null) {
        break missingId;
      }

      id = R.id.tv_order_num_value;
      TextView tvOrderNumValue = rootView.findViewById(id);
      if (tvOrderNumValue == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_name;
      TextView tvTimeName = rootView.findViewById(id);
      if (tvTimeName == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails if the row root is not a
      // ConstraintLayout.
      return new AdapterAccountDetailsListBinding((ConstraintLayout) rootView, rvGoodsList,
          tvGoDetails, tvGoodsStatus, tvInfo, tvOrderNumName, tvOrderNumValue, tvOrderStatus,
          tvTimeName, tvTimeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
