/*
 * Binds the layout_title_normal layout, a RelativeLayout root with one ImageView and two
 * TextViews, into final fields. inflate builds the tree, and bind resolves iv_back, tv_action and
 * tv_title in that order before calling the private constructor. bind can also be applied to a
 * copy of this layout already present in another tree, provided that copy's root is a
 * RelativeLayout.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;

public final class LayoutTitleNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as TextView, so any TextView subclass, including a Button, can carry the tv_action ID in
   * this layout.
   */
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind with all three views found.
   */
  private LayoutTitleNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, with attaching done by hand. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleNormalBinding bind(@NonNull View rootView) {
    // After a break, this still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout to match getRoot's declared type; a different root type
      // throws ClassCastException.
      return new LayoutTitleNormalBinding((RelativeLayout) rootView, ivBack, tvAction, tvTitle);
    }
    // The message names the first missing ID in lookup order, in full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
