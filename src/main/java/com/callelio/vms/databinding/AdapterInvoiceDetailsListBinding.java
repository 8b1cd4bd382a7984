/*
 * Gives typed access to the sixteen child views of the adapter_invoice_details_list layout: a
 * CardView, an ImageView, two plain Views and twelve TextViews. inflate builds the tree and passes
 * it to bind. bind looks up all sixteen IDs in one fixed order and only then builds the binding.
 * That order decides which ID is reported when several are missing, because bind stops at the
 * first failure. If the layout loses any of these IDs or its ConstraintLayout root, every bind
 * call for it throws.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;

public final class AdapterInvoiceDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivPic;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvInNumName;

  @NonNull
  public final TextView tvInNumValue;

  @NonNull
  public final TextView tvInWeightName;

  @NonNull
  public final TextView tvInWeightValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumName;

  @NonNull
  public final TextView tvNumValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit2;

  /**
   * Parameters follow the same order as the lookups in bind; with twelve TextView arguments in a
   * row, swapping two would still compile yet put views in the wrong fields.
   */
  private AdapterInvoiceDetailsListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull ImageView ivPic, @NonNull View line1, @NonNull View line2,
      @NonNull TextView tvInNumName, @NonNull TextView tvInNumValue, @NonNull TextView tvInWeightName,
      @NonNull TextView tvInWeightValue, @NonNull TextView tvName, @NonNull TextView tvNumName,
      @NonNull TextView tvNumValue, @NonNull TextView tvPrice, @NonNull TextView tvPriceName,
      @NonNull TextView tvTag, @NonNull TextView tvUnit, @NonNull TextView tvUnit2) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivPic = ivPic;
    this.line1 = line1;
    this.line2 = line2;
    this.tvInNumName = tvInNumName;
    this.tvInNumValue = tvInNumValue;
    this.tvInWeightName = tvInWeightName;
    this.tvInWeightValue = tvInWeightValue;
    this.tvName = tvName;
    this.tvNumName = tvNumName;
    this.tvNumValue = tvNumValue;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvTag = tvTag;
    this.tvUnit = tvUnit;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvoiceDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root with no parent layout params; attachToParent must stay
    // false in that case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvoiceDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, which is what bind must
    // search and cast; attaching, when requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.adapter_invoice_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvoiceDetailsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the layout lacked both tv_price and tv_unit2, the lookups would stop at tv_price, the
    // twelfth of sixteen, and only tv_price would be reported; tv_unit2 would never be checked.
    missingId: {
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_in_num_name;
      TextView tvInNumName = rootView.findViewById(id);
      if (tvInNumName == null) {
        break missingId;
      }

      id = R.id.tv_in_num_value;
      TextView tvInNumValue = rootView.findViewById(id);
      if (tvInNumValue == null) {
        break missingId;
      }

      id = R.id.tv_in_weight_name;
      TextView tvInWeightName = rootView.findViewById(id);
      if (tvInWeightName == null) {
        break missingId;
      }

      id = R.id.tv_in_weight_value;
      TextView tvInWeightValue = rootView.findViewById(id);
      if (tvInWeightValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_name;
      TextView tvNumName = rootView.findViewById(id);
      if (tvNumName == null) {
        break missingId;
      }

      id = R.id.tv_num_value;
      TextView tvNumValue = rootView.findViewById(id);
      if (tvNumValue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit2;
      TextView tvUnit2 = rootView.findViewById(id);
      if (tvUnit2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all sixteen lookups succeed, so a wrong root
      // type shows up as a ClassCastException rather than as the missing-ID error.
      return new AdapterInvoiceDetailsListBinding((ConstraintLayout) rootView, cv, ivPic, line1,
          line2, tvInNumName, tvInNumValue, tvInWeightName, tvInWeightValue, tvName, tvNumName,
          tvNumValue, tvPrice, tvPriceName, tvTag, tvUnit, tvUnit2);
    }
    // getResourceName turns the saved numeric ID into its package:type/entry name, so the message
    // shows which of the sixteen views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
