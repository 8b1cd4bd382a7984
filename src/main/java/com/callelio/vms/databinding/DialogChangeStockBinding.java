/*
 * Binds the views of the dialog_change_stock layout: name, stock and unit texts, an EditText for a
 * stock amount, a RadioGroup with up and down RadioButtons, and cancel and commit texts. Both
 * inflate methods funnel into bind, which resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first absent one. A returned binding therefore holds all ten
 * child views plus the root. Callers read them through the public final fields without further
 * lookups.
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

public final class DialogChangeStockBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it, so it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etStock;

  /**
   * Found directly from the root rather than through rgSelect. findViewById searches the whole
   * tree, so both buttons are found wherever they sit under the root.
   */
  @NonNull
  public final RadioButton rbDown;

  @NonNull
  public final RadioButton rbUp;

  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final TextView tvChangeStockCancel;

  @NonNull
  public final TextView tvChangeStockCommit;

  @NonNull
  public final TextView tvChangeStockName;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvUnit;

  private DialogChangeStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull EditText etStock, @NonNull RadioButton rbDown,
      @NonNull RadioButton rbUp, @NonNull RadioGroup rgSelect,
      @NonNull TextView tvChangeStockCancel, @NonNull TextView tvChangeStockCommit,
      @NonNull TextView tvChangeStockName, @NonNull TextView tvStock, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.cl = cl;
    this.etStock = etStock;
    this.rbDown = rbDown;
    this.rbUp = rbUp;
    this.rgSelect = rgSelect;
    this.tvChangeStockCancel = tvChangeStockCancel;
    this.tvChangeStockCommit = tvChangeStockCommit;
    this.tvChangeStockName = tvChangeStockName;
    this.tvStock = tvStock;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing parent still lets the root's layout
    // params be generated for it, and addView does the attaching. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_change_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeStockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order cl, et_stock, rb_down, rb_up, rg_select, then the five texts. If
    // both rb_up and tv_unit are absent, only rb_up is reported, because the block exits at the
    // first null.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = rootView.findViewById(id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.rb_down;
      RadioButton rbDown = rootView.findViewById(id);
      if (rbDown == null) {
        break missingId;
      }

      id = R.id.rb_up;
      RadioButton rbUp = rootView.findViewById(id);
      if (rbUp == null) {
        break missingId;
      }

      id = R.id.rg_select;
      RadioGroup rgSelect = rootView.findViewById(id);
      if (rgSelect == null) {
        break missingId;
      }

      id = R.id.tv_change_stock_cancel;
      TextView tvChangeStockCancel = rootView.findViewById(id);
      if (tvChangeStockCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_stock_commit;
      TextView tvChangeStockCommit = rootView.findViewById(id);
      if (tvChangeStockCommit == null) {
        break missingId;
      }

      id = R.id.tv_change_stock_name;
      TextView tvChangeStockName = rootView.findViewById(id);
      if (tvChangeStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new DialogChangeStockBinding((ConstraintLayout) rootView, cl, etStock, rbDown, rbUp,
          rgSelect, tvChangeStockCancel, tvChangeStockCommit, tvChangeStockName, tvStock, tvUnit);
    }
    // Reached only by a break, with id still holding the failed lookup's id, which is resolved to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
