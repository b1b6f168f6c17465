/*
 * Binds the view_filter_chip layout, whose whole content is a single TextView, so the root and
 * tvChipText are the same view and no child lookup is needed.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradenix.cleareyeguard.R;

public final class ViewFilterChipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvChipText;

  private ViewFilterChipBinding(@NonNull TextView rootView, @NonNull TextView tvChipText) {
    this.rootView = rootView;
    this.tvChipText = tvChipText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the chip's own TextView reaches bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterChipBinding bind(@NonNull View rootView) {
    // This is the only check on the argument, because no child lookup touches rootView before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the chip text, and a root of any other type throws ClassCastException.
    TextView tvChipText = (TextView) rootView;

    return new ViewFilterChipBinding((TextView) rootView, tvChipText);
  }
}
