/*
 * Binds the eye-exercise screen's three views, a start button, a step list and a toolbar, to typed
 * final fields. inflate creates the layout and passes its root to bind, which looks each child up
 * in turn and throws a NullPointerException naming the first one missing, so every instance has
 * all three fields set.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.bradenix.cleareyeguard.R;

public final class ActivityEyeExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnEyeExerciseStart;

  @NonNull
  public final RecyclerView rvEyeExerciseSteps;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind is its only caller, after all three lookups have returned non-null views.
   */
  private ActivityEyeExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnEyeExerciseStart, @NonNull RecyclerView rvEyeExerciseSteps,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnEyeExerciseStart = btnEyeExerciseStart;
    this.rvEyeExerciseSteps = rvEyeExerciseSteps;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyeExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, letting
    // bind work on it directly.
    View root = inflater.inflate(R.layout.activity_eye_exercise, parent, false);
    // A null parent with attachToParent true throws here, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeExerciseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in `id` for the error message.
    int id;
    missingId: {
      // When several views are missing, only the first in this order is reported: with both the
      // button and the toolbar absent, the message names btnEyeExerciseStart.
      id = R.id.btnEyeExerciseStart;
      MaterialButton btnEyeExerciseStart = ViewBindings.findChildViewById(rootView, id);
      if (btnEyeExerciseStart == null) {
        break missingId;
      }

      id = R.id.rvEyeExerciseSteps;
      RecyclerView rvEyeExerciseSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvEyeExerciseSteps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityEyeExerciseBinding((LinearLayout) rootView, btnEyeExerciseStart,
          rvEyeExerciseSteps, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
