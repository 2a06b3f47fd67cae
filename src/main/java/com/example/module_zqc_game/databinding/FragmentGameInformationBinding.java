/*
 * Declares the data-binding holder for the game-information fragment layout: a banner frame, a
 * Compose host and one bindable BaseViewModel variable. The static inflate and bind methods pass
 * the layout resource to the ViewDataBinding helpers, which create the concrete subclass that
 * fills these fields. The overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.example.module_zqc_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_zqc_game.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

public abstract class FragmentGameInformationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ComposeView gameInformationFragmentComposeView;

  /**
   * Backing field for the bindable variable. getData reads it; setData is abstract, so the
   * concrete subclass decides how storing a value affects pending bindings.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The two
   * views are stored exactly as the subclass passes them.
   */
  protected FragmentGameInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ComposeView gameInformationFragmentComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.gameInformationFragmentComposeView = gameInformationFragmentComposeView;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentGameInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_game_information and returns the binding. When
    // attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<FragmentGameInformationBinding>inflateInternal(inflater, R.layout.fragment_game_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view tree that has no parent layout parameters.
    return ViewDataBinding.<FragmentGameInformationBinding>inflateInternal(inflater, R.layout.fragment_game_information, null, false, component);
  }

  public static FragmentGameInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the helper which binding class to create for an already inflated view.
    // The cast then narrows the result to this type.
    return (FragmentGameInformationBinding)bind(component, view, R.layout.fragment_game_information);
  }
}
