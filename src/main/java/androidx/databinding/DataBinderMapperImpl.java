/*
 * Builds the merged mapper from the module's mapper, which the constructor adds once so that
 * layout lookups reach it.
 */
package androidx.databinding;

/** The app's merged mapper, which DataBindingUtil loads; Android's build tools generate it in a real build. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.module_zqc_game.DataBinderMapperImpl());
  }
}
