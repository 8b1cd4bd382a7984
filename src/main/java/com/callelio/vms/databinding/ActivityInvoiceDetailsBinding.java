/*
 * Resolves the views of the activity_invoice_details layout into typed fields: a ConstraintLayout
 * root, text views for labels, values and status, an image, a RecyclerView, a plain View, and a
 * nested LayoutTitleNormalBinding for the view with ID title. inflate builds the tree from
 * R.layout.activity_invoice_details, optionally attaches it to a parent and hands the root to
 * bind. bind looks up the IDs one after another in a fixed order. It returns a new binding once
 * all are found, and otherwise throws a NullPointerException naming the first ID that was missing.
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
 * A view binding class for the layout {@code activity_invoice_details.xml}.
 */
public final class ActivityInvoiceDetailsBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root it receives to that type; it is
     * exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view for cancel.
     */
    @NonNull
    public final TextView cancel;

    /**
     * The view for image view iv top bg.
     */
    @NonNull
    public final ImageView ivTopBg;

    /**
     * The view for recyclerview rv account.
     */
    @NonNull
    public final RecyclerView rvAccount;

    /**
     * The view for title.
     */
    @NonNull
    public final LayoutTitleNormalBinding title;

    /**
     * The view for textview tv in time name.
     */
    @NonNull
    public final TextView tvInTimeName;

    /**
     * The view for textview tv in time value.
     */
    @NonNull
    public final TextView tvInTimeValue;

    /**
     * The view for textview tv number name.
     */
    @NonNull
    public final TextView tvNumberName;

    /**
     * The view for textview tv number value.
     */
    @NonNull
    public final TextView tvNumberValue;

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

    /**
     * The view for textview tv warehouse name.
     */
    @NonNull
    public final TextView tvWarehouseName;

    /**
     * The view for view.
     */
    @NonNull
    public final View view;

    private ActivityInvoiceDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
                                          @NonNull ImageView ivTopBg, @NonNull RecyclerView rvAccount,
                                          @NonNull LayoutTitleNormalBinding title, @NonNull TextView tvInTimeName,
                                          @NonNull TextView tvInTimeValue, @NonNull TextView tvNumberName,
                                          @NonNull TextView tvNumberValue, @NonNull TextView tvStatus,
                                          @NonNull TextView tvTimeName, @NonNull TextView tvTimeValue,
                                          @NonNull TextView tvWarehouseName, @NonNull View view) {
        // Many parameters are TextView, so only the argument order in bind ties each text view to
        // its field. Reordering the arguments there compiles and silently binds fields to the
        // wrong views.
        this.rootView = rootView;
        this.cancel = cancel;
        this.ivTopBg = ivTopBg;
        this.rvAccount = rvAccount;
        this.title = title;
        this.tvInTimeName = tvInTimeName;
        this.tvInTimeValue = tvInTimeValue;
        this.tvNumberName = tvNumberName;
        this.tvNumberValue = tvNumberValue;
        this.tvStatus = tvStatus;
        this.tvTimeName = tvTimeName;
        this.tvTimeValue = tvTimeValue;
        this.tvWarehouseName = tvWarehouseName;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind was given, so a search on it covers the same tree the fields
        // point into.
        return rootView;
    }

    @NonNull
    public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive LayoutParams from. The root's
        // layout_ attributes therefore take effect only once the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root rather than parent,
        // because bind must receive the root.
        View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceDetailsBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so that, after a break, the error message names
        // exactly the view that was not found.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView ivTopBg = rootView.findViewById(id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.rv_account;
            RecyclerView rvAccount = rootView.findViewById(id);
            if (rvAccount == null) {
                break missingId;
            }

            id = R.id.title;
            // Fetched as a plain View because it is not stored directly; it is handed to
            // LayoutTitleNormalBinding.bind, and the field keeps the binding that call returns.
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Built before the remaining lookups. If a later ID is missing, this nested binding is
            // dropped when the method throws.
            LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

            id = R.id.tv_in_time_name;
            TextView tvInTimeName = rootView.findViewById(id);
            if (tvInTimeName == null) {
                break missingId;
            }

            id = R.id.tv_in_time_value;
            TextView tvInTimeValue = rootView.findViewById(id);
            if (tvInTimeValue == null) {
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

            id = R.id.tv_warehouse_name;
            TextView tvWarehouseName = rootView.findViewById(id);
            if (tvWarehouseName == null) {
                break missingId;
            }

            id = R.id.view;
            // Stored as a plain View, so callers need a cast for anything beyond the View API.
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. A rootView that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new ActivityInvoiceDetailsBinding((ConstraintLayout) rootView, cancel, ivTopBg, rvAccount,
                    binding_title, tvInTimeName, tvInTimeValue, tvNumberName, tvNumberValue, tvStatus, tvTimeName,
                    tvTimeValue, tvWarehouseName, view);
        }
        // Example: if every ID through tv_time_value resolves but tv_warehouse_name does not, id
        // still equals R.id.tv_warehouse_name, and the message ends with that resource's full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
