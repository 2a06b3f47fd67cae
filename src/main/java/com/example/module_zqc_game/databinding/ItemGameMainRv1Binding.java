/*
 * Wraps a list-item layout whose root is a ConstraintLayout holding a button, two images and two
 * text views, and exposes them as typed final fields. The inflate overloads build the view tree
 * from R.layout.item_game_main_rv_1 and pass it to bind. bind looks up each child in a fixed order
 * and constructs the holder only when all five lookups succeed, so the fields are never null.
 */
package com.example.module_zqc_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_zqc_game.R;

public final class ItemGameMainRv1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button itemGameMainRv1Btn;

  @NonNull
  public final ImageView itemGameMainRv1Img1;

  @NonNull
  public final ImageView itemGameMainRv1Img2;

  @NonNull
  public final TextView itemGameMainRv1Text1;

  @NonNull
  public final TextView itemGameMainRv1Text2;

  private ItemGameMainRv1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button itemGameMainRv1Btn, @NonNull ImageView itemGameMainRv1Img1,
      @NonNull ImageView itemGameMainRv1Img2, @NonNull TextView itemGameMainRv1Text1,
      @NonNull TextView itemGameMainRv1Text2) {
    this.rootView = rootView;
    this.itemGameMainRv1Btn = itemGameMainRv1Btn;
    this.itemGameMainRv1Img1 = itemGameMainRv1Img1;
    this.itemGameMainRv1Img2 = itemGameMainRv1Img2;
    this.itemGameMainRv1Text1 = itemGameMainRv1Text1;
    this.itemGameMainRv1Text2 = itemGameMainRv1Text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMainRv1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout parameters from a container until one
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMainRv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies layout parameters. When
    // attachToParent is true, addView below attaches the row and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_game_main_rv_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMainRv1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup exit with id set to the missing ID. For example,
    // if the second image is absent, the lookups stop after the first image, and the error names
    // item_game_main_rv1_img2 without checking the text views.
    missingId: {
      id = R.id.item_game_main_rv1_btn;
      Button itemGameMainRv1Btn = ViewBindings.findChildViewById(rootView, id);
      if (itemGameMainRv1Btn == null) {
        break missingId;
      }

      id = R.id.item_game_main_rv1_img1;
      ImageView itemGameMainRv1Img1 = ViewBindings.findChildViewById(rootView, id);
      if (itemGameMainRv1Img1 == null) {
        break missingId;
      }

      id = R.id.item_game_main_rv1_img2;
      ImageView itemGameMainRv1Img2 = ViewBindings.findChildViewById(rootView, id);
      if (itemGameMainRv1Img2 == null) {
        break missingId;
      }

      id = R.id.item_game_main_rv1_text1;
      TextView itemGameMainRv1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (itemGameMainRv1Text1 == null) {
        break missingId;
      }

      id = R.id.item_game_main_rv1_text2;
      TextView itemGameMainRv1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (itemGameMainRv1Text2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other type throws
      // ClassCastException even after all children were found.
      return new ItemGameMainRv1Binding((ConstraintLayout) rootView, itemGameMainRv1Btn,
          itemGameMainRv1Img1, itemGameMainRv1Img2, itemGameMainRv1Text1, itemGameMainRv1Text2);
    }
    // getResourceName turns the missing numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
