/*
 * Maps Banner objects to the SQLite table `Banner` for DBFlow. The static Property constants name
 * each column for query building, as Banner's static queries use them. The adapter methods create
 * the table, read a cursor row into a model, and bind a model's values to the insert, update and
 * delete statements. The column order fixed in ALL_COLUMN_PROPERTIES and in the SQL strings is the
 * order every bind method follows, so adding or moving a field means editing the SQL and every
 * bind position together. Enums are stored as their name() text and booleans as 1 or 0, and the
 * tags list has no column.
 */
package com.fendedex.delikatesycentrum.models.database.banners;

import android.content.ContentValues;

import banner.BannerType;

import com.fendedex.delikatesycentrum.base.model.banners.DeeplinkType;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public final class Banner_Table extends ModelAdapter<Banner> {
  /**
   * Each Property carries the Java field name used as the column name; Banner's queries compare
   * these with values, so renaming a Banner field must be mirrored here and in every SQL string
   * below.
   */
  public static final Property id = new Property(Banner.class, "id");

  public static final Property imgUrl = new Property(Banner.class, "imgUrl");

  public static final Property deeplink = new Property(Banner.class, "deeplink");

  public static final Property loggedInDeeplink = new Property(Banner.class, "loggedInDeeplink");

  public static final Property html = new Property(Banner.class, "html");

  public static final Property duration = new Property(Banner.class, "duration");

  public static final Property order = new Property(Banner.class, "order");

  public static final Property placementType = new Property(Banner.class, "placementType");

  public static final Property type = new Property(Banner.class, "type");

  public static final Property timeFrom = new Property(Banner.class, "timeFrom");

  public static final Property timeTo = new Property(Banner.class, "timeTo");

  public static final Property alcoholConsent = new Property(Banner.class, "alcoholConsent");

  public static final Property gender = new Property(Banner.class, "gender");

  public static final Property minAge = new Property(Banner.class, "minAge");

  public static final Property maxAge = new Property(Banner.class, "maxAge");

  public static final Property videoLink = new Property(Banner.class, "videoLink");

  public static final Property title = new Property(Banner.class, "title");

  /**
   * Seventeen columns, in the same order as the creation, insert and update SQL.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, imgUrl, deeplink, loggedInDeeplink, html, duration, order, placementType, type, timeFrom, timeTo, alcoholConsent, gender, minAge, maxAge, videoLink, title};

  public Banner_Table(DatabaseDefinition databaseHolder) {
    super(databaseHolder);
  }

  @Override
  public final Class<Banner> getModelClass() {
    return Banner.class;
  }

  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * quoteIfNeeded wraps a bare name in backticks, so both id and `id` return the id property.
   * Matching is exact and case-sensitive, and any other name, for example tags, throws
   * IllegalArgumentException.
   */
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`imgUrl`": {
        return imgUrl;
      }
      case "`deeplink`": {
        return deeplink;
      }
      case "`loggedInDeeplink`": {
        return loggedInDeeplink;
      }
      case "`html`": {
        return html;
      }
      case "`duration`": {
        return duration;
      }
      case "`order`": {
        return order;
      }
      case "`placementType`": {
        return placementType;
      }
      case "`type`": {
        return type;
      }
      case "`timeFrom`": {
        return timeFrom;
      }
      case "`timeTo`": {
        return timeTo;
      }
      case "`alcoholConsent`": {
        return alcoholConsent;
      }
      case "`gender`": {
        return gender;
      }
      case "`minAge`": {
        return minAge;
      }
      case "`maxAge`": {
        return maxAge;
      }
      case "`videoLink`": {
        return videoLink;
      }
      case "`title`": {
        return title;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getTableName() {
    return "`Banner`";
  }

  @Override
  public final String getCreationQuery() {
    // exists, the update statement and the delete statement all find a row by the primary key id;
    // names such as `order` are backtick-quoted because ORDER is an SQL keyword.
    return "CREATE TABLE IF NOT EXISTS `Banner`(`id` INTEGER, `imgUrl` TEXT, `deeplink` TEXT, `loggedInDeeplink` TEXT, `html` TEXT, `duration` INTEGER, `order` INTEGER, `placementType` TEXT, `type` TEXT, `timeFrom` INTEGER, `timeTo` INTEGER, `alcoholConsent` INTEGER, `gender` TEXT, `minAge` INTEGER, `maxAge` INTEGER, `videoLink` TEXT, `title` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final Banner newInstance() {
    return new Banner();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      Banner model) {
    // The OrDefault getters give 0, 0L or null when the column is missing or NULL, so a missing
    // age reads as 0, which Banner's queries treat as no limit.
    model.setId(cursor.getIntOrDefault("id"));
    model.setImgUrl(cursor.getStringOrDefault("imgUrl"));
    model.setDeeplink(cursor.getStringOrDefault("deeplink"));
    model.setLoggedInDeeplink(cursor.getStringOrDefault("loggedInDeeplink"));
    model.setHtml(cursor.getStringOrDefault("html"));
    model.setDuration(cursor.getIntOrDefault("duration"));
    model.setOrder(cursor.getIntOrDefault("order"));
    // A stored name that matches no BannerType constant makes valueOf throw
    // IllegalArgumentException; it is caught, and the placement becomes null instead of the whole
    // load failing.
    int index_placementType = cursor.getColumnIndex("placementType");
    if (index_placementType != -1 && !cursor.isNull(index_placementType)) {
      try {
        model.setPlacementType(BannerType.valueOf(cursor.getString(index_placementType)));
      } catch (IllegalArgumentException e) {
        model.setPlacementType(null);
      }
    }  else {
      model.setPlacementType(null);
    }
    // Same handling for DeeplinkType: unknown or NULL text gives a null type.
    int index_type = cursor.getColumnIndex("type");
    if (index_type != -1 && !cursor.isNull(index_type)) {
      try {
        model.setType(DeeplinkType.valueOf(cursor.getString(index_type)));
      } catch (IllegalArgumentException e) {
        model.setType(null);
      }
    }  else {
      model.setType(null);
    }
    model.setTimeFrom(cursor.getLongOrDefault("timeFrom"));
    model.setTimeTo(cursor.getLongOrDefault("timeTo"));
    // The flag is stored as 1 or 0; a NULL or missing column reads as false, the value Banner's
    // queries treat as unrestricted.
    int index_alcoholConsent = cursor.getColumnIndex("alcoholConsent");
    if (index_alcoholConsent != -1 && !cursor.isNull(index_alcoholConsent)) {
      model.setAlcoholConsent(cursor.getBoolean(index_alcoholConsent));
    }  else {
      model.setAlcoholConsent(false);
    }
    model.setGender(cursor.getStringOrDefault("gender"));
    model.setMinAge(cursor.getIntOrDefault("minAge"));
    model.setMaxAge(cursor.getIntOrDefault("maxAge"));
    model.setVideoLink(cursor.getStringOrDefault("videoLink"));
    model.setTitle(cursor.getStringOrDefault("title"));
  }

  @Override
  public final boolean exists(Banner model, DatabaseWrapper wrapper) {
    // Runs a query limited to the model's id through getPrimaryConditionClause and reports whether
    // it yields data.
    return SQLite.selectCountOf().from(Banner.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Banner model) {
    // Only id identifies a row, so other fields can change without changing which row is matched.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  /**
   * start shifts all seventeen positions so the values can follow earlier placeholders; with start
   * 0 they fill placeholders 1 to 17 of getCompiledStatementQuery in column order.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      Banner model, int start) {
    statement.bindLong(start + 1, model.getId());
    statement.bindStringOrNull(start + 2, model.getImgUrl());
    statement.bindStringOrNull(start + 3, model.getDeeplink());
    statement.bindStringOrNull(start + 4, model.getLoggedInDeeplink());
    statement.bindStringOrNull(start + 5, model.getHtml());
    statement.bindLong(start + 6, model.getDuration());
    statement.bindLong(start + 7, model.getOrder());
    // A null enum binds as SQL NULL, which loadFromCursor turns back into null.
    statement.bindStringOrNull(start + 8, model.getPlacementType() != null ? model.getPlacementType().name() : null);
    statement.bindStringOrNull(start + 9, model.getType() != null ? model.getType().name() : null);
    statement.bindLong(start + 10, model.getTimeFrom());
    statement.bindLong(start + 11, model.getTimeTo());
    // Stored as 1 or 0 and read back by cursor.getBoolean.
    statement.bindLong(start + 12, model.isAlcoholConsent() ? 1L : 0L);
    statement.bindStringOrNull(start + 13, model.getGender());
    statement.bindLong(start + 14, model.getMinAge());
    statement.bindLong(start + 15, model.getMaxAge());
    statement.bindStringOrNull(start + 16, model.getVideoLink());
    statement.bindStringOrNull(start + 17, model.getTitle());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Banner model) {
    // The same seventeen values as the statement binding, keyed by quoted column name for writes
    // through ContentValues.
    values.put("`id`", model.getId());
    values.put("`imgUrl`", model.getImgUrl());
    values.put("`deeplink`", model.getDeeplink());
    values.put("`loggedInDeeplink`", model.getLoggedInDeeplink());
    values.put("`html`", model.getHtml());
    values.put("`duration`", model.getDuration());
    values.put("`order`", model.getOrder());
    values.put("`placementType`", model.getPlacementType() != null ? model.getPlacementType().name() : null);
    values.put("`type`", model.getType() != null ? model.getType().name() : null);
    values.put("`timeFrom`", model.getTimeFrom());
    values.put("`timeTo`", model.getTimeTo());
    values.put("`alcoholConsent`", model.isAlcoholConsent() ? 1 : 0);
    values.put("`gender`", model.getGender());
    values.put("`minAge`", model.getMinAge());
    values.put("`maxAge`", model.getMaxAge());
    values.put("`videoLink`", model.getVideoLink());
    values.put("`title`", model.getTitle());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      Banner model) {
    // Positions 1 to 17 fill the SET list of getUpdateStatementQuery, id included, and position 18
    // fills the WHERE id, so the row is found by the model's current id.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getImgUrl());
    statement.bindStringOrNull(3, model.getDeeplink());
    statement.bindStringOrNull(4, model.getLoggedInDeeplink());
    statement.bindStringOrNull(5, model.getHtml());
    statement.bindLong(6, model.getDuration());
    statement.bindLong(7, model.getOrder());
    statement.bindStringOrNull(8, model.getPlacementType() != null ? model.getPlacementType().name() : null);
    statement.bindStringOrNull(9, model.getType() != null ? model.getType().name() : null);
    statement.bindLong(10, model.getTimeFrom());
    statement.bindLong(11, model.getTimeTo());
    statement.bindLong(12, model.isAlcoholConsent() ? 1L : 0L);
    statement.bindStringOrNull(13, model.getGender());
    statement.bindLong(14, model.getMinAge());
    statement.bindLong(15, model.getMaxAge());
    statement.bindStringOrNull(16, model.getVideoLink());
    statement.bindStringOrNull(17, model.getTitle());
    statement.bindLong(18, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      Banner model) {
    // Fills the single placeholder of getDeleteStatementQuery, the row's id.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Banner`(`id`,`imgUrl`,`deeplink`,`loggedInDeeplink`,`html`,`duration`,`order`,`placementType`,`type`,`timeFrom`,`timeTo`,`alcoholConsent`,`gender`,`minAge`,`maxAge`,`videoLink`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Banner` SET `id`=?,`imgUrl`=?,`deeplink`=?,`loggedInDeeplink`=?,`html`=?,`duration`=?,`order`=?,`placementType`=?,`type`=?,`timeFrom`=?,`timeTo`=?,`alcoholConsent`=?,`gender`=?,`minAge`=?,`maxAge`=?,`videoLink`=?,`title`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Banner` WHERE `id`=?";
  }
}
