package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * DBFlow replacement (stubs/): a column whose model values go through a {@link TypeConverter}
 * before they are compared in SQL.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class TypeConvertedProperty<T, V> extends Property<V> {
    private final boolean convertToDB;
    private final TypeConverterGetter getter;

    /** Hands over the converter once the adapter of the model class is known. */
    public interface TypeConverterGetter {
        TypeConverter getTypeConverter(Class<?> modelClass);
    }

    public TypeConvertedProperty(Class<?> table, NameAlias nameAlias, boolean convertToDB, TypeConverterGetter getter) {
        super(table, nameAlias);
        this.convertToDB = convertToDB;
        this.getter = getter;
    }

    public TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB, TypeConverterGetter getter) {
        this(table, NameAlias.builder(columnName).build(), convertToDB, getter);
    }

    @Override
    protected Operator<V> getCondition() {
        return convertToDB ? Operator.op(nameAlias, getter.getTypeConverter(table)) : super.getCondition();
    }

    @Override
    public TypeConvertedProperty<T, V> as(String aliasName) {
        return new TypeConvertedProperty<>(table, nameAlias.newBuilder().as(aliasName).build(), convertToDB, getter);
    }

    @Override
    public TypeConvertedProperty<T, V> withTable(NameAlias tableNameAlias) {
        String tableName = tableNameAlias == null ? null : tableNameAlias.getNameAsKey();
        return new TypeConvertedProperty<>(table, nameAlias.newBuilder().withTable(tableName).build(), convertToDB, getter);
    }
}
