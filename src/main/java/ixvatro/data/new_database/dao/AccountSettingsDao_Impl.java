/*
 * Implements AccountSettingsDao on a Room database for account_settings_table. The constructor
 * builds the insert, update and single-column update statements once, and every write method
 * reuses them inside a transaction on Room's coroutine executor. The read methods map rows to
 * AccountSettingsEntity or to a Boolean, looking only at the first row, so the code treats the
 * table as holding at most one settings row and yields null when it is empty. The Flow readers
 * re-run their query whenever Room reports a change to account_settings_table; the suspend reader
 * runs its query once.
 */
package ixvatro.data.new_database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ixvatro.data.new_database.entity.AccountSettingsEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountSettingsDao_Impl implements AccountSettingsDao {
  // Shared database handle; every statement, query and transaction in this class runs against it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement, so inserting an entity whose account_settings_id
  // already exists replaces that row instead of failing.
  private final EntityInsertionAdapter<AccountSettingsEntity> __insertionAdapterOfAccountSettingsEntity;

  // Update adapter keyed on account_settings_id; an entity whose id matches no row changes nothing
  // and raises no error.
  private final EntityDeletionOrUpdateAdapter<AccountSettingsEntity> __updateAdapterOfAccountSettingsEntity;

  // Reusable compiled statement that writes the single-mode flag; its SQL has no WHERE clause, so
  // it touches every row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSingleModeSetting;

  public AccountSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountSettingsEntity = new EntityInsertionAdapter<AccountSettingsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indices used below: position 1 is the id and
        // positions 2 to 9 are the boolean flags in this exact order.
        return "INSERT OR REPLACE INTO `account_settings_table` (`account_settings_id`,`account_settings_is_account_in_single_mode`,`disable_mobile_geofence`,`metric_units`,`is_dispatch_enabled`,`is_driver_functionality_enabled`,`is_item_tracking_enabled`,`has_billing_access`,`is_driver_fob_enabled`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AccountSettingsEntity entity) {
        // Each boolean is stored as an integer, e.g. isAccountInSingleMode true binds 1 at index 2
        // and false binds 0. Reordering the binds or the column list without the other would write
        // flags into the wrong columns.
        statement.bindLong(1, entity.getId());
        final int _tmp;
        _tmp = entity.isAccountInSingleMode() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getDisableMobileGeofence() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getMetricUnits() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isDispatchEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.isDriverFunctionalityEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.isItemTrackingEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.getHasBillingAccess() ? 1 : 0;
        statement.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.isDriverFOBEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp_7);
      }
    };
    this.__updateAdapterOfAccountSettingsEntity = new EntityDeletionOrUpdateAdapter<AccountSettingsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Ten placeholders: nine SET values in the same order as the insert, then the id again for
        // the WHERE clause.
        return "UPDATE OR ABORT `account_settings_table` SET `account_settings_id` = ?,`account_settings_is_account_in_single_mode` = ?,`disable_mobile_geofence` = ?,`metric_units` = ?,`is_dispatch_enabled` = ?,`is_driver_functionality_enabled` = ?,`is_item_tracking_enabled` = ?,`has_billing_access` = ?,`is_driver_fob_enabled` = ? WHERE `account_settings_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AccountSettingsEntity entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp;
        _tmp = entity.isAccountInSingleMode() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getDisableMobileGeofence() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getMetricUnits() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isDispatchEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.isDriverFunctionalityEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.isItemTrackingEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.getHasBillingAccess() ? 1 : 0;
        statement.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.isDriverFOBEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp_7);
        // Index 10 fills the WHERE placeholder, so the row is found by the entity's own id, and
        // index 1 rewrites that id with the same value.
        statement.bindLong(10, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateSingleModeSetting = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Without a WHERE clause, this sets the flag on all rows of the table, not on one account.
        final String _query = "UPDATE account_settings_table SET account_settings_is_account_in_single_mode = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAccountSettings(final AccountSettingsEntity accountSettings,
      final Continuation<? super Unit> $completion) {
    // Passing true makes Room treat the callable as a transaction and run it on its transaction
    // executor. Returning Unit then resumes the suspended caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction for the insert to commit. If
        // insert throws, the finally block ends the transaction without that mark, and the write
        // is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccountSettingsEntity.insert(accountSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAccountSettings(final AccountSettingsEntity accountSettings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity into the UPDATE and runs it; the affected-row count it returns
          // is dropped here.
          __updateAdapterOfAccountSettingsEntity.handle(accountSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSingleModeSetting(final boolean isSingleMode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire lends out the shared compiled statement. The outer finally must release it even
        // when the update throws, or later calls could not reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSingleModeSetting.acquire();
        int _argIndex = 1;
        // true binds 1 and false binds 0, matching how the entity adapters store this column.
        final int _tmp = isSingleMode ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        try {
          __db.beginTransaction();
          try {
            // Because the SQL has no WHERE clause, this updates every row; the row count it
            // returns is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSingleModeSetting.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<AccountSettingsEntity> getAccountSettingsFlow() {
    final String _sql = "SELECT * FROM account_settings_table";
    // The query has zero bind arguments. It is kept for the whole life of the flow and released
    // only in finalize below, because each emission re-runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room calls this callable again each time account_settings_table is invalidated and emits the
    // new result. The false flag means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"account_settings_table"}, new Callable<AccountSettingsEntity>() {
      @Override
      public AccountSettingsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name. If any of these columns is missing from the
          // result, the lookup throws instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_settings_id");
          final int _cursorIndexOfIsAccountInSingleMode = CursorUtil.getColumnIndexOrThrow(_cursor, "account_settings_is_account_in_single_mode");
          final int _cursorIndexOfDisableMobileGeofence = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_mobile_geofence");
          final int _cursorIndexOfMetricUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_units");
          final int _cursorIndexOfIsDispatchEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dispatch_enabled");
          final int _cursorIndexOfIsDriverFunctionalityEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_driver_functionality_enabled");
          final int _cursorIndexOfIsItemTrackingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_item_tracking_enabled");
          final int _cursorIndexOfHasBillingAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_billing_access");
          final int _cursorIndexOfIsDriverFOBEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_driver_fob_enabled");
          final AccountSettingsEntity _result;
          // Only the first row is read, so extra rows are ignored and an empty table makes the
          // flow emit null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsAccountInSingleMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAccountInSingleMode);
            // Any nonzero stored integer reads as true, e.g. 1 gives true and 0 gives false.
            _tmpIsAccountInSingleMode = _tmp != 0;
            final boolean _tmpDisableMobileGeofence;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisableMobileGeofence);
            _tmpDisableMobileGeofence = _tmp_1 != 0;
            final boolean _tmpMetricUnits;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMetricUnits);
            _tmpMetricUnits = _tmp_2 != 0;
            final boolean _tmpIsDispatchEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDispatchEnabled);
            _tmpIsDispatchEnabled = _tmp_3 != 0;
            final boolean _tmpIsDriverFunctionalityEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDriverFunctionalityEnabled);
            _tmpIsDriverFunctionalityEnabled = _tmp_4 != 0;
            final boolean _tmpIsItemTrackingEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsItemTrackingEnabled);
            _tmpIsItemTrackingEnabled = _tmp_5 != 0;
            final boolean _tmpHasBillingAccess;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasBillingAccess);
            _tmpHasBillingAccess = _tmp_6 != 0;
            final boolean _tmpIsDriverFOBEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDriverFOBEnabled);
            _tmpIsDriverFOBEnabled = _tmp_7 != 0;
            // Argument order must match the AccountSettingsEntity constructor: id first, then the
            // eight flags in column order.
            _result = new AccountSettingsEntity(_tmpId,_tmpIsAccountInSingleMode,_tmpDisableMobileGeofence,_tmpMetricUnits,_tmpIsDispatchEnabled,_tmpIsDriverFunctionalityEnabled,_tmpIsItemTrackingEnabled,_tmpHasBillingAccess,_tmpIsDriverFOBEnabled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release happens only when the callable is finalized, because every emission reuses the
        // same _statement object.
        _statement.release();
      }
    });
  }

  @Override
  public Object getAccountSettings(
      final Continuation<? super AccountSettingsEntity> $completion) {
    final String _sql = "SELECT * FROM account_settings_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal lets Room abort the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read outside any transaction; the mapped entity, or null, resumes
    // $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccountSettingsEntity>() {
      @Override
      public AccountSettingsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_settings_id");
          final int _cursorIndexOfIsAccountInSingleMode = CursorUtil.getColumnIndexOrThrow(_cursor, "account_settings_is_account_in_single_mode");
          final int _cursorIndexOfDisableMobileGeofence = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_mobile_geofence");
          final int _cursorIndexOfMetricUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_units");
          final int _cursorIndexOfIsDispatchEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dispatch_enabled");
          final int _cursorIndexOfIsDriverFunctionalityEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_driver_functionality_enabled");
          final int _cursorIndexOfIsItemTrackingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_item_tracking_enabled");
          final int _cursorIndexOfHasBillingAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_billing_access");
          final int _cursorIndexOfIsDriverFOBEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_driver_fob_enabled");
          final AccountSettingsEntity _result;
          // Same first-row rule as the flow reader: an empty table returns null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsAccountInSingleMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAccountInSingleMode);
            _tmpIsAccountInSingleMode = _tmp != 0;
            final boolean _tmpDisableMobileGeofence;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisableMobileGeofence);
            _tmpDisableMobileGeofence = _tmp_1 != 0;
            final boolean _tmpMetricUnits;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMetricUnits);
            _tmpMetricUnits = _tmp_2 != 0;
            final boolean _tmpIsDispatchEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDispatchEnabled);
            _tmpIsDispatchEnabled = _tmp_3 != 0;
            final boolean _tmpIsDriverFunctionalityEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDriverFunctionalityEnabled);
            _tmpIsDriverFunctionalityEnabled = _tmp_4 != 0;
            final boolean _tmpIsItemTrackingEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsItemTrackingEnabled);
            _tmpIsItemTrackingEnabled = _tmp_5 != 0;
            final boolean _tmpHasBillingAccess;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasBillingAccess);
            _tmpHasBillingAccess = _tmp_6 != 0;
            final boolean _tmpIsDriverFOBEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDriverFOBEnabled);
            _tmpIsDriverFOBEnabled = _tmp_7 != 0;
            _result = new AccountSettingsEntity(_tmpId,_tmpIsAccountInSingleMode,_tmpDisableMobileGeofence,_tmpMetricUnits,_tmpIsDispatchEnabled,_tmpIsDriverFunctionalityEnabled,_tmpIsItemTrackingEnabled,_tmpHasBillingAccess,_tmpIsDriverFOBEnabled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the flow readers, this one-shot query returns its statement to the pool right
          // after its single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Boolean> getMetricUnitsFlow() {
    // Only one column is selected, so the value is read by position 0 rather than by name.
    final String _sql = "SELECT metric_units FROM account_settings_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"account_settings_table"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The NULL check comes first so a NULL column yields a null Boolean instead of false,
            // e.g. stored 1 gives true, 0 gives false, and NULL gives null.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            // An empty table also emits null, so callers cannot tell it apart from a NULL
            // metric_units value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Deferred release, for the same reason as in getAccountSettingsFlow: the query is reused
        // across emissions.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entities here need no TypeConverter classes, so the list is empty.
    return Collections.emptyList();
  }
}
