/*
 * Backs the Room database with four tables. It creates, validates, clears and drops those tables,
 * tracks writes to them, and hands out one lazily built DAO per table. Room calls createOpenHelper
 * to get a SupportSQLiteOpenHelper whose callback drives each open: createAllTables on first
 * creation, dropAllTables on a destructive migration, onValidateSchema to compare the file with
 * the expected schema, and onOpen to record the database and start invalidation tracking. The four
 * table names recur in the create, drop, validate, tracker and clear steps, so adding or renaming
 * a table means changing every one of them together.
 */
package ixvatro.data.new_database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ixvatro.data.new_database.dao.AccountInfoDao;
import ixvatro.data.new_database.dao.AccountInfoDao_Impl;
import ixvatro.data.new_database.dao.AccountSettingsDao;
import ixvatro.data.new_database.dao.AccountSettingsDao_Impl;
import ixvatro.data.new_database.dao.FiltersPresetDao;
import ixvatro.data.new_database.dao.FiltersPresetDao_Impl;
import ixvatro.data.new_database.dao.MapToolsDao;
import ixvatro.data.new_database.dao.MapToolsDao_Impl;

public final class RoomDB_Impl extends RoomDB {
  /**
   * Each DAO field is volatile so that a thread taking the unlocked fast path in its getter sees a
   * fully built instance. Each field stays null until its getter first runs.
   */
  private volatile FiltersPresetDao _filtersPresetDao;

  private volatile AccountSettingsDao _accountSettingsDao;

  private volatile AccountInfoDao _accountInfoDao;

  private volatile MapToolsDao _mapToolsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(19) declares schema version 19. RoomOpenHelper compares this with the version in
    // the file to decide whether to create, migrate or just open, and it calls the methods below
    // to match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(19) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This is the only table with AUTOINCREMENT, so SQLite assigns its ids in rising order.
        // The other three tables have a plain INTEGER primary key with no AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filters_preset_table` (`filters_preset_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filters_preset_title` TEXT NOT NULL, `filters_preset_selected_service_types` TEXT NOT NULL, `filters_preset_selected_groups` TEXT NOT NULL, `filters_preset_selected_tracker_status` TEXT NOT NULL, `filters_preset_selected_tracker_type` TEXT NOT NULL, `filters_preset_selected_alerts_type` TEXT NOT NULL, `filters_preset_selected_trackers` TEXT NOT NULL, `filters_preset_selected_date` TEXT NOT NULL, `filters_preset_selected_driver` TEXT NOT NULL, `filters_preset_selected_user_type` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_settings_table` (`account_settings_id` INTEGER NOT NULL, `account_settings_is_account_in_single_mode` INTEGER NOT NULL, `disable_mobile_geofence` INTEGER NOT NULL, `metric_units` INTEGER NOT NULL, `is_dispatch_enabled` INTEGER NOT NULL, `is_driver_functionality_enabled` INTEGER NOT NULL, `is_item_tracking_enabled` INTEGER NOT NULL, `has_billing_access` INTEGER NOT NULL, `is_driver_fob_enabled` INTEGER NOT NULL, PRIMARY KEY(`account_settings_id`))");
        // The last four columns are the only nullable ones in the schema. onValidateSchema marks
        // the same four with notNull false, and the two definitions must stay in step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_info_table` (`account_info_id` INTEGER NOT NULL, `account_info_first_name` TEXT NOT NULL, `account_info_last_name` TEXT NOT NULL, `account_info_username` TEXT NOT NULL, `account_info_email` TEXT NOT NULL, `account_info_user_role` TEXT NOT NULL, `account_info_app_driver_id` INTEGER NOT NULL, `account_info_fleet_id` INTEGER NOT NULL, `account_info_person_id` INTEGER NOT NULL, `account_info_company_id` INTEGER NOT NULL, `account_info_company_name` TEXT NOT NULL, `account_info_service_tier` TEXT NOT NULL, `account_info_fleets` TEXT NOT NULL, `account_info_billing_status` TEXT NOT NULL, `account_info_suspension_date` INTEGER, `account_info_driver_fob_serial_number` TEXT, `account_info_assigned_tracker_id` INTEGER, `account_info_industry` TEXT, PRIMARY KEY(`account_info_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_tools_table` (`map_tools_id` INTEGER NOT NULL, `map_tools_map_type` TEXT NOT NULL, `map_tools_zoom_level` TEXT NOT NULL, `map_tools_show_traffic` INTEGER NOT NULL, `map_tools_show_clustering` INTEGER NOT NULL, `map_tools_tracker_label` TEXT NOT NULL, PRIMARY KEY(`map_tools_id`))");
        // room_master_table holds the identity hash that RoomOpenHelper checks when it opens the
        // file. The value inserted next must equal the first hash string passed to RoomOpenHelper
        // at the end of this delegate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8914ab784783956e3b98641bac916150')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four entity tables and leaves room_master_table. When Room falls back to
        // destructive migration, it calls this and then createAllTables, whose IF NOT EXISTS
        // clauses rebuild everything.
        _db.execSQL("DROP TABLE IF EXISTS `filters_preset_table`");
        _db.execSQL("DROP TABLE IF EXISTS `account_settings_table`");
        _db.execSQL("DROP TABLE IF EXISTS `account_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `map_tools_table`");
        // mCallbacks may be null, hence the guard. Each callback hears of the destructive
        // migration only after all four tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after a brand-new file has had its tables created, so callbacks can already write
        // to them here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts and before any callback runs, so
        // both work against this open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers from the file before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file, one table at a time. The first mismatch returns at once, so a failure
        // message names only that table. Each map's capacity equals the table's column count, for
        // example 11 here.
        final HashMap<String, TableInfo.Column> _columnsFiltersPresetTable = new HashMap<String, TableInfo.Column>(11);
        // The Column arguments are name, affinity, not-null, primary-key position and default.
        // Position 1 marks the single key column and 0 marks all the others. The null default
        // means no DEFAULT clause is expected in the file.
        _columnsFiltersPresetTable.put("filters_preset_id", new TableInfo.Column("filters_preset_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_title", new TableInfo.Column("filters_preset_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_selected_service_types", new TableInfo.Column("filters_preset_selected_service_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_selected_groups", new TableInfo.Column("filters_preset_selected_groups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_selected_tracker_status", new TableInfo.Column("filters_preset_selected_tracker_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_selected_tracker_type", new TableInfo.Column("filters_preset_selected_tracker_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_selected_alerts_type", new TableInfo.Column("filters_preset_selected_alerts_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_selected_trackers", new TableInfo.Column("filters_preset_selected_trackers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_selected_date", new TableInfo.Column("filters_preset_selected_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_selected_driver", new TableInfo.Column("filters_preset_selected_driver", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_selected_user_type", new TableInfo.Column("filters_preset_selected_user_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiltersPresetTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiltersPresetTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiltersPresetTable = new TableInfo("filters_preset_table", _columnsFiltersPresetTable, _foreignKeysFiltersPresetTable, _indicesFiltersPresetTable);
        // TableInfo.equals compares columns, foreign keys and indices. A missing column, or one
        // whose type, nullability or key position changed, therefore fails the check.
        final TableInfo _existingFiltersPresetTable = TableInfo.read(_db, "filters_preset_table");
        if (!_infoFiltersPresetTable.equals(_existingFiltersPresetTable)) {
          // On a false result Room aborts the open with this text. For example, if a file lacks
          // filters_preset_selected_user_type, the Found part lists 10 columns against the 11
          // expected.
          return new RoomOpenHelper.ValidationResult(false, "filters_preset_table(ixvatro.data.new_database.entity.FiltersPresetEntity).\n"
                  + " Expected:\n" + _infoFiltersPresetTable + "\n"
                  + " Found:\n" + _existingFiltersPresetTable);
        }
        // Nine columns, all INTEGER NOT NULL, keyed by account_settings_id. There are no foreign
        // keys or indices, so both sets are empty.
        final HashMap<String, TableInfo.Column> _columnsAccountSettingsTable = new HashMap<String, TableInfo.Column>(9);
        _columnsAccountSettingsTable.put("account_settings_id", new TableInfo.Column("account_settings_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettingsTable.put("account_settings_is_account_in_single_mode", new TableInfo.Column("account_settings_is_account_in_single_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettingsTable.put("disable_mobile_geofence", new TableInfo.Column("disable_mobile_geofence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettingsTable.put("metric_units", new TableInfo.Column("metric_units", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettingsTable.put("is_dispatch_enabled", new TableInfo.Column("is_dispatch_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettingsTable.put("is_driver_functionality_enabled", new TableInfo.Column("is_driver_functionality_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettingsTable.put("is_item_tracking_enabled", new TableInfo.Column("is_item_tracking_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettingsTable.put("has_billing_access", new TableInfo.Column("has_billing_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSettingsTable.put("is_driver_fob_enabled", new TableInfo.Column("is_driver_fob_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountSettingsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountSettingsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountSettingsTable = new TableInfo("account_settings_table", _columnsAccountSettingsTable, _foreignKeysAccountSettingsTable, _indicesAccountSettingsTable);
        final TableInfo _existingAccountSettingsTable = TableInfo.read(_db, "account_settings_table");
        if (!_infoAccountSettingsTable.equals(_existingAccountSettingsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "account_settings_table(ixvatro.data.new_database.entity.AccountSettingsEntity).\n"
                  + " Expected:\n" + _infoAccountSettingsTable + "\n"
                  + " Found:\n" + _existingAccountSettingsTable);
        }
        // Eighteen columns, keyed by account_info_id.
        final HashMap<String, TableInfo.Column> _columnsAccountInfoTable = new HashMap<String, TableInfo.Column>(18);
        _columnsAccountInfoTable.put("account_info_id", new TableInfo.Column("account_info_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfoTable.put("account_info_first_name", new TableInfo.Column("account_info_first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfoTable.put("account_info_last_name", new TableInfo.Column("account_info_last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfoTable.put("account_info_username", new TableInfo.Column("account_info_username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfoTable.put("account_info_email", new TableInfo.Column("account_info_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfoTable.put("account_info_user_role", new TableInfo.Column("account_info_user_role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfoTable.put("account_info_app_driver_id", new TableInfo.Column("account_info_app_driver_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfoTable.put("account_info_fleet_id", new TableInfo.Column("account_info_fleet_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfoTable.put("account_info_person_id", new TableInfo.Column("account_info_person_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfoTable.put("account_info_company_id", new TableInfo.Column("account_info_company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfoTable.put("account_info_company_name", new TableInfo.Column("account_info_company_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfoTable.put("account_info_service_tier", new TableInfo.Column("account_info_service_tier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfoTable.put("account_info_fleets", new TableInfo.Column("account_info_fleets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfoTable.put("account_info_billing_status", new TableInfo.Column("account_info_billing_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This column and the next three are declared with notNull false to match their
        // definitions in CREATE TABLE.
        _columnsAccountInfoTable.put("account_info_suspension_date", new TableInfo.Column("account_info_suspension_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfoTable.put("account_info_driver_fob_serial_number", new TableInfo.Column("account_info_driver_fob_serial_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfoTable.put("account_info_assigned_tracker_id", new TableInfo.Column("account_info_assigned_tracker_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfoTable.put("account_info_industry", new TableInfo.Column("account_info_industry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountInfoTable = new TableInfo("account_info_table", _columnsAccountInfoTable, _foreignKeysAccountInfoTable, _indicesAccountInfoTable);
        final TableInfo _existingAccountInfoTable = TableInfo.read(_db, "account_info_table");
        if (!_infoAccountInfoTable.equals(_existingAccountInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "account_info_table(ixvatro.data.new_database.entity.AccountInfoEntity).\n"
                  + " Expected:\n" + _infoAccountInfoTable + "\n"
                  + " Found:\n" + _existingAccountInfoTable);
        }
        // Six columns, keyed by map_tools_id.
        final HashMap<String, TableInfo.Column> _columnsMapToolsTable = new HashMap<String, TableInfo.Column>(6);
        _columnsMapToolsTable.put("map_tools_id", new TableInfo.Column("map_tools_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapToolsTable.put("map_tools_map_type", new TableInfo.Column("map_tools_map_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapToolsTable.put("map_tools_zoom_level", new TableInfo.Column("map_tools_zoom_level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapToolsTable.put("map_tools_show_traffic", new TableInfo.Column("map_tools_show_traffic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapToolsTable.put("map_tools_show_clustering", new TableInfo.Column("map_tools_show_clustering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapToolsTable.put("map_tools_tracker_label", new TableInfo.Column("map_tools_tracker_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapToolsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapToolsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapToolsTable = new TableInfo("map_tools_table", _columnsMapToolsTable, _foreignKeysMapToolsTable, _indicesMapToolsTable);
        final TableInfo _existingMapToolsTable = TableInfo.read(_db, "map_tools_table");
        if (!_infoMapToolsTable.equals(_existingMapToolsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "map_tools_table(ixvatro.data.new_database.entity.MapToolsEntity).\n"
                  + " Expected:\n" + _infoMapToolsTable + "\n"
                  + " Found:\n" + _existingMapToolsTable);
        }
        // Reached only when all four tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8914ab784783956e3b98641bac916150", "4fea22da383316c8851b607bca496a60");
    // config.name is passed through unchanged. A null name gives an in-memory database under
    // SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper factory comes from the Room builder configuration, so the SQLite backend is
    // chosen there and not in this method.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Observers are
    // notified only about writes to the four tables named below, so that list must match the
    // tables created above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "filters_preset_table","account_settings_table","account_info_table","map_tools_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes run in one transaction. If any of them throws, setTransactionSuccessful
      // is never reached, and endTransaction in the finally block rolls back every delete.
      super.beginTransaction();
      // DELETE keeps the schema and the AUTOINCREMENT counter, so preset ids carry on. If the last
      // preset id was 7, the first insert after clearing gets 8.
      _db.execSQL("DELETE FROM `filters_preset_table`");
      _db.execSQL("DELETE FROM `account_settings_table`");
      _db.execSQL("DELETE FROM `account_info_table`");
      _db.execSQL("DELETE FROM `map_tools_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs even after a failed delete, and its cursor is closed at once
      // because no rows are needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. The step is therefore skipped when this call
      // was made within an outer transaction that is still open on the connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that the builder supplied them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FiltersPresetDao.class, FiltersPresetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountSettingsDao.class, AccountSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountInfoDao.class, AccountInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapToolsDao.class, MapToolsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no auto-migrations, so any change to the schema version has to be covered by
    // migrations given to the builder or by its destructive fallback.
    return new ArrayList<Migration>();
  }

  @Override
  public FiltersPresetDao getFiltersPresetDao() {
    // Double-checked locking. The first read skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads that both saw null from building two instances. For
    // example, if threads A and B both miss here, A builds the DAO inside the lock, and B then
    // finds it set and returns the same object.
    if (_filtersPresetDao != null) {
      return _filtersPresetDao;
    } else {
      // All four getters lock on this database, so the first build of one DAO briefly blocks the
      // first build of the others.
      synchronized(this) {
        if(_filtersPresetDao == null) {
          _filtersPresetDao = new FiltersPresetDao_Impl(this);
        }
        return _filtersPresetDao;
      }
    }
  }

  @Override
  public AccountSettingsDao getAccountSettingsDao() {
    // Uses the same lazy, one-per-database scheme as getFiltersPresetDao, with its own field.
    if (_accountSettingsDao != null) {
      return _accountSettingsDao;
    } else {
      synchronized(this) {
        if(_accountSettingsDao == null) {
          _accountSettingsDao = new AccountSettingsDao_Impl(this);
        }
        return _accountSettingsDao;
      }
    }
  }

  @Override
  public AccountInfoDao getAccountInfoDao() {
    // Uses the same lazy, one-per-database scheme, shared lock included.
    if (_accountInfoDao != null) {
      return _accountInfoDao;
    } else {
      synchronized(this) {
        if(_accountInfoDao == null) {
          _accountInfoDao = new AccountInfoDao_Impl(this);
        }
        return _accountInfoDao;
      }
    }
  }

  @Override
  public MapToolsDao getMapToolsDao() {
    // Uses the same lazy, one-per-database scheme, shared lock included.
    if (_mapToolsDao != null) {
      return _mapToolsDao;
    } else {
      synchronized(this) {
        if(_mapToolsDao == null) {
          _mapToolsDao = new MapToolsDao_Impl(this);
        }
        return _mapToolsDao;
      }
    }
  }
}
