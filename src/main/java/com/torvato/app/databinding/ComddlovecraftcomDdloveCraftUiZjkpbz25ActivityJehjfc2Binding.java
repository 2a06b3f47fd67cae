/*
 * Binds one inflated layout to a typed object: a LinearLayout root and the one TextView it must
 * contain. Callers inflate or bind, then read the public TextView field or getRoot instead of
 * repeating view lookups.
 */
package com.torvato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.app.R;

public final class ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityJehjfc2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQigise;

  private ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityJehjfc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQigise) {
    this.rootView = rootView;
    this.tvTextQigise = tvTextQigise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityJehjfc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityJehjfc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comddlovecraftcom_ddlove_craft_ui_zjkpbz25_activity_jehjfc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityJehjfc2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qigise;
      TextView tvTextQigise = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQigise == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException before the binding exists.
      return new ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityJehjfc2Binding((LinearLayout) rootView,
          tvTextQigise);
    }
    // getResourceName turns the numeric ID into its readable name, so the exception message tells
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
