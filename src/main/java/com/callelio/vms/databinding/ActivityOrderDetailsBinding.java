/*
 * Resolves the views of the activity_order_details layout into typed fields: a ConstraintLayout
 * root, a ConstraintLayout footer, two images, a RecyclerView, a set of label, value and status
 * text views, and a nested LayoutTitleNormalBinding for the view with ID title. inflate builds the
 * tree from R.layout.activity_order_details, optionally attaches it to a parent and passes the
 * root to bind. bind looks up the IDs in a fixed order. It returns a new binding only when all are
 * found, and otherwise throws a NullPointerException naming the first ID that was not found.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;

/**
 * A view binding class for the layout {@code activity_order_details.xml}.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root it receives to that type; it is
     * reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view for constraint layout cl footer.
     */
    @NonNull
    public final ConstraintLayout clFooter;

    /**
     * The view for image view iv bottom bg.
     */
    @NonNull
    public final ImageView ivBottomBg;

    /**
     * The view for image view iv top bg.
     */
    @NonNull
    public final ImageView ivTopBg;

    /**
     * The view for recyclerview rv goods list.
     */
    @NonNull
    public final RecyclerView rvGoodsList;

    /**
     * The view for title.
     */
    @NonNull
    public final LayoutTitleNormalBinding title;

    /**
     * The view for textview tv info.
     */
    @NonNull
    public final TextView tvInfo;

    /**
     * The view for textview tv order num name.
     */
    @NonNull
    public final TextView tvOrderNumName;

    /**
     * The view for textview tv order num value.
     */
    @NonNull
    public final TextView tvOrderNumValue;

    /**
     * The view for textview tv price name.
     */
    @NonNull
    public final TextView tvPriceName;

    /**
     * The view for textview tv price value.
     */
    @NonNull
    public final TextView tvPriceValue;

    /**
     * The view for textview tv settlement status.
     */
    @NonNull
    public final TextView tvSettlementStatus;

    /**
     * The view for textview tv status.
     */
    @NonNull
    public final TextView tvStatus;

    /**
     * The view for textview tv time name.
     */
    @NonNull
    public final TextView tvTimeName;

    /**
     * The view for textview tv time value.
     */
    @NonNull
    public final TextView tvTimeValue;

    private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFooter,
                                        @NonNull ImageView ivBottomBg, @NonNull ImageView ivTopBg,
                                        @NonNull RecyclerView rvGoodsList, @NonNull LayoutTitleNormalBinding title,
                                        @NonNull TextView tvInfo, @NonNull TextView tvOrderNumName,
                                        @NonNull TextView tvOrderNumValue, @NonNull TextView tvPriceName,
                                        @NonNull TextView tvPriceValue, @NonNull TextView tvSettlementStatus,
                                        @NonNull TextView tvStatus, @NonNull TextView tvTimeName,
                                        @NonNull TextView tvTimeValue) {
        // Many parameters share TextView or ImageView, so the argument order in bind is the only
        // thing matching each view to its field. A swap there compiles but binds the wrong view.
        this.rootView = rootView;
        this.clFooter = clFooter;
        this.ivBottomBg = ivBottomBg;
        this.ivTopBg = ivTopBg;
        this.rvGoodsList = rvGoodsList;
        this.title = title;
        this.tvInfo = tvInfo;
        this.tvOrderNumName = tvOrderNumName;
        this.tvOrderNumValue = tvOrderNumValue;
        this.tvPriceName = tvPriceName;
        this.tvPriceValue = tvPriceValue;
        this.tvSettlementStatus = tvSettlementStatus;
        this.tvStatus = tvStatus;
        this.tvTimeName = tvTimeName;
        this.tvTimeValue = tvTimeValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view bind was given, so searches on it cover the tree the fields point
        // into.
        return rootView;
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no LayoutParams from the root's layout_
        // attributes; they apply only once the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root rather than parent,
        // because bind needs that root.
        View root = inflater.inflate(R.layout.activity_order_details, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that, after a break, it still identifies the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.cl_footer;
            // The footer container is resolved like any leaf view. If it is absent, binding stops
            // just as it would for a missing text view.
            ConstraintLayout clFooter = rootView.findViewById(id);
            if (clFooter == null) {
                break missingId;
            }

            id = R.id.iv_bottom_bg;
            ImageView ivBottomBg = rootView.findViewById(id);
            if (ivBottomBg == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView ivTopBg = rootView.findViewById(id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.rv_goods_list;
            RecyclerView rvGoodsList = rootView.findViewById(id);
            if (rvGoodsList == null) {
                break missingId;
            }

            id = R.id.title;
            // Looked up as a plain View because the field stores the binding built from it, not
            // the view itself.
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Built before the remaining lookups. If a later ID is missing, this nested binding is
            // discarded when the method throws.
            LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_order_num_name;
            TextView tvOrderNumName = rootView.findViewById(id);
            if (tvOrderNumName == null) {
                break missingId;
            }

            id = R.id.tv_order_num_value;
            TextView tvOrderNumValue = rootView.findViewById(id);
            if (tvOrderNumValue == null) {
                break missingId;
            }

            id = R.id.tv_price_name;
            TextView tvPriceName = rootView.findViewById(id);
            if (tvPriceName == null) {
                break missingId;
            }

            id = R.id.tv_price_value;
            TextView tvPriceValue = rootView.findViewById(id);
            if (tvPriceValue == null) {
                break missingId;
            }

            id = R.id.tv_settlement_status;
            TextView tvSettlementStatus = rootView.findViewById(id);
            if (tvSettlementStatus == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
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

            // Reached only after every lookup succeeded. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, clFooter, ivBottomBg, ivTopBg,
                    rvGoodsList, binding_title, tvInfo, tvOrderNumName, tvOrderNumValue, tvPriceName,
                    tvPriceValue, tvSettlementStatus, tvStatus, tvTimeName, tvTimeValue);
        }
        // Example: if every ID through tv_price_value resolves but tv_settlement_status does not,
        // id equals R.id.tv_settlement_status, and the message ends with that resource's full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
