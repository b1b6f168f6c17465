/*
 * Binds the onboarding screen: a ViewPager2, a dot container, a next button and a skip text. bind
 * checks the four child ids. It stores the root itself as onboardingRoot, so that field and
 * getRoot return the same LinearLayout. The first absent id stops binding with a
 * NullPointerException that names it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.bradenix.cleareyeguard.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOnboardNext;

  @NonNull
  public final LinearLayout dotContainer;

  /**
   * Holds the same object as rootView. It is read by casting the root, not found by lookup.
   */
  @NonNull
  public final LinearLayout onboardingRoot;

  @NonNull
  public final ViewPager2 pagerOnboarding;

  @NonNull
  public final TextView tvOnboardSkip;

  /**
   * Callable only from bind, which guarantees all six arguments are non-null and that rootView and
   * onboardingRoot are identical.
   */
  private ActivityOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOnboardNext, @NonNull LinearLayout dotContainer,
      @NonNull LinearLayout onboardingRoot, @NonNull ViewPager2 pagerOnboarding,
      @NonNull TextView tvOnboardSkip) {
    this.rootView = rootView;
    this.btnOnboardNext = btnOnboardNext;
    this.dotContainer = dotContainer;
    this.onboardingRoot = onboardingRoot;
    this.pagerOnboarding = pagerOnboarding;
    this.tvOnboardSkip = tvOnboardSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      // These ids use snake_case resource names that map to the camelCase fields, for example
      // btn_onboard_next to btnOnboardNext. Renaming an id in the layout changes the constant
      // referenced here.
      id = R.id.btn_onboard_next;
      MaterialButton btnOnboardNext = ViewBindings.findChildViewById(rootView, id);
      if (btnOnboardNext == null) {
        break missingId;
      }

      id = R.id.dot_container;
      LinearLayout dotContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotContainer == null) {
        break missingId;
      }

      // findChildViewById matches descendants only, so the root is taken by cast instead. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout onboardingRoot = (LinearLayout) rootView;

      id = R.id.pager_onboarding;
      // The exact ViewPager2 type is required. A different view class under this id fails with
      // ClassCastException, not with the missing-view error.
      ViewPager2 pagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (pagerOnboarding == null) {
        break missingId;
      }

      id = R.id.tv_onboard_skip;
      TextView tvOnboardSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardSkip == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((LinearLayout) rootView, btnOnboardNext, dotContainer,
          onboardingRoot, pagerOnboarding, tvOnboardSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The reported name keeps the snake_case form, such as
    // "com.bradenix.cleareyeguard:id/tv_onboard_skip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
