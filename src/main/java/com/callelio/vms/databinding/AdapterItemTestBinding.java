/*
 * Binds the adapter_item_test layout, which must have a ConstraintLayout root holding a TextView
 * with ID tv. The inflate overloads create the view and pass it to bind. bind returns a binding
 * holding both views or throws with the missing ID's name.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;

public final class AdapterItemTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  private AdapterItemTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root; the caller is responsible for adding it to a container later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv;
      // findViewById checks the root and its descendants; a view found under this ID that is not a
      // TextView fails the implicit cast here.
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new AdapterItemTestBinding((ConstraintLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
