/*
 * Holds typed references to the views of the eye-exercise playback screen, each found once in an
 * inflated activity_eye_exercise_play tree. Both inflate overloads pass the new root to bind. bind
 * looks up ten required descendants by id and builds the instance only when every one is present.
 * If any is absent, it throws with that id's resource name. Callers then reach the done button,
 * timer frame, progress ring, step texts and dot row through public final fields, and getRoot
 * returns the top ConstraintLayout.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.bradenix.cleareyeguard.R;

public final class ActivityEyeExercisePlayBinding implements ViewBinding {
  /**
   * The top view of the layout. It is the same object that was passed to bind, and callers get it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEyeExerciseDone;

  @NonNull
  public final FrameLayout frameTimer;

  @NonNull
  public final LinearLayout layoutComplete;

  @NonNull
  public final LinearLayout layoutStepDots;

  /**
   * Typed as the Material CircularProgressIndicator, so callers can use its progress methods
   * without a cast.
   */
  @NonNull
  public final CircularProgressIndicator progressRing;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvStepDesc;

  @NonNull
  public final TextView tvStepIndexBadge;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final TextView tvStepProgress;

  /**
   * Private, so instances come only from bind, which has already proven every argument non-null.
   * The constructor itself checks nothing.
   */
  private ActivityEyeExercisePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEyeExerciseDone, @NonNull FrameLayout frameTimer,
      @NonNull LinearLayout layoutComplete, @NonNull LinearLayout layoutStepDots,
      @NonNull CircularProgressIndicator progressRing, @NonNull TextView tvCountdown,
      @NonNull TextView tvStepDesc, @NonNull TextView tvStepIndexBadge,
      @NonNull TextView tvStepName, @NonNull TextView tvStepProgress) {
    this.rootView = rootView;
    this.btnEyeExerciseDone = btnEyeExerciseDone;
    this.frameTimer = frameTimer;
    this.layoutComplete = layoutComplete;
    this.layoutStepDots = layoutStepDots;
    this.progressRing = progressRing;
    this.tvCountdown = tvCountdown;
    this.tvStepDesc = tvStepDesc;
    this.tvStepIndexBadge = tvStepIndexBadge;
    this.tvStepName = tvStepName;
    this.tvStepProgress = tvStepProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyeExercisePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is set as content
    // or added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeExercisePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params. Attaching
    // happens below through addView. That call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_eye_exercise_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeExercisePlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw, and the remaining
    // lookups are skipped. So when several views are absent, the first one in this order is
    // reported.
    missingId: {
      id = R.id.btnEyeExerciseDone;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The target type is inferred, so a view of another class under this id fails with
      // ClassCastException instead.
      MaterialButton btnEyeExerciseDone = ViewBindings.findChildViewById(rootView, id);
      if (btnEyeExerciseDone == null) {
        break missingId;
      }

      id = R.id.frameTimer;
      FrameLayout frameTimer = ViewBindings.findChildViewById(rootView, id);
      if (frameTimer == null) {
        break missingId;
      }

      id = R.id.layoutComplete;
      LinearLayout layoutComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplete == null) {
        break missingId;
      }

      id = R.id.layoutStepDots;
      LinearLayout layoutStepDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepDots == null) {
        break missingId;
      }

      id = R.id.progressRing;
      CircularProgressIndicator progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvStepDesc;
      TextView tvStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDesc == null) {
        break missingId;
      }

      id = R.id.tvStepIndexBadge;
      TextView tvStepIndexBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvStepIndexBadge == null) {
        break missingId;
      }

      id = R.id.tvStepName;
      TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      id = R.id.tvStepProgress;
      TextView tvStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStepProgress == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast assumes the root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityEyeExercisePlayBinding((ConstraintLayout) rootView, btnEyeExerciseDone,
          frameTimer, layoutComplete, layoutStepDots, progressRing, tvCountdown, tvStepDesc,
          tvStepIndexBadge, tvStepName, tvStepProgress);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.bradenix.cleareyeguard:id/tvCountdown".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with this message, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
