/*
 * Holds direct references to the views of one inflated screen layout, so callers reach each view
 * by field instead of repeated lookups. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind resolves each required id in turn, wraps the included sub-layouts
 * in their own binding objects, and only then calls the private constructor. If any required id is
 * absent, bind throws and no binding is returned.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityProductInfoChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoOrderBinding layoutNoOrder;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tvName;

  private ActivityProductInfoChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoOrderBinding layoutNoOrder, @NonNull RecyclerView rvOrderList,
      @NonNull SmartRefreshLayout srl, @NonNull LayoutTitleNormalBinding title,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutNoOrder = layoutNoOrder;
    this.rvOrderList = rvOrderList;
    this.srl = srl;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller must install getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInfoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, if given, only supplies layout
    // parameters, and the addView below does the attaching. So attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_product_info_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductInfoChangeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id. If only tv_name were
      // missing, the four earlier lookups succeed, id still holds R.id.tv_name at the break, and
      // that name is reported.
      id = R.id.layout_no_order;
      View layoutNoOrder = rootView.findViewById(id);
      if (layoutNoOrder == null) {
        break missingId;
      }
      LayoutNoOrderBinding binding_layoutNoOrder = LayoutNoOrderBinding.bind(layoutNoOrder);

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top-level view must be a
      // ConstraintLayout.
      return new ActivityProductInfoChangeBinding((ConstraintLayout) rootView, binding_layoutNoOrder,
          rvOrderList, srl, binding_title, tvName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
