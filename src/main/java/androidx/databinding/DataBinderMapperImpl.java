/*
 * Lets the data binding runtime find the app module's generated binding classes through one merged
 * mapper.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which a real build generates: it hands every lookup on to the app
 * module's mapper and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.nornelor.me.DataBinderMapperImpl());
    }
}
