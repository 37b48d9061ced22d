/*
 * Gives typed access to the single FrameLayout container in the activity_fragment_container layout
 * through plain view binding. inflate creates the view unattached, optionally adds it to the given
 * parent, then calls bind. bind finds the container by id and throws a NullPointerException naming
 * the id if it is absent.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlevio.core.R;

public final class ActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout subFragmentContainer;

  private ActivityFragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout subFragmentContainer) {
    this.rootView = rootView;
    this.subFragmentContainer = subFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets the layout root; attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control leaves the labelled block with id set to the container's id.
    missingId: {
      id = R.id.subFragmentContainer;
      FrameLayout subFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (subFragmentContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root view is a LinearLayout.
      return new ActivityFragmentContainerBinding((LinearLayout) rootView, subFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
