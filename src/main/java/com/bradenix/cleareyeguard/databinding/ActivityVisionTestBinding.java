/*
 * Binds the activity_vision_test layout to typed final fields under a ConstraintLayout root.
 * inflate builds the tree from R.layout.activity_vision_test and passes it to bind. bind looks up
 * sixteen children by ID in a fixed order. One child, layoutIntro, is passed on to
 * LayoutTestIntroBinding.bind, so that field holds a nested binding instead of a raw view. Any
 * missing child stops construction with a NullPointerException naming the first absent ID. Callers
 * read the public fields of the returned instance, and no other state is kept.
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
import com.bradenix.cleareyeguard.R;

/**
 * 视力测试 View Binding。
 * 对应页面：视力测试
 */
public final class ActivityVisionTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnDown;

    @NonNull
    public final MaterialButton btnLeft;

    @NonNull
    public final MaterialButton btnRetry;

    @NonNull
    public final MaterialButton btnRight;

    @NonNull
    public final MaterialButton btnUp;

    /**
     * Holds a nested binding object rather than a view; it is created inside bind from the child
     * found under R.id.layoutIntro.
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
     * Declared as plain View, so any view class carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View toolbarDivider;

    @NonNull
    public final TextView tvEChart;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvResult;

    /**
     * Private; bind calls it only once all sixteen lookups, and the nested intro binding, have
     * succeeded.
     */
    private ActivityVisionTestBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnBack,
            @NonNull MaterialButton btnDown,
            @NonNull MaterialButton btnLeft,
            @NonNull MaterialButton btnRetry,
            @NonNull MaterialButton btnRight,
            @NonNull MaterialButton btnUp,
            @NonNull LayoutTestIntroBinding layoutIntro,
            @NonNull LinearLayout layoutResult,
            @NonNull LinearLayout layoutTesting,
            @NonNull NestedScrollView measureScroll,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialToolbar toolbar,
            @NonNull View toolbarDivider,
            @NonNull TextView tvEChart,
            @NonNull TextView tvProgress,
            @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDown = btnDown;
        this.btnLeft = btnLeft;
        this.btnRetry = btnRetry;
        this.btnRight = btnRight;
        this.btnUp = btnUp;
        this.layoutIntro = layoutIntro;
        this.layoutResult = layoutResult;
        this.layoutTesting = layoutTesting;
        this.measureScroll = measureScroll;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarDivider = toolbarDivider;
        this.tvEChart = tvEChart;
        this.tvProgress = tvProgress;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisionTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisionTestBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent only contributes layout params; attaching happens
        // below, and passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_vision_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisionTestBinding bind(@NonNull View rootView) {
        int id;
        // Shared exit for missing views: every failed lookup breaks here, skipping the return, and
        // id keeps the ID that was not found.
        missingId:
        {
            id = R.id.btnBack;
            MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnDown;
            MaterialButton btnDown = ViewBindings.findChildViewById(rootView, id);
            if (btnDown == null) {
                break missingId;
            }

            id = R.id.btnLeft;
            MaterialButton btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.btnRight;
            MaterialButton btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btnUp;
            MaterialButton btnUp = ViewBindings.findChildViewById(rootView, id);
            if (btnUp == null) {
                break missingId;
            }

            id = R.id.layoutIntro;
            // Looked up as a plain View first, so its null check uses this method's missingId path
            // before any nested binding is attempted.
            View layoutIntro = ViewBindings.findChildViewById(rootView, id);
            if (layoutIntro == null) {
                break missingId;
            }
            // Nested binding built from the found child; anything LayoutTestIntroBinding.bind
            // throws passes straight out of this method, not through the missingId exit below.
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

            // Any View subclass matches here, so this lookup can fail only when no child carries
            // the ID.
            id = R.id.toolbarDivider;
            View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDivider == null) {
                break missingId;
            }

            id = R.id.tvEChart;
            TextView tvEChart = ViewBindings.findChildViewById(rootView, id);
            if (tvEChart == null) {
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

            // The root is cast to ConstraintLayout only at this point, after every child was
            // resolved; a different root type throws ClassCastException.
            return new ActivityVisionTestBinding((ConstraintLayout) rootView, btnBack, btnDown, btnLeft, btnRetry,
                    btnRight, btnUp, binding_layoutIntro, layoutResult, layoutTesting, measureScroll, progressBar,
                    toolbar, toolbarDivider, tvEChart, tvProgress, tvResult);
        }
        // Reached only via break. getResourceName turns the failing int ID into a full name like
        // "com.bradenix.cleareyeguard:id/tvResult" for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
