/*
 * Binds one row of the account list. inflate builds adapter_account_list, and bind finds its five
 * text views under the root in a fixed order before building the holder. The root is cast to
 * ConstraintLayout, and the first absent ID stops binding with a NullPointerException that names
 * it.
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

/**
 * Instances exist only after a fully successful bind, so every public field is non-null for the
 * object's whole lifetime.
 */
public final class AdapterAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSaleVolume;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvTimeValue;

  private AdapterAccountListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvInfo,
      @NonNull TextView tvSaleVolume, @NonNull TextView tvStatus, @NonNull TextView tvTimeName,
      @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvSaleVolume = tvSaleVolume;
    this.tvStatus = tvStatus;
    this.tvTimeName = tvTimeName;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Adding the row is a separate addView
   * call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static AdapterAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with tv_sale_volume absent, tv_info is found, id becomes R.id.tv_sale_volume, the
   * lookup returns null, and the message names tv_sale_volume; tv_status and the time views are
   * never looked up.
   */
  @NonNull
  public static AdapterAccountListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_sale_volume;
      TextView tvSaleVolume = rootView.findViewById(id);
      if (tvSaleVolume == null) {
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

      return new AdapterAccountListBinding((ConstraintLayout) rootView, tvInfo, tvSaleVolume,
          tvStatus, tvTimeName, tvTimeValue);
    }
    // Only the first missing view is reported, because the block is left at its first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
