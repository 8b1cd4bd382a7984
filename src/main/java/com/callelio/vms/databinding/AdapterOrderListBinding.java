/*
 * Wraps one inflated adapter_order_list layout, exposing a DisableRecyclerView and five text views
 * as final fields alongside the root. The inflate overloads create the view and delegate to bind.
 * bind looks up the six children in declaration order and throws on the first one it cannot find,
 * so a returned binding always has every field non-null.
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

public final class AdapterOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigning findViewById's result to this type is an implicit cast, so a view with ID
   * rv_goods_list of another class makes bind throw ClassCastException rather than report it
   * missing.
   */
  @NonNull
  public final DisableRecyclerView rvGoodsList;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvTimeValue;

  private AdapterOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisableRecyclerView rvGoodsList, @NonNull TextView tvGoodsStatus,
      @NonNull TextView tvInfo, @NonNull TextView tvOrderStatus, @NonNull TextView tvTimeName,
      @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.rvGoodsList = rvGoodsList;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvInfo = tvInfo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTimeName = tvTimeName;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout itself rather than the parent,
    // which bind relies on when it casts the root.
    View root = inflater.inflate(R.layout.adapter_order_list, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // For example, when tv_order_status is missing, id holds that ID at the break, tv_time_name
    // and tv_time_value are never looked up, and only tv_order_status appears in the message.
    missingId: {
      id = R.id.rv_goods_list;
      DisableRecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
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

      return new AdapterOrderListBinding((ConstraintLayout) rootView, rvGoodsList, tvGoodsStatus,
          tvInfo, tvOrderStatus, tvTimeName, tvTimeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
