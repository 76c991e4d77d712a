package androidx.databinding;

/**
 * Stands in for the aggregator that the data binding compiler generates into an app:
 * DataBindingUtil's static initializer creates it, and it hands lookups to the app's own mapper
 * (which adds the library mappers through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new jp.co.brimeren.woman.erecipe.DataBinderMapperImpl());
    }
}
