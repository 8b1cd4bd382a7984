/*
 * Binds the warehouse details screen's layout to typed fields, so callers reach its views without
 * repeated lookups. inflate builds the view tree from activity_warehouse_details, optionally adds
 * it to a parent, and hands the root to bind. bind finds each required view by ID under that root,
 * wraps the title view in its own nested binding, and builds the holder. A missing view stops
 * binding with an exception naming its ID, so a partly filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per required view. Every field is set once in the private constructor,
 * and only bind creates an instance, so each binding matches exactly one inflated tree.
 */
public final class ActivityWarehouseDetailsBinding implements ViewBinding {
  /**
   * The layout root as received by bind, kept private and exposed through getRoot typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final ImageView ivPic;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvSkuList;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * A nested binding for the title bar rather than the raw view; the title bar's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberName;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTotalAmountName;

  @NonNull
  public final TextView tvTotalAmountValue;

  @NonNull
  public final TextView tvTotalWeightName;

  @NonNull
  public final TextView tvTotalWeightValue;

  /**
   * Reached only from bind after every lookup has succeeded, so none of these arguments is null
   * here.
   */
  private ActivityWarehouseDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull CardView cvTop, @NonNull ImageView ivPic, @NonNull View line,
      @NonNull RecyclerView rvSkuList, @NonNull SmartRefreshLayout srl,
      @NonNull LayoutTitleNormalBinding title, @NonNull TextView tvName,
      @NonNull TextView tvNumberName, @NonNull TextView tvNumberValue,
      @NonNull TextView tvTimeName, @NonNull TextView tvTimeValue,
      @NonNull TextView tvTotalAmountName, @NonNull TextView tvTotalAmountValue,
      @NonNull TextView tvTotalWeightName, @NonNull TextView tvTotalWeightValue) {
    this.rootView = rootView;
    this.cv = cv;
    this.cvTop = cvTop;
    this.ivPic = ivPic;
    this.line = line;
    this.rvSkuList = rvSkuList;
    this.srl = srl;
    this.title = title;
    this.tvName = tvName;
    this.tvNumberName = tvNumberName;
    this.tvNumberValue = tvNumberValue;
    this.tvTimeName = tvTimeName;
    this.tvTimeValue = tvTimeValue;
    this.tvTotalAmountName = tvTotalAmountName;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.tvTotalWeightName = tvTotalWeightName;
    this.tvTotalWeightValue = tvTotalWeightValue;
  }

  /**
   * Returns the same root instance on every call; that view contains all the views held in the
   * fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the layout_ attributes on the XML root
   * are not turned into layout params.
   */
  @NonNull
  public static ActivityWarehouseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build matching layout params. Attaching is
   * done here with addView instead, so the inflater returns the layout root rather than the parent
   * and bind receives the right view. When attachToParent is true, a null parent fails with
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityWarehouseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_warehouse_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in a fixed order and reports only the first missing one; findViewById searches
   * rootView and its descendants. Example: if tv_time_value is absent, the eleven earlier lookups
   * succeed, id is left as R.id.tv_time_value, the break skips construction, and the thrown
   * message ends with id/tv_time_value.
   */
  @NonNull
  public static ActivityWarehouseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after any break it still names the view that was not found.
    // The labeled block lets every failure share one throw site.
    missingId: {
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.cv_top;
      CardView cvTop = rootView.findViewById(id);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_sku_list;
      RecyclerView rvSkuList = rootView.findViewById(id);
      if (rvSkuList == null) {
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
      // Hands the found title view to the nested binding, so the title bar's own views are bound
      // through it.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number_name;
      TextView tvNumberName = rootView.findViewById(id);
      if (tvNumberName == null) {
        break missingId;
      }

      id = R.id.tv_number_value;
      TextView tvNumberValue = rootView.findViewById(id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_time_name;
      TextView tvTimeName = rootView.findViewById(id);
      if (tvTimeName == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_name;
      TextView tvTotalAmountName = rootView.findViewById(id);
      if (tvTotalAmountName == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_value;
      TextView tvTotalAmountValue = rootView.findViewById(id);
      if (tvTotalAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_total_weight_name;
      TextView tvTotalWeightName = rootView.findViewById(id);
      if (tvTotalWeightName == null) {
        break missingId;
      }

      id = R.id.tv_total_weight_value;
      TextView tvTotalWeightValue = rootView.findViewById(id);
      if (tvTotalWeightValue == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here even when every ID was found.
      return new ActivityWarehouseDetailsBinding((ConstraintLayout) rootView, cv, cvTop, ivPic,
          line, rvSkuList, srl, binding_title, tvName, tvNumberName, tvNumberValue, tvTimeName,
          tvTimeValue, tvTotalAmountName, tvTotalAmountValue, tvTotalWeightName, tvTotalWeightValue);
    }
    // getResourceName turns the int ID into package:type/entry text, so the message names the view
    // instead of a number. This local String only shares its name with the label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
