/*
 * Persists lists of DBFlow models and holds the column migrations and raw-SQL property helpers
 * used around them. saveWithMode hands applySaveMode to executeTransaction, which optionally
 * deletes every row of the table and then stores the list in bulk with insert, update or save
 * semantics. Failures are logged and returned as false, and constraint failures also notify an
 * optional listener. The create* helpers build Property objects whose text reaches the SQL as
 * given. Each nested ColumnMigration names columns to add to the table class passed to its
 * constructor, and one BaseMigration drops a table.
 */
package app.db;

import static com.raizlabs.android.dbflow.sql.SQLiteType.BLOB;
import static com.raizlabs.android.dbflow.sql.SQLiteType.INTEGER;
import static com.raizlabs.android.dbflow.sql.SQLiteType.REAL;
import static com.raizlabs.android.dbflow.sql.SQLiteType.TEXT;

import android.database.sqlite.SQLiteConstraintException;

import com.inverce.mod.core.Log;
import com.inverce.mod.core.verification.Conditions;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

import listener.SaveErrorListener;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import migration.ColumnMigration;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

public abstract class ModelSaver {

  /**
   * Selects the FastStoreModelTransaction builder in applySaveMode: INSERT and UPDATE use the
   * insert and update builders, while SAVE uses DBFlow's save, which inserts or updates each row.
   */
  public enum SaveMode {
    INSERT,
    UPDATE,
    SAVE
  }

  /**
   * Uses SAVE mode, no error listener, no clearing and the synchronous transaction path.
   */
  public static boolean saveModelsDefault(Class type, List models) {
    return saveWithMode(type, models, SaveMode.SAVE, null, false, false);
  }

  /**
   * Same as saveModelsDefault, except that clear=true first deletes every row of the table inside
   * the same transaction.
   */
  public static boolean saveModels(Class type, List models, boolean clear) {
    return saveWithMode(type, models, SaveMode.SAVE, null, clear, false);
  }

  /**
   * @param clazz Object class.
   * @param objects List of objects to save.
   * @param saveMode Save mode.
   * @param errorListener Listener notified when a constraint error occurs during saving.
   * @param clear Should table be cleared before insertion.
   * @param overrideTableRows Passed to {@link #executeTransaction} to choose how the transaction is run.
   * @return if saving was successful.
   */
  public static boolean saveWithMode(Class clazz, List objects, SaveMode saveMode, SaveErrorListener errorListener, boolean clear, boolean overrideTableRows) {
    try {
      // With overrideTableRows false the lambda runs synchronously inside a DBFlow transaction, so
      // an exception thrown in applySaveMode reaches the catch blocks below and neither the delete
      // nor the store is committed.
      executeTransaction(overrideTableRows, database -> applySaveMode(clear, clazz, saveMode, objects, database));
      // With overrideTableRows true the work is only queued, so this log and the true result can
      // come before the rows are written, and errors in the queued work bypass these catches. The
      // count is 0 for a null or empty list; three models of class Foo log "Saved 3 items into Foo
      // table".
      Log.i("Save complete", "Saved %d items into %s table", Conditions.nullOrEmpty(objects) ? 0 : objects.size(), clazz.getSimpleName());
    } catch (SQLiteConstraintException e) {
      Log.exs(e);
      if (errorListener != null) {
        errorListener.onError();
      }
      return false;
    } catch (Exception e) {
      Log.exs(e);
      return false;
    }
    return true;
  }

  /**
   * With true, the transaction is queued on DBFlow's async transaction manager and the call
   * returns at once. With false, it runs on the calling thread and returns when it finishes. Both
   * paths look up the database by ModelSaver.class.
   */
  public static void executeTransaction(boolean transaction, ITransaction txn) {
    if (transaction) {
      FlowManager.getDatabase(ModelSaver.class)
        .beginTransactionAsync(txn)
        .execute();
    } else {
      FlowManager.getDatabase(ModelSaver.class)
        .executeTransaction(txn);
    }
  }

  /**
   * Runs inside the transaction opened by executeTransaction, so the optional delete and the bulk
   * store share one database wrapper and commit together. The clear step deletes every row of
   * clazz's table with no condition.
   */
  private static void applySaveMode(boolean clear, Class clazz, SaveMode saveMode, List objects, DatabaseWrapper database) {
    if (clear) {
      SQLite.delete()
        .from(clazz)
        .execute(database);
    }

    // There is no default branch, and switching on a null saveMode throws NullPointerException
    // before any store runs.
    switch (saveMode) {
      case INSERT:
        // Each branch builds a fast-store transaction from clazz's model adapter and executes it
        // on the given wrapper instead of opening a transaction of its own.
        FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(clazz))
          .addAll(objects)
          .build()
          .execute(database);
        break;
      case UPDATE:
        FastStoreModelTransaction.updateBuilder(FlowManager.getModelAdapter(clazz))
          .addAll(objects)
          .build()
          .execute(database);
        break;
      case SAVE:
        FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(clazz))
          .addAll(objects)
          .build()
          .execute(database);
        break;
    }
  }


  /**
   * Keeps the alias exactly as given, with no identifier stripping and no backtick quoting, so a
   * fragment such as COUNT(*) reaches the SQL unchanged instead of being quoted as a column name.
   */
  public static NameAlias createQuery(String b) {
    return new NameAlias.Builder(b)
      .shouldStripIdentifier(false)
      .shouldAddIdentifierToName(false)
      .build();
  }

  /**
   * Builds a Property with no table whose toString returns the raw alias name, so it can be placed
   * in DBFlow queries as literal SQL text.
   */
  public static Property createRawName(String rawName) {
    return new Property(null, createQuery(rawName)) {
      @Override
      public String toString() {
        return nameAlias.getName();
      }
    };
  }

  public static Property createConditionName(Query column) {
    // Wraps the query's SQL in parentheses so it can serve as a subquery expression; a query text
    // of SELECT max(x) FROM t becomes (SELECT max(x) FROM t).
    return new Property(null, createQuery("(" + column.getQuery() + ")")) {
      @Override
      public String toString() {
        return nameAlias.getName();
      }
    };
  }

  /**
   * Unlike createRawName, this builds its alias through Property's own String constructor instead
   * of createQuery, so stripping and quoting follow that constructor's defaults.
   */
  public static IProperty createRawString(String raw) {
    return new Property(null, raw) {
      @Override
      public String toString() {
        return nameAlias.getName();
      }
    };
  }

  /**
   * Each ColumnMigration subclass passes its target table class to the parent and names its
   * columns, each with an SQLite type, through addColumn. The same subclass can be constructed for
   * different tables.
   */
  public static class TempDataVersionTable extends ColumnMigration {
    public TempDataVersionTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(INTEGER, "tempServerDataVersion");
    }
  }

  public static class LoggedInDeeplinkTable extends ColumnMigration {
    public LoggedInDeeplinkTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "loggedInDeeplink");
    }
  }

  public static class PointsWalletTable extends ColumnMigration {
    public PointsWalletTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "pointsCampaignWalletId");
    }
  }
  /**
   * Declares the same column and type as PointsWalletTable, so which table is changed depends only
   * on the class passed to the constructor.
   */
  public static class PointsWalletAltTable extends ColumnMigration {
    public PointsWalletAltTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "pointsCampaignWalletId");
    }
  }

  public static class AlcoholConsentTable extends ColumnMigration {
    public AlcoholConsentTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(BLOB, "alcoholConsent");
    }
  }

  public static class AlcoholConsentAltTable extends ColumnMigration {
    public AlcoholConsentAltTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(BLOB, "alcoholConsent");
    }
  }

  /**
   * Declares four columns in one migration, the first matching AlcoholConsentTable's name and BLOB
   * type.
   */
  public static class ConsentDemographicTable extends ColumnMigration {
    public ConsentDemographicTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(BLOB, "alcoholConsent");
      addColumn(TEXT, "gender");
      addColumn(INTEGER, "minAge");
      addColumn(INTEGER, "maxAge");
    }
  }

  /**
   * Declares exactly the same four columns as ConsentDemographicTable.
   */
  public static class ConsentDemographicAltTable extends ColumnMigration {
    public ConsentDemographicAltTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(BLOB, "alcoholConsent");
      addColumn(TEXT, "gender");
      addColumn(INTEGER, "minAge");
      addColumn(INTEGER, "maxAge");
    }
  }

  /**
   * Declares both order columns at once, while PromotionOrderOnlyTable and
   * PromotionProductOrderTable each declare only one of them.
   */
  public static class PromotionOrderTable extends ColumnMigration {
    public PromotionOrderTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(INTEGER, "promotionProductOrder");
      addColumn(INTEGER, "promotionOrder");
    }
  }

  public static class PromotionOrderOnlyTable extends ColumnMigration {
    public PromotionOrderOnlyTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(INTEGER, "promotionOrder");
    }
  }

  public static class PromotionProductOrderTable extends ColumnMigration {
    public PromotionProductOrderTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(INTEGER, "promotionProductOrder");
    }
  }

  public static class RecipesTable extends ColumnMigration {

    public RecipesTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "recipes");
      addColumn(TEXT, "deeplink");
    }
  }

  /**
   * Declares the INTEGER column order, as OrderAltTable does and as the first column of
   * OrderDescriptionTable.
   */
  public static class OrderTable extends ColumnMigration {

    public OrderTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(INTEGER, "order");
    }
  }

  public static class OrderAltTable extends ColumnMigration {

    public OrderAltTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(INTEGER, "order");
    }
  }

  public static class MutationTable extends ColumnMigration {
    public MutationTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "mutation");
    }
  }

  public static class PromotionProductTable extends ColumnMigration {
    public PromotionProductTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "priceDescription");
      addColumn(TEXT, "deliDescription");
      addColumn(REAL, "promotionProductFromDate");
      addColumn(REAL, "promotionProductToDate");
      addColumn(TEXT, "mutation");
    }
  }

  /**
   * Declares the first four columns of PromotionProductTable, leaving out mutation.
   */
  public static class PromotionProductAltTable extends ColumnMigration {
    public PromotionProductAltTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "priceDescription");
      addColumn(TEXT, "deliDescription");
      addColumn(REAL, "promotionProductFromDate");
      addColumn(REAL, "promotionProductToDate");
    }
  }

  public static class OfferNameTable extends ColumnMigration {
    public OfferNameTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "offerName");
    }
  }

  public static class RecipeStatusTable extends ColumnMigration {
    public RecipeStatusTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      // This is the only migration here that calls the parent's declareColumns before its own, so
      // whatever the parent declares is kept ahead of recipeStatus.
      super.declareColumns();
      addColumn(TEXT, "recipeStatus");
    }
  }

  public static class NetworkTypeTable extends ColumnMigration {
    public NetworkTypeTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "networkType");
    }
  }

  public static class PromotionDeliPriceTable extends ColumnMigration {
    public PromotionDeliPriceTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(REAL, "promotionDeliPrice");
    }
  }

  public static class PromotionDeliPriceAltTable extends ColumnMigration {
    public PromotionDeliPriceAltTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(REAL, "promotionDeliPrice");
    }
  }

  public static class DelicardNumberTable extends ColumnMigration {
    public DelicardNumberTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(INTEGER, "delicardNumberEncrypted");
    }
  }

  public static class LimitedStoresTable extends ColumnMigration {
    public LimitedStoresTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(BLOB, "isLimitedStores");
      addColumn(BLOB, "isShowLimitedStoresUi");
    }
  }

  public static class SubpromotionTable extends ColumnMigration {
    public SubpromotionTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "subpromotionType");
      addColumn(TEXT, "badgeDesc");
    }
  }

  public static class OrderDescriptionTable extends ColumnMigration {
    public OrderDescriptionTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(INTEGER, "order");
      addColumn(TEXT, "additionalDescription3");
    }
  }

  public static class ActionTable extends ColumnMigration {
    public ActionTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "actionName");
      addColumn(REAL, "actionDateFrom");
      addColumn(REAL, "actionDateTo");
      addColumn(REAL, "actionPrice");
      addColumn(TEXT, "actionDescription");
      addColumn(TEXT, "actionAdditionalDescription");
      addColumn(TEXT, "actionBadge");
      addColumn(TEXT, "actionDeeplink");
    }
  }

  /**
   * Declares the same eight action columns, with the same types, as ActionTable.
   */
  public static class ActionCopyTable extends ColumnMigration {
    public ActionCopyTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "actionName");
      addColumn(REAL, "actionDateFrom");
      addColumn(REAL, "actionDateTo");
      addColumn(REAL, "actionPrice");
      addColumn(TEXT, "actionDescription");
      addColumn(TEXT, "actionAdditionalDescription");
      addColumn(TEXT, "actionBadge");
      addColumn(TEXT, "actionDeeplink");
    }
  }

  public static class PersonalSegmentTable extends ColumnMigration {
    public PersonalSegmentTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "personalSegmentId");
      addColumn(TEXT, "type");
      addColumn(INTEGER, "visibleFromDate");
      addColumn(TEXT, "dailyBadgeLine1");
      addColumn(TEXT, "dailyBadgeLine2");
    }
  }

  public static class VideoTable extends ColumnMigration {
    public VideoTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "videoLink");
      addColumn(TEXT, "title");
    }
  }

  public static class NameTable extends ColumnMigration {
    public NameTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "name");
    }
  }

  /**
   * Extends BaseMigration directly, so it takes no table class. IF EXISTS turns it into a no-op
   * when the table is already absent, so a fresh database does not fail on it.
   */
  public static class ViewPromoProductsDropMigration extends BaseMigration {
    @Override
    public void migrate(final DatabaseWrapper database) {
      database.execSQL(new QueryBuilder()
        .append("DROP TABLE IF EXISTS ViewPromoProductsInternalTable")
        .getQuery());
    }
  }

  public static class AppHeadlineTable extends ColumnMigration {
    public AppHeadlineTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "appHeadlineText");
      addColumn(TEXT, "appHeadlineBackgroundColor");
    }
  }

  public static class GuidTable extends ColumnMigration {
    public GuidTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "guid");
    }
  }


  public static class ProductMarketingTable extends ColumnMigration {
    public ProductMarketingTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "sapId");
      addColumn(TEXT, "marketingName");
      addColumn(TEXT, "marketingSubname");
      addColumn(BLOB, "isProductStrongAlcohol");
      addColumn(BLOB, "isProductBeer");
    }
  }

  public static class BadgeOnlyTable extends ColumnMigration {
    public BadgeOnlyTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "badge");
    }
  }

  /**
   * Declares the same single badge column as BadgeOnlyTable.
   */
  public static class BadgeTable extends ColumnMigration {
    public BadgeTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "badge");
    }
  }

  public static class BeerTable extends ColumnMigration {
    public BeerTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(BLOB, "isBeer");
    }
  }

  /**
   * Declares twelve columns in one migration, and type is the only INTEGER column among them.
   */
  public static class HeadlineTable extends ColumnMigration {

    public HeadlineTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(TEXT, "headline5");
      addColumn(TEXT, "textButton3");
      addColumn(TEXT, "backgroundColorButton3");
      addColumn(TEXT, "subTitle");
      addColumn(TEXT, "logHeadline1");
      addColumn(TEXT, "logHeadline2");
      addColumn(TEXT, "logHeadline3");
      addColumn(TEXT, "guidAction");
      addColumn(INTEGER, "type");
      addColumn(TEXT, "contentLPJoinAction");
      addColumn(TEXT, "colors");
      addColumn(TEXT, "bannerMobilePath2");
    }
  }

  public static class OmnibusProductTypeTable extends ColumnMigration {
    public OmnibusProductTypeTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(INTEGER, "omnibusProductType");
    }
  }

  /**
   * Uses the same column name as OmnibusProductTypeTable, but with REAL instead of INTEGER.
   */
  public static class OmnibusProductTypeRealTable extends ColumnMigration {
    public OmnibusProductTypeRealTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(REAL, "omnibusProductType");
    }
  }

  public static class OmnibusPriceTable extends ColumnMigration {
    public OmnibusPriceTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(REAL, "omnibusPrice");
      addColumn(TEXT, "omnibusPriceUnit");
    }
  }

  /**
   * OmnibusPriceRealTable and OmnibusPriceOnlyTable each declare only omnibusPrice as REAL, which
   * is the first column of OmnibusPriceTable.
   */
  public static class OmnibusPriceRealTable extends ColumnMigration {
    public OmnibusPriceRealTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(REAL, "omnibusPrice");
    }
  }

  public static class OmnibusPriceOnlyTable extends ColumnMigration {
    public OmnibusPriceOnlyTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(REAL, "omnibusPrice");
    }
  }

  public static class IdTable extends ColumnMigration {
    public IdTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(INTEGER, "id");
    }
  }

  /**
   * Declares date as REAL, like actionDateFrom, whereas visibleFromDate in PersonalSegmentTable
   * uses INTEGER.
   */
  public static class DateTable extends ColumnMigration {
    public DateTable(Class table) {
      super(table);
    }

    @Override
    public void declareColumns() {
      addColumn(REAL, "date");
    }
  }
}
