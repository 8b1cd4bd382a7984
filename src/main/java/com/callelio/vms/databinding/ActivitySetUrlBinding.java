/*
 * Binds one inflated address-selection screen: a text field, a radio group with three radio
 * buttons, several text views and an included title bar. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required id in order, wraps the
 * title in its own binding, and constructs the instance only when every view is found. Otherwise
 * it throws with the missing id's name.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;

public final class ActivitySetUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etZdy;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvNowUrl;

  /**
   * urlCustom, urlNative11 and urlNative12 are held separately from rg, so callers can reach each
   * button without going through the group.
   */
  @NonNull
  public final RadioButton urlCustom;

  @NonNull
  public final RadioButton urlNative11;

  @NonNull
  public final RadioButton urlNative12;

  /**
   * Only stores references; bind performs every lookup and null check first.
   */
  private ActivitySetUrlBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etZdy,
      @NonNull RadioGroup rg, @NonNull LayoutTitleNormalBinding title, @NonNull TextView tv1,
      @NonNull TextView tvChange, @NonNull TextView tvNowUrl, @NonNull RadioButton urlCustom,
      @NonNull RadioButton urlNative11, @NonNull RadioButton urlNative12) {
    this.rootView = rootView;
    this.etZdy = etZdy;
    this.rg = rg;
    this.title = title;
    this.tv1 = tv1;
    this.tvChange = tvChange;
    this.tvNowUrl = tvNowUrl;
    this.urlCustom = urlCustom;
    this.urlNative11 = urlNative11;
    this.urlNative12 = urlNative12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached for the caller to install.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, if any, gives layout parameters only,
    // and addView below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUrlBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The first absent id in this order ends the search. If et_zdy and url_custom were both
      // missing, id holds et_zdy at the break and only that one is named.
      id = R.id.et_zdy;
      EditText etZdy = rootView.findViewById(id);
      if (etZdy == null) {
        break missingId;
      }

      // The radio buttons below are found from rootView directly, not through rg, so each lookup
      // succeeds wherever its button sits in the tree.
      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title bar is an included layout and is wrapped in its own binding after its null
      // check.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_now_url;
      TextView tvNowUrl = rootView.findViewById(id);
      if (tvNowUrl == null) {
        break missingId;
      }

      id = R.id.url_custom;
      RadioButton urlCustom = rootView.findViewById(id);
      if (urlCustom == null) {
        break missingId;
      }

      id = R.id.url_native_11;
      RadioButton urlNative11 = rootView.findViewById(id);
      if (urlNative11 == null) {
        break missingId;
      }

      id = R.id.url_native_12;
      RadioButton urlNative12 = rootView.findViewById(id);
      if (urlNative12 == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top-level view must be a
      // ConstraintLayout. The three RadioButton arguments share a type and must stay in
      // constructor order.
      return new ActivitySetUrlBinding((ConstraintLayout) rootView, etZdy, rg, binding_title, tv1,
          tvChange, tvNowUrl, urlCustom, urlNative11, urlNative12);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
