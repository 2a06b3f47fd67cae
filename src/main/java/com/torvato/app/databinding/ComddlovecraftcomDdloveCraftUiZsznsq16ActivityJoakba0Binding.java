/*
 * Binds a layout made of a LinearLayout root and one required TextView to a typed object. inflate
 * builds the view tree, bind finds the TextView by ID and either returns the binding or throws,
 * and the public field and getRoot give later access.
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

public final class ComddlovecraftcomDdloveCraftUiZsznsq16ActivityJoakba0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQxzixy;

  /**
   * Private so instances come only from bind, after the TextView has been found.
   */
  private ComddlovecraftcomDdloveCraftUiZsznsq16ActivityJoakba0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQxzixy) {
    this.rootView = rootView;
    this.tvTextQxzixy = tvTextQxzixy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZsznsq16ActivityJoakba0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZsznsq16ActivityJoakba0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comddlovecraftcom_ddlove_craft_ui_zsznsq16_activity_joakba0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZsznsq16ActivityJoakba0Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qxzixy;
      TextView tvTextQxzixy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQxzixy == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ComddlovecraftcomDdloveCraftUiZsznsq16ActivityJoakba0Binding((LinearLayout) rootView,
          tvTextQxzixy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, rather than a bare null, marks which
    // required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
