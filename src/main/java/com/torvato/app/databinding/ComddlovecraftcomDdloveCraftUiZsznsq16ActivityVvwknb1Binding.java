/*
 * Holds the views of one layout: a LinearLayout root and the one TextView it is required to
 * contain. Every instance is made by bind, which both inflate overloads call after inflating, so a
 * binding never exists without its TextView.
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

public final class ComddlovecraftcomDdloveCraftUiZsznsq16ActivityVvwknb1Binding implements ViewBinding {
  /**
   * The same view that bind received, returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXlmtpw;

  private ComddlovecraftcomDdloveCraftUiZsznsq16ActivityVvwknb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXlmtpw) {
    this.rootView = rootView;
    this.tvTextXlmtpw = tvTextXlmtpw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZsznsq16ActivityVvwknb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZsznsq16ActivityVvwknb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs; the
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.comddlovecraftcom_ddlove_craft_ui_zsznsq16_activity_vvwknb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComddlovecraftcomDdloveCraftUiZsznsq16ActivityVvwknb1Binding bind(
      @NonNull View rootView) {
    int id;
    // The labelled block gives a found view an early return and a missing one a jump to the throw.
    missingId: {
      id = R.id.tv_text_xlmtpw;
      TextView tvTextXlmtpw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXlmtpw == null) {
        break missingId;
      }

      return new ComddlovecraftcomDdloveCraftUiZsznsq16ActivityVvwknb1Binding((LinearLayout) rootView,
          tvTextXlmtpw);
    }
    // At this point id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
