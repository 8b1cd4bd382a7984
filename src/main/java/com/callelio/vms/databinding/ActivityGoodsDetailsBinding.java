/*
 * Gives typed access to every ID-carrying view in the activity_goods_details layout, including
 * four dialog sub-layouts and a warehouse info sub-layout, each wrapped in its own binding class.
 * Control runs from either inflate overload into bind. bind searches the tree for 31 IDs in a
 * fixed order and builds the instance through the private constructor only if all are present. On
 * the first missing ID it stops and throws a NullPointerException carrying that ID's resource
 * name. All fields are final, so the set of references never changes after bind returns.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;
import com.callelio.vms.widget.ViewGroupSuper;
import com.youth.banner.Banner;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is private and reachable through getRoot, which returns it typed
     * as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by ID and assigned as a Banner. findViewById's generic result is cast at this
     * assignment, so a view of another class under this ID would throw ClassCastException inside
     * bind.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout cl1;

    /**
     * Binding for the included dialog_change_sale_area sub-tree. Its own views are reached through
     * this object, not as fields of this class.
     */
    @NonNull
    public final DialogChangeSaleAreaBinding dialogChangeSaleArea;

    /**
     * Binding for the included dialog_change_sale_price sub-tree, built by its class's bind on the
     * view found under that ID.
     */
    @NonNull
    public final DialogChangeSalePriceBinding dialogChangeSalePrice;

    /**
     * Binding for the included dialog_change_sale_type sub-tree. Like the other dialog bindings,
     * it exists only if its own required children were found.
     */
    @NonNull
    public final DialogChangeSaleTypeBinding dialogChangeSaleType;

    /**
     * Binding for the included dialog_change_stock sub-tree.
     */
    @NonNull
    public final DialogChangeStockBinding dialogChangeStock;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout llChangeSaleStatus;

    @NonNull
    public final LinearLayout llChangeSaleType;

    @NonNull
    public final LinearLayout llChangeWarehouse;

    @NonNull
    public final LinearLayout llDetailsChange;

    @NonNull
    public final TextView tvApplyChangeSaleStatus;

    @NonNull
    public final TextView tvAreaName;

    @NonNull
    public final TextView tvAreaValue;

    @NonNull
    public final TextView tvChangeArea;

    @NonNull
    public final TextView tvChangePrice;

    @NonNull
    public final TextView tvChangeSaleType;

    @NonNull
    public final TextView tvChangeStock;

    @NonNull
    public final TextView tvCityScope;

    @NonNull
    public final TextView tvGoodsDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSaleCount;

    @NonNull
    public final TextView tvSaleStatus;

    @NonNull
    public final TextView tvSaleType;

    @NonNull
    public final TextView tvStock;

    @NonNull
    public final TextView tvUpdateTime;

    /**
     * Typed as the custom ViewGroupSuper, so the layout must declare that class for this ID or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ViewGroupSuper vgsGroup;

    /**
     * Held as a plain View because bind needs no subclass for it. The view only has to exist under
     * R.id.view.
     */
    @NonNull
    public final View view;

    /**
     * Binding for the included warehouse_info sub-tree, the same binding type used by the
     * enter-sale screen.
     */
    @NonNull
    public final LayoutWarehouseInfoBinding warehouseInfo;

    /**
     * Private so that every instance comes from bind after all 31 lookups succeed. It only copies
     * each argument into the matching field.
     */
    private ActivityGoodsDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull ConstraintLayout cl1,
            @NonNull DialogChangeSaleAreaBinding dialogChangeSaleArea,
            @NonNull DialogChangeSalePriceBinding dialogChangeSalePrice,
            @NonNull DialogChangeSaleTypeBinding dialogChangeSaleType,
            @NonNull DialogChangeStockBinding dialogChangeStock, @NonNull ImageView ivBack,
            @NonNull LinearLayout ll2, @NonNull LinearLayout llChangeSaleStatus,
            @NonNull LinearLayout llChangeSaleType, @NonNull LinearLayout llChangeWarehouse,
            @NonNull LinearLayout llDetailsChange, @NonNull TextView tvApplyChangeSaleStatus,
            @NonNull TextView tvAreaName, @NonNull TextView tvAreaValue,
            @NonNull TextView tvChangeArea, @NonNull TextView tvChangePrice,
            @NonNull TextView tvChangeSaleType, @NonNull TextView tvChangeStock,
            @NonNull TextView tvCityScope, @NonNull TextView tvGoodsDesc, @NonNull TextView tvName,
            @NonNull TextView tvPrice, @NonNull TextView tvSaleCount,
            @NonNull TextView tvSaleStatus, @NonNull TextView tvSaleType,
            @NonNull TextView tvStock, @NonNull TextView tvUpdateTime,
            @NonNull ViewGroupSuper vgsGroup, @NonNull View view,
            @NonNull LayoutWarehouseInfoBinding warehouseInfo) {
        this.rootView = rootView;
        this.banner = banner;
        this.cl1 = cl1;
        this.dialogChangeSaleArea = dialogChangeSaleArea;
        this.dialogChangeSalePrice = dialogChangeSalePrice;
        this.dialogChangeSaleType = dialogChangeSaleType;
        this.dialogChangeStock = dialogChangeStock;
        this.ivBack = ivBack;
        this.ll2 = ll2;
        this.llChangeSaleStatus = llChangeSaleStatus;
        this.llChangeSaleType = llChangeSaleType;
        this.llChangeWarehouse = llChangeWarehouse;
        this.llDetailsChange = llDetailsChange;
        this.tvApplyChangeSaleStatus = tvApplyChangeSaleStatus;
        this.tvAreaName = tvAreaName;
        this.tvAreaValue = tvAreaValue;
        this.tvChangeArea = tvChangeArea;
        this.tvChangePrice = tvChangePrice;
        this.tvChangeSaleType = tvChangeSaleType;
        this.tvChangeStock = tvChangeStock;
        this.tvCityScope = tvCityScope;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSaleCount = tvSaleCount;
        this.tvSaleStatus = tvSaleStatus;
        this.tvSaleType = tvSaleType;
        this.tvStock = tvStock;
        this.tvUpdateTime = tvUpdateTime;
        this.vgsGroup = vgsGroup;
        this.view = view;
        this.warehouseInfo = warehouseInfo;
    }

    /**
     * Returns the root view given to bind, unchanged.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload that inflates with no parent and no attachment, delegating to the three-argument
     * form.
     */
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise parent.addView is called on
     * it.
     */
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's root rather than
        // parent. bind relies on that, because it searches from this view and casts it to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
        // Attaches after inflation when asked. This keeps root referring to the inflated view
        // while still placing it in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree inflated from activity_goods_details. rootView itself must be a
     * ConstraintLayout for the cast in the constructor call.
     */
    @NonNull
    public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the error path below can still read the last ID
        // tried.
        int id;
        // Every failed lookup breaks out of this block. That jumps past the return to the
        // exception, so the constructor never sees a null.
        missingId: {
            // id is set before each lookup. For example, if banner and cl_1 are found but
            // dialog_change_sale_area is not, id holds R.id.dialog_change_sale_area when the block
            // is left.
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.cl_1;
            ConstraintLayout cl1 = rootView.findViewById(id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.dialog_change_sale_area;
            View dialogChangeSaleArea = rootView.findViewById(id);
            if (dialogChangeSaleArea == null) {
                break missingId;
            }
            // The nested bind runs its own lookups inside this sub-tree. A child missing there
            // throws from that call, before the remaining lookups here run.
            DialogChangeSaleAreaBinding binding_dialogChangeSaleArea = DialogChangeSaleAreaBinding.bind(dialogChangeSaleArea);

            id = R.id.dialog_change_sale_price;
            View dialogChangeSalePrice = rootView.findViewById(id);
            if (dialogChangeSalePrice == null) {
                break missingId;
            }
            // Same two-step pattern: the outer view must exist here, then its binding checks its
            // own children.
            DialogChangeSalePriceBinding binding_dialogChangeSalePrice = DialogChangeSalePriceBinding.bind(dialogChangeSalePrice);

            id = R.id.dialog_change_sale_type;
            View dialogChangeSaleType = rootView.findViewById(id);
            if (dialogChangeSaleType == null) {
                break missingId;
            }
            // Wraps the sale-type dialog sub-tree. A failure inside it propagates out of this bind
            // unchanged.
            DialogChangeSaleTypeBinding binding_dialogChangeSaleType = DialogChangeSaleTypeBinding.bind(dialogChangeSaleType);

            id = R.id.dialog_change_stock;
            View dialogChangeStock = rootView.findViewById(id);
            if (dialogChangeStock == null) {
                break missingId;
            }
            // Last of the four dialog bindings, created in the same order as the constructor's
            // parameters.
            DialogChangeStockBinding binding_dialogChangeStock = DialogChangeStockBinding.bind(dialogChangeStock);

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_change_sale_status;
            LinearLayout llChangeSaleStatus = rootView.findViewById(id);
            if (llChangeSaleStatus == null) {
                break missingId;
            }

            id = R.id.ll_change_sale_type;
            LinearLayout llChangeSaleType = rootView.findViewById(id);
            if (llChangeSaleType == null) {
                break missingId;
            }

            id = R.id.ll_change_warehouse;
            LinearLayout llChangeWarehouse = rootView.findViewById(id);
            if (llChangeWarehouse == null) {
                break missingId;
            }

            id = R.id.ll_details_change;
            LinearLayout llDetailsChange = rootView.findViewById(id);
            if (llDetailsChange == null) {
                break missingId;
            }

            id = R.id.tv_apply_change_sale_status;
            TextView tvApplyChangeSaleStatus = rootView.findViewById(id);
            if (tvApplyChangeSaleStatus == null) {
                break missingId;
            }

            id = R.id.tv_area_name;
            TextView tvAreaName = rootView.findViewById(id);
            if (tvAreaName == null) {
                break missingId;
            }

            id = R.id.tv_area_value;
            TextView tvAreaValue = rootView.findViewById(id);
            if (tvAreaValue == null) {
                break missingId;
            }

            id = R.id.tv_change_area;
            TextView tvChangeArea = rootView.findViewById(id);
            if (tvChangeArea == null) {
                break missingId;
            }

            id = R.id.tv_change_price;
            TextView tvChangePrice = rootView.findViewById(id);
            if (tvChangePrice == null) {
                break missingId;
            }

            id = R.id.tv_change_sale_type;
            TextView tvChangeSaleType = rootView.findViewById(id);
            if (tvChangeSaleType == null) {
                break missingId;
            }

            id = R.id.tv_change_stock;
            TextView tvChangeStock = rootView.findViewById(id);
            if (tvChangeStock == null) {
                break missingId;
            }

            id = R.id.tv_city_scope;
            TextView tvCityScope = rootView.findViewById(id);
            if (tvCityScope == null) {
                break missingId;
            }

            id = R.id.tv_goods_desc;
            TextView tvGoodsDesc = rootView.findViewById(id);
            if (tvGoodsDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sale_count;
            TextView tvSaleCount = rootView.findViewById(id);
            if (tvSaleCount == null) {
                break missingId;
            }

            id = R.id.tv_sale_status;
            TextView tvSaleStatus = rootView.findViewById(id);
            if (tvSaleStatus == null) {
                break missingId;
            }

            id = R.id.tv_sale_type;
            TextView tvSaleType = rootView.findViewById(id);
            if (tvSaleType == null) {
                break missingId;
            }

            id = R.id.tv_stock;
            TextView tvStock = rootView.findViewById(id);
            if (tvStock == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            TextView tvUpdateTime = rootView.findViewById(id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            id = R.id.vgs_group;
            // The assignment casts to ViewGroupSuper, so a view of another class under vgs_group
            // throws ClassCastException rather than reaching the missing-ID path.
            ViewGroupSuper vgsGroup = rootView.findViewById(id);
            if (vgsGroup == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.warehouse_info;
            View warehouseInfo = rootView.findViewById(id);
            if (warehouseInfo == null) {
                break missingId;
            }
            // Final nested binding. Once it succeeds, all 31 required IDs have been found.
            LayoutWarehouseInfoBinding binding_warehouseInfo = LayoutWarehouseInfoBinding.bind(warehouseInfo);

            // Reached only on full success. Arguments must keep the constructor's order: many
            // neighbours share a type, such as the LinearLayouts and TextViews, so a swap would
            // compile but wire fields to the wrong views.
            return new ActivityGoodsDetailsBinding((ConstraintLayout) rootView, banner, cl1,
                    binding_dialogChangeSaleArea, binding_dialogChangeSalePrice,
                    binding_dialogChangeSaleType, binding_dialogChangeStock, ivBack, ll2,
                    llChangeSaleStatus, llChangeSaleType, llChangeWarehouse, llDetailsChange,
                    tvApplyChangeSaleStatus, tvAreaName, tvAreaValue, tvChangeArea, tvChangePrice,
                    tvChangeSaleType, tvChangeStock, tvCityScope, tvGoodsDesc, tvName, tvPrice,
                    tvSaleCount, tvSaleStatus, tvSaleType, tvStock, tvUpdateTime, vgsGroup, view,
                    binding_warehouseInfo);
        }
        // Converts the failing numeric ID to its package:type/entry name. If the ID is unknown to
        // the resources, this throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names only the first missing view in lookup order. Views later in the list
        // are not checked once one fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
