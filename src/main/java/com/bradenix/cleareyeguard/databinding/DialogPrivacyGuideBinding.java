/*
 * Binds the dialog_privacy_guide layout to typed fields. inflate inflates the layout detached,
 * adds it to a parent if asked, and passes it to bind. bind finds nine children by id and throws a
 * NullPointerException naming the first one missing. llPrivacyRoot is not looked up: it is the
 * root view itself, so llPrivacyRoot and getRoot return the same LinearLayout.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bradenix.cleareyeguard.R;

public final class DialogPrivacyGuideBinding implements ViewBinding {
  /**
   * Same object as llPrivacyRoot; both are set from the one root view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnDisagree;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llPrivacyHeader;

  /**
   * Holds the root view, not a child, so it can never cause the missing-id failure.
   */
  @NonNull
  public final LinearLayout llPrivacyRoot;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Only bind calls this, passing rootView twice: cast as the private root and again as
   * llPrivacyRoot.
   */
  private DialogPrivacyGuideBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull MaterialButton btnDisagree,
      @NonNull CheckBox cbAgree, @NonNull LinearLayout llFooter,
      @NonNull LinearLayout llPrivacyHeader, @NonNull LinearLayout llPrivacyRoot,
      @NonNull ScrollView svContent, @NonNull TextView tvIntro, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.cbAgree = cbAgree;
    this.llFooter = llFooter;
    this.llPrivacyHeader = llPrivacyHeader;
    this.llPrivacyRoot = llPrivacyRoot;
    this.svContent = svContent;
    this.tvIntro = tvIntro;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false), so the result has no parent and no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root, not the parent. A null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_privacy_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ids here are the layout's snake_case names while the fields are camelCase. Renaming an
      // id in the layout requires changing the matching line here too.
      id = R.id.btn_agree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      MaterialButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_privacy_header;
      LinearLayout llPrivacyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyHeader == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up, and id is left unchanged, so a later failure
      // still reports the right id. A root that is not a LinearLayout throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayout llPrivacyRoot = (LinearLayout) rootView;

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new DialogPrivacyGuideBinding((LinearLayout) rootView, btnAgree, btnDisagree, cbAgree,
          llFooter, llPrivacyHeader, llPrivacyRoot, svContent, tvIntro, tvPrivacyPolicy,
          tvUserAgreement);
    }
    // For example, if only tv_intro is absent, the first five lookups succeed, id is left at
    // R.id.tv_intro, and the message ends with a name of the form package:id/tv_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
