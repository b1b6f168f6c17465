/*
 * Binds a baseline survey question item, rooted at a MaterialCardView, to its RadioGroup and
 * question TextView. inflate builds R.layout.item_baseline_survey_question and delegates to bind,
 * which finds both children by ID. bind either returns a complete binding or throws on the first
 * missing child.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bradenix.cleareyeguard.R;

public final class ItemBaselineSurveyQuestionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The RadioGroup is exposed as found in the layout; this binding adds no options to it and reads
   * no selection from it.
   */
  @NonNull
  public final RadioGroup rgBaselineOptions;

  @NonNull
  public final TextView tvBaselineQuestion;

  private ItemBaselineSurveyQuestionBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioGroup rgBaselineOptions, @NonNull TextView tvBaselineQuestion) {
    this.rootView = rootView;
    this.rgBaselineOptions = rgBaselineOptions;
    this.tvBaselineQuestion = tvBaselineQuestion;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaselineSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaselineSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only shapes layout params; adding the root is done
    // next, only on request, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_baseline_survey_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaselineSurveyQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The RadioGroup is checked before the TextView, so if both are missing the error names
    // rgBaselineOptions.
    missingId: {
      id = R.id.rgBaselineOptions;
      RadioGroup rgBaselineOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgBaselineOptions == null) {
        break missingId;
      }

      id = R.id.tvBaselineQuestion;
      TextView tvBaselineQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvBaselineQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a
      // MaterialCardView.
      return new ItemBaselineSurveyQuestionBinding((MaterialCardView) rootView, rgBaselineOptions,
          tvBaselineQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
