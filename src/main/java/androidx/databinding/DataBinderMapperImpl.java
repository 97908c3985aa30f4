package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: merges the app's mapper, which brings in the mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalvelin.app.DataBinderMapperImpl());
  }
}
