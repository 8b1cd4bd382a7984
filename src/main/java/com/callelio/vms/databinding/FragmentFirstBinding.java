/*
 * Binds the fragment_first layout, whose root is a SmartRefreshLayout holding an app bar with a
 * collapsing toolbar, background images, sales texts, a TabLayout, a second SmartRefreshLayout, a
 * ranking RecyclerView and an empty-ranking text. Both inflate methods end in bind, which finds
 * eighteen of the nineteen fields by id and throws on the first absent one. The remaining field,
 * refreshLayout, is not looked up: it is the root itself, so refreshLayout and getRoot return the
 * same object. tvTotalSaleVolume is typed as the app's GradientsTextView, so a view of another
 * class under that id fails with ClassCastException when assigned.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;
import com.callelio.vms.widget.GradientsTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFirstBinding implements ViewBinding {
  /**
   * The root of the layout, also exposed as refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  /**
   * Typed as a plain View, so any widget class under R.id.center is accepted.
   */
  @NonNull
  public final View center;

  /**
   * The same object as rootView. bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A separate SmartRefreshLayout found by id under the root, distinct from refreshLayout and the
   * root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout2;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDaySaleName;

  @NonNull
  public final TextView tvDaySaleValue;

  @NonNull
  public final TextView tvMonthSaleName;

  @NonNull
  public final TextView tvMonthSaleValue;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNoRanking;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final GradientsTextView tvTotalSaleVolume;

  private FragmentFirstBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView bg1, @NonNull ImageView bg2, @NonNull View center,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SmartRefreshLayout refreshLayout2,
      @NonNull RecyclerView rvRanking, @NonNull TabLayout tablayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvDaySaleName,
      @NonNull TextView tvDaySaleValue, @NonNull TextView tvMonthSaleName,
      @NonNull TextView tvMonthSaleValue, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvNoRanking, @NonNull TextView tvTitle,
      @NonNull GradientsTextView tvTotalSaleVolume) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.center = center;
    this.refreshLayout = refreshLayout;
    this.refreshLayout2 = refreshLayout2;
    this.rvRanking = rvRanking;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvDaySaleName = tvDaySaleName;
    this.tvDaySaleValue = tvDaySaleValue;
    this.tvMonthSaleName = tvMonthSaleName;
    this.tvMonthSaleValue = tvMonthSaleValue;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvNoRanking = tvNoRanking;
    this.tvTitle = tvTitle;
    this.tvTotalSaleVolume = tvTotalSaleVolume;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root has no container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent only shapes layout params, and addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order. Each sets id first, so a break leaves id on the first missing
    // view and skips every later one.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bg_1;
      ImageView bg1 = rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      ImageView bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.center;
      View center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      // No lookup and no break here, and id still holds R.id.center. That is harmless, because
      // nothing before the next assignment can exit the block. A root that is not a
      // SmartRefreshLayout throws ClassCastException at this cast, after the first four lookups
      // succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Looked up from the root, so this is a nested refresh layout found anywhere in the tree
      // below the outer one.
      id = R.id.refreshLayout2;
      SmartRefreshLayout refreshLayout2 = rootView.findViewById(id);
      if (refreshLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_ranking;
      RecyclerView rvRanking = rootView.findViewById(id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_day_sale_name;
      TextView tvDaySaleName = rootView.findViewById(id);
      if (tvDaySaleName == null) {
        break missingId;
      }

      id = R.id.tv_day_sale_value;
      TextView tvDaySaleValue = rootView.findViewById(id);
      if (tvDaySaleValue == null) {
        break missingId;
      }

      id = R.id.tv_month_sale_name;
      TextView tvMonthSaleName = rootView.findViewById(id);
      if (tvMonthSaleName == null) {
        break missingId;
      }

      id = R.id.tv_month_sale_value;
      TextView tvMonthSaleValue = rootView.findViewById(id);
      if (tvMonthSaleValue == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_no_ranking;
      TextView tvNoRanking = rootView.findViewById(id);
      if (tvNoRanking == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_sale_volume;
      // The assignment casts the found view to GradientsTextView. A plain TextView under this id
      // throws ClassCastException instead of reaching the null check.
      GradientsTextView tvTotalSaleVolume = rootView.findViewById(id);
      if (tvTotalSaleVolume == null) {
        break missingId;
      }

      // rootView is cast again, yielding the same object already held in refreshLayout. This cast
      // cannot fail, because the earlier cast already passed.
      return new FragmentFirstBinding((SmartRefreshLayout) rootView, appBar, bg1, bg2, center,
          refreshLayout, refreshLayout2, rvRanking, tablayout, toolbar, toolbarLayout, tvDaySaleName,
          tvDaySaleValue, tvMonthSaleName, tvMonthSaleValue, tvName1, tvName2, tvNoRanking, tvTitle,
          tvTotalSaleVolume);
    }
    // Only reached by a break, and resolves the failed id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
