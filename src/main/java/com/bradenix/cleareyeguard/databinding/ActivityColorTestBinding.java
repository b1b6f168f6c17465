/*
 * Gives typed access to the color-test screen's views, including a nested binding for the intro
 * section. inflate builds the layout and passes its root to bind; bind looks up fifteen children
 * and wraps the intro view in a LayoutTestIntroBinding before building the instance. An absent
 * child stops the build with a NullPointerException naming its ID, so every instance has all
 * fields set. Instances hold nothing beyond these final references.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bradenix.cleareyeguard.R;
import com.bradenix.cleareyeguard.ui.view.ColorPlateView;

public final class ActivityColorTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final TextInputEditText etAnswer;

  /**
   * Held as a binding object rather than a raw view; it is made by LayoutTestIntroBinding.bind
   * from the view found under this ID.
   */
  @NonNull
  public final LayoutTestIntroBinding layoutIntro;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final LinearLayout layoutTesting;

  @NonNull
  public final NestedScrollView measureScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as plain View, so only the base View methods are available on it without a cast.
   */
  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvPlateHint;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final ColorPlateView viewColorPlate;

  /**
   * Private; bind is the only caller and passes only references it has already null-checked.
   */
  private ActivityColorTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnRetry, @NonNull TextInputEditText etAnswer,
      @NonNull LayoutTestIntroBinding layoutIntro, @NonNull LinearLayout layoutResult,
      @NonNull LinearLayout layoutTesting, @NonNull NestedScrollView measureScroll,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar,
      @NonNull View toolbarDivider, @NonNull TextView tvPlateHint, @NonNull TextView tvProgress,
      @NonNull TextView tvResult, @NonNull ColorPlateView viewColorPlate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnRetry = btnRetry;
    this.etAnswer = etAnswer;
    this.layoutIntro = layoutIntro;
    this.layoutResult = layoutResult;
    this.layoutTesting = layoutTesting;
    this.measureScroll = measureScroll;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvPlateHint = tvPlateHint;
    this.tvProgress = tvProgress;
    this.tvResult = tvResult;
    this.viewColorPlate = viewColorPlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which is what bind and
    // any manual addView need.
    View root = inflater.inflate(R.layout.activity_color_test, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in `id` for the error message.
    int id;
    missingId: {
      // Order matters only for the error text: if etAnswer and tvResult are both missing, the
      // message names etAnswer, the earlier one.
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      TextInputEditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.layoutIntro;
      // Fetched as a plain View first; the null check comes before the nested bind so a missing
      // intro is reported under layoutIntro's own ID.
      View layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind is not caught here and passes straight to this
      // method's caller.
      LayoutTestIntroBinding binding_layoutIntro = LayoutTestIntroBinding.bind(layoutIntro);

      id = R.id.layoutResult;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layoutTesting;
      LinearLayout layoutTesting = ViewBindings.findChildViewById(rootView, id);
      if (layoutTesting == null) {
        break missingId;
      }

      id = R.id.measureScroll;
      NestedScrollView measureScroll = ViewBindings.findChildViewById(rootView, id);
      if (measureScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      id = R.id.tvPlateHint;
      TextView tvPlateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateHint == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.viewColorPlate;
      ColorPlateView viewColorPlate = ViewBindings.findChildViewById(rootView, id);
      if (viewColorPlate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the nested binding, not the raw intro view, goes
      // to the constructor, and a root that is not a ConstraintLayout throws ClassCastException at
      // the cast.
      return new ActivityColorTestBinding((ConstraintLayout) rootView, btnBack, btnNext, btnRetry,
          etAnswer, binding_layoutIntro, layoutResult, layoutTesting, measureScroll, progressBar,
          toolbar, toolbarDivider, tvPlateHint, tvProgress, tvResult, viewColorPlate);
    }
    // Runs only after a break; id still holds the ID whose lookup failed, turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
