/*
 * Binds the activity_add_product layout, rooted in a ConstraintLayout, to typed fields: a search
 * box and icon, three RecyclerViews, two refresh layouts, a TabLayout and an included title.
 * inflate builds the tree and calls bind, which looks up each required id in order and returns a
 * fully populated binding or throws a NullPointerException naming the first missing id. The title
 * is resolved last, so its nested binding is built only after every other view was found.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAddProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvSearchGoods;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * Paired with srlSearch; both are SmartRefreshLayouts bound independently by their own ids, and
   * bind does not relate them to the RecyclerViews.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SmartRefreshLayout srlSearch;

  @NonNull
  public final TabLayout tablayout;

  /**
   * A nested binding created from the view with id title, not the raw View.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  /**
   * Private, so instances only come from bind after every view passed in was found.
   */
  private ActivityAddProductBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvSearchGoods, @NonNull RecyclerView rvTag,
      @NonNull SmartRefreshLayout srl, @NonNull SmartRefreshLayout srlSearch,
      @NonNull TabLayout tablayout, @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rvGoods = rvGoods;
    this.rvSearchGoods = rvSearchGoods;
    this.rvTag = rvTag;
    this.srl = srl;
    this.srlSearch = srlSearch;
    this.tablayout = tablayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.activity_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If rv_tag were missing, the first four lookups succeed, id stays at R.id.rv_tag, and the
    // message names rv_tag.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_search_goods;
      RecyclerView rvSearchGoods = rootView.findViewById(id);
      if (rvSearchGoods == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.srlSearch;
      SmartRefreshLayout srlSearch = rootView.findViewById(id);
      if (srlSearch == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // findViewById casts to TabLayout, so a view with this id of another type throws
      // ClassCastException rather than being reported as missing.
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Any exception from LayoutTitleNormalBinding.bind leaves this method directly rather than
      // through the missing-id message.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      // Requires the bound view to be a ConstraintLayout, the type getRoot returns.
      return new ActivityAddProductBinding((ConstraintLayout) rootView, etSearch, ivSearch, rvGoods,
          rvSearchGoods, rvTag, srl, srlSearch, tablayout, binding_title);
    }
    // id holds the last lookup tried, which is the one that failed, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
