/*
 * The constructor registers the com.belnelin mapper, so binding lookups for that package's layouts
 * resolve through this merged root.
 */
package androidx.databinding;

/**
 * The app's root mapper, the class DataBindingUtil loads: the app module's mapper, which brings in
 * the mappers of the modules and libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belnelin.DataBinderMapperImpl());
  }
}
