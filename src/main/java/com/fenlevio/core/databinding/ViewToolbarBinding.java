/*
 * View-binding holder for the toolbar layout, with no data binding involved. The inflate overloads
 * inflate view_toolbar, optionally add it to a parent, and pass the root to bind. bind looks up
 * each child by id and builds the holder only when all of them are found. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlevio.core.R;

/**
 * View-binding holder for view_toolbar, the toolbar included by the activity layouts. The root is
 * the Toolbar itself (id toolbar).
 */
public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView tabIcon;

  /**
   * Same object as rootView: bind casts the root to Toolbar for both fields.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarPoints;

  @NonNull
  public final TextView txtToolbarTitle;

  private ViewToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imageView,
      @NonNull ImageView tabIcon, @NonNull Toolbar toolbar, @NonNull TextView txtToolbarPoints,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tabIcon = tabIcon;
    this.toolbar = toolbar;
    this.txtToolbarPoints = txtToolbarPoints;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment follows below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // A missing child ends in a NullPointerException naming its resource.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // The root carries the toolbar id, so it is the toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txtToolbarPoints;
      TextView txtToolbarPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarPoints == null) {
        break missingId;
      }

      id = R.id.txtToolbarTitle;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // The holder is built only after all four lookups have found their views.
      return new ViewToolbarBinding((Toolbar) rootView, imageView, tabIcon, toolbar,
          txtToolbarPoints, txtToolbarTitle);
    }
    // getResourceName turns the id into a readable resource name for the message, for example one
    // ending in image_view when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
