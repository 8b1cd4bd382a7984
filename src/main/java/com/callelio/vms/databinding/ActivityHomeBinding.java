/*
 * Wraps the view tree of the activity_home layout in an object whose fields point at its named
 * views: a ConstraintLayout root, an image, a text view, a ViewPager, a GradualRadioGroup and four
 * GradualRadioButton views. The inflate overloads build the tree from R.layout.activity_home,
 * optionally add it to a parent, then pass the root to bind. bind finds each view by ID and
 * constructs the binding only if none is missing; otherwise it throws an exception naming the ID
 * it could not find. The constructor is private, so bind is the only way an instance is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.callelio.vms.R;
import com.callelio.vms.widget.GradualRadioButton;
import com.callelio.vms.widget.GradualRadioGroup;

/**
 * A view binding class for the layout {@code activity_home.xml}.
 */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the view it is given to that type; outside code
     * reaches it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view for image view btn home.
     */
    @NonNull
    public final ImageView btnHome;

    /**
     * The view for view home.
     */
    @NonNull
    public final GradualRadioButton home;

    /**
     * The view for view home rg navigation.
     */
    @NonNull
    public final GradualRadioGroup homeRgNavigation;

    /**
     * The view for view mine.
     */
    @NonNull
    public final GradualRadioButton mine;

    /**
     * The view for view order.
     */
    @NonNull
    public final GradualRadioButton order;

    /**
     * The view for pager.
     */
    @NonNull
    public final ViewPager pager;

    /**
     * The view for view shop.
     */
    @NonNull
    public final GradualRadioButton shop;

    /**
     * The view for textview tv.
     */
    @NonNull
    public final TextView tv;

    private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnHome,
                                @NonNull GradualRadioButton home, @NonNull GradualRadioGroup homeRgNavigation,
                                @NonNull GradualRadioButton mine, @NonNull GradualRadioButton order,
                                @NonNull ViewPager pager, @NonNull GradualRadioButton shop, @NonNull TextView tv) {
        // Argument order must match the call in bind. Four parameters share the GradualRadioButton
        // type, so swapping two of them there still compiles but wires the wrong button to a
        // field.
        this.rootView = rootView;
        this.btnHome = btnHome;
        this.home = home;
        this.homeRgNavigation = homeRgNavigation;
        this.mine = mine;
        this.order = order;
        this.pager = pager;
        this.shop = shop;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no container to build LayoutParams from, and
        // the root's layout_ attributes take no effect until the view is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates with attachToRoot false because with true LayoutInflater returns the parent
        // instead of the new root, and bind needs the root itself.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Set before every lookup, so when a lookup fails and the labeled block is left, id still
        // holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.btn_home;
            ImageView btnHome = rootView.findViewById(id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.home;
            GradualRadioButton home = rootView.findViewById(id);
            if (home == null) {
                break missingId;
            }

            id = R.id.home_rg_navigation;
            GradualRadioGroup homeRgNavigation = rootView.findViewById(id);
            if (homeRgNavigation == null) {
                break missingId;
            }

            id = R.id.mine;
            GradualRadioButton mine = rootView.findViewById(id);
            if (mine == null) {
                break missingId;
            }

            id = R.id.order;
            GradualRadioButton order = rootView.findViewById(id);
            if (order == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.shop;
            GradualRadioButton shop = rootView.findViewById(id);
            if (shop == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new ActivityHomeBinding((ConstraintLayout) rootView, btnHome, home, homeRgNavigation, mine,
                    order, pager, shop, tv);
        }
        // Example: if btn_home and home are present but home_rg_navigation is absent, id still
        // holds R.id.home_rg_navigation, and the message ends with its full name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
