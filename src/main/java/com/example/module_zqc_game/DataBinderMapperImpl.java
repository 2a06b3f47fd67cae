/*
 * Resolves a requested layout id and its inflated root view to the module's binding class. Two
 * static tables, filled once, drive it. INTERNAL_LAYOUT_ID_LOOKUP maps a resource id to a local id
 * for the switch. LAYOUT_IDS_BY_TAG maps the root's tag back to a resource id, so the view can be
 * checked against the request. Unknown ids give null or 0 rather than an exception.
 */
package com.example.module_zqc_game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_zqc_game.databinding.FragmentGameInformationBindingImpl;
import com.example.module_zqc_game.databinding.FragmentGameMainBindingImpl;
import com.example.module_zqc_game.databinding.FragmentGameWallpaperBindingImpl;

import java.util.HashMap;

/**
 * Maps the module's data-binding layouts to their *BindingImpl, by layout id and by the root tag
 * "layout/<name>_0" that each layout carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_FRAGMENTGAMEINFORMATION = 1;

  private static final int LAYOUT_FRAGMENTGAMEMAIN = 2;

  private static final int LAYOUT_FRAGMENTGAMEWALLPAPER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_information, LAYOUT_FRAGMENTGAMEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_main, LAYOUT_FRAGMENTGAMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_wallpaper, LAYOUT_FRAGMENTGAMEWALLPAPER);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_game_information_0", R.layout.fragment_game_information);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_game_main_0", R.layout.fragment_game_main);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_game_wallpaper_0", R.layout.fragment_game_wallpaper);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module the lookup gives 0, so the block is skipped and the null
    // result lets the merged mapper try its other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      Integer tagLayoutId = LAYOUT_IDS_BY_TAG.get(tag);
      // A root tagged "layout/fragment_game_main_0" that is requested as fragment_game_information
      // maps to a different id and throws here. A non-String tag finds no entry and throws as
      // well.
      if (tagLayoutId == null || tagLayoutId != layoutId) {
        throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTGAMEINFORMATION:
          return new FragmentGameInformationBindingImpl(component, view);
        case LAYOUT_FRAGMENTGAMEMAIN:
          return new FragmentGameMainBindingImpl(component, view);
        case LAYOUT_FRAGMENTGAMEWALLPAPER:
          return new FragmentGameWallpaperBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the module's layouts has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unregistered tag gives 0.
    Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 return null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Its static block runs only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.data, "data");
    }
  }
}
