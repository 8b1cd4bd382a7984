/*
 * Holds an AppCompatCheckBox, a LinearLayout, an ImageView and four TextViews from the
 * adapter_sale_ranking layout, found once so callers can reuse them. Callers either go through
 * inflate, which creates the view and passes it to bind, or call bind directly on a view they
 * already inflated. Either way bind checks all seven IDs in order before calling the private
 * constructor.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;

public final class AdapterSaleRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final LinearLayout checkboxL;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSaleVolume;

  private AdapterSaleRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull LinearLayout checkboxL,
      @NonNull ImageView ivPic, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvSaleVolume) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxL = checkboxL;
    this.ivPic = ivPic;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSaleVolume = tvSaleVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSaleRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSaleRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout itself, never the parent, so bind
    // receives the view it expects to cast.
    View root = inflater.inflate(R.layout.adapter_sale_ranking, parent, false);
    // The parent must be non-null here, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSaleRankingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each break leaves id at the failed lookup; if both checkboxL and tv_num were missing, the
    // exit happens at checkboxL and tv_num goes unreported until the first is fixed.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxL;
      LinearLayout checkboxL = rootView.findViewById(id);
      if (checkboxL == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sale_volume;
      TextView tvSaleVolume = rootView.findViewById(id);
      if (tvSaleVolume == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned views; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new AdapterSaleRankingBinding((ConstraintLayout) rootView, checkbox, checkboxL, ivPic,
          tvMore, tvName, tvNum, tvSaleVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
