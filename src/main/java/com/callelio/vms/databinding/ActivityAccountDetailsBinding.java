/*
 * Binds the activity_account_details layout, rooted in a ConstraintLayout, to typed fields for its
 * images, list, texts and included title. inflate builds the tree and delegates to bind, which
 * resolves each required view by id in declaration order, wraps the title view in its own
 * LayoutTitleNormalBinding, and returns only when every lookup succeeded. Otherwise it throws on
 * the first id it cannot find, so a returned binding never holds a null field.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;

public final class ActivityAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvAccount;

  /**
   * Stored as a nested binding built from the view with id title, not as the raw View.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTotalVolume;

  /**
   * Kept as a plain View because bind only checks that it exists and needs no cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to obtain an instance and every field passed here has already
   * been null-checked.
   */
  private ActivityAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopBg, @NonNull RecyclerView rvAccount,
      @NonNull LayoutTitleNormalBinding title, @NonNull TextView tvInfo, @NonNull TextView tvStatus,
      @NonNull TextView tvTimeName, @NonNull TextView tvTimeValue, @NonNull TextView tvTotalVolume,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.rvAccount = rvAccount;
    this.title = title;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
    this.tvTimeName = tvTimeName;
    this.tvTimeValue = tvTimeValue;
    this.tvTotalVolume = tvTotalVolume;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching with a null parent would throw at
    // addView.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup searches rootView and its descendants; if both iv_top_bg and rv_account were
    // missing, only iv_top_bg would be reported because the block exits on the first null.
    missingId: {
      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = rootView.findViewById(id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view was found; an exception thrown inside
      // LayoutTitleNormalBinding.bind leaves this method directly, not through the missing-id
      // message.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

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

      id = R.id.tv_total_volume;
      TextView tvTotalVolume = rootView.findViewById(id);
      if (tvTotalVolume == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Requires the bound view to be a ConstraintLayout, matching getRoot's return type.
      return new ActivityAccountDetailsBinding((ConstraintLayout) rootView, ivTopBg, rvAccount,
          binding_title, tvInfo, tvStatus, tvTimeName, tvTimeValue, tvTotalVolume, view);
    }
    // id still holds the failed lookup, so for a missing tv_status the message ends in its
    // resource name of the form package:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
