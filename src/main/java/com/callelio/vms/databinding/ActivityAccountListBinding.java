/*
 * Binds the activity_account_list layout, rooted in a LinearLayout, to typed fields: text views,
 * two radio groups with their buttons, a search box, a refresh layout around a list, a scroll view
 * and an included title. inflate creates the tree and delegates to bind, which walks the required
 * ids in a fixed order and either builds the binding from all of them or throws a
 * NullPointerException naming the first id not found. Field names are camelCase forms of the ids,
 * so rv_account_list becomes rvAccountList while ids such as endTime are used unchanged.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView export;

  @NonNull
  public final TextView num;

  /**
   * bind checks only that this group and each of its buttons exist somewhere under the root; it
   * does not check that rgSaleAll, rgSaleHelp and rgSalePost sit inside rgSale.
   */
  @NonNull
  public final RadioGroup rgSale;

  @NonNull
  public final RadioButton rgSaleAll;

  @NonNull
  public final RadioButton rgSaleHelp;

  @NonNull
  public final RadioButton rgSalePost;

  /**
   * As with rgSale, the three rgSettle buttons are found by id across the whole tree, so moving
   * one out of this group in the layout would still bind.
   */
  @NonNull
  public final RadioGroup rgSettle;

  @NonNull
  public final RadioButton rgSettleAll;

  @NonNull
  public final RadioButton rgSettleAlready;

  @NonNull
  public final RadioButton rgSettleNone;

  @NonNull
  public final RecyclerView rvAccountList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView search;

  /**
   * An EditText, unlike search, which is a TextView; bind would throw ClassCastException if the
   * layout declared a different type under this id.
   */
  @NonNull
  public final EditText searchContent;

  /**
   * A SmartRefreshLayout from the smartrefresh library, bound like any other view with no extra
   * setup here.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView startTime;

  /**
   * Holds the nested LayoutTitleNormalBinding for the included title view rather than the View
   * itself.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView weight;

  /**
   * Private, so every instance comes from bind with all twenty-one views already resolved.
   */
  private ActivityAccountListBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView endTime, @NonNull TextView export, @NonNull TextView num,
      @NonNull RadioGroup rgSale, @NonNull RadioButton rgSaleAll, @NonNull RadioButton rgSaleHelp,
      @NonNull RadioButton rgSalePost, @NonNull RadioGroup rgSettle,
      @NonNull RadioButton rgSettleAll, @NonNull RadioButton rgSettleAlready,
      @NonNull RadioButton rgSettleNone, @NonNull RecyclerView rvAccountList,
      @NonNull NestedScrollView scrollView, @NonNull TextView search,
      @NonNull EditText searchContent, @NonNull SmartRefreshLayout srl,
      @NonNull TextView startTime, @NonNull LayoutTitleNormalBinding title,
      @NonNull TextView tvNoData, @NonNull TextView weight) {
    this.rootView = rootView;
    this.amount = amount;
    this.endTime = endTime;
    this.export = export;
    this.num = num;
    this.rgSale = rgSale;
    this.rgSaleAll = rgSaleAll;
    this.rgSaleHelp = rgSaleHelp;
    this.rgSalePost = rgSalePost;
    this.rgSettle = rgSettle;
    this.rgSettleAll = rgSettleAll;
    this.rgSettleAlready = rgSettleAlready;
    this.rgSettleNone = rgSettleNone;
    this.rvAccountList = rvAccountList;
    this.scrollView = scrollView;
    this.search = search;
    this.searchContent = searchContent;
    this.srl = srl;
    this.startTime = startTime;
    this.title = title;
    this.tvNoData = tvNoData;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If searchContent were missing, the fifteen lookups before it succeed, id is left at
    // R.id.searchContent, and the break sends that id to the message below.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.export;
      TextView export = rootView.findViewById(id);
      if (export == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rgSale;
      // findViewById casts to the assigned type, so a view with this id that is not a RadioGroup
      // throws ClassCastException here instead of reaching the missing-id path.
      RadioGroup rgSale = rootView.findViewById(id);
      if (rgSale == null) {
        break missingId;
      }

      id = R.id.rgSaleAll;
      RadioButton rgSaleAll = rootView.findViewById(id);
      if (rgSaleAll == null) {
        break missingId;
      }

      id = R.id.rgSaleHelp;
      RadioButton rgSaleHelp = rootView.findViewById(id);
      if (rgSaleHelp == null) {
        break missingId;
      }

      id = R.id.rgSalePost;
      RadioButton rgSalePost = rootView.findViewById(id);
      if (rgSalePost == null) {
        break missingId;
      }

      id = R.id.rgSettle;
      RadioGroup rgSettle = rootView.findViewById(id);
      if (rgSettle == null) {
        break missingId;
      }

      id = R.id.rgSettleAll;
      RadioButton rgSettleAll = rootView.findViewById(id);
      if (rgSettleAll == null) {
        break missingId;
      }

      id = R.id.rgSettleAlready;
      RadioButton rgSettleAlready = rootView.findViewById(id);
      if (rgSettleAlready == null) {
        break missingId;
      }

      id = R.id.rgSettleNone;
      RadioButton rgSettleNone = rootView.findViewById(id);
      if (rgSettleNone == null) {
        break missingId;
      }

      // One of the few snake_case ids in this layout; renaming it in the XML changes the R.id
      // constant this line needs.
      id = R.id.rv_account_list;
      RecyclerView rvAccountList = rootView.findViewById(id);
      if (rvAccountList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = rootView.findViewById(id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only once the title view exists; failures inside LayoutTitleNormalBinding.bind
      // propagate unchanged and skip the missing-id message.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, matching getRoot's return type.
      return new ActivityAccountListBinding((LinearLayout) rootView, amount, endTime, export, num,
          rgSale, rgSaleAll, rgSaleHelp, rgSalePost, rgSettle, rgSettleAll, rgSettleAlready,
          rgSettleNone, rvAccountList, scrollView, search, searchContent, srl, startTime,
          binding_title, tvNoData, weight);
    }
    // Turns the failed id into its resource name, e.g. package:id/searchContent, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
