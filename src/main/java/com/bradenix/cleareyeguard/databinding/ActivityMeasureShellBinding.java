/*
 * Binds the measurement shell screen: a toolbar with a divider, a NestedScrollView and a
 * FrameLayout content host. bind checks four ids in order. It fills the fifth view field,
 * measureShellRoot, directly from the root view, so measureShellRoot and rootView are one object.
 * A missing id ends in a NullPointerException that carries that id's resource name.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.bradenix.cleareyeguard.R;

public final class ActivityMeasureShellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout measureContentHost;

  @NonNull
  public final NestedScrollView measureScroll;

  @NonNull
  public final ConstraintLayout measureShellRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as a plain View, so the binding offers no widget-specific API for the divider.
   */
  @NonNull
  public final View toolbarDivider;

  /**
   * bind passes the same instance as both rootView and measureShellRoot, so the two fields can
   * never differ.
   */
  private ActivityMeasureShellBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout measureContentHost, @NonNull NestedScrollView measureScroll,
      @NonNull ConstraintLayout measureShellRoot, @NonNull MaterialToolbar toolbar,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.measureContentHost = measureContentHost;
    this.measureScroll = measureScroll;
    this.measureShellRoot = measureShellRoot;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureShellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only lends layout params. The flag is
    // applied afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_measure_shell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureShellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // The check order decides which id is reported: measureContentHost, then measureScroll,
    // toolbar and toolbarDivider.
    missingId: {
      id = R.id.measureContentHost;
      FrameLayout measureContentHost = ViewBindings.findChildViewById(rootView, id);
      if (measureContentHost == null) {
        break missingId;
      }

      id = R.id.measureScroll;
      NestedScrollView measureScroll = ViewBindings.findChildViewById(rootView, id);
      if (measureScroll == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById searches only below
      // rootView and cannot match the root's own id. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the toolbar lookups run.
      ConstraintLayout measureShellRoot = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // This repeats the cast already done for measureShellRoot, so by this point the root is
      // known to be a ConstraintLayout.
      return new ActivityMeasureShellBinding((ConstraintLayout) rootView, measureContentHost,
          measureScroll, measureShellRoot, toolbar, toolbarDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An example message is "Missing required view with ID:
    // com.bradenix.cleareyeguard:id/toolbarDivider".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
