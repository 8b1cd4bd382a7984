/*
 * Binds the fragment_shop layout, a ConstraintLayout root with thirteen typed children, into final
 * fields. One of these children, layoutNoGoods, is a LayoutNoGoodsBinding for an included
 * sub-layout rather than a plain view. The inflate overloads build the tree and pass it to bind.
 * bind looks each ID up in a fixed order, delegates the included layout to
 * LayoutNoGoodsBinding.bind, and hands every result to the private constructor. A missing ID
 * anywhere, including inside the included layout, stops construction with an exception, so a
 * returned instance has no null fields.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Holds the nested binding, not a view. The included layout's root is layoutNoGoods.getRoot(),
   * and its children are reached as layoutNoGoods.iv, iv2 and msg.
   */
  @NonNull
  public final LayoutNoGoodsBinding layoutNoGoods;

  @NonNull
  public final LinearLayout llPhoneList;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvSearchGoods;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SmartRefreshLayout srlSearch;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final LinearLayout title;

  /**
   * Private so that only bind creates instances, after the nested binding has also been built
   * successfully.
   */
  private FragmentShopBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull LayoutNoGoodsBinding layoutNoGoods, @NonNull LinearLayout llPhoneList,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvSearchGoods,
      @NonNull RecyclerView rvTag, @NonNull SmartRefreshLayout srl,
      @NonNull SmartRefreshLayout srlSearch, @NonNull TabLayout tablayout,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.cv = cv;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layoutNoGoods = layoutNoGoods;
    this.llPhoneList = llPhoneList;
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
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching; the caller places
    // getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attaching is done by hand below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Keeps the last attempted ID after a break so the thrown message can name it.
    int id;
    missingId: {
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_no_goods;
      // Fetched as a plain View because it is wrapped by its own binding on the next step rather
      // than stored directly.
      View layoutNoGoods = rootView.findViewById(id);
      if (layoutNoGoods == null) {
        break missingId;
      }
      // LayoutNoGoodsBinding.bind runs its own checks on iv, iv_2 and msg and throws with its own
      // message, naming for example iv_2, before any lookup below runs. It also casts this view to
      // ConstraintLayout, so the included layout's root must have that type.
      LayoutNoGoodsBinding binding_layoutNoGoods = LayoutNoGoodsBinding.bind(layoutNoGoods);

      id = R.id.ll_phone_list;
      LinearLayout llPhoneList = rootView.findViewById(id);
      if (llPhoneList == null) {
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
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires the fragment_shop root to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentShopBinding((ConstraintLayout) rootView, cv, etSearch, ivBack, ivSearch,
          binding_layoutNoGoods, llPhoneList, rvGoods, rvSearchGoods, rvTag, srl, srlSearch,
          tablayout, title);
    }
    // Only a break reaches here. The message carries the full resource name, for example
    // package:id/srlSearch, for the first absent ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
