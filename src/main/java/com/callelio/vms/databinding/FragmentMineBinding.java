/*
 * Holds typed references to the nine child views of the fragment_mine layout and its
 * ConstraintLayout root, so callers read fields instead of repeating findViewById. Both inflate
 * overloads turn the layout resource into a view tree and hand it to bind. bind looks each ID up
 * once, in a fixed order, and passes the results to the private constructor; it can also be called
 * directly on a tree that already exists. Every field is final and set once, so an instance stays
 * tied to the one tree it was built from. A missing ID stops construction with an exception rather
 * than leaving a null field.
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
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvBuyAgreement;

  @NonNull
  public final TextView tvConpany;

  @NonNull
  public final TextView tvNaviAccount;

  @NonNull
  public final TextView tvNaviOperator;

  @NonNull
  public final TextView tvNaviOrder;

  @NonNull
  public final TextView tvNaviSet;

  @NonNull
  public final TextView tvOperatorPhone;

  @NonNull
  public final TextView tvSaleAgreement;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView tvBuyAgreement, @NonNull TextView tvConpany,
      @NonNull TextView tvNaviAccount, @NonNull TextView tvNaviOperator,
      @NonNull TextView tvNaviOrder, @NonNull TextView tvNaviSet,
      @NonNull TextView tvOperatorPhone, @NonNull TextView tvSaleAgreement) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tvBuyAgreement = tvBuyAgreement;
    this.tvConpany = tvConpany;
    this.tvNaviAccount = tvNaviAccount;
    this.tvNaviOperator = tvNaviOperator;
    this.tvNaviOrder = tvNaviOrder;
    this.tvNaviSet = tvNaviSet;
    this.tvOperatorPhone = tvOperatorPhone;
    this.tvSaleAgreement = tvSaleAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from and nothing is
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, while
    // false defers attaching to the line below. When attachToParent is true, parent must therefore
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the exception message below reports.
    int id;
    missingId: {
      // Each step sets id before its lookup, and the checks run in this order. If both tv_conpany
      // and tv_navi_set are absent, the break at tv_conpany leaves id on that ID, so only
      // tv_conpany is reported.
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_buy_agreement;
      TextView tvBuyAgreement = rootView.findViewById(id);
      if (tvBuyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_conpany;
      TextView tvConpany = rootView.findViewById(id);
      if (tvConpany == null) {
        break missingId;
      }

      id = R.id.tv_navi_account;
      TextView tvNaviAccount = rootView.findViewById(id);
      if (tvNaviAccount == null) {
        break missingId;
      }

      id = R.id.tv_navi_operator;
      TextView tvNaviOperator = rootView.findViewById(id);
      if (tvNaviOperator == null) {
        break missingId;
      }

      id = R.id.tv_navi_order;
      TextView tvNaviOrder = rootView.findViewById(id);
      if (tvNaviOrder == null) {
        break missingId;
      }

      id = R.id.tv_navi_set;
      TextView tvNaviSet = rootView.findViewById(id);
      if (tvNaviSet == null) {
        break missingId;
      }

      id = R.id.tv_operator_phone;
      TextView tvOperatorPhone = rootView.findViewById(id);
      if (tvOperatorPhone == null) {
        break missingId;
      }

      id = R.id.tv_sale_agreement;
      TextView tvSaleAgreement = rootView.findViewById(id);
      if (tvSaleAgreement == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentMineBinding((ConstraintLayout) rootView, iv1, tvBuyAgreement, tvConpany,
          tvNaviAccount, tvNaviOperator, tvNaviOrder, tvNaviSet, tvOperatorPhone, tvSaleAgreement);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full resource
    // name, in the form package:id/tv_navi_order, so the message names the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
