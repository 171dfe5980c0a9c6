package androidx.databinding;

/**
 * The app-level merged mapper that DataBindingUtil instantiates by name (normally generated into
 * the app by the data-binding compiler).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.yz.rotita.DataBinderMapperImpl());
    }
}
