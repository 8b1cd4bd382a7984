/*
 * Binds one row of the add goods list. inflate builds adapter_add_goods_list, and bind resolves
 * the card, the image and two text views under its root, then builds the holder. Lookup stops at
 * the first missing ID and throws a NullPointerException naming it.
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

public final class AdapterAddGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  private AdapterAddGoodsListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull ImageView ivPic, @NonNull TextView tvAdd, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivPic = ivPic;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false in the inflater call, so the row root, not the parent, is returned
   * and bound. Attaching afterwards requires a non-null parent.
   */
  @NonNull
  public static AdapterAddGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_add_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is cv, iv_pic, tv_add, tv_name. If iv_pic is missing, id holds R.id.iv_pic at
   * the break, and the two text views are never searched.
   */
  @NonNull
  public static AdapterAddGoodsListBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new AdapterAddGoodsListBinding((ConstraintLayout) rootView, cv, ivPic, tvAdd, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
