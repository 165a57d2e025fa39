package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates at start-up. The app mapper chains the weather
 * mapper and the base adapters mapper, so it is the only one added here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app mapper is added. It brings in the mappers it chains, so they are not added
    // again here.
    addMapper(new com.welvavik.pressure.bp.DataBinderMapperImpl());
  }
}
