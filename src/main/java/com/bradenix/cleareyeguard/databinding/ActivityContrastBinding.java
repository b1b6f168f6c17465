/*
 * Collects the contrast screen's views into one typed object, including a custom stripe view and a
 * nested binding for the intro section. Callers get an instance from inflate, which creates the
 * layout and then calls bind, or from bind on a root they already hold. bind checks sixteen
 * children in a fixed order and throws a NullPointerException naming the first one absent;
 * otherwise it builds the instance through the private constructor. The object keeps only final
 * references and never changes them.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.bradenix.cleareyeguard.R;
import com.bradenix.cleareyeguard.ui.contrast.ContrastStripeView;

public final class ActivityContrastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContrastHorizontal;

  @NonNull
  public final MaterialButton btnContrastRestart;

  @NonNull
  public final MaterialButton btnContrastSave;

  @NonNull
  public final MaterialButton btnContrastVertical;

  /**
   * Typed ContrastStripeView; if the layout puts a view of another class under this ID, bind fails
   * with ClassCastException, because the generic lookup result is cast where it is assigned.
   */
  @NonNull
  public final ContrastStripeView ivContrastStripes;

  /**
   * The choices, result and testing containers are only stored; this class never shows, hides or
   * fills them.
   */
  @NonNull
  public final LinearLayout layoutContrastChoices;

  @NonNull
  public final LinearLayout layoutContrastResult;

  /**
   * Held as a LayoutTestIntroBinding, not a View, so the intro's children are reached through that
   * object.
   */
  @NonNull
  public final LayoutTestIntroBinding layoutIntro;

  @NonNull
  public final LinearLayout layoutTesting;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvContrastContrast;

  @NonNull
  public final TextView tvContrastDesc;

  @NonNull
  public final TextView tvContrastFeedback;

  @NonNull
  public final TextView tvContrastLevel;

  @NonNull
  public final TextView tvContrastResult;

  @NonNull
  public final TextView tvContrastStepHint;

  /**
   * Private, so every instance comes from bind, which has already rejected any null child before
   * calling it.
   */
  private ActivityContrastBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnContrastHorizontal, @NonNull MaterialButton btnContrastRestart,
      @NonNull MaterialButton btnContrastSave, @NonNull MaterialButton btnContrastVertical,
      @NonNull ContrastStripeView ivContrastStripes, @NonNull LinearLayout layoutContrastChoices,
      @NonNull LinearLayout layoutContrastResult, @NonNull LayoutTestIntroBinding layoutIntro,
      @NonNull LinearLayout layoutTesting, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvContrastContrast, @NonNull TextView tvContrastDesc,
      @NonNull TextView tvContrastFeedback, @NonNull TextView tvContrastLevel,
      @NonNull TextView tvContrastResult, @NonNull TextView tvContrastStepHint) {
    this.rootView = rootView;
    this.btnContrastHorizontal = btnContrastHorizontal;
    this.btnContrastRestart = btnContrastRestart;
    this.btnContrastSave = btnContrastSave;
    this.btnContrastVertical = btnContrastVertical;
    this.ivContrastStripes = ivContrastStripes;
    this.layoutContrastChoices = layoutContrastChoices;
    this.layoutContrastResult = layoutContrastResult;
    this.layoutIntro = layoutIntro;
    this.layoutTesting = layoutTesting;
    this.toolbar = toolbar;
    this.tvContrastContrast = tvContrastContrast;
    this.tvContrastDesc = tvContrastDesc;
    this.tvContrastFeedback = tvContrastFeedback;
    this.tvContrastLevel = tvContrastLevel;
    this.tvContrastResult = tvContrastResult;
    this.tvContrastStepHint = tvContrastStepHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContrastBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root instead of the
    // parent; the parent, if given, still provides layout params.
    View root = inflater.inflate(R.layout.activity_contrast, parent, false);
    // attachToParent true with a null parent throws when addView is called, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes straight into bind, so a layout missing a required ID fails at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityContrastBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in `id` for the error message.
    int id;
    missingId: {
      // The order fixes which ID the error reports: with both btnContrastSave and tvContrastLevel
      // missing, the message names btnContrastSave.
      id = R.id.btnContrastHorizontal;
      MaterialButton btnContrastHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (btnContrastHorizontal == null) {
        break missingId;
      }

      id = R.id.btnContrastRestart;
      MaterialButton btnContrastRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnContrastRestart == null) {
        break missingId;
      }

      id = R.id.btnContrastSave;
      MaterialButton btnContrastSave = ViewBindings.findChildViewById(rootView, id);
      if (btnContrastSave == null) {
        break missingId;
      }

      id = R.id.btnContrastVertical;
      MaterialButton btnContrastVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnContrastVertical == null) {
        break missingId;
      }

      id = R.id.ivContrastStripes;
      ContrastStripeView ivContrastStripes = ViewBindings.findChildViewById(rootView, id);
      if (ivContrastStripes == null) {
        break missingId;
      }

      id = R.id.layoutContrastChoices;
      LinearLayout layoutContrastChoices = ViewBindings.findChildViewById(rootView, id);
      if (layoutContrastChoices == null) {
        break missingId;
      }

      id = R.id.layoutContrastResult;
      LinearLayout layoutContrastResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutContrastResult == null) {
        break missingId;
      }

      id = R.id.layoutIntro;
      // Looked up as a plain View and null-checked before the nested bind, so a missing intro is
      // reported under layoutIntro itself.
      View layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and reaches this method's caller
      // unchanged.
      LayoutTestIntroBinding binding_layoutIntro = LayoutTestIntroBinding.bind(layoutIntro);

      id = R.id.layoutTesting;
      LinearLayout layoutTesting = ViewBindings.findChildViewById(rootView, id);
      if (layoutTesting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContrastContrast;
      TextView tvContrastContrast = ViewBindings.findChildViewById(rootView, id);
      if (tvContrastContrast == null) {
        break missingId;
      }

      id = R.id.tvContrastDesc;
      TextView tvContrastDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContrastDesc == null) {
        break missingId;
      }

      id = R.id.tvContrastFeedback;
      TextView tvContrastFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvContrastFeedback == null) {
        break missingId;
      }

      id = R.id.tvContrastLevel;
      TextView tvContrastLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvContrastLevel == null) {
        break missingId;
      }

      id = R.id.tvContrastResult;
      TextView tvContrastResult = ViewBindings.findChildViewById(rootView, id);
      if (tvContrastResult == null) {
        break missingId;
      }

      id = R.id.tvContrastStepHint;
      TextView tvContrastStepHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContrastStepHint == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ActivityContrastBinding((LinearLayout) rootView, btnContrastHorizontal,
          btnContrastRestart, btnContrastSave, btnContrastVertical, ivContrastStripes,
          layoutContrastChoices, layoutContrastResult, binding_layoutIntro, layoutTesting, toolbar,
          tvContrastContrast, tvContrastDesc, tvContrastFeedback, tvContrastLevel, tvContrastResult,
          tvContrastStepHint);
    }
    // Runs only after a break, with id holding the failed lookup's ID; getResourceName makes it
    // readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
