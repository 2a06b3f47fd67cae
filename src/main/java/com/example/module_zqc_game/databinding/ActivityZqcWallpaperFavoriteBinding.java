/*
 * Wraps the wallpaper-favorite screen layout: a LinearLayout root holding a banner frame and a
 * Compose host. inflate builds the view tree from the layout resource and hands it to bind, which
 * checks both children in order, bannerContainer first. When both are missing, the error therefore
 * names bannerContainer.
 */
package com.example.module_zqc_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_zqc_game.R;

public final class ActivityZqcWallpaperFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ComposeView imageFavoriteActivityComposeView;

  @NonNull
  public final LinearLayout main;

  private ActivityZqcWallpaperFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer,
      @NonNull ComposeView imageFavoriteActivityComposeView, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.imageFavoriteActivityComposeView = imageFavoriteActivityComposeView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqcWallpaperFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false gives a detached root, which the caller must add to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqcWallpaperFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when a parent is given, so the parent only supplies layout
    // parameters. The addView call below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zqc_wallpaper_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqcWallpaperFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.imageFavoriteActivity_compose_view;
      ComposeView imageFavoriteActivityComposeView = ViewBindings.findChildViewById(rootView, id);
      if (imageFavoriteActivityComposeView == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout, the same object that getRoot() returns.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityZqcWallpaperFavoriteBinding((LinearLayout) rootView, bannerContainer,
          imageFavoriteActivityComposeView, main);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
