/*
 * Gives typed access to the views of the layout_test_intro layout: an intro card with a title,
 * content text and a start button, all inside a FrameLayout. Callers either inflate the layout
 * with one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind finds each child by its id and builds a holder of final references.
 * getRoot returns the same FrameLayout that introHost refers to.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bradenix.cleareyeguard.R;

public final class LayoutTestIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final MaterialCardView cardIntro;

  /**
   * bind does not look this view up by id but casts the root itself, so introHost and getRoot()
   * are one object.
   */
  @NonNull
  public final FrameLayout introHost;

  @NonNull
  public final TextView tvIntroContent;

  @NonNull
  public final TextView tvIntroTitle;

  private LayoutTestIntroBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnStart,
      @NonNull MaterialCardView cardIntro, @NonNull FrameLayout introHost,
      @NonNull TextView tvIntroContent, @NonNull TextView tvIntroTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cardIntro = cardIntro;
    this.introHost = introHost;
    this.tvIntroContent = tvIntroContent;
    this.tvIntroTitle = tvIntroTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own top view rather than the parent, and that view
    // is then added by hand; attachToParent true with a null parent fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_test_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestIntroBinding bind(@NonNull View rootView) {
    // On a missing child, leaves the block with its id still in "id".
    int id;
    // Children are checked in the order btnStart, cardIntro, tvIntroContent, tvIntroTitle, and
    // only the first missing one is reported even if several are absent.
    missingId: {
      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cardIntro;
      MaterialCardView cardIntro = ViewBindings.findChildViewById(rootView, id);
      if (cardIntro == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before the last two
      // lookups run.
      FrameLayout introHost = (FrameLayout) rootView;

      id = R.id.tvIntroContent;
      TextView tvIntroContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroContent == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      return new LayoutTestIntroBinding((FrameLayout) rootView, btnStart, cardIntro, introHost,
          tvIntroContent, tvIntroTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the error names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
