/*
 * Collects the views of one inflated password-reset screen into final public fields for direct
 * access. inflate turns the layout resource into a view tree and passes its root to bind. bind
 * finds each required id in a fixed order, wraps included sub-layouts such as the three input rows
 * and the title bar in their own bindings, and then builds the object through the private
 * constructor. A missing required id makes bind throw with that id's resource name.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etVcode;

  /**
   * layoutMobile, layoutPwd and layoutPwdConfirm share one binding type and are distinguished only
   * by the container id each was bound from.
   */
  @NonNull
  public final LayoutEditBinding layoutMobile;

  @NonNull
  public final LayoutEditBinding layoutPwd;

  @NonNull
  public final LayoutEditBinding layoutPwdConfirm;

  @NonNull
  public final ConstraintLayout layoutVcode;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tvVcode;

  /**
   * Only stores references; all lookups and null checks are done in bind beforehand.
   */
  private ActivityResetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etVcode, @NonNull LayoutEditBinding layoutMobile,
      @NonNull LayoutEditBinding layoutPwd, @NonNull LayoutEditBinding layoutPwdConfirm,
      @NonNull ConstraintLayout layoutVcode, @NonNull LinearLayout ll1, @NonNull TextView sendCode,
      @NonNull LayoutTitleNormalBinding title, @NonNull TextView tvVcode) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etVcode = etVcode;
    this.layoutMobile = layoutMobile;
    this.layoutPwd = layoutPwd;
    this.layoutPwdConfirm = layoutPwdConfirm;
    this.layoutVcode = layoutVcode;
    this.ll1 = ll1;
    this.sendCode = sendCode;
    this.title = title;
    this.tvVcode = tvVcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached for the caller to install.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if any, only lends layout parameters. addView
    // below attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The first absent id in this order ends the search. If btn_commit and tv_vcode were both
      // missing, only btn_commit would be reported, because id holds it when the break happens.
      id = R.id.btn_commit;
      // The variable's type fixes findViewById's result type, so a view of another class under
      // this id throws ClassCastException here.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = rootView.findViewById(id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      View layoutMobile = rootView.findViewById(id);
      if (layoutMobile == null) {
        break missingId;
      }
      // The container is null-checked as a plain View before being wrapped, so a missing row is
      // reported under its own id.
      LayoutEditBinding binding_layoutMobile = LayoutEditBinding.bind(layoutMobile);

      id = R.id.layout_pwd;
      View layoutPwd = rootView.findViewById(id);
      if (layoutPwd == null) {
        break missingId;
      }
      LayoutEditBinding binding_layoutPwd = LayoutEditBinding.bind(layoutPwd);

      id = R.id.layout_pwd_confirm;
      View layoutPwdConfirm = rootView.findViewById(id);
      if (layoutPwdConfirm == null) {
        break missingId;
      }
      LayoutEditBinding binding_layoutPwdConfirm = LayoutEditBinding.bind(layoutPwdConfirm);

      id = R.id.layout_vcode;
      ConstraintLayout layoutVcode = rootView.findViewById(id);
      if (layoutVcode == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.sendCode;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      id = R.id.tv_vcode;
      TextView tvVcode = rootView.findViewById(id);
      if (tvVcode == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top-level view must be a
      // ConstraintLayout. Arguments must follow the constructor's parameter order, since several
      // share a type.
      return new ActivityResetPwdBinding((ConstraintLayout) rootView, btnCommit, etVcode,
          binding_layoutMobile, binding_layoutPwd, binding_layoutPwdConfirm, layoutVcode, ll1,
          sendCode, binding_title, tvVcode);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
