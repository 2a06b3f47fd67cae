/*
 * Gives one layout a typed wrapper: its LinearLayout root and a single TextView that must be
 * present. Callers get an instance from inflate or, for an already inflated view, from bind; both
 * paths share the same lookup and failure rule.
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

public final class ComddlovecraftcomDdloveCraftUiZsznsq16ActivityQlubnc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYhfeln;

  private ComddlovecraftcomDdloveCraftUiZsznsq16ActivityQlubnc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYhfeln) {
    this.rootView = rootView;
    this.tvTextYhfeln = tvTextYhfeln;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZsznsq16ActivityQlubnc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is not attached anywhere; the caller places its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZsznsq16ActivityQlubnc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comddlovecraftcom_ddlove_craft_ui_zsznsq16_activity_qlubnc2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, adding the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZsznsq16ActivityQlubnc2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_yhfeln;
      // findChildViewById looks below the root for this ID and yields null when no view there has
      // it.
      TextView tvTextYhfeln = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYhfeln == null) {
        break missingId;
      }

      return new ComddlovecraftcomDdloveCraftUiZsznsq16ActivityQlubnc2Binding((LinearLayout) rootView,
          tvTextYhfeln);
    }
    // Converts the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
