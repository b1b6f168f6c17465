/*
 * Binds the refraction screen's nine views: four action controls, a toolbar, and four texts for
 * step, symbol, hint and result. bind looks up each view in field order and only then casts the
 * root to LinearLayout and constructs the binding. The first missing id ends binding with a
 * NullPointerException that names it. The binding only holds the views; it neither reads nor
 * writes their text.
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

public final class ActivityRefractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so callers get click handling from View but no MaterialButton API.
   * btnRefractReset and btnRefractSave are the same; of the four action controls, only
   * btnRefractNext is a MaterialButton.
   */
  @NonNull
  public final TextView btnRefractBlur;

  @NonNull
  public final MaterialButton btnRefractNext;

  @NonNull
  public final TextView btnRefractReset;

  @NonNull
  public final TextView btnRefractSave;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvRefractHint;

  @NonNull
  public final TextView tvRefractResult;

  @NonNull
  public final TextView tvRefractStep;

  @NonNull
  public final TextView tvRefractSymbol;

  /**
   * Only bind constructs this, after proving that all nine views are non-null.
   */
  private ActivityRefractBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRefractBlur,
      @NonNull MaterialButton btnRefractNext, @NonNull TextView btnRefractReset,
      @NonNull TextView btnRefractSave, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvRefractHint, @NonNull TextView tvRefractResult,
      @NonNull TextView tvRefractStep, @NonNull TextView tvRefractSymbol) {
    this.rootView = rootView;
    this.btnRefractBlur = btnRefractBlur;
    this.btnRefractNext = btnRefractNext;
    this.btnRefractReset = btnRefractReset;
    this.btnRefractSave = btnRefractSave;
    this.toolbar = toolbar;
    this.tvRefractHint = tvRefractHint;
    this.tvRefractResult = tvRefractResult;
    this.tvRefractStep = tvRefractStep;
    this.tvRefractSymbol = tvRefractSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until it is set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The later addView call requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefractBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // The nine lookups run in the same order as the fields, so the first absent view in that order
    // is the one reported.
    missingId: {
      id = R.id.btnRefractBlur;
      TextView btnRefractBlur = ViewBindings.findChildViewById(rootView, id);
      if (btnRefractBlur == null) {
        break missingId;
      }

      id = R.id.btnRefractNext;
      // The exact MaterialButton type is required here. A plain TextView under this id would fail
      // with ClassCastException.
      MaterialButton btnRefractNext = ViewBindings.findChildViewById(rootView, id);
      if (btnRefractNext == null) {
        break missingId;
      }

      id = R.id.btnRefractReset;
      TextView btnRefractReset = ViewBindings.findChildViewById(rootView, id);
      if (btnRefractReset == null) {
        break missingId;
      }

      id = R.id.btnRefractSave;
      TextView btnRefractSave = ViewBindings.findChildViewById(rootView, id);
      if (btnRefractSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is the same id constant used by other screens, but the search is limited to
      // this rootView's descendants, so only this tree's toolbar is matched.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRefractHint;
      TextView tvRefractHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRefractHint == null) {
        break missingId;
      }

      id = R.id.tvRefractResult;
      TextView tvRefractResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRefractResult == null) {
        break missingId;
      }

      id = R.id.tvRefractStep;
      TextView tvRefractStep = ViewBindings.findChildViewById(rootView, id);
      if (tvRefractStep == null) {
        break missingId;
      }

      id = R.id.tvRefractSymbol;
      TextView tvRefractSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRefractSymbol == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after every lookup has succeeded.
      return new ActivityRefractBinding((LinearLayout) rootView, btnRefractBlur, btnRefractNext,
          btnRefractReset, btnRefractSave, toolbar, tvRefractHint, tvRefractResult, tvRefractStep,
          tvRefractSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID:
    // com.bradenix.cleareyeguard:id/tvRefractSymbol".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
