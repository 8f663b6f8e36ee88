/*
 * Maps QuadaTo objects to rows of a SQLite table through DBFlow's ModelAdapter and supplies the
 * static Property objects used to build typed queries against that table. Writes pass through
 * bindToInsertValues, bindToInsertStatement or bindToUpdateStatement, which call the model getters
 * in one fixed column order. Reads pass through loadFromCursor, which finds each column by name
 * and calls the matching setter. Nested objects are turned into TEXT by per-adapter converter
 * instances, and the Boolean flag is stored as INTEGER. walletName is the key that ties together
 * update, delete, exists and the primary condition clause.
 */
package com.fendedex.delikatesycentrum.models.point_campaign;

import android.content.ContentValues;

import com.fendedex.delikatesycentrum.functional.database.converters.QuadaToAwardConverter;
import com.fendedex.delikatesycentrum.functional.database.converters.QuadaToColorsConverter;
import com.fendedex.delikatesycentrum.functional.database.converters.QuadaToContentConverter;
import com.fendedex.delikatesycentrum.functional.database.converters.QuadaToContentLPJoinActionConverter;
import com.fendedex.delikatesycentrum.functional.database.converters.QuadaToDelicardDataConverter;
import com.fendedex.delikatesycentrum.functional.database.converters.QuadaToMessageConverter;
import com.fendedex.delikatesycentrum.functional.database.converters.QuadaToMultiplierConverter;
import com.fendedex.delikatesycentrum.functional.database.converters.QuadaToProductConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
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
 * Maps QuadaTo to the QuadaTo table, one row per walletName. The column order is
 * shared by ALL_COLUMN_PROPERTIES, the CREATE, INSERT and UPDATE queries and the three bind
 * methods. Adding, removing or moving a column means changing all of them together, or values land
 * in the wrong column.
 */
public final class QuadaTo_Table extends ModelAdapter<QuadaTo> {
    /**
     * Primary key column. getPrimaryConditionClause matches on it, and the update statement binds
     * it twice: once in the SET list and once in the WHERE clause.
     */
    public static final Property walletName = new Property(QuadaTo.class, "walletName");

    /**
     * Each column built as a plain Property is TEXT or INTEGER in the creation query. Its value is
     * written without a converter and read back with one of the cursor's OrDefault getters.
     */
    public static final Property name = new Property(QuadaTo.class, "name");

    public static final Property bannerPath = new Property(QuadaTo.class, "bannerPath");

    public static final Property imgSmallPath = new Property(QuadaTo.class, "imgSmallPath");

    public static final Property imgSmallTabletPath = new Property(QuadaTo.class, "imgSmallTabletPath");

    public static final Property iconPath = new Property(QuadaTo.class, "iconPath");

    public static final Property badgePath = new Property(QuadaTo.class, "badgePath");

    public static final Property promoProducts = new Property(QuadaTo.class, "promoProducts");

    public static final Property bannerMobilePath = new Property(QuadaTo.class, "bannerMobilePath");

    public static final Property statutePDFPath = new Property(QuadaTo.class, "statutePDFPath");

    public static final Property text1 = new Property(QuadaTo.class, "text1");

    public static final Property text2 = new Property(QuadaTo.class, "text2");

    public static final Property text3 = new Property(QuadaTo.class, "text3");

    /**
     * INTEGER column, bound with bindNumberOrNull and read with getIntOrDefault(…, null), so an
     * absent or NULL value gives back a null Integer, not 0.
     */
    public static final Property ticketTimeDays = new Property(QuadaTo.class, "ticketTimeDays");

    public static final Property headline1 = new Property(QuadaTo.class, "headline1");

    public static final Property headline2 = new Property(QuadaTo.class, "headline2");

    public static final Property headline5 = new Property(QuadaTo.class, "headline5");

    public static final Property balanceInfoImg1 = new Property(QuadaTo.class, "balanceInfoImg1");

    public static final Property balanceInfoImg2 = new Property(QuadaTo.class, "balanceInfoImg2");

    public static final Property balanceInfoImg3 = new Property(QuadaTo.class, "balanceInfoImg3");

    public static final Property balanceInfo1 = new Property(QuadaTo.class, "balanceInfo1");

    public static final Property balanceInfo2 = new Property(QuadaTo.class, "balanceInfo2");

    public static final Property balanceInfo3 = new Property(QuadaTo.class, "balanceInfo3");

    /**
     * INTEGER column read with getLongOrDefault(…, null). It and validityDate are the only columns
     * loaded as Long.
     */
    public static final Property startDate = new Property(QuadaTo.class, "startDate");

    /**
     * Stored and loaded the same way as startDate: INTEGER on disk, Long or null in the model.
     */
    public static final Property validityDate = new Property(QuadaTo.class, "validityDate");

    public static final Property clause = new Property(QuadaTo.class, "clause");

    public static final Property incentive = new Property(QuadaTo.class, "incentive");

    /**
     * Boolean flag kept in an INTEGER column. Its getter does not hold a converter itself. It
     * looks up the adapter registered for the model class and takes that adapter's Boolean
     * converter, so every query using this property converts with the same instance as the bind
     * methods.
     */
    public static final TypeConvertedProperty isAlco = new TypeConvertedProperty(QuadaTo.class, "isAlco", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            // The cast needs the adapter FlowManager returns for QuadaTo to be a QuadaTo_Table.
            // Any other adapter type throws ClassCastException when the converter is first
            // requested.
            return getBooleanConverter((QuadaTo_Table) FlowManager.getModelAdapter(modelClass));
        }
    });

    public static final Property textButton3 = new Property(QuadaTo.class, "textButton3");

    public static final Property backgroundColorButton3 = new Property(QuadaTo.class, "backgroundColorButton3");

    public static final Property subTitle = new Property(QuadaTo.class, "subTitle");

    public static final Property logHeadline1 = new Property(QuadaTo.class, "logHeadline1");

    public static final Property logHeadline2 = new Property(QuadaTo.class, "logHeadline2");

    public static final Property logHeadline3 = new Property(QuadaTo.class, "logHeadline3");

    /**
     * Plain TEXT column. It is written with bindStringOrNull and read with getStringOrDefault like
     * the other string columns.
     */
    public static final Property guidAction = new Property(QuadaTo.class, "guidAction");

    /**
     * INTEGER column, read with getIntOrDefault(…, null), so an absent or NULL value loads as
     * null.
     */
    public static final Property type = new Property(QuadaTo.class, "type");

    /**
     * Each converted column is stored as TEXT and reaches its converter through the adapter
     * instance. The cast means the adapter registered for QuadaTo must be this class.
     * delicardOn and delicardOff share one converter instance.
     */
    public static final TypeConvertedProperty delicardOn = new TypeConvertedProperty(QuadaTo.class, "delicardOn", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return getDelicardDataConverter((QuadaTo_Table) FlowManager.getModelAdapter(modelClass));
        }
    });

    /**
     * Uses the same converter as delicardOn, so both columns hold text in one serialized format. A
     * change to that converter affects both of them at once.
     */
    public static final TypeConvertedProperty delicardOff = new TypeConvertedProperty(QuadaTo.class, "delicardOff", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return getDelicardDataConverter((QuadaTo_Table) FlowManager.getModelAdapter(modelClass));
        }
    });

    /**
     * Converted TEXT column. If the stored value is NULL or the column is missing from the cursor,
     * loadFromCursor still calls the converter's getModelValue with null, so the converter decides
     * what the model receives.
     */
    public static final TypeConvertedProperty content = new TypeConvertedProperty(QuadaTo.class, "content", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return getContentConverter((QuadaTo_Table) FlowManager.getModelAdapter(modelClass));
        }
    });

    /**
     * Converted TEXT column. Writes skip the converter for a null model value and store NULL.
     * Reads pass NULL on to getModelValue(null).
     */
    public static final TypeConvertedProperty products = new TypeConvertedProperty(QuadaTo.class, "products", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return getProductConverter((QuadaTo_Table) FlowManager.getModelAdapter(modelClass));
        }
    });

    /**
     * Converted TEXT column that follows the same null handling as content and products: NULL is
     * written when the getter returns null.
     */
    public static final TypeConvertedProperty award = new TypeConvertedProperty(QuadaTo.class, "award", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return getAwardConverter((QuadaTo_Table) FlowManager.getModelAdapter(modelClass));
        }
    });

    /**
     * Converted TEXT column. Its converter is reached through getMessageConverter on the adapter
     * instance.
     */
    public static final TypeConvertedProperty messages = new TypeConvertedProperty(QuadaTo.class, "messages", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return getMessageConverter((QuadaTo_Table) FlowManager.getModelAdapter(modelClass));
        }
    });

    /**
     * Converted TEXT column. Its converter is reached through getMultiplierConverter on the
     * adapter instance.
     */
    public static final TypeConvertedProperty multiplier = new TypeConvertedProperty(QuadaTo.class, "multiplier", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return getMultiplierConverter((QuadaTo_Table) FlowManager.getModelAdapter(modelClass));
        }
    });

    /**
     * Converted TEXT column. Its converter is reached through getColorsConverter on the adapter
     * instance.
     */
    public static final TypeConvertedProperty colors = new TypeConvertedProperty(QuadaTo.class, "colors", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return getColorsConverter((QuadaTo_Table) FlowManager.getModelAdapter(modelClass));
        }
    });

    /**
     * Converted TEXT column whose read path differs from the other converted columns. A NULL or
     * absent value loads as a fresh ArrayList and never reaches this converter's getModelValue.
     */
    public static final TypeConvertedProperty contentLPJoinAction = new TypeConvertedProperty(QuadaTo.class, "contentLPJoinAction", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return getContentLPJoinActionConverter((QuadaTo_Table) FlowManager.getModelAdapter(modelClass));
        }
    });

    /**
     * The final three columns are plain TEXT and sit at positions 46 to 48 in every bind method
     * and query.
     */
    public static final Property appHeadlineText = new Property(QuadaTo.class, "appHeadlineText");

    public static final Property appHeadlineBackgroundColor = new Property(QuadaTo.class, "appHeadlineBackgroundColor");

    public static final Property bannerMobilePath2 = new Property(QuadaTo.class, "bannerMobilePath2");

    /**
     * Not constructed here like the eight converters below. It is fetched from the DatabaseHolder
     * in the constructor, and it is the only converter field assigned there.
     */
    private final com.raizlabs.android.dbflow.converter.BooleanConverter global_typeConverterBooleanConverter;

    /**
     * One instance per adapter. The static properties reach it only through
     * getDelicardDataConverter, which needs an adapter instance.
     */
    private final QuadaToDelicardDataConverter typeConverterQuadaToDelicardDataConverter = new QuadaToDelicardDataConverter();

    /**
     * Turns the content value into the TEXT stored in the content column and back.
     */
    private final QuadaToContentConverter typeConverterQuadaToContentConverter = new QuadaToContentConverter();

    /**
     * Turns the messages value into TEXT and back. Writes call it only when the value is non-null.
     */
    private final QuadaToMessageConverter typeConverterQuadaToMessageConverter = new QuadaToMessageConverter();

    /**
     * Turns the award value into TEXT and back. Writes call it only when the value is non-null.
     */
    private final QuadaToAwardConverter typeConverterQuadaToAwardConverter = new QuadaToAwardConverter();

    /**
     * Turns the multiplier value into TEXT and back. Writes call it only when the value is
     * non-null.
     */
    private final QuadaToMultiplierConverter typeConverterQuadaToMultiplierConverter = new QuadaToMultiplierConverter();

    /**
     * Turns the products value into TEXT and back. Writes call it only when the value is non-null.
     */
    private final QuadaToProductConverter typeConverterQuadaToProductConverter = new QuadaToProductConverter();

    /**
     * Turns the colors value into TEXT and back. Writes call it only when the value is non-null.
     */
    private final QuadaToColorsConverter typeConverterQuadaToColorsConverter = new QuadaToColorsConverter();

    /**
     * Turns the contentLPJoinAction value into TEXT and back. On read, a NULL column bypasses it.
     */
    private final QuadaToContentLPJoinActionConverter typeConverterQuadaToContentLPJoinActionConverter = new QuadaToContentLPJoinActionConverter();

    /**
     * Holds 48 entries. Index i here matches insert position start + i + 1 and update position i +
     * 1. For example, isAlco is at index 27 and is bound at position 28 in both statements.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{walletName, name, bannerPath, imgSmallPath, imgSmallTabletPath, iconPath, badgePath, promoProducts, bannerMobilePath, statutePDFPath, text1, text2, text3, ticketTimeDays, headline1, headline2, headline5, balanceInfoImg1, balanceInfoImg2, balanceInfoImg3, balanceInfo1, balanceInfo2, balanceInfo3, startDate, validityDate, clause, incentive, isAlco, textButton3, backgroundColorButton3, subTitle, logHeadline1, logHeadline2, logHeadline3, guidAction, type, delicardOn, delicardOff, content, products, award, messages, multiplier, colors, contentLPJoinAction, appHeadlineText, appHeadlineBackgroundColor, bannerMobilePath2};

    /**
     * super(databaseDefinition) runs first. The eight converter fields are then set by their own
     * initializers, and only after that does the body fetch the Boolean converter from the holder.
     */
    public QuadaTo_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The holder must have a converter registered for Boolean, and the cast requires it to be
        // an com.raizlabs.android.dbflow.converter.BooleanConverter.
        this.global_typeConverterBooleanConverter = (com.raizlabs.android.dbflow.converter.BooleanConverter)holder.getTypeConverterForClass(Boolean.class);
    }

    /**
     * Every Property above is declared against this same class, and the converter getters use it
     * to find this adapter through FlowManager.
     */
    @Override
    public final Class<QuadaTo> getModelClass() {
        return QuadaTo.class;
    }

    /**
     * Returns the static array itself rather than a copy. Writing into the returned array would
     * change the column list for every caller.
     */
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        // The name is backtick-quoted, the same way the table appears in the CREATE, INSERT,
        // UPDATE and DELETE strings.
        return "`QuadaTo`";
    }

    /**
     * Fills ContentValues keyed by backtick-quoted column names, one put per column for all 48
     * columns. Plain values go in unchanged, including nulls. Converted values are written as NULL
     * when the getter returns null and as getDBValue(...) otherwise.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, QuadaTo model) {
        contentValues.put("`walletName`", model.getWalletName());
        contentValues.put("`name`", model.getName());
        contentValues.put("`bannerPath`", model.getBannerPath());
        contentValues.put("`imgSmallPath`", model.getImgSmallPath());
        contentValues.put("`imgSmallTabletPath`", model.getImgSmallTabletPath());
        contentValues.put("`iconPath`", model.getIconPath());
        contentValues.put("`badgePath`", model.getBadgePath());
        contentValues.put("`promoProducts`", model.getPromoProducts());
        contentValues.put("`bannerMobilePath`", model.getBannerMobilePath());
        contentValues.put("`statutePDFPath`", model.getStatutePDFPath());
        contentValues.put("`text1`", model.getText1());
        contentValues.put("`text2`", model.getText2());
        contentValues.put("`text3`", model.getText3());
        // ticketTimeDays, startDate, validityDate, isAlco and type are the five INTEGER columns.
        // All the others are TEXT.
        contentValues.put("`ticketTimeDays`", model.getTicketTimeDays());
        contentValues.put("`headline1`", model.getHeadline1());
        contentValues.put("`headline2`", model.getHeadline2());
        contentValues.put("`headline5`", model.getHeadline5());
        contentValues.put("`balanceInfoImg1`", model.getBalanceInfoImg1());
        contentValues.put("`balanceInfoImg2`", model.getBalanceInfoImg2());
        contentValues.put("`balanceInfoImg3`", model.getBalanceInfoImg3());
        contentValues.put("`balanceInfo1`", model.getBalanceInfo1());
        contentValues.put("`balanceInfo2`", model.getBalanceInfo2());
        contentValues.put("`balanceInfo3`", model.getBalanceInfo3());
        contentValues.put("`startDate`", model.getStartDate());
        contentValues.put("`validityDate`", model.getValidityDate());
        contentValues.put("`clause`", model.getClause());
        contentValues.put("`incentive`", model.getIncentive());
        // The Boolean is converted only when it is non-null. For example, a null isAlco is put as
        // NULL and the converter is never called.
        contentValues.put("`isAlco`", (model.isAlco() != null) ? this.global_typeConverterBooleanConverter.getDBValue(model.isAlco()) : null);
        contentValues.put("`textButton3`", model.getTextButton3());
        contentValues.put("`backgroundColorButton3`", model.getBackgroundColorButton3());
        contentValues.put("`subTitle`", model.getSubTitle());
        contentValues.put("`logHeadline1`", model.getLogHeadline1());
        contentValues.put("`logHeadline2`", model.getLogHeadline2());
        contentValues.put("`logHeadline3`", model.getLogHeadline3());
        contentValues.put("`guidAction`", model.getGuidAction());
        contentValues.put("`type`", model.getType());
        // delicardOn and delicardOff each call the shared converter separately. Each column stores
        // its own serialized text.
        contentValues.put("`delicardOn`", (model.getDelicardOn() != null) ? this.typeConverterQuadaToDelicardDataConverter.getDBValue(model.getDelicardOn()) : null);
        contentValues.put("`delicardOff`", (model.getDelicardOff() != null) ? this.typeConverterQuadaToDelicardDataConverter.getDBValue(model.getDelicardOff()) : null);
        contentValues.put("`content`", (model.getContent() != null) ? this.typeConverterQuadaToContentConverter.getDBValue(model.getContent()) : null);
        contentValues.put("`products`", (model.getProducts() != null) ? this.typeConverterQuadaToProductConverter.getDBValue(model.getProducts()) : null);
        contentValues.put("`award`", (model.getAward() != null) ? this.typeConverterQuadaToAwardConverter.getDBValue(model.getAward()) : null);
        contentValues.put("`messages`", (model.getMessages() != null) ? this.typeConverterQuadaToMessageConverter.getDBValue(model.getMessages()) : null);
        contentValues.put("`multiplier`", (model.getMultiplier() != null) ? this.typeConverterQuadaToMultiplierConverter.getDBValue(model.getMultiplier()) : null);
        contentValues.put("`colors`", (model.getColors() != null) ? this.typeConverterQuadaToColorsConverter.getDBValue(model.getColors()) : null);
        contentValues.put("`contentLPJoinAction`", (model.getContentLPJoinAction() != null) ? this.typeConverterQuadaToContentLPJoinActionConverter.getDBValue(model.getContentLPJoinAction()) : null);
        contentValues.put("`appHeadlineText`", model.getAppHeadlineText());
        contentValues.put("`appHeadlineBackgroundColor`", model.getAppHeadlineBackgroundColor());
        contentValues.put("`bannerMobilePath2`", model.getBannerMobilePath2());
    }

    /**
     * Binds the 48 INSERT placeholders in the column order of getCompiledStatementQuery, offset by
     * start. With start = 0, walletName goes to ?1 and bannerMobilePath2 to ?48.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, QuadaTo model, int start) {
        sqLiteStatement.bindStringOrNull(start + 1, model.getWalletName());
        sqLiteStatement.bindStringOrNull(start + 2, model.getName());
        sqLiteStatement.bindStringOrNull(start + 3, model.getBannerPath());
        sqLiteStatement.bindStringOrNull(start + 4, model.getImgSmallPath());
        sqLiteStatement.bindStringOrNull(start + 5, model.getImgSmallTabletPath());
        sqLiteStatement.bindStringOrNull(start + 6, model.getIconPath());
        sqLiteStatement.bindStringOrNull(start + 7, model.getBadgePath());
        sqLiteStatement.bindStringOrNull(start + 8, model.getPromoProducts());
        sqLiteStatement.bindStringOrNull(start + 9, model.getBannerMobilePath());
        sqLiteStatement.bindStringOrNull(start + 10, model.getStatutePDFPath());
        sqLiteStatement.bindStringOrNull(start + 11, model.getText1());
        sqLiteStatement.bindStringOrNull(start + 12, model.getText2());
        sqLiteStatement.bindStringOrNull(start + 13, model.getText3());
        // Number columns use bindNumberOrNull, so a null getter result binds SQL NULL instead of
        // throwing.
        sqLiteStatement.bindNumberOrNull(start + 14, model.getTicketTimeDays());
        sqLiteStatement.bindStringOrNull(start + 15, model.getHeadline1());
        sqLiteStatement.bindStringOrNull(start + 16, model.getHeadline2());
        sqLiteStatement.bindStringOrNull(start + 17, model.getHeadline5());
        sqLiteStatement.bindStringOrNull(start + 18, model.getBalanceInfoImg1());
        sqLiteStatement.bindStringOrNull(start + 19, model.getBalanceInfoImg2());
        sqLiteStatement.bindStringOrNull(start + 20, model.getBalanceInfoImg3());
        sqLiteStatement.bindStringOrNull(start + 21, model.getBalanceInfo1());
        sqLiteStatement.bindStringOrNull(start + 22, model.getBalanceInfo2());
        sqLiteStatement.bindStringOrNull(start + 23, model.getBalanceInfo3());
        sqLiteStatement.bindNumberOrNull(start + 24, model.getStartDate());
        sqLiteStatement.bindNumberOrNull(start + 25, model.getValidityDate());
        sqLiteStatement.bindStringOrNull(start + 26, model.getClause());
        sqLiteStatement.bindStringOrNull(start + 27, model.getIncentive());
        // Bound as a number because the Boolean converter produces the INTEGER value stored in
        // isAlco.
        sqLiteStatement.bindNumberOrNull(start + 28, (model.isAlco() != null) ? this.global_typeConverterBooleanConverter.getDBValue(model.isAlco()) : null);
        sqLiteStatement.bindStringOrNull(start + 29, model.getTextButton3());
        sqLiteStatement.bindStringOrNull(start + 30, model.getBackgroundColorButton3());
        sqLiteStatement.bindStringOrNull(start + 31, model.getSubTitle());
        sqLiteStatement.bindStringOrNull(start + 32, model.getLogHeadline1());
        sqLiteStatement.bindStringOrNull(start + 33, model.getLogHeadline2());
        sqLiteStatement.bindStringOrNull(start + 34, model.getLogHeadline3());
        sqLiteStatement.bindStringOrNull(start + 35, model.getGuidAction());
        // type is bound as a number, which matches its INTEGER column.
        sqLiteStatement.bindNumberOrNull(start + 36, model.getType());
        // From here to position 45, the converted columns are bound as strings. A null model value
        // binds NULL without calling the converter.
        sqLiteStatement.bindStringOrNull(start + 37, (model.getDelicardOn() != null) ? this.typeConverterQuadaToDelicardDataConverter.getDBValue(model.getDelicardOn()) : null);
        sqLiteStatement.bindStringOrNull(start + 38, (model.getDelicardOff() != null) ? this.typeConverterQuadaToDelicardDataConverter.getDBValue(model.getDelicardOff()) : null);
        sqLiteStatement.bindStringOrNull(start + 39, (model.getContent() != null) ? this.typeConverterQuadaToContentConverter.getDBValue(model.getContent()) : null);
        sqLiteStatement.bindStringOrNull(start + 40, (model.getProducts() != null) ? this.typeConverterQuadaToProductConverter.getDBValue(model.getProducts()) : null);
        sqLiteStatement.bindStringOrNull(start + 41, (model.getAward() != null) ? this.typeConverterQuadaToAwardConverter.getDBValue(model.getAward()) : null);
        sqLiteStatement.bindStringOrNull(start + 42, (model.getMessages() != null) ? this.typeConverterQuadaToMessageConverter.getDBValue(model.getMessages()) : null);
        sqLiteStatement.bindStringOrNull(start + 43, (model.getMultiplier() != null) ? this.typeConverterQuadaToMultiplierConverter.getDBValue(model.getMultiplier()) : null);
        sqLiteStatement.bindStringOrNull(start + 44, (model.getColors() != null) ? this.typeConverterQuadaToColorsConverter.getDBValue(model.getColors()) : null);
        sqLiteStatement.bindStringOrNull(start + 45, (model.getContentLPJoinAction() != null) ? this.typeConverterQuadaToContentLPJoinActionConverter.getDBValue(model.getContentLPJoinAction()) : null);
        sqLiteStatement.bindStringOrNull(start + 46, model.getAppHeadlineText());
        sqLiteStatement.bindStringOrNull(start + 47, model.getAppHeadlineBackgroundColor());
        sqLiteStatement.bindStringOrNull(start + 48, model.getBannerMobilePath2());
    }

    /**
     * Positions start at 1 with no offset. Positions 1 to 48 fill the SET list of
     * getUpdateStatementQuery, and position 49 fills its WHERE clause.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, QuadaTo model) {
        // Setting walletName to the same value used in the WHERE clause leaves the matched row's
        // key unchanged.
        sqLiteStatement.bindStringOrNull(1, model.getWalletName());
        sqLiteStatement.bindStringOrNull(2, model.getName());
        sqLiteStatement.bindStringOrNull(3, model.getBannerPath());
        sqLiteStatement.bindStringOrNull(4, model.getImgSmallPath());
        sqLiteStatement.bindStringOrNull(5, model.getImgSmallTabletPath());
        sqLiteStatement.bindStringOrNull(6, model.getIconPath());
        sqLiteStatement.bindStringOrNull(7, model.getBadgePath());
        sqLiteStatement.bindStringOrNull(8, model.getPromoProducts());
        sqLiteStatement.bindStringOrNull(9, model.getBannerMobilePath());
        sqLiteStatement.bindStringOrNull(10, model.getStatutePDFPath());
        sqLiteStatement.bindStringOrNull(11, model.getText1());
        sqLiteStatement.bindStringOrNull(12, model.getText2());
        sqLiteStatement.bindStringOrNull(13, model.getText3());
        sqLiteStatement.bindNumberOrNull(14, model.getTicketTimeDays());
        sqLiteStatement.bindStringOrNull(15, model.getHeadline1());
        sqLiteStatement.bindStringOrNull(16, model.getHeadline2());
        sqLiteStatement.bindStringOrNull(17, model.getHeadline5());
        sqLiteStatement.bindStringOrNull(18, model.getBalanceInfoImg1());
        sqLiteStatement.bindStringOrNull(19, model.getBalanceInfoImg2());
        sqLiteStatement.bindStringOrNull(20, model.getBalanceInfoImg3());
        sqLiteStatement.bindStringOrNull(21, model.getBalanceInfo1());
        sqLiteStatement.bindStringOrNull(22, model.getBalanceInfo2());
        sqLiteStatement.bindStringOrNull(23, model.getBalanceInfo3());
        sqLiteStatement.bindNumberOrNull(24, model.getStartDate());
        sqLiteStatement.bindNumberOrNull(25, model.getValidityDate());
        sqLiteStatement.bindStringOrNull(26, model.getClause());
        sqLiteStatement.bindStringOrNull(27, model.getIncentive());
        sqLiteStatement.bindNumberOrNull(28, (model.isAlco() != null) ? this.global_typeConverterBooleanConverter.getDBValue(model.isAlco()) : null);
        sqLiteStatement.bindStringOrNull(29, model.getTextButton3());
        sqLiteStatement.bindStringOrNull(30, model.getBackgroundColorButton3());
        sqLiteStatement.bindStringOrNull(31, model.getSubTitle());
        sqLiteStatement.bindStringOrNull(32, model.getLogHeadline1());
        sqLiteStatement.bindStringOrNull(33, model.getLogHeadline2());
        sqLiteStatement.bindStringOrNull(34, model.getLogHeadline3());
        sqLiteStatement.bindStringOrNull(35, model.getGuidAction());
        sqLiteStatement.bindNumberOrNull(36, model.getType());
        sqLiteStatement.bindStringOrNull(37, (model.getDelicardOn() != null) ? this.typeConverterQuadaToDelicardDataConverter.getDBValue(model.getDelicardOn()) : null);
        sqLiteStatement.bindStringOrNull(38, (model.getDelicardOff() != null) ? this.typeConverterQuadaToDelicardDataConverter.getDBValue(model.getDelicardOff()) : null);
        sqLiteStatement.bindStringOrNull(39, (model.getContent() != null) ? this.typeConverterQuadaToContentConverter.getDBValue(model.getContent()) : null);
        sqLiteStatement.bindStringOrNull(40, (model.getProducts() != null) ? this.typeConverterQuadaToProductConverter.getDBValue(model.getProducts()) : null);
        sqLiteStatement.bindStringOrNull(41, (model.getAward() != null) ? this.typeConverterQuadaToAwardConverter.getDBValue(model.getAward()) : null);
        sqLiteStatement.bindStringOrNull(42, (model.getMessages() != null) ? this.typeConverterQuadaToMessageConverter.getDBValue(model.getMessages()) : null);
        sqLiteStatement.bindStringOrNull(43, (model.getMultiplier() != null) ? this.typeConverterQuadaToMultiplierConverter.getDBValue(model.getMultiplier()) : null);
        sqLiteStatement.bindStringOrNull(44, (model.getColors() != null) ? this.typeConverterQuadaToColorsConverter.getDBValue(model.getColors()) : null);
        sqLiteStatement.bindStringOrNull(45, (model.getContentLPJoinAction() != null) ? this.typeConverterQuadaToContentLPJoinActionConverter.getDBValue(model.getContentLPJoinAction()) : null);
        sqLiteStatement.bindStringOrNull(46, model.getAppHeadlineText());
        sqLiteStatement.bindStringOrNull(47, model.getAppHeadlineBackgroundColor());
        sqLiteStatement.bindStringOrNull(48, model.getBannerMobilePath2());
        // The 49th placeholder is the WHERE `walletName`=? condition. A null walletName binds
        // NULL, and `walletName`=NULL is never true in SQLite, so no row is updated.
        sqLiteStatement.bindStringOrNull(49, model.getWalletName());
    }

    /**
     * Only the key is bound, into the single placeholder of getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, QuadaTo model) {
        // A null walletName binds NULL, and the equality in the DELETE query then matches no row.
        sqLiteStatement.bindStringOrNull(1, model.getWalletName());
    }

    // Checks whether a row with the model's primary key is stored.
    @Override
    public final boolean exists(QuadaTo model, DatabaseWrapper wrapper) {
        // Builds a count query on the QuadaTo table restricted by the same key clause used for
        // updates and deletes.
        return SQLite.selectCountOf().from(QuadaTo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    // Matches on the primary key column walletName.
    @Override
    public final OperatorGroup getPrimaryConditionClause(QuadaTo model) {
        // A new group is created on every call, so callers can extend the returned clause without
        // affecting later calls.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(walletName.eq(model.getWalletName()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Because of IF NOT EXISTS, this string has no effect on a table that already exists.
        // Adding or renaming a column here does not change the schema of databases that were
        // created earlier.
        return "CREATE TABLE IF NOT EXISTS `QuadaTo`(`walletName` TEXT, `name` TEXT, `bannerPath` TEXT, `imgSmallPath` TEXT, `imgSmallTabletPath` TEXT, `iconPath` TEXT, `badgePath` TEXT, `promoProducts` TEXT, `bannerMobilePath` TEXT, `statutePDFPath` TEXT, `text1` TEXT, `text2` TEXT, `text3` TEXT, `ticketTimeDays` INTEGER, `headline1` TEXT, `headline2` TEXT, `headline5` TEXT, `balanceInfoImg1` TEXT, `balanceInfoImg2` TEXT, `balanceInfoImg3` TEXT, `balanceInfo1` TEXT, `balanceInfo2` TEXT, `balanceInfo3` TEXT, `startDate` INTEGER, `validityDate` INTEGER, `clause` TEXT, `incentive` TEXT, `isAlco` INTEGER, `textButton3` TEXT, `backgroundColorButton3` TEXT, `subTitle` TEXT, `logHeadline1` TEXT, `logHeadline2` TEXT, `logHeadline3` TEXT, `guidAction` TEXT, `type` INTEGER, `delicardOn` TEXT, `delicardOff` TEXT, `content` TEXT, `products` TEXT, `award` TEXT, `messages` TEXT, `multiplier` TEXT, `colors` TEXT, `contentLPJoinAction` TEXT, `appHeadlineText` TEXT, `appHeadlineBackgroundColor` TEXT, `bannerMobilePath2` TEXT, PRIMARY KEY(`walletName`))";
    }

    /**
     * Looks up every column by name, not by position, so a cursor may order its columns freely or
     * leave some out. String columns read through getStringOrDefault get null when the column is
     * absent or NULL.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, QuadaTo model) {
        model.setWalletName(cursor.getStringOrDefault("walletName"));
        model.setName(cursor.getStringOrDefault("name"));
        model.setBannerPath(cursor.getStringOrDefault("bannerPath"));
        model.setImgSmallPath(cursor.getStringOrDefault("imgSmallPath"));
        model.setImgSmallTabletPath(cursor.getStringOrDefault("imgSmallTabletPath"));
        model.setIconPath(cursor.getStringOrDefault("iconPath"));
        model.setBadgePath(cursor.getStringOrDefault("badgePath"));
        model.setPromoProducts(cursor.getStringOrDefault("promoProducts"));
        model.setBannerMobilePath(cursor.getStringOrDefault("bannerMobilePath"));
        model.setStatutePDFPath(cursor.getStringOrDefault("statutePDFPath"));
        model.setText1(cursor.getStringOrDefault("text1"));
        model.setText2(cursor.getStringOrDefault("text2"));
        model.setText3(cursor.getStringOrDefault("text3"));
        // Passing null as the default keeps a missing ticketTimeDays as null instead of 0.
        model.setTicketTimeDays(cursor.getIntOrDefault("ticketTimeDays", null));
        model.setHeadline1(cursor.getStringOrDefault("headline1"));
        model.setHeadline2(cursor.getStringOrDefault("headline2"));
        model.setHeadline5(cursor.getStringOrDefault("headline5"));
        model.setBalanceInfoImg1(cursor.getStringOrDefault("balanceInfoImg1"));
        model.setBalanceInfoImg2(cursor.getStringOrDefault("balanceInfoImg2"));
        model.setBalanceInfoImg3(cursor.getStringOrDefault("balanceInfoImg3"));
        model.setBalanceInfo1(cursor.getStringOrDefault("balanceInfo1"));
        model.setBalanceInfo2(cursor.getStringOrDefault("balanceInfo2"));
        model.setBalanceInfo3(cursor.getStringOrDefault("balanceInfo3"));
        // Both date columns default to null, so an unset date stays distinguishable from 0.
        model.setStartDate(cursor.getLongOrDefault("startDate", null));
        model.setValidityDate(cursor.getLongOrDefault("validityDate", null));
        model.setClause(cursor.getStringOrDefault("clause"));
        model.setIncentive(cursor.getStringOrDefault("incentive"));
        // The index is looked up directly because the converter needs the raw int. getColumnIndex
        // returns -1 when the cursor has no isAlco column.
        int index_isAlco = cursor.getColumnIndex("isAlco");
        if (index_isAlco != -1 && !cursor.isNull(index_isAlco)) {
            // Only a present, non-NULL column is read with getInt before it is converted back to a
            // Boolean.
            model.setAlco(this.global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_isAlco)));
        } else {
            // For a missing or NULL column the converter receives null and decides what the model
            // gets.
            model.setAlco(this.global_typeConverterBooleanConverter.getModelValue(null));
        }
        model.setTextButton3(cursor.getStringOrDefault("textButton3"));
        model.setBackgroundColorButton3(cursor.getStringOrDefault("backgroundColorButton3"));
        model.setSubTitle(cursor.getStringOrDefault("subTitle"));
        model.setLogHeadline1(cursor.getStringOrDefault("logHeadline1"));
        model.setLogHeadline2(cursor.getStringOrDefault("logHeadline2"));
        model.setLogHeadline3(cursor.getStringOrDefault("logHeadline3"));
        model.setGuidAction(cursor.getStringOrDefault("guidAction"));
        model.setType(cursor.getIntOrDefault("type", null));
        // Each converted TEXT column follows the same steps: find the index, read getString only
        // when the column is present and non-NULL, and otherwise pass null to getModelValue.
        int index_delicardOn = cursor.getColumnIndex("delicardOn");
        if (index_delicardOn != -1 && !cursor.isNull(index_delicardOn)) {
            model.setDelicardOn(this.typeConverterQuadaToDelicardDataConverter.getModelValue(cursor.getString(index_delicardOn)));
        } else {
            model.setDelicardOn(this.typeConverterQuadaToDelicardDataConverter.getModelValue(null));
        }
        // delicardOff is decoded by the same converter instance as delicardOn.
        int index_delicardOff = cursor.getColumnIndex("delicardOff");
        if (index_delicardOff != -1 && !cursor.isNull(index_delicardOff)) {
            model.setDelicardOff(this.typeConverterQuadaToDelicardDataConverter.getModelValue(cursor.getString(index_delicardOff)));
        } else {
            model.setDelicardOff(this.typeConverterQuadaToDelicardDataConverter.getModelValue(null));
        }
        int index_content = cursor.getColumnIndex("content");
        if (index_content != -1 && !cursor.isNull(index_content)) {
            model.setContent(this.typeConverterQuadaToContentConverter.getModelValue(cursor.getString(index_content)));
        } else {
            model.setContent(this.typeConverterQuadaToContentConverter.getModelValue(null));
        }
        int index_products = cursor.getColumnIndex("products");
        if (index_products != -1 && !cursor.isNull(index_products)) {
            model.setProducts(this.typeConverterQuadaToProductConverter.getModelValue(cursor.getString(index_products)));
        } else {
            model.setProducts(this.typeConverterQuadaToProductConverter.getModelValue(null));
        }
        int index_award = cursor.getColumnIndex("award");
        if (index_award != -1 && !cursor.isNull(index_award)) {
            model.setAward(this.typeConverterQuadaToAwardConverter.getModelValue(cursor.getString(index_award)));
        } else {
            model.setAward(this.typeConverterQuadaToAwardConverter.getModelValue(null));
        }
        int index_messages = cursor.getColumnIndex("messages");
        if (index_messages != -1 && !cursor.isNull(index_messages)) {
            model.setMessages(this.typeConverterQuadaToMessageConverter.getModelValue(cursor.getString(index_messages)));
        } else {
            model.setMessages(this.typeConverterQuadaToMessageConverter.getModelValue(null));
        }
        int index_multiplier = cursor.getColumnIndex("multiplier");
        if (index_multiplier != -1 && !cursor.isNull(index_multiplier)) {
            model.setMultiplier(this.typeConverterQuadaToMultiplierConverter.getModelValue(cursor.getString(index_multiplier)));
        } else {
            model.setMultiplier(this.typeConverterQuadaToMultiplierConverter.getModelValue(null));
        }
        int index_colors = cursor.getColumnIndex("colors");
        if (index_colors != -1 && !cursor.isNull(index_colors)) {
            model.setColors(this.typeConverterQuadaToColorsConverter.getModelValue(cursor.getString(index_colors)));
        } else {
            model.setColors(this.typeConverterQuadaToColorsConverter.getModelValue(null));
        }
        // The present-and-non-NULL check matches the other converted columns. Only the else branch
        // differs.
        int index_contentLPJoinAction = cursor.getColumnIndex("contentLPJoinAction");
        if (index_contentLPJoinAction != -1 && !cursor.isNull(index_contentLPJoinAction)) {
            model.setContentLPJoinAction(this.typeConverterQuadaToContentLPJoinActionConverter.getModelValue(cursor.getString(index_contentLPJoinAction)));
        } else {
            // The property is non-null, so an empty list stands in for NULL.
            model.setContentLPJoinAction(new java.util.ArrayList<>());
        }
        // These three plain TEXT columns load last. They are read the same way as the other string
        // columns.
        model.setAppHeadlineText(cursor.getStringOrDefault("appHeadlineText"));
        model.setAppHeadlineBackgroundColor(cursor.getStringOrDefault("appHeadlineBackgroundColor"));
        model.setBannerMobilePath2(cursor.getStringOrDefault("bannerMobilePath2"));
    }

    /**
     * Returns a blank model for loadFromCursor to fill field by field.
     */
    @Override
    public final QuadaTo newInstance() {
        return new QuadaTo();
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Has 48 SET placeholders plus one WHERE placeholder, 49 in all, matching the positions
        // bound in bindToUpdateStatement.
        return "UPDATE `QuadaTo` SET `walletName`=?,`name`=?,`bannerPath`=?,`imgSmallPath`=?,`imgSmallTabletPath`=?,`iconPath`=?,`badgePath`=?,`promoProducts`=?,`bannerMobilePath`=?,`statutePDFPath`=?,`text1`=?,`text2`=?,`text3`=?,`ticketTimeDays`=?,`headline1`=?,`headline2`=?,`headline5`=?,`balanceInfoImg1`=?,`balanceInfoImg2`=?,`balanceInfoImg3`=?,`balanceInfo1`=?,`balanceInfo2`=?,`balanceInfo3`=?,`startDate`=?,`validityDate`=?,`clause`=?,`incentive`=?,`isAlco`=?,`textButton3`=?,`backgroundColorButton3`=?,`subTitle`=?,`logHeadline1`=?,`logHeadline2`=?,`logHeadline3`=?,`guidAction`=?,`type`=?,`delicardOn`=?,`delicardOff`=?,`content`=?,`products`=?,`award`=?,`messages`=?,`multiplier`=?,`colors`=?,`contentLPJoinAction`=?,`appHeadlineText`=?,`appHeadlineBackgroundColor`=?,`bannerMobilePath2`=? WHERE `walletName`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // A single placeholder, filled by bindToDeleteStatement with walletName.
        return "DELETE FROM `QuadaTo` WHERE `walletName`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Has 48 placeholders. Their count and the column list must stay in step with
        // bindToInsertStatement, or values land in the wrong column or binding fails.
        return "INSERT INTO `QuadaTo`(`walletName`,`name`,`bannerPath`,`imgSmallPath`,`imgSmallTabletPath`,`iconPath`,`badgePath`,`promoProducts`,`bannerMobilePath`,`statutePDFPath`,`text1`,`text2`,`text3`,`ticketTimeDays`,`headline1`,`headline2`,`headline5`,`balanceInfoImg1`,`balanceInfoImg2`,`balanceInfoImg3`,`balanceInfo1`,`balanceInfo2`,`balanceInfo3`,`startDate`,`validityDate`,`clause`,`incentive`,`isAlco`,`textButton3`,`backgroundColorButton3`,`subTitle`,`logHeadline1`,`logHeadline2`,`logHeadline3`,`guidAction`,`type`,`delicardOn`,`delicardOff`,`content`,`products`,`award`,`messages`,`multiplier`,`colors`,`contentLPJoinAction`,`appHeadlineText`,`appHeadlineBackgroundColor`,`bannerMobilePath2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Resolves a column name to its static Property and throws for any name not in the table.
     */
    public final Property getProperty(String columnName) {
        // The column name is quoted before it is matched.
        switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName)) {
            // For example, "walletName" is quoted to "`walletName`" and returns the walletName
            // property. Matching is case-sensitive, so "WalletName" falls through to the
            // exception.
            case "`walletName`":
                return walletName;

            case "`name`":
                return name;

            case "`bannerPath`":
                return bannerPath;

            case "`imgSmallPath`":
                return imgSmallPath;

            case "`imgSmallTabletPath`":
                return imgSmallTabletPath;

            case "`iconPath`":
                return iconPath;

            case "`badgePath`":
                return badgePath;

            case "`promoProducts`":
                return promoProducts;

            case "`bannerMobilePath`":
                return bannerMobilePath;

            case "`statutePDFPath`":
                return statutePDFPath;

            case "`text1`":
                return text1;

            case "`text2`":
                return text2;

            case "`text3`":
                return text3;

            case "`ticketTimeDays`":
                return ticketTimeDays;

            case "`headline1`":
                return headline1;

            case "`headline2`":
                return headline2;

            case "`headline5`":
                return headline5;

            case "`balanceInfoImg1`":
                return balanceInfoImg1;

            case "`balanceInfoImg2`":
                return balanceInfoImg2;

            case "`balanceInfoImg3`":
                return balanceInfoImg3;

            case "`balanceInfo1`":
                return balanceInfo1;

            case "`balanceInfo2`":
                return balanceInfo2;

            case "`balanceInfo3`":
                return balanceInfo3;

            case "`startDate`":
                return startDate;

            case "`validityDate`":
                return validityDate;

            case "`clause`":
                return clause;

            case "`incentive`":
                return incentive;

            // isAlco is returned as its declared TypeConvertedProperty, so the caller gets the
            // version backed by the Boolean converter.
            case "`isAlco`":
                return isAlco;

            case "`textButton3`":
                return textButton3;

            case "`backgroundColorButton3`":
                return backgroundColorButton3;

            case "`subTitle`":
                return subTitle;

            case "`logHeadline1`":
                return logHeadline1;

            case "`logHeadline2`":
                return logHeadline2;

            case "`logHeadline3`":
                return logHeadline3;

            case "`guidAction`":
                return guidAction;

            case "`type`":
                return type;

            // The nine converted columns, isAlco through contentLPJoinAction, likewise come back
            // as TypeConvertedProperty instances.
            case "`delicardOn`":
                return delicardOn;

            case "`delicardOff`":
                return delicardOff;

            case "`content`":
                return content;

            case "`products`":
                return products;

            case "`award`":
                return award;

            case "`messages`":
                return messages;

            case "`multiplier`":
                return multiplier;

            case "`colors`":
                return colors;

            case "`contentLPJoinAction`":
                return contentLPJoinAction;

            case "`appHeadlineText`":
                return appHeadlineText;

            case "`appHeadlineBackgroundColor`":
                return appHeadlineBackgroundColor;

            case "`bannerMobilePath2`":
                return bannerMobilePath2;
        }
        // Reached for any name that matches none of the 48 cases above.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    /**
     * These static accessors let the TypeConverterGetter callbacks, which have only the adapter,
     * reach its private converter fields. There is one accessor per converter field.
     */
    static com.raizlabs.android.dbflow.converter.BooleanConverter getBooleanConverter(QuadaTo_Table adapter) {
        // Returns the converter the constructor fetched from the holder.
        return adapter.global_typeConverterBooleanConverter;
    }

    /**
     * Serves both delicardOn and delicardOff.
     */
    static QuadaToDelicardDataConverter getDelicardDataConverter(QuadaTo_Table adapter) {
        return adapter.typeConverterQuadaToDelicardDataConverter;
    }

    /**
     * Serves the content property.
     */
    static QuadaToContentConverter getContentConverter(QuadaTo_Table adapter) {
        return adapter.typeConverterQuadaToContentConverter;
    }

    /**
     * Serves the products property.
     */
    static QuadaToProductConverter getProductConverter(QuadaTo_Table adapter) {
        return adapter.typeConverterQuadaToProductConverter;
    }

    /**
     * Serves the award property.
     */
    static QuadaToAwardConverter getAwardConverter(QuadaTo_Table adapter) {
        return adapter.typeConverterQuadaToAwardConverter;
    }

    /**
     * Serves the messages property.
     */
    static QuadaToMessageConverter getMessageConverter(QuadaTo_Table adapter) {
        return adapter.typeConverterQuadaToMessageConverter;
    }

    /**
     * Serves the multiplier property.
     */
    static QuadaToMultiplierConverter getMultiplierConverter(QuadaTo_Table adapter) {
        return adapter.typeConverterQuadaToMultiplierConverter;
    }

    /**
     * Serves the colors property.
     */
    static QuadaToColorsConverter getColorsConverter(QuadaTo_Table adapter) {
        return adapter.typeConverterQuadaToColorsConverter;
    }

    /**
     * Serves the contentLPJoinAction property. loadFromCursor calls this converter only for
     * non-NULL values.
     */
    static QuadaToContentLPJoinActionConverter getContentLPJoinActionConverter(QuadaTo_Table adapter) {
        return adapter.typeConverterQuadaToContentLPJoinActionConverter;
    }
}
