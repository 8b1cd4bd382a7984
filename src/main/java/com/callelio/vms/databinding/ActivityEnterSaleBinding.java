/*
 * Holds typed references to every view with an ID in the activity_enter_sale layout, so callers
 * read fields instead of searching the tree. inflate builds the view tree and hands its root to
 * bind. bind looks up each required view in a fixed order, wraps the three included sub-layouts in
 * their own binding classes, and passes everything to the private constructor. The first view that
 * cannot be found stops the lookup and raises a NullPointerException naming its resource ID, so an
 * instance that is returned has every field set.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;
import com.callelio.vms.widget.FlowLayout;

public final class ActivityEnterSaleBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is private and exposed only through getRoot, which narrows the
     * return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bt;

    @NonNull
    public final CardView cv;

    @NonNull
    public final EditText etNumbers;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final FlowLayout flWarehouse;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBg2;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final View line1;

    /**
     * Binding for the included title layout, made by LayoutTitleNormalBinding.bind on the view
     * with ID title. That layout's own children are reached through this object, not as fields
     * here.
     */
    @NonNull
    public final LayoutTitleNormalBinding title;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tvCityScope;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeIntroduce;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvUnit2;

    /**
     * Binding for the included type_introduce sub-tree. Like title and warehouseInfo, it wraps a
     * group of views rather than a single one.
     */
    @NonNull
    public final DialogSaleTypeIntruduceBinding typeIntroduce;

    @NonNull
    public final LayoutWarehouseInfoBinding warehouseInfo;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found. It only stores the references.
     */
    private ActivityEnterSaleBinding(@NonNull ConstraintLayout rootView, @NonNull View bt,
            @NonNull CardView cv, @NonNull EditText etNumbers, @NonNull EditText etPrice,
            @NonNull FlowLayout flWarehouse, @NonNull ImageView ivBg, @NonNull ImageView ivBg2,
            @NonNull ImageView ivPic, @NonNull View line1, @NonNull LayoutTitleNormalBinding title,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tvCityScope, @NonNull TextView tvCommit, @NonNull TextView tvName,
            @NonNull TextView tvType, @NonNull TextView tvTypeIntroduce, @NonNull TextView tvUnit,
            @NonNull TextView tvUnit2, @NonNull DialogSaleTypeIntruduceBinding typeIntroduce,
            @NonNull LayoutWarehouseInfoBinding warehouseInfo) {
        this.rootView = rootView;
        this.bt = bt;
        this.cv = cv;
        this.etNumbers = etNumbers;
        this.etPrice = etPrice;
        this.flWarehouse = flWarehouse;
        this.ivBg = ivBg;
        this.ivBg2 = ivBg2;
        this.ivPic = ivPic;
        this.line1 = line1;
        this.title = title;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvCityScope = tvCityScope;
        this.tvCommit = tvCommit;
        this.tvName = tvName;
        this.tvType = tvType;
        this.tvTypeIntroduce = tvTypeIntroduce;
        this.tvUnit = tvUnit;
        this.tvUnit2 = tvUnit2;
        this.typeIntroduce = typeIntroduce;
        this.warehouseInfo = warehouseInfo;
    }

    /**
     * Returns the same root view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent. The root gets no layout params from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static ActivityEnterSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * parent.addView after inflation.
     */
    @NonNull
    public static ActivityEnterSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when the caller asks to attach, so this call
        // returns the layout's own root rather than parent, which is what bind needs. parent is
        // still used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_enter_sale, parent, false);
        // Adding the view by hand afterwards attaches it as attachToRoot true would, while root
        // keeps pointing at the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already inflated from activity_enter_sale, not only one made by inflate.
     * rootView must be a ConstraintLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static ActivityEnterSaleBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single exit for every failed lookup. Any break skips the
        // constructor call and falls through to the error path below, with id still holding the ID
        // that was not found.
        missingId: {
            // id is set before each lookup. For example, if bt, cv and et_numbers are found but
            // et_price is not, the break leaves id equal to R.id.et_price and the message names
            // that view.
            id = R.id.bt;
            View bt = rootView.findViewById(id);
            if (bt == null) {
                break missingId;
            }

            id = R.id.cv;
            CardView cv = rootView.findViewById(id);
            if (cv == null) {
                break missingId;
            }

            id = R.id.et_numbers;
            EditText etNumbers = rootView.findViewById(id);
            if (etNumbers == null) {
                break missingId;
            }

            id = R.id.et_price;
            EditText etPrice = rootView.findViewById(id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.fl_warehouse;
            FlowLayout flWarehouse = rootView.findViewById(id);
            if (flWarehouse == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_bg2;
            ImageView ivBg2 = rootView.findViewById(id);
            if (ivBg2 == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.title;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // The nested bind runs its own lookups inside the title sub-tree and can throw the
            // same kind of exception for a view missing there.
            LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_city_scope;
            TextView tvCityScope = rootView.findViewById(id);
            if (tvCityScope == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_type_introduce;
            TextView tvTypeIntroduce = rootView.findViewById(id);
            if (tvTypeIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_unit2;
            TextView tvUnit2 = rootView.findViewById(id);
            if (tvUnit2 == null) {
                break missingId;
            }

            id = R.id.type_introduce;
            View typeIntroduce = rootView.findViewById(id);
            if (typeIntroduce == null) {
                break missingId;
            }
            // Same pattern as title: the outer view only has to exist, and the nested binding
            // checks its children.
            DialogSaleTypeIntruduceBinding binding_typeIntroduce = DialogSaleTypeIntruduceBinding.bind(typeIntroduce);

            id = R.id.warehouse_info;
            View warehouseInfo = rootView.findViewById(id);
            if (warehouseInfo == null) {
                break missingId;
            }
            LayoutWarehouseInfoBinding binding_warehouseInfo = LayoutWarehouseInfoBinding.bind(warehouseInfo);

            // Reached only when all 23 lookups succeeded. The argument order must match the
            // constructor's parameters, because many share a type and a swap would compile but
            // wire the wrong view.
            return new ActivityEnterSaleBinding((ConstraintLayout) rootView, bt, cv, etNumbers,
                    etPrice, flWarehouse, ivBg, ivBg2, ivPic, line1, binding_title, tv1, tv2, tv3,
                    tv4, tvCityScope, tvCommit, tvName, tvType, tvTypeIntroduce, tvUnit, tvUnit2,
                    binding_typeIntroduce, binding_warehouseInfo);
        }
        // getResourceName turns the numeric ID back into its package:type/entry name so the
        // message is readable. It throws Resources.NotFoundException if the ID is unknown to the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // When several views are absent, the lookup order above decides which one is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
