/*
 * Wraps a layout whose root is a LinearLayout with one required TextView, so code can reach that
 * TextView through a field. inflate creates the views and hands them to bind, which checks that
 * the TextView exists before building the binding.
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

public final class ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityYnqkab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWpapsv;

  private ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityYnqkab1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWpapsv) {
    this.rootView = rootView;
    this.tvTextWpapsv = tvTextWpapsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityYnqkab1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates standalone with a null parent and no attaching, so the caller places getRoot()
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityYnqkab1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comddlovecraftcom_ddlove_craft_ui_zjkpbz25_activity_ynqkab1, parent, false);
    if (attachToParent) {
      // Attaching here rather than in the inflater call means the returned root is the inflated
      // layout itself, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityYnqkab1Binding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below; success returns from inside it.
    missingId: {
      id = R.id.tv_text_wpapsv;
      TextView tvTextWpapsv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWpapsv == null) {
        break missingId;
      }

      return new ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityYnqkab1Binding((LinearLayout) rootView,
          tvTextWpapsv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
