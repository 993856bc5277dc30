package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name. It merges the app's mapper, whose dependencies
 * (the base adapters mapper) addMapper adds in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in this package creates the mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new com.norlavan.stms.DataBinderMapperImpl());
    }
}
