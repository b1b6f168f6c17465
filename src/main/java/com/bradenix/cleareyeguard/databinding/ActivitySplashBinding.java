/*
 * Binds the views of the activity_splash layout to typed final fields so callers need no manual
 * findViewById calls. Either inflate overload builds the tree from R.layout.activity_splash and
 * hands its root to bind. bind looks up eleven children by resource ID in a fixed order. It
 * constructs the holder only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first ID it could not find. The instance holds no state beyond
 * these references, each set once in the private constructor.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.bradenix.cleareyeguard.R;

/**
 * 启动页 View Binding。
 * 对应页面：启动首页
 */
public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through getRoot; bind casts it to ConstraintLayout, so a
     * layout with any other root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout brandBlock;

    @NonNull
    public final TextView btnEnterNow;

    @NonNull
    public final CardView cardLogo;

    @NonNull
    public final LinearLayout countdownFooter;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivSplashHero;

    @NonNull
    public final LinearProgressIndicator progressCountdownLinear;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so splashRoot and getRoot()
     * return the same object.
     */
    @NonNull
    public final ConstraintLayout splashRoot;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvCountdownStatus;

    @NonNull
    public final TextView tvSkipCountdown;

    @NonNull
    public final TextView tvSlogan;

    /**
     * Private, so the only way to get an instance is through bind, which calls this only after all
     * lookups have returned non-null views.
     */
    private ActivitySplashBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout brandBlock,
            @NonNull TextView btnEnterNow,
            @NonNull CardView cardLogo,
            @NonNull LinearLayout countdownFooter,
            @NonNull ImageView ivLogo,
            @NonNull ImageView ivSplashHero,
            @NonNull LinearProgressIndicator progressCountdownLinear,
            @NonNull ConstraintLayout splashRoot,
            @NonNull TextView tvAppName,
            @NonNull TextView tvCountdownStatus,
            @NonNull TextView tvSkipCountdown,
            @NonNull TextView tvSlogan) {
        this.rootView = rootView;
        this.brandBlock = brandBlock;
        this.btnEnterNow = btnEnterNow;
        this.cardLogo = cardLogo;
        this.countdownFooter = countdownFooter;
        this.ivLogo = ivLogo;
        this.ivSplashHero = ivSplashHero;
        this.progressCountdownLinear = progressCountdownLinear;
        this.splashRoot = splashRoot;
        this.tvAppName = tvAppName;
        this.tvCountdownStatus = tvCountdownStatus;
        this.tvSkipCountdown = tvSkipCountdown;
        this.tvSlogan = tvSlogan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params; attaching
        // is done separately below, and the method can return the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a shared failure exit: each failed lookup breaks out of it
        // past the return, and id still holds the ID that failed.
        missingId:
        {
            // Lookups run in declaration order, so when several views are missing, only the first
            // one in this sequence is reported.
            id = R.id.brandBlock;
            ConstraintLayout brandBlock = ViewBindings.findChildViewById(rootView, id);
            if (brandBlock == null) {
                break missingId;
            }

            id = R.id.btnEnterNow;
            TextView btnEnterNow = ViewBindings.findChildViewById(rootView, id);
            if (btnEnterNow == null) {
                break missingId;
            }

            id = R.id.cardLogo;
            CardView cardLogo = ViewBindings.findChildViewById(rootView, id);
            if (cardLogo == null) {
                break missingId;
            }

            id = R.id.countdownFooter;
            LinearLayout countdownFooter = ViewBindings.findChildViewById(rootView, id);
            if (countdownFooter == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivSplashHero;
            ImageView ivSplashHero = ViewBindings.findChildViewById(rootView, id);
            if (ivSplashHero == null) {
                break missingId;
            }

            id = R.id.progressCountdownLinear;
            LinearProgressIndicator progressCountdownLinear = ViewBindings.findChildViewById(rootView, id);
            if (progressCountdownLinear == null) {
                break missingId;
            }

            // The root cast happens before the remaining lookups; a root of the wrong type throws
            // ClassCastException even when all children exist.
            ConstraintLayout splashRoot = (ConstraintLayout) rootView;

            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvCountdownStatus;
            TextView tvCountdownStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownStatus == null) {
                break missingId;
            }

            id = R.id.tvSkipCountdown;
            TextView tvSkipCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvSkipCountdown == null) {
                break missingId;
            }

            id = R.id.tvSlogan;
            TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvSlogan == null) {
                break missingId;
            }

            return new ActivitySplashBinding((ConstraintLayout) rootView, brandBlock, btnEnterNow, cardLogo,
                    countdownFooter, ivLogo, ivSplashHero, progressCountdownLinear, splashRoot, tvAppName,
                    tvCountdownStatus, tvSkipCountdown, tvSlogan);
        }
        // Reached only through a break. getResourceName turns the failed int ID into a full name
        // such as "com.bradenix.cleareyeguard:id/tvSlogan", which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
