package com.raizlabs.android.dbflow.converter;

/** DBFlow replacement (stubs/): stores a Boolean as 1/0 (NULL stays NULL). */
public class BooleanConverter extends TypeConverter<Integer, Boolean> {

    @Override
    public Integer getDBValue(Boolean model) {
        return model == null ? null : model ? 1 : 0;
    }

    @Override
    public Boolean getModelValue(Integer data) {
        return data == null ? null : data == 1;
    }
}
