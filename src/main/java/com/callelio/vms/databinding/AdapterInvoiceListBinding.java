/*
 * Binds the adapter_invoice_list layout: a ConstraintLayout root with four TextViews looked up by
 * ID. inflate builds the tree and calls bind. bind resolves tv_info, tv_status, tv_time_name and
 * tv_time_value in that order and creates the binding through the private constructor only when
 * all four are present. Otherwise it throws a NullPointerException naming the first ID it could
 * not find.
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

public final class AdapterInvoiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvTimeValue;

  private AdapterInvoiceListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvInfo,
      @NonNull TextView tvStatus, @NonNull TextView tvTimeName, @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
    this.tvTimeName = tvTimeName;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind searched, so every field is this root or one of its descendants.
    return rootView;
  }

  @NonNull
  public static AdapterInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_invoice_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws; addView places the
      // root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvoiceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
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

      return new AdapterInvoiceListBinding((ConstraintLayout) rootView, tvInfo, tvStatus,
          tvTimeName, tvTimeValue);
    }
    // A root that has tv_info and tv_status but lacks tv_time_name breaks out at the third lookup,
    // and getResourceName turns that saved ID into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
