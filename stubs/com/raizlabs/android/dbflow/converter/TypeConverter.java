package com.raizlabs.android.dbflow.converter;

/** DBFlow replacement (stubs/): converts a model field to the value its column stores and back. */
public abstract class TypeConverter<DataClass, ModelClass> {

    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}
