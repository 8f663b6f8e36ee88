/*
 * Maps Bulletin objects to rows of a SQLite table for the DBFlow ORM, keyed by an id that the
 * model supplies itself, and cascades writes to the bulletin's pages. Object-typed overrides cast
 * the model and forward to typed methods, which bind the twelve fields by position to fixed
 * insert, update and delete strings or read them back from a cursor. The insert, save, update and
 * delete methods first act on the bulletin row through the superclass. When getPages() is
 * non-null, they then run the same operation on the pages through the BulletinPage adapter, and
 * delete also clears the pages field. Overloads that take a DatabaseWrapper pass it on to the page
 * calls.
 */
package com.fendedex.delikatesycentrum.models.database.bulletin;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Bulletin_Table extends ModelAdapter {
    public static final Property id = new Property(Bulletin.class, "id");
    public static final Property coverImageUrl = new Property(Bulletin.class, "coverImageUrl");
    public static final Property startDate = new Property(Bulletin.class, "startDate");
    public static final Property endDate = new Property(Bulletin.class, "endDate");
    public static final Property pdfUrl = new Property(Bulletin.class, "pdfUrl");
    public static final Property bulletinType = new Property(Bulletin.class, "bulletinType");
    public static final Property promotionId = new Property(Bulletin.class, "promotionId");
    public static final Property alcoholConsent = new Property(Bulletin.class, "alcoholConsent");
    public static final Property gender = new Property(Bulletin.class, "gender");
    public static final Property minAge = new Property(Bulletin.class, "minAge");
    public static final Property maxAge = new Property(Bulletin.class, "maxAge");
    public static final Property name = new Property(Bulletin.class, "name");
    /**
     * The column references are listed in table column order, matching getCompiledStatementQuery
     * and the positions used by the binders below.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, coverImageUrl, startDate, endDate, pdfUrl, bulletinType, promotionId, alcoholConsent, gender, minAge, maxAge, name};

    /**
     * Each Object-typed override casts to Bulletin and forwards to the typed overload, including
     * the insert, save, update and delete overloads that cascade to pages. Any other model type
     * throws ClassCastException.
     */
    @Override
    public void bindToDeleteStatement(DatabaseStatement databaseStatement, Object model) {
        bindToDeleteStatement(databaseStatement, (Bulletin) model);
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement databaseStatement, Object model, int start) {
        bindToInsertStatement(databaseStatement, (Bulletin) model, start);
    }

    @Override
    public void bindToInsertValues(ContentValues values, Object model) {
        bindToInsertValues(values, (Bulletin) model);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement databaseStatement, Object model) {
        bindToUpdateStatement(databaseStatement, (Bulletin) model);
    }

    @Override
    public boolean delete(Object model) {
        return delete((Bulletin) model);
    }

    @Override
    public boolean exists(Object model, DatabaseWrapper databaseWrapper) {
        return exists((Bulletin) model, databaseWrapper);
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(Object model) {
        return getPrimaryConditionClause((Bulletin) model);
    }

    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks to a bare name, so quoted and unquoted forms hit the same
        // case. An unknown column throws IllegalArgumentException.
        String normalizeName = QueryBuilder.quoteIfNeeded(columnName);
        switch (normalizeName) {
            case "`name`":
                return name;
            case "`pdfUrl`":
                return pdfUrl;
            case "`coverImageUrl`":
                return coverImageUrl;
            case "`promotionId`":
                return promotionId;
            case "`gender`":
                return gender;
            case "`endDate`":
                return endDate;
            case "`id`":
                return id;
            case "`maxAge`":
                return maxAge;
            case "`minAge`":
                return minAge;
            case "`alcoholConsent`":
                return alcoholConsent;
            case "`bulletinType`":
                return bulletinType;
            case "`startDate`":
                return startDate;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public long insert(Object model) {
        return insert((Bulletin) model);
    }

    @Override
    public void loadFromCursor(FlowCursor flowCursor, Object model) {
        loadFromCursor(flowCursor, (Bulletin) model);
    }

    @Override
    public boolean save(Object model) {
        return save((Bulletin) model);
    }

    @Override
    public boolean update(Object model) {
        return update((Bulletin) model);
    }

    @Override
    public boolean delete(Object model, DatabaseWrapper databaseWrapper) {
        return delete((Bulletin) model, databaseWrapper);
    }

    @Override
    public long insert(Object model, DatabaseWrapper databaseWrapper) {
        return insert((Bulletin) model, databaseWrapper);
    }

    @Override
    public boolean save(Object model, DatabaseWrapper databaseWrapper) {
        return save((Bulletin) model, databaseWrapper);
    }

    @Override
    public boolean update(Object model, DatabaseWrapper databaseWrapper) {
        return update((Bulletin) model, databaseWrapper);
    }

    public Bulletin_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Bulletin> getModelClass() {
        return Bulletin.class;
    }

    @Override
    public final String getTableName() {
        return "`Bulletin`";
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Twelve values go to start + 1 through start + 12, in the column order of the compiled insert. id is
     * included because the model supplies it. alcoholConsent is stored as 1 or 0.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, Bulletin bulletin, int start) {
        databaseStatement.bindLong(start + 1, bulletin.id);
        databaseStatement.bindStringOrNull(start + 2, bulletin.coverImageUrl);
        databaseStatement.bindLong(start + 3, bulletin.startDate);
        databaseStatement.bindLong(start + 4, bulletin.endDate);
        databaseStatement.bindStringOrNull(start + 5, bulletin.pdfUrl);
        databaseStatement.bindStringOrNull(start + 6, bulletin.bulletinType);
        databaseStatement.bindLong(start + 7, bulletin.promotionId);
        databaseStatement.bindLong(start + 8, bulletin.isAlcoholConsent() ? 1L : 0L);
        databaseStatement.bindStringOrNull(start + 9, bulletin.getGender());
        databaseStatement.bindLong(start + 10, bulletin.getMinAge());
        databaseStatement.bindLong(start + 11, bulletin.getMaxAge());
        databaseStatement.bindStringOrNull(start + 12, bulletin.getName());
    }

    /**
     * Puts all twelve columns, including the model's id, under backtick-quoted keys. As in the
     * statement binding, alcoholConsent becomes 1 or 0.
     */
    public final void bindToInsertValues(ContentValues contentValues, Bulletin bulletin) {
        contentValues.put("`id`", Integer.valueOf(bulletin.id));
        contentValues.put("`coverImageUrl`", bulletin.coverImageUrl);
        contentValues.put("`startDate`", Long.valueOf(bulletin.startDate));
        contentValues.put("`endDate`", Long.valueOf(bulletin.endDate));
        contentValues.put("`pdfUrl`", bulletin.pdfUrl);
        contentValues.put("`bulletinType`", bulletin.bulletinType);
        contentValues.put("`promotionId`", Long.valueOf(bulletin.promotionId));
        contentValues.put("`alcoholConsent`", Integer.valueOf(bulletin.isAlcoholConsent() ? 1 : 0));
        contentValues.put("`gender`", bulletin.getGender());
        contentValues.put("`minAge`", Integer.valueOf(bulletin.getMinAge()));
        contentValues.put("`maxAge`", Integer.valueOf(bulletin.getMaxAge()));
        contentValues.put("`name`", bulletin.getName());
    }

    /**
     * Positions 1 to 12 follow the SET list of getUpdateStatementQuery, and 13 fills its WHERE id.
     * Both id bindings read the same field, so the row is matched by its current id and keeps it.
     */
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Bulletin bulletin) {
        databaseStatement.bindLong(1, bulletin.id);
        databaseStatement.bindStringOrNull(2, bulletin.coverImageUrl);
        databaseStatement.bindLong(3, bulletin.startDate);
        databaseStatement.bindLong(4, bulletin.endDate);
        databaseStatement.bindStringOrNull(5, bulletin.pdfUrl);
        databaseStatement.bindStringOrNull(6, bulletin.bulletinType);
        databaseStatement.bindLong(7, bulletin.promotionId);
        databaseStatement.bindLong(8, bulletin.isAlcoholConsent() ? 1L : 0L);
        databaseStatement.bindStringOrNull(9, bulletin.getGender());
        databaseStatement.bindLong(10, bulletin.getMinAge());
        databaseStatement.bindLong(11, bulletin.getMaxAge());
        databaseStatement.bindStringOrNull(12, bulletin.getName());
        databaseStatement.bindLong(13, bulletin.id);
    }

    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, Bulletin bulletin) {
        databaseStatement.bindLong(1, bulletin.id);
    }

    /**
     * Inserts the bulletin row first, then the pages using the page adapter's own default
     * database. The value returned is only the bulletin insert's result, so a page failure does
     * not show in it. A null page list skips the cascade, but an empty list is still passed to
     * insertAll.
     */
    public final long insert(Bulletin bulletin) {
        long insert = super.insert(bulletin);
        if (bulletin.getPages() != null) {
            FlowManager.getModelAdapter(BulletinPage.class).insertAll(bulletin.getPages());
        }
        return insert;
    }

    public final OperatorGroup getPrimaryConditionClause(Bulletin bulletin) {
        OperatorGroup clause = OperatorGroup.clause();
        // The primary condition matches on id alone and feeds the existence check below.
        clause.and(id.eq(bulletin.id));
        return clause;
    }

    public final void loadFromCursor(FlowCursor flowCursor, Bulletin bulletin) {
        // A column that is missing or NULL falls back to the cursor's default value rather than
        // throwing.
        bulletin.id = flowCursor.getIntOrDefault("id");
        bulletin.coverImageUrl = flowCursor.getStringOrDefault("coverImageUrl");
        bulletin.startDate = flowCursor.getLongOrDefault("startDate");
        bulletin.endDate = flowCursor.getLongOrDefault("endDate");
        bulletin.pdfUrl = flowCursor.getStringOrDefault("pdfUrl");
        bulletin.bulletinType = flowCursor.getStringOrDefault("bulletinType");
        bulletin.promotionId = flowCursor.getLongOrDefault("promotionId");
        // alcoholConsent is read by column index. An index of -1 (column absent from the cursor)
        // or a NULL value yields false, and otherwise the stored integer is read as a boolean.
        int columnIndex = flowCursor.getColumnIndex("alcoholConsent");
        if (columnIndex == -1 || flowCursor.isNull(columnIndex)) {
            bulletin.setAlcoholConsent(false);
        } else {
            bulletin.setAlcoholConsent(flowCursor.getBoolean(columnIndex));
        }
        bulletin.setGender(flowCursor.getStringOrDefault("gender"));
        bulletin.setMinAge(flowCursor.getIntOrDefault("minAge"));
        bulletin.setMaxAge(flowCursor.getIntOrDefault("maxAge"));
        bulletin.setName(flowCursor.getStringOrDefault("name"));
    }

    public final boolean exists(Bulletin bulletin, DatabaseWrapper databaseWrapper) {
        // Runs a count of rows whose id equals the model's id, for any id including 0, and returns
        // true when at least one row matches.
        return SQLite.selectCountOf().from(Bulletin.class).where(getPrimaryConditionClause(bulletin)).hasData(databaseWrapper);
    }

    @Override
    public final String getCreationQuery() {
        // id has no AUTOINCREMENT, and the compiled insert binds it from the model, so stored rows
        // carry the ids the model holds.
        return "CREATE TABLE IF NOT EXISTS `Bulletin`(`id` INTEGER, `coverImageUrl` TEXT, `startDate` INTEGER, `endDate` INTEGER, `pdfUrl` TEXT, `bulletinType` TEXT, `promotionId` INTEGER, `alcoholConsent` INTEGER, `gender` TEXT, `minAge` INTEGER, `maxAge` INTEGER, `name` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Bulletin`(`id`,`coverImageUrl`,`startDate`,`endDate`,`pdfUrl`,`bulletinType`,`promotionId`,`alcoholConsent`,`gender`,`minAge`,`maxAge`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Bulletin` SET `id`=?,`coverImageUrl`=?,`startDate`=?,`endDate`=?,`pdfUrl`=?,`bulletinType`=?,`promotionId`=?,`alcoholConsent`=?,`gender`=?,`minAge`=?,`maxAge`=?,`name`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Bulletin` WHERE `id`=?";
    }

    @Override
    public final Bulletin newInstance() {
        return new Bulletin();
    }

    /**
     * Deletes the bulletin row, then its pages if the list is loaded. pages is set to null in
     * every case, even when the list was already null or the row delete returned false. Only the
     * bulletin delete's result is returned.
     */
    public final boolean delete(Bulletin bulletin) {
        boolean delete = super.delete(bulletin);
        if (bulletin.getPages() != null) {
            FlowManager.getModelAdapter(BulletinPage.class).deleteAll(bulletin.getPages());
        }
        bulletin.pages = null;
        return delete;
    }

    /**
     * Calls save on the bulletin row, then saveAll on a non-null page list. The result reflects
     * the bulletin save alone.
     */
    public final boolean save(Bulletin bulletin) {
        boolean save = super.save(bulletin);
        if (bulletin.getPages() != null) {
            FlowManager.getModelAdapter(BulletinPage.class).saveAll(bulletin.getPages());
        }
        return save;
    }

    /**
     * Calls update on the bulletin row, then updateAll on a non-null page list. Only the bulletin
     * update's outcome is returned.
     */
    public final boolean update(Bulletin bulletin) {
        boolean update = super.update(bulletin);
        if (bulletin.getPages() != null) {
            FlowManager.getModelAdapter(BulletinPage.class).updateAll(bulletin.getPages());
        }
        return update;
    }

    /**
     * Same cascade as insert(Bulletin), but the bulletin and its pages both go through the given
     * wrapper, so they run on the same database handle, for example inside a transaction the
     * caller opened.
     */
    public final long insert(Bulletin bulletin, DatabaseWrapper databaseWrapper) {
        long insert = super.insert(bulletin, databaseWrapper);
        if (bulletin.getPages() != null) {
            FlowManager.getModelAdapter(BulletinPage.class).insertAll(bulletin.getPages(), databaseWrapper);
        }
        return insert;
    }

    /**
     * Follows the same order and result rule as save(Bulletin), with the wrapper passed through to
     * saveAll for the pages.
     */
    public final boolean save(Bulletin bulletin, DatabaseWrapper databaseWrapper) {
        boolean save = super.save(bulletin, databaseWrapper);
        if (bulletin.getPages() != null) {
            FlowManager.getModelAdapter(BulletinPage.class).saveAll(bulletin.getPages(), databaseWrapper);
        }
        return save;
    }

    /**
     * Follows the same order and result rule as update(Bulletin), with the wrapper passed through
     * to updateAll for the pages.
     */
    public final boolean update(Bulletin bulletin, DatabaseWrapper databaseWrapper) {
        boolean update = super.update(bulletin, databaseWrapper);
        if (bulletin.getPages() != null) {
            FlowManager.getModelAdapter(BulletinPage.class).updateAll(bulletin.getPages(), databaseWrapper);
        }
        return update;
    }

    /**
     * Works like delete(Bulletin) but uses the wrapper for both the row and its pages. pages is
     * cleared afterwards whatever the outcome.
     */
    public final boolean delete(Bulletin bulletin, DatabaseWrapper databaseWrapper) {
        boolean delete = super.delete(bulletin, databaseWrapper);
        if (bulletin.getPages() != null) {
            FlowManager.getModelAdapter(BulletinPage.class).deleteAll(bulletin.getPages(), databaseWrapper);
        }
        bulletin.pages = null;
        return delete;
    }
}
