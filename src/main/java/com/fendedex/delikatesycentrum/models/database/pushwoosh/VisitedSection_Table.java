/*
 * Maps VisitedSection to a one-column SQLite table through DBFlow's ModelAdapter, where
 * sectionName is both the only column and the primary key, so a given non-null name is stored at
 * most once. The adapter supplies the SQL strings, binds sectionName to each placeholder through
 * the model's getter, and reads it back through the setter. Existence checks, updates and deletes
 * all identify a row purely by that name.
 */
package com.fendedex.delikatesycentrum.models.database.pushwoosh;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class VisitedSection_Table extends ModelAdapter<VisitedSection> {
    public static final Property sectionName = new Property(VisitedSection.class, "sectionName");

    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    public VisitedSection_Table(DatabaseDefinition database) {
        super(database);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `VisitedSection`(`sectionName` TEXT, PRIMARY KEY(`sectionName`))";
    }

    public final Class<VisitedSection> getModelClass() {
        return VisitedSection.class;
    }

    public final OperatorGroup getPrimaryConditionClause(VisitedSection section) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(sectionName.eq(section.getSectionName()));
        return clause;
    }

    public final void bindToInsertStatement(DatabaseStatement statement, VisitedSection section, int startIndex) {
        // The only placeholder sits at startIndex + 1, and a null name binds as SQL NULL.
        statement.bindStringOrNull(startIndex + 1, section.getSectionName());
    }

    public final boolean exists(VisitedSection section, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(VisitedSection.class).where(this.getPrimaryConditionClause(section)).hasData(wrapper);
    }

    /**
     * SET and WHERE both take the current name, so an update rewrites a row with its own value and
     * cannot rename a section; a new name needs a delete followed by an insert.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, VisitedSection section) {
        statement.bindStringOrNull(1, section.getSectionName());
        // key for the WHERE clause
        statement.bindStringOrNull(2, section.getSectionName());
    }

    public final void bindToInsertValues(ContentValues values, VisitedSection section) {
        values.put("`sectionName`", section.getSectionName());
    }

    static {
        // The single column, in the same position as the insert query's lone placeholder.
        ALL_COLUMN_PROPERTIES = new IProperty[]{sectionName};
    }

    public final void loadFromCursor(FlowCursor cursor, VisitedSection section) {
        // A missing or NULL column passes the default from getStringOrDefault to the setter.
        section.setSectionName(cursor.getStringOrDefault("sectionName"));
    }

    public final void bindToDeleteStatement(DatabaseStatement statement, VisitedSection section) {
        statement.bindStringOrNull(1, section.getSectionName());
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `VisitedSection`(`sectionName`) VALUES (?)";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `VisitedSection` WHERE `sectionName`=?";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `VisitedSection` SET `sectionName`=? WHERE `sectionName`=?";
    }

    public final VisitedSection newInstance() {
        return new VisitedSection();
    }

    public final Property getProperty(String columnName) {
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        // quoteIfNeeded adds backticks, so both "sectionName" and "`sectionName`" pass; any other
        // name throws.
        if (!quotedName.equals("`sectionName`")) {
            throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
        return sectionName;
    }
}
