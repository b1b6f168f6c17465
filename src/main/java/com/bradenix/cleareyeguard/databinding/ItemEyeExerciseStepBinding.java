/*
 * Binds the item_eye_exercise_step layout: one row of an exercise's step list with the step
 * number, its name and its duration. bind finds the three texts by id and fails naming the first
 * one that is absent.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenix.cleareyeguard.R;

public final class ItemEyeExerciseStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStepDuration;

  @NonNull
  public final TextView tvStepIndex;

  @NonNull
  public final TextView tvStepName;

  private ItemEyeExerciseStepBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStepDuration, @NonNull TextView tvStepIndex, @NonNull TextView tvStepName) {
    this.rootView = rootView;
    this.tvStepDuration = tvStepDuration;
    this.tvStepIndex = tvStepIndex;
    this.tvStepName = tvStepName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEyeExerciseStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEyeExerciseStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eye_exercise_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEyeExerciseStepBinding bind(@NonNull View rootView) {
    // The first child that is absent leaves the block with its id kept in id.
    int id;
    missingId: {
      id = R.id.tvStepDuration;
      TextView tvStepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDuration == null) {
        break missingId;
      }

      id = R.id.tvStepIndex;
      TextView tvStepIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvStepIndex == null) {
        break missingId;
      }

      id = R.id.tvStepName;
      TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      return new ItemEyeExerciseStepBinding((LinearLayout) rootView, tvStepDuration, tvStepIndex, tvStepName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
