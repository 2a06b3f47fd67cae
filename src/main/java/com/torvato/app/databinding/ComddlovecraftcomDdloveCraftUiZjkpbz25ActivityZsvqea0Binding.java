/*
 * Creates and holds the views of one layout: a LinearLayout root and a TextView that the layout
 * must include. Both inflate overloads delegate to bind, so the missing-view check runs however
 * the binding is made.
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

public final class ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityZsvqea0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from bind's lookup, so it is never null on a constructed binding.
   */
  @NonNull
  public final TextView tvTextGeyuol;

  private ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityZsvqea0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGeyuol) {
    this.rootView = rootView;
    this.tvTextGeyuol = tvTextGeyuol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityZsvqea0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityZsvqea0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout parameters; false leaves
    // attaching to the step below.
    View root = inflater.inflate(R.layout.comddlovecraftcom_ddlove_craft_ui_zjkpbz25_activity_zsvqea0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityZsvqea0Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored before the lookup so the error path after the block can name it.
      id = R.id.tv_text_geyuol;
      TextView tvTextGeyuol = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGeyuol == null) {
        break missingId;
      }

      return new ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityZsvqea0Binding((LinearLayout) rootView,
          tvTextGeyuol);
    }
    // Reaching this line means the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
