/*
 * Binds the views of the dialog_change_sale_type layout to typed fields: a message, a title, and
 * cancel and commit texts inside a ConstraintLayout. Callers either inflate the layout with one of
 * the two inflate methods or pass an already inflated root to bind. Both routes end in bind, which
 * looks up every child by id and either returns a binding holding all of them or throws. The
 * fields are final, so a binding keeps the same view references for its whole life.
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

public final class DialogChangeSaleTypeBinding implements ViewBinding {
  /**
   * The inflated root, which bind requires to be a ConstraintLayout because it casts rootView to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSaleTypeCancel;

  @NonNull
  public final TextView tvSaleTypeCommit;

  @NonNull
  public final TextView tvTitle;

  private DialogChangeSaleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull TextView tvMsg,
      @NonNull TextView tvSaleTypeCancel, @NonNull TextView tvSaleTypeCommit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.tvMsg = tvMsg;
    this.tvSaleTypeCancel = tvSaleTypeCancel;
    this.tvSaleTypeCommit = tvSaleTypeCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeSaleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeSaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so the root's layout params are
    // built for it, and attaching happens below. A true attachToParent with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_change_sale_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeSaleTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found, and
    // later ids are never tried.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sale_type_cancel;
      TextView tvSaleTypeCancel = rootView.findViewById(id);
      if (tvSaleTypeCancel == null) {
        break missingId;
      }

      id = R.id.tv_sale_type_commit;
      TextView tvSaleTypeCommit = rootView.findViewById(id);
      if (tvSaleTypeCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogChangeSaleTypeBinding((ConstraintLayout) rootView, cl, tvMsg,
          tvSaleTypeCancel, tvSaleTypeCommit, tvTitle);
    }
    // The numeric id is turned into its resource name so the message identifies the view. For
    // example, a layout lacking tv_msg reports the name of R.id.tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
