/*
 * Maps SpecialCampaign objects to and from a SQLite table through DBFlow, with one column per
 * model field and walletName as the primary key. The static Property fields name the columns for
 * query building. The fixed SQL strings and the bind methods must list the same fourteen columns
 * in the same order, so that each placeholder gets the right value. The dashboard value is turned
 * into text on write and back into an object on read by one converter instance owned by the
 * adapter. The dashboard property reaches that converter by looking the adapter up through
 * FlowManager.
 */
package com.fendedex.delikatesycentrum.models.special_campaign;

import android.content.ContentValues;

import com.fendedex.delikatesycentrum.functional.database.converters.SpecialCampaignDashboardConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.converter.TypeConverter;

/**
 * The dashboard converter lookup below casts whatever adapter FlowManager returns for
 * SpecialCampaign to this class, so that adapter must be an instance of it.
 */
public final class SpecialCampaign_Table extends ModelAdapter<SpecialCampaign> {

    /**
     * Each Property ties a column name to SpecialCampaign so that queries such as
     * walletName.eq(...) can be built; the name must match the column text used in the SQL strings
     * below.
     */
    public static final Property walletName = new Property(SpecialCampaign.class, "walletName");

    public static final Property startDate = new Property(SpecialCampaign.class, "startDate");

    public static final Property endDate = new Property(SpecialCampaign.class, "endDate");

    public static final Property title = new Property(SpecialCampaign.class, "title");

    public static final Property pointsPlaceholder = new Property(SpecialCampaign.class, "pointsPlaceholder");

    public static final Property pointsInflectionPlaceholder = new Property(SpecialCampaign.class, "pointsInflectionPlaceholder");

    public static final Property missingPointsPlaceholder = new Property(SpecialCampaign.class, "missingPointsPlaceholder");

    public static final Property missingPointsInflectionPlaceholder = new Property(SpecialCampaign.class, "missingPointsInflectionPlaceholder");

    public static final Property pointsInflection1 = new Property(SpecialCampaign.class, "pointsInflection1");

    public static final Property pointsInflection2 = new Property(SpecialCampaign.class, "pointsInflection2");

    public static final Property pointsInflection3 = new Property(SpecialCampaign.class, "pointsInflection3");

    public static final Property authWebviewUrl = new Property(SpecialCampaign.class, "authWebviewUrl");

    public static final Property noAuthWebviewUrl = new Property(SpecialCampaign.class, "noAuthWebviewUrl");

    public static final TypeConvertedProperty dashboard = new TypeConvertedProperty(SpecialCampaign.class, "dashboard", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter( Class<?> modelClass) {
        SpecialCampaign_Table adapter = (SpecialCampaign_Table) FlowManager.getModelAdapter(modelClass);
        return adapter.getDashboardConverter(adapter);
    }
    });

    /**
     * The order here matches the column order of the CREATE, INSERT and UPDATE strings and of the
     * bind methods; getAllColumnProperties hands out this same array.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{walletName,startDate,endDate,title,pointsPlaceholder,pointsInflectionPlaceholder,missingPointsPlaceholder,missingPointsInflectionPlaceholder,pointsInflection1,pointsInflection2,pointsInflection3,authWebviewUrl,noAuthWebviewUrl,dashboard};

    /**
     * One converter per adapter instance is shared by every bind method and by loadFromCursor, so
     * dashboard values are written and parsed the same way in both directions.
     */
    private final SpecialCampaignDashboardConverter typeConverterSpecialCampaignDashboardConverter = new SpecialCampaignDashboardConverter();

    public SpecialCampaign_Table( DatabaseDefinition databaseDefinition){
        super(databaseDefinition);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Class<SpecialCampaign> getModelClass() {
        return SpecialCampaign.class;
    }

    @Override
    public final String getTableName() {
        // The backticks quote the name so that it appears unchanged in generated SQL.
        return "`SpecialCampaign`";
    }

    @Override
    public final SpecialCampaign newInstance() {
        return new SpecialCampaign();
    }

    // Gives the dashboard property's converter getter access to this adapter's converter
    static SpecialCampaignDashboardConverter getDashboardConverter( SpecialCampaign_Table adapter) {
        return adapter.typeConverterSpecialCampaignDashboardConverter;
    }

    /**
     * For the dashboard column this returns its TypeConvertedProperty, which is a Property
     * subtype.
     */
    public final Property getProperty( String columnName) {
        // Quoting first lets both "title" and "`title`" reach the same case, since every case
        // label is written in backtick form.
        columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`title`": {
                return title;
            }
            case "`walletName`": {
                return walletName;
            }
            case "`missingPointsPlaceholder`": {
                return missingPointsPlaceholder;
            }
            case "`endDate`": {
                return endDate;
            }
            case "`pointsInflection1`": {
                return pointsInflection1;
            }
            case "`pointsInflection2`": {
                return pointsInflection2;
            }
            case "`pointsInflection3`": {
                return pointsInflection3;
            }
            case "`pointsPlaceholder`": {
                return pointsPlaceholder;
            }
            case "`authWebviewUrl`": {
                return authWebviewUrl;
            }
            case "`pointsInflectionPlaceholder`": {
                return pointsInflectionPlaceholder;
            }
            case "`missingPointsInflectionPlaceholder`": {
                return missingPointsInflectionPlaceholder;
            }
            case "`dashboard`": {
                return dashboard;
            }
            case "`noAuthWebviewUrl`": {
                return noAuthWebviewUrl;
            }
            case "`startDate`": {
                return startDate;
            }
            // Any name that is not one of the fourteen columns lands here and throws instead of
            // returning null; this includes a name that differs only in letter case, because the
            // String switch is case-sensitive.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final String getCreationQuery() {
        // startDate and endDate are stored as INTEGER and dashboard as TEXT produced by the
        // converter; IF NOT EXISTS leaves an existing table and its rows untouched.
        return "CREATE TABLE IF NOT EXISTS `SpecialCampaign`(`walletName` TEXT, `startDate` INTEGER, `endDate` INTEGER, `title` TEXT, `pointsPlaceholder` TEXT, `pointsInflectionPlaceholder` TEXT, `missingPointsPlaceholder` TEXT, `missingPointsInflectionPlaceholder` TEXT, `pointsInflection1` TEXT, `pointsInflection2` TEXT, `pointsInflection3` TEXT, `authWebviewUrl` TEXT, `noAuthWebviewUrl` TEXT, `dashboard` TEXT, PRIMARY KEY(`walletName`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The fourteen placeholders follow the order bound by bindToInsertStatement, positions 1
        // through 14 when start is 0.
        return "INSERT INTO `SpecialCampaign`(`walletName`,`startDate`,`endDate`,`title`,`pointsPlaceholder`,`pointsInflectionPlaceholder`,`missingPointsPlaceholder`,`missingPointsInflectionPlaceholder`,`pointsInflection1`,`pointsInflection2`,`pointsInflection3`,`authWebviewUrl`,`noAuthWebviewUrl`,`dashboard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Fifteen placeholders: the fourteen SET values, then the key in the WHERE clause, which
        // bindToUpdateStatement fills from the same getWalletName value as the first.
        return "UPDATE `SpecialCampaign` SET `walletName`=?,`startDate`=?,`endDate`=?,`title`=?,`pointsPlaceholder`=?,`pointsInflectionPlaceholder`=?,`missingPointsPlaceholder`=?,`missingPointsInflectionPlaceholder`=?,`pointsInflection1`=?,`pointsInflection2`=?,`pointsInflection3`=?,`authWebviewUrl`=?,`noAuthWebviewUrl`=?,`dashboard`=? WHERE `walletName`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Rows are identified only by walletName, so bindToDeleteStatement binds just that one
        // value.
        return "DELETE FROM `SpecialCampaign` WHERE `walletName`=?";
    }

    @Override
    public final void bindToInsertStatement( DatabaseStatement statement, SpecialCampaign model, int start) {
        // start shifts every index so the same binding can fill a statement that already holds
        // earlier parameters; with start 0, walletName goes to position 1, since SQLite numbers
        // parameters from 1.
        statement.bindStringOrNull(start + 1, model.getWalletName());
        // A null start or end date is bound as SQL NULL.
        statement.bindNumberOrNull(start + 2, model.getStartDate());
        statement.bindNumberOrNull(start + 3, model.getEndDate());
        statement.bindStringOrNull(start + 4, model.getTitle());
        statement.bindStringOrNull(start + 5, model.getPointsPlaceholder());
        statement.bindStringOrNull(start + 6, model.getPointsInflectionPlaceholder());
        statement.bindStringOrNull(start + 7, model.getMissingPointsPlaceholder());
        statement.bindStringOrNull(start + 8, model.getMissingPointsInflectionPlaceholder());
        statement.bindStringOrNull(start + 9, model.getPointsInflection1());
        statement.bindStringOrNull(start + 10, model.getPointsInflection2());
        statement.bindStringOrNull(start + 11, model.getPointsInflection3());
        statement.bindStringOrNull(start + 12, model.getAuthWebviewUrl());
        statement.bindStringOrNull(start + 13, model.getNoAuthWebviewUrl());
        // A null dashboard is stored as NULL without calling the converter; otherwise the
        // converter's string form is bound.
        statement.bindStringOrNull(start + 14, model.getDashboard() != null ? typeConverterSpecialCampaignDashboardConverter.getDBValue(model.getDashboard()) : null);
    }

    @Override
    public final void bindToUpdateStatement( DatabaseStatement statement, SpecialCampaign model) {
        // Positions 1 to 14 follow the SET list of getUpdateStatementQuery.
        statement.bindStringOrNull(1, model.getWalletName());
        statement.bindNumberOrNull(2, model.getStartDate());
        statement.bindNumberOrNull(3, model.getEndDate());
        statement.bindStringOrNull(4, model.getTitle());
        statement.bindStringOrNull(5, model.getPointsPlaceholder());
        statement.bindStringOrNull(6, model.getPointsInflectionPlaceholder());
        statement.bindStringOrNull(7, model.getMissingPointsPlaceholder());
        statement.bindStringOrNull(8, model.getMissingPointsInflectionPlaceholder());
        statement.bindStringOrNull(9, model.getPointsInflection1());
        statement.bindStringOrNull(10, model.getPointsInflection2());
        statement.bindStringOrNull(11, model.getPointsInflection3());
        statement.bindStringOrNull(12, model.getAuthWebviewUrl());
        statement.bindStringOrNull(13, model.getNoAuthWebviewUrl());
        statement.bindStringOrNull(14, model.getDashboard() != null ? typeConverterSpecialCampaignDashboardConverter.getDBValue(model.getDashboard()) : null);
        // Position 15 fills the WHERE clause, so the row updated is the one whose key equals the
        // model's current walletName.
        statement.bindStringOrNull(15, model.getWalletName());
    }

    @Override
    public final void bindToDeleteStatement( DatabaseStatement statement, SpecialCampaign model) {
        // Fills the single placeholder of getDeleteStatementQuery.
        statement.bindStringOrNull(1, model.getWalletName());
    }

    @Override
    public final void bindToInsertValues(ContentValues values,  SpecialCampaign model) {
        // The keys keep the backtick quoting used in the SQL strings.
        values.put("`walletName`", model.getWalletName());

        values.put("`startDate`", model.getStartDate());

        values.put("`endDate`", model.getEndDate());

        values.put("`title`", model.getTitle());

        values.put("`pointsPlaceholder`", model.getPointsPlaceholder());

        values.put("`pointsInflectionPlaceholder`", model.getPointsInflectionPlaceholder());

        values.put("`missingPointsPlaceholder`", model.getMissingPointsPlaceholder());

        values.put("`missingPointsInflectionPlaceholder`", model.getMissingPointsInflectionPlaceholder());

        values.put("`pointsInflection1`", model.getPointsInflection1());

        values.put("`pointsInflection2`", model.getPointsInflection2());

        values.put("`pointsInflection3`", model.getPointsInflection3());

        values.put("`authWebviewUrl`", model.getAuthWebviewUrl());

        values.put("`noAuthWebviewUrl`", model.getNoAuthWebviewUrl());

        // Same null rule as the statement binds: the converter only ever receives a non-null
        // dashboard here.
        values.put("`dashboard`", model.getDashboard() != null ? typeConverterSpecialCampaignDashboardConverter.getDBValue(model.getDashboard()) : null);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor,  SpecialCampaign model) {
        // getStringOrDefault gives null when the column is absent or NULL, so a cursor over only
        // some columns leaves the other text fields null.
        model.setWalletName(cursor.getStringOrDefault("walletName"));
        // The explicit null default keeps a missing or NULL date as null rather than 0.
        model.setStartDate(cursor.getLongOrDefault("startDate", null));
        model.setEndDate(cursor.getLongOrDefault("endDate", null));
        model.setTitle(cursor.getStringOrDefault("title"));
        model.setPointsPlaceholder(cursor.getStringOrDefault("pointsPlaceholder"));
        model.setPointsInflectionPlaceholder(cursor.getStringOrDefault("pointsInflectionPlaceholder"));
        model.setMissingPointsPlaceholder(cursor.getStringOrDefault("missingPointsPlaceholder"));
        model.setMissingPointsInflectionPlaceholder(cursor.getStringOrDefault("missingPointsInflectionPlaceholder"));
        model.setPointsInflection1(cursor.getStringOrDefault("pointsInflection1"));
        model.setPointsInflection2(cursor.getStringOrDefault("pointsInflection2"));
        model.setPointsInflection3(cursor.getStringOrDefault("pointsInflection3"));
        model.setAuthWebviewUrl(cursor.getStringOrDefault("authWebviewUrl"));
        model.setNoAuthWebviewUrl(cursor.getStringOrDefault("noAuthWebviewUrl"));
        // Read by index because the raw string must pass through the converter; an index of -1
        // means the cursor has no dashboard column.
        int index_Dashboard = cursor.getColumnIndex("dashboard");
        if (index_Dashboard != -1 && !cursor.isNull(index_Dashboard)) {
            model.setDashboard(typeConverterSpecialCampaignDashboardConverter.getModelValue(cursor.getString(index_Dashboard)));
        } else {
            // A missing or NULL dashboard still goes through the converter with null, and the
            // model gets whatever the converter returns for null; writes, by contrast, skip the
            // converter for a null dashboard.
            model.setDashboard(typeConverterSpecialCampaignDashboardConverter.getModelValue(null));
        }
    }

    @Override
    public final boolean exists( SpecialCampaign model,
         DatabaseWrapper wrapper) {
        // Counts rows that match the primary key clause, so the result depends only on walletName,
        // not on whether the other fields match.
        return SQLite.selectCountOf().from(SpecialCampaign.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause( SpecialCampaign model) {
        OperatorGroup clause = OperatorGroup.clause();
        // walletName is the only key column, so the clause holds this one equality.
        clause.and(walletName.eq(model.getWalletName()));
        return clause;
    }
}
