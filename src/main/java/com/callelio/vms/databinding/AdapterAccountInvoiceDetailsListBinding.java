/*
 * Binds a row of the account invoice details list. inflate builds
 * adapter_account_invoice_details_list and passes its root to bind, which finds the goods list and
 * two text views and wraps them together with the root. A missing view raises a
 * NullPointerException naming its ID.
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

public final class AdapterAccountInvoiceDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxRecyclerView rvGoodsList;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrderStatus;

  private AdapterAccountInvoiceDetailsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxRecyclerView rvGoodsList, @NonNull TextView tvInfo,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.rvGoodsList = rvGoodsList;
    this.tvInfo = tvInfo;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAccountInvoiceDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does that afterwards, so attachToParent set to true with
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static AdapterAccountInvoiceDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_account_invoice_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order rv_goods_list, tv_info, tv_order_status. If only tv_info is missing,
   * id is still R.id.tv_info when the block is left, and tv_order_status is never searched.
   */
  @NonNull
  public static AdapterAccountInvoiceDetailsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_goods_list;
      MaxRecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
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

      return new AdapterAccountInvoiceDetailsListBinding((ConstraintLayout) rootView, rvGoodsList,
          tvInfo, tvOrderStatus);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
