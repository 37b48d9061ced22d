package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by name: it joins the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenlevio.core.DataBinderMapperImpl());
  }
}
