package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: it asks each module's mapper in turn (and the
 * mappers those depend on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.renvavan.common.DataBinderMapperImpl());
    addMapper(new cn.renvavan.my.DataBinderMapperImpl());
    addMapper(new cn.renvavan.huangli.DataBinderMapperImpl());
    addMapper(new garsaro.cn.jishiyu.DataBinderMapperImpl());
    addMapper(new cn.renvavan.weather.DataBinderMapperImpl());
    addMapper(new cn.renvavan.quality.DataBinderMapperImpl());
  }
}
