package androidx.databinding;

/**
 * The app-level merged mapper that DataBindingUtil instantiates by name (normally generated into
 * the app by the data-binding compiler).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.yz.main.DataBinderMapperImpl());
        addMapper(new com.yz.account.DataBinderMapperImpl());
        addMapper(new com.yz.address.DataBinderMapperImpl());
        addMapper(new com.yz.goods.DataBinderMapperImpl());
        addMapper(new com.yz.category.DataBinderMapperImpl());
        addMapper(new com.yz.bag.DataBinderMapperImpl());
        addMapper(new com.yz.points.DataBinderMapperImpl());
        addMapper(new com.yz.home.DataBinderMapperImpl());
    }
}
