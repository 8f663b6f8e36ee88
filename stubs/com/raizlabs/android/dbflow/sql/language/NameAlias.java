package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

/** DBFlow replacement (stubs/): a column or table name with optional table prefix and alias. */
public class NameAlias implements Query {
    private final String name;
    private final String aliasName;
    private final String tableName;
    private final boolean shouldStripIdentifier;
    private final boolean shouldAddIdentifierToName;

    private NameAlias(Builder builder) {
        this.shouldStripIdentifier = builder.shouldStripIdentifier;
        this.shouldAddIdentifierToName = builder.shouldAddIdentifierToName;
        this.name = shouldStripIdentifier ? QueryBuilder.stripQuotes(builder.name) : builder.name;
        this.aliasName = builder.aliasName == null ? null : QueryBuilder.stripQuotes(builder.aliasName);
        this.tableName = builder.tableName == null ? null : QueryBuilder.stripQuotes(builder.tableName);
    }

    public static NameAlias of(String name) {
        return builder(name).build();
    }

    public static NameAlias of(String name, String aliasName) {
        return builder(name).as(aliasName).build();
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    /** A name written as given: never quoted. */
    public static Builder rawBuilder(String name) {
        return new Builder(name).shouldStripIdentifier(false).shouldAddIdentifierToName(false);
    }

    /** The (quoted) column name alone. */
    public String getName() {
        return shouldAddIdentifierToName && name != null ? QueryBuilder.quoteIfNeeded(name) : name;
    }

    public String name() {
        return name;
    }

    public String getAliasName() {
        return aliasName == null ? null : QueryBuilder.quoteIfNeeded(aliasName);
    }

    public String getAliasNameRaw() {
        return aliasName;
    }

    public String tableName() {
        return tableName;
    }

    /** The key under which a cursor holds this column: the alias if any, else the name. */
    public String getNameAsKey() {
        return aliasName != null ? aliasName : name;
    }

    /** "`table`.`name`" (or just the name). */
    public String getFullName() {
        return tableName != null && shouldAddIdentifierToName
                ? QueryBuilder.quoteIfNeeded(tableName) + "." + getName() : getName();
    }

    /** How the column is referred to: by its alias if it has one. */
    @Override
    public String getQuery() {
        return aliasName != null ? getAliasName() : getFullName();
    }

    /** How the column is declared in a result list: "name AS alias". */
    public String getFullQuery() {
        return aliasName != null ? getFullName() + " AS " + getAliasName() : getFullName();
    }

    public Builder newBuilder() {
        Builder builder = new Builder(name).as(aliasName).withTable(tableName);
        return builder.shouldStripIdentifier(shouldStripIdentifier).shouldAddIdentifierToName(shouldAddIdentifierToName);
    }

    @Override
    public String toString() {
        return getFullQuery();
    }

    /** Builder of a {@link NameAlias}. */
    public static class Builder {
        private final String name;
        private String aliasName;
        private String tableName;
        private boolean shouldStripIdentifier = true;
        private boolean shouldAddIdentifierToName = true;

        public Builder(String name) {
            this.name = name;
        }

        public Builder as(String aliasName) {
            this.aliasName = aliasName;
            return this;
        }

        public Builder withTable(String tableName) {
            this.tableName = tableName;
            return this;
        }

        public Builder shouldStripIdentifier(boolean shouldStripIdentifier) {
            this.shouldStripIdentifier = shouldStripIdentifier;
            return this;
        }

        public Builder shouldAddIdentifierToName(boolean shouldAddIdentifierToName) {
            this.shouldAddIdentifierToName = shouldAddIdentifierToName;
            return this;
        }

        public NameAlias build() {
            return new NameAlias(this);
        }
    }
}
