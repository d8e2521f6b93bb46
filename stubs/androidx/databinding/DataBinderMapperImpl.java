// Stands in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates in the app: it merges the app's mapper and the mappers it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dramero.alarmclock.DataBinderMapperImpl());
    }
}
