/*
 * Binds one inflated settings screen: a title bar plus four text views, held as final public
 * fields. inflate creates the view tree from the layout resource and hands its root to bind. bind
 * checks each required id in order, wraps the included title bar in its own binding, and returns a
 * new instance only when all five are found; otherwise it throws.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tvNaviResetPwd;

  @NonNull
  public final TextView tvNaviUpdate;

  @NonNull
  public final TextView tvQuitLogin;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only stores references; bind has already ensured none is null.
   */
  private ActivitySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleNormalBinding title, @NonNull TextView tvNaviResetPwd,
      @NonNull TextView tvNaviUpdate, @NonNull TextView tvQuitLogin,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.title = title;
    this.tvNaviResetPwd = tvNaviResetPwd;
    this.tvNaviUpdate = tvNaviUpdate;
    this.tvQuitLogin = tvQuitLogin;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, if any, only supplies layout
    // parameters, and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The title is an included layout, so it is found as a plain View and then wrapped in its
      // own binding.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      // Lookups continue in order, and the first absent id stops them. If tv_navi_update and
      // tv_version were both missing, only tv_navi_update would be reported.
      id = R.id.tv_navi_reset_pwd;
      TextView tvNaviResetPwd = rootView.findViewById(id);
      if (tvNaviResetPwd == null) {
        break missingId;
      }

      id = R.id.tv_navi_update;
      TextView tvNaviUpdate = rootView.findViewById(id);
      if (tvNaviUpdate == null) {
        break missingId;
      }

      id = R.id.tv_quit_login;
      TextView tvQuitLogin = rootView.findViewById(id);
      if (tvQuitLogin == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top-level view to be a ConstraintLayout.
      return new ActivitySetBinding((ConstraintLayout) rootView, binding_title, tvNaviResetPwd,
          tvNaviUpdate, tvQuitLogin, tvVersion);
    }
    // id still holds the failed lookup; getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
