package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/** DBFlow replacement (stubs/): SQL functions over columns (COUNT, MIN, MAX, SUM, AVG...). */
public class Method extends Property<Object> {

    public Method(String methodName, IProperty... properties) {
        super(null, NameAlias.rawBuilder(render(methodName, properties)).build());
    }

    private static String render(String methodName, IProperty... properties) {
        StringBuilder builder = new StringBuilder(methodName).append('(');
        if (properties.length == 0) {
            builder.append('*');
        }
        for (int i = 0; i < properties.length; i++) {
            builder.append(i > 0 ? "," : "").append(properties[i].getQuery());
        }
        return builder.append(')').toString();
    }

    public static Method count(IProperty... properties) {
        return new Method("COUNT", properties);
    }

    public static Method min(IProperty... properties) {
        return new Method("MIN", properties);
    }

    public static Method max(IProperty... properties) {
        return new Method("MAX", properties);
    }

    public static Method sum(IProperty... properties) {
        return new Method("SUM", properties);
    }

    public static Method avg(IProperty... properties) {
        return new Method("AVG", properties);
    }

    public static Method total(IProperty... properties) {
        return new Method("TOTAL", properties);
    }

    public static Method method(String methodName, IProperty... properties) {
        return new Method(methodName, properties);
    }
}
