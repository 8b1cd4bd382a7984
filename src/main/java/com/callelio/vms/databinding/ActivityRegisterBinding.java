/*
 * Gathers the views of one inflated form screen into final public fields, so callers reach each
 * one by name without further lookups. inflate creates the view tree from the layout resource and
 * hands its root to bind. bind resolves every required id in a fixed order and wraps each included
 * sub-layout in its own binding. Only when all views are present does it call the private
 * constructor. The six form rows share one included layout type and differ only in the container
 * id they were bound from. Any absent id makes bind throw instead of returning a partial object.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivIdCard;

  @NonNull
  public final ImageView ivOfficeSpace;

  /**
   * layoutArea through layoutPwdConfirm all hold the same binding type, each built from a
   * different container id in bind. The rows therefore expose identical members, and code picks a
   * row only by choosing the field.
   */
  @NonNull
  public final LayoutEditBinding layoutArea;

  @NonNull
  public final LayoutEditBinding layoutCompany;

  @NonNull
  public final LayoutEditBinding layoutContact;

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
  public final LinearLayout ll2;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProve;

  @NonNull
  public final TextView tvVcode;

  /**
   * Only stores references. Every null check has already happened in bind, which is the sole
   * caller.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull Button btnRegister, @NonNull CheckBox cbProtocol, @NonNull ConstraintLayout cl1,
      @NonNull EditText etVcode, @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivIdCard,
      @NonNull ImageView ivOfficeSpace, @NonNull LayoutEditBinding layoutArea,
      @NonNull LayoutEditBinding layoutCompany, @NonNull LayoutEditBinding layoutContact,
      @NonNull LayoutEditBinding layoutMobile, @NonNull LayoutEditBinding layoutPwd,
      @NonNull LayoutEditBinding layoutPwdConfirm, @NonNull ConstraintLayout layoutVcode,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull TextView sendCode,
      @NonNull LayoutTitleNormalBinding title, @NonNull TextView tvProtocol,
      @NonNull TextView tvProve, @NonNull TextView tvVcode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cbProtocol = cbProtocol;
    this.cl1 = cl1;
    this.etVcode = etVcode;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivIdCard = ivIdCard;
    this.ivOfficeSpace = ivOfficeSpace;
    this.layoutArea = layoutArea;
    this.layoutCompany = layoutCompany;
    this.layoutContact = layoutContact;
    this.layoutMobile = layoutMobile;
    this.layoutPwd = layoutPwd;
    this.layoutPwdConfirm = layoutPwdConfirm;
    this.layoutVcode = layoutVcode;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.sendCode = sendCode;
    this.title = title;
    this.tvProtocol = tvProtocol;
    this.tvProve = tvProve;
    this.tvVcode = tvVcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the bound tree, the view a host installs as its content.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent, if any, only supplies layout parameters. The manual
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_login;
      // findViewById takes its return type from the variable it is assigned to. A view of another
      // class under this id therefore fails with ClassCastException here, rather than reaching the
      // missing-view error.
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.cl_1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = rootView.findViewById(id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = rootView.findViewById(id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_id_card;
      ImageView ivIdCard = rootView.findViewById(id);
      if (ivIdCard == null) {
        break missingId;
      }

      id = R.id.iv_office_space;
      ImageView ivOfficeSpace = rootView.findViewById(id);
      if (ivOfficeSpace == null) {
        break missingId;
      }

      // Included layouts are fetched as a plain View and wrapped in their binding only after the
      // null check. A missing container is therefore reported under its own id.
      id = R.id.layout_area;
      View layoutArea = rootView.findViewById(id);
      if (layoutArea == null) {
        break missingId;
      }
      LayoutEditBinding binding_layoutArea = LayoutEditBinding.bind(layoutArea);

      id = R.id.layout_company;
      View layoutCompany = rootView.findViewById(id);
      if (layoutCompany == null) {
        break missingId;
      }
      LayoutEditBinding binding_layoutCompany = LayoutEditBinding.bind(layoutCompany);

      id = R.id.layout_contact;
      View layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }
      LayoutEditBinding binding_layoutContact = LayoutEditBinding.bind(layoutContact);

      id = R.id.layout_mobile;
      View layoutMobile = rootView.findViewById(id);
      if (layoutMobile == null) {
        break missingId;
      }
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

      // layout_vcode is kept as a ConstraintLayout directly, not wrapped in a binding like the
      // layout_ rows above.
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

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.sendCode;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      // The title bar is another included layout and is wrapped the same way as the form rows.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_prove;
      TextView tvProve = rootView.findViewById(id);
      if (tvProve == null) {
        break missingId;
      }

      id = R.id.tv_vcode;
      TextView tvVcode = rootView.findViewById(id);
      if (tvVcode == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbours share
      // a type, so a swap would still compile and silently exchange fields. The root is cast
      // without a check, so the layout's top-level view must be a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnLogin, btnRegister,
          cbProtocol, cl1, etVcode, ivBusinessLicense, ivIdCard, ivOfficeSpace, binding_layoutArea,
          binding_layoutCompany, binding_layoutContact, binding_layoutMobile, binding_layoutPwd,
          binding_layoutPwdConfirm, layoutVcode, ll1, ll2, sendCode, binding_title, tvProtocol,
          tvProve, tvVcode);
    }
    // Reached only by a break, when id holds the first failing lookup. For example, if every view
    // except tv_prove is present, the twenty earlier lookups succeed and the message carries the
    // full package:type/entry name of tv_prove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
