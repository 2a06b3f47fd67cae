/*
 * Declares the data-binding holder for the game main fragment: a scroll container, four
 * LinearLayout buttons, two RecyclerViews, a banner frame and the root LinearLayout named main,
 * plus one bindable BaseViewModel. FragmentGameMainBindingImpl fills these fields from the views
 * found in the inflated layout and implements setData. The static inflate and bind methods here go
 * through ViewDataBinding with the fragment_game_main resource and, unless one is given, the
 * default binding component.
 */
package com.example.module_zqc_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_zqc_game.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

public abstract class FragmentGameMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout gameMainImg3Btn;

  @NonNull
  public final LinearLayout gameMainImg4Btn;

  @NonNull
  public final LinearLayout gameMainImg5Btn;

  @NonNull
  public final LinearLayout gameMainImg6Btn;

  @NonNull
  public final NestedScrollView gameMainNsView;

  @NonNull
  public final RecyclerView gameMainRv1;

  @NonNull
  public final RecyclerView gameMainRv2;

  @NonNull
  public final LinearLayout main;

  /**
   * Holds the bindable variable. getData returns it as stored, and it stays null until setData is
   * called.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * The constructor only stores the views it receives. Which view lands in which field depends on
   * the argument order the subclass passes, so reordering these parameters must be matched there.
   */
  protected FragmentGameMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, LinearLayout gameMainImg3Btn, LinearLayout gameMainImg4Btn,
      LinearLayout gameMainImg5Btn, LinearLayout gameMainImg6Btn,
      NestedScrollView gameMainNsView, RecyclerView gameMainRv1, RecyclerView gameMainRv2,
      LinearLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.gameMainImg3Btn = gameMainImg3Btn;
    this.gameMainImg4Btn = gameMainImg4Btn;
    this.gameMainImg5Btn = gameMainImg5Btn;
    this.gameMainImg6Btn = gameMainImg6Btn;
    this.gameMainNsView = gameMainNsView;
    this.gameMainRv1 = gameMainRv1;
    this.gameMainRv2 = gameMainRv2;
    this.main = main;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so all inflation paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; getRoot() on the result is
    // the newly inflated tree either way.
    return ViewDataBinding.<FragmentGameMainBinding>inflateInternal(inflater, R.layout.fragment_game_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned tree is detached.
    return ViewDataBinding.<FragmentGameMainBinding>inflateInternal(inflater, R.layout.fragment_game_main, null, false, component);
  }

  public static FragmentGameMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding class is created for the view, and the cast narrows it
    // to this type.
    return (FragmentGameMainBinding)bind(component, view, R.layout.fragment_game_main);
  }
}
