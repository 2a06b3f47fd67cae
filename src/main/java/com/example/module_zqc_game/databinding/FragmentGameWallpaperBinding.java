/*
 * Declares the data-binding holder for the game wallpaper fragment layout. It exposes a banner
 * frame, a Compose host, a LinearLayout named gameWallpaperFragmentLove, two text views and one
 * bindable BaseViewModel variable. A concrete subclass fills the fields and implements setData.
 * The static methods inflate or bind R.layout.fragment_game_wallpaper through ViewDataBinding, and
 * the overloads without a component argument use DataBindingUtil's default component.
 */
package com.example.module_zqc_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_zqc_game.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

public abstract class FragmentGameWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ComposeView gameWallpaperFragmentComposeView;

  @NonNull
  public final LinearLayout gameWallpaperFragmentLove;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Backing field for the bindable variable that getData returns. Only the subclass's setData
   * writes it, and it stays null until that method is called.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * The views are stored in the order the subclass passes them. The two TextView parameters share
   * a type, so swapping them would compile but would bind each field to the other view.
   */
  protected FragmentGameWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ComposeView gameWallpaperFragmentComposeView,
      LinearLayout gameWallpaperFragmentLove, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.gameWallpaperFragmentComposeView = gameWallpaperFragmentComposeView;
    this.gameWallpaperFragmentLove = gameWallpaperFragmentLove;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentGameWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the wallpaper layout. When attachToRoot is true, the new view is
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentGameWallpaperBinding>inflateInternal(inflater, R.layout.fragment_game_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentGameWallpaperBinding>inflateInternal(inflater, R.layout.fragment_game_wallpaper, null, false, component);
  }

  public static FragmentGameWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the helper which binding class to create for an already inflated view,
    // and the cast narrows the result.
    return (FragmentGameWallpaperBinding)bind(component, view, R.layout.fragment_game_wallpaper);
  }
}
