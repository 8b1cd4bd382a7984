/*
 * Binds the dialog_change_sale_price layout, keeping its root and ten child views in final fields
 * for direct access, including two EditTexts and several TextViews. inflate creates the view and
 * passes it to bind, which looks up each child by ID in a fixed order. A complete instance comes
 * back only if all ten are found; otherwise the first missing ID is reported. The private
 * constructor leaves inflate and bind as the only ways to obtain an instance.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;

public final class DialogChangeSalePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * bind only locates this field and etPriceConfirm; nothing here reads or checks their text.
   */
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etPriceConfirm;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvChangePriceCancel;

  @NonNull
  public final TextView tvChangePriceCommit;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit2;

  private DialogChangeSalePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull EditText etPrice, @NonNull EditText etPriceConfirm,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvChangePriceCancel,
      @NonNull TextView tvChangePriceCommit, @NonNull TextView tvNowPrice,
      @NonNull TextView tvUnit, @NonNull TextView tvUnit2) {
    this.rootView = rootView;
    this.cl = cl;
    this.etPrice = etPrice;
    this.etPriceConfirm = etPriceConfirm;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvChangePriceCancel = tvChangePriceCancel;
    this.tvChangePriceCommit = tvChangePriceCommit;
    this.tvNowPrice = tvNowPrice;
    this.tvUnit = tvUnit;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeSalePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeSalePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the new layout, never the parent,
    // which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_change_sale_price, parent, false);
    // A true flag with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeSalePriceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // For example, with et_price_confirm absent, id holds that ID at the break and the seven later
    // lookups, tv1 through tv_unit2, are skipped.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_price_confirm;
      EditText etPriceConfirm = rootView.findViewById(id);
      if (etPriceConfirm == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The ID is spelled tv_2 while the one before it is tv1, so the field name tv2 does not
      // match its ID spelling; renaming either in the layout means updating this lookup.
      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_change_price_cancel;
      TextView tvChangePriceCancel = rootView.findViewById(id);
      if (tvChangePriceCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_price_commit;
      TextView tvChangePriceCommit = rootView.findViewById(id);
      if (tvChangePriceCommit == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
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

      // Reached only once all ten lookups succeed; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new DialogChangeSalePriceBinding((ConstraintLayout) rootView, cl, etPrice,
          etPriceConfirm, tv1, tv2, tvChangePriceCancel, tvChangePriceCommit, tvNowPrice, tvUnit,
          tvUnit2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
