/*
 * Gives typed access to one inflated layout whose root is a LinearLayout holding a single required
 * TextView. Both inflate overloads end in bind, which looks the TextView up by ID and wraps both
 * views; getRoot then returns the root for display.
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

public final class ComddlovecraftcomDdloveCraftUiYxbdbm12ActivityOpzvwb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXsqxvg;

  private ComddlovecraftcomDdloveCraftUiYxbdbm12ActivityOpzvwb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXsqxvg) {
    this.rootView = rootView;
    this.tvTextXsqxvg = tvTextXsqxvg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiYxbdbm12ActivityOpzvwb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiYxbdbm12ActivityOpzvwb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below keeps attaching a separate step, while a
    // given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.comddlovecraftcom_ddlove_craft_ui_yxbdbm12_activity_opzvwb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiYxbdbm12ActivityOpzvwb1Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_xsqxvg;
      TextView tvTextXsqxvg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXsqxvg == null) {
        // Leaving the labelled block skips the constructor and reaches the single error path, with
        // id still naming the view that was not found.
        break missingId;
      }

      return new ComddlovecraftcomDdloveCraftUiYxbdbm12ActivityOpzvwb1Binding((LinearLayout) rootView,
          tvTextXsqxvg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
