/*
 * Binds the activity_astigmatism_test layout: the toolbar, the shared test intro (a nested
 * LayoutTestIntroBinding), the testing panel with its three answer buttons and the result panel
 * with its text and retry button. bind fails naming the first child that is absent.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the views of one inflated activity_astigmatism_test tree. The
 * constructor is private and only bind calls it, so an object exists only after every required
 * view has been found.
 */
public final class ActivityAstigmatismTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBlur;

  @NonNull
  public final MaterialButton btnEven;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final MaterialButton btnUneven;

  /**
   * This is not a view but the nested binding built from the layoutIntro child, so the intro's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutTestIntroBinding layoutIntro;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final LinearLayout layoutTesting;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvResult;

  /**
   * Stores views that bind has already checked and does no lookups of its own; rootView arrives as
   * the root that bind cast to LinearLayout.
   */
  private ActivityAstigmatismTestBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBlur, @NonNull MaterialButton btnEven, @NonNull MaterialButton btnRetry, @NonNull MaterialButton btnUneven, @NonNull LayoutTestIntroBinding layoutIntro, @NonNull LinearLayout layoutResult, @NonNull LinearLayout layoutTesting, @NonNull MaterialToolbar toolbar, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnBlur = btnBlur;
    this.btnEven = btnEven;
    this.btnRetry = btnRetry;
    this.btnUneven = btnUneven;
    this.layoutIntro = layoutIntro;
    this.layoutResult = layoutResult;
    this.layoutTesting = layoutTesting;
    this.toolbar = toolbar;
    this.tvResult = tvResult;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, so callers get the same root that bind received
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAstigmatismTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAstigmatismTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the inflated root itself rather than the
    // parent. A non-null parent still supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_astigmatism_test, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAstigmatismTestBinding bind(@NonNull View rootView) {
    // The first child that is absent leaves the block with its id kept in id.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the missing view.
    // For example, a layout without btnEven stops at the second lookup with id holding
    // R.id.btnEven, and btnRetry is never searched.
    missingId: {
      id = R.id.btnBlur;
      MaterialButton btnBlur = ViewBindings.findChildViewById(rootView, id);
      if (btnBlur == null) {
        break missingId;
      }

      id = R.id.btnEven;
      MaterialButton btnEven = ViewBindings.findChildViewById(rootView, id);
      if (btnEven == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnUneven;
      MaterialButton btnUneven = ViewBindings.findChildViewById(rootView, id);
      if (btnUneven == null) {
        break missingId;
      }

      id = R.id.layoutIntro;
      // Looked up as a plain View because only its binding, not the view itself, is stored in a
      // field.
      View layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }
      // Binding the intro here checks its own required views before layoutResult and the later
      // children; if that call throws, the remaining lookups never run.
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must itself be a LinearLayout, or
      // the cast throws ClassCastException after all children were already found.
      return new ActivityAstigmatismTestBinding((LinearLayout) rootView, btnBlur, btnEven, btnRetry, btnUneven, binding_layoutIntro, layoutResult, layoutTesting, toolbar, tvResult);
    }
    // getResourceName turns the int id into its package:id/name form, so the message reads like
    // "Missing required view with ID: com.bradenix.cleareyeguard:id/btnEven".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
