package androidx.databinding;

/**
 * The data-binding compiler generates this class in the app: DataBindingUtil creates it and looks
 * every layout up through the app's own mapper, which it registers here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new sa.gov.ca.DataBinderMapperImpl());
  }
}
