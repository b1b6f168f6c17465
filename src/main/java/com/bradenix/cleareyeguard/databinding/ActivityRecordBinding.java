/*
 * Binds the record screen: a toolbar and a FrameLayout container under a ConstraintLayout root.
 * inflate builds activity_record, and bind confirms both ids exist before constructing. Otherwise
 * it throws with the missing view's resource name.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.bradenix.cleareyeguard.R;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout recordContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private ActivityRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout recordContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recordContainer = recordContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching is done by addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      // record_container is checked before toolbar, so if both are missing, record_container is
      // the id that is reported.
      id = R.id.record_container;
      FrameLayout recordContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityRecordBinding((ConstraintLayout) rootView, recordContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID:
    // com.bradenix.cleareyeguard:id/record_container".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
