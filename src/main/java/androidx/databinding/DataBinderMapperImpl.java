package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: it merges the mappers of the app's modules
 * (each one brings the mappers its collectDependencies names).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    addMapper(new com.wellemex.stopwatch.DataBinderMapperImpl());
    addMapper(new com.galtalio.module_user.DataBinderMapperImpl());
    addMapper(new com.jalvivan.module_home.DataBinderMapperImpl());
  }
}
