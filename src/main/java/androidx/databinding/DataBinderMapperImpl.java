package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates by this name. The data-binding compiler
 * generates it in a Gradle build; here the app holds it. The app's mapper brings in its own
 * dependencies through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelvira.mod3.DataBinderMapperImpl());
  }
}
