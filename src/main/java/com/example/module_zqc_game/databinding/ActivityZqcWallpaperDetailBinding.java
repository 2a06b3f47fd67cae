/*
 * Wraps the wallpaper-detail screen layout, whose root is a LinearLayout, and exposes its banner
 * frame, text view, back image and Compose host as typed final fields. The inflate overloads build
 * the view tree from the layout resource and pass it to bind. bind looks up each required child by
 * ID and constructs the object only when every lookup succeeds, so a holder never carries a null
 * view.
 */
package com.example.module_zqc_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_zqc_game.R;

public final class ActivityZqcWallpaperDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView wallpaperDetailActivityBack;

  @NonNull
  public final ComposeView wallpaperDetailActivityComposeView;

  private ActivityZqcWallpaperDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull LinearLayout main,
      @NonNull TextView textView, @NonNull ImageView wallpaperDetailActivityBack,
      @NonNull ComposeView wallpaperDetailActivityComposeView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.main = main;
    this.textView = textView;
    this.wallpaperDetailActivityBack = wallpaperDetailActivityBack;
    this.wallpaperDetailActivityComposeView = wallpaperDetailActivityComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqcWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqcWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so bind receives the new root itself. Attaching
    // is then done by hand with addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_zqc_wallpaper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqcWallpaperDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found. For example, if the text view is absent, id equals
    // R.id.textView and the message names that resource.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // main is the root itself rather than a looked-up child, so main and getRoot() return the
      // same LinearLayout. The cast throws ClassCastException if the root is another view type.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.wallpaperDetailActivity_back;
      ImageView wallpaperDetailActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperDetailActivityBack == null) {
        break missingId;
      }

      id = R.id.wallpaperDetailActivity_compose_view;
      ComposeView wallpaperDetailActivityComposeView = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperDetailActivityComposeView == null) {
        break missingId;
      }

      return new ActivityZqcWallpaperDetailBinding((LinearLayout) rootView, bannerContainer, main,
          textView, wallpaperDetailActivityBack, wallpaperDetailActivityComposeView);
    }
    // Converts the numeric ID into its resource name for the message; this line is reached only
    // through one of the break statements.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
