/*
 * Binds the layout_download_notification layout, whose RelativeLayout root holds a ProgressBar, an
 * ImageView, a Button and two TextViews, into final typed fields. inflate turns the resource into
 * a view tree, and bind resolves the five IDs in order before calling the private constructor.
 * bind also accepts a tree inflated elsewhere, as long as it contains all five IDs.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;

public final class LayoutDownloadNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final ImageView iv1;

  /**
   * Typed as Button, so the element with ID tv_action must be a Button or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvAction;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private LayoutDownloadNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bar, @NonNull ImageView iv1, @NonNull Button tvAction,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.iv1 = iv1;
    this.tvAction = tvAction;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, with attaching done by hand below.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_download_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadNotificationBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bar;
      ProgressBar bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_action;
      Button tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching what getRoot declares, or this cast fails.
      return new LayoutDownloadNotificationBinding((RelativeLayout) rootView, bar, iv1, tvAction,
          tvProgress, tvTitle);
    }
    // Reports the first missing ID in order bar, iv_1, tv_action, tv_progress, tv_title by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
