/*
 * Room implementation of FiltersPresetDao over filters_preset_table, which holds one row per saved
 * filter preset keyed by filters_preset_id. List and date selections are stored as text produced
 * by a shared Converters instance and read back through the matching converter methods. Whole
 * presets are written by an INSERT OR REPLACE adapter, and single selections by per-column UPDATE
 * adapters keyed on the id. Every write runs in a transaction on Room's transaction executor.
 * Reads either run once as suspend calls that yield null for an unknown id, or as Flows that
 * re-query after any write to the table.
 */
package ixvatro.data.new_database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ixvatro.data.model.date.DatePresetData;
import ixvatro.data.model.filters_preset.PresetAlertTypesData;
import ixvatro.data.model.filters_preset.PresetClearData;
import ixvatro.data.model.filters_preset.PresetDateFilterData;
import ixvatro.data.model.filters_preset.PresetDriversFilterData;
import ixvatro.data.model.filters_preset.PresetGroupsData;
import ixvatro.data.model.filters_preset.PresetItemData;
import ixvatro.data.model.filters_preset.PresetServiceTypeData;
import ixvatro.data.model.filters_preset.PresetTrackersData;
import ixvatro.data.model.filters_preset.PresetTrackersStatusData;
import ixvatro.data.model.filters_preset.PresetTrackersTypeData;
import ixvatro.data.model.filters_preset.PresetUserRolesData;
import ixvatro.data.model.user.UserRoleData;
import ixvatro.data.new_database.converters.Converters;
import ixvatro.data.new_database.entity.FiltersPresetEntity;

/**
 * Every write path follows the same pattern: begin a transaction, run one adapter or statement,
 * mark success, then end. An exception skips setTransactionSuccessful, so endTransaction rolls the
 * change back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FiltersPresetDao_Impl implements FiltersPresetDao {
  // Database that owns every statement here, and all adapters and queries are bound to it.
  private final RoomDatabase __db;

  // Writes whole entities. The statement is compiled once and reused for each insert.
  private final EntityInsertionAdapter<FiltersPresetEntity> __insertionAdapterOfFiltersPresetEntity;

  // One converter instance serves all columns. It is created here rather than supplied from
  // outside, which is why getRequiredConverters is empty.
  private final Converters __converters = new Converters();

  // Each update adapter below writes one selection column for the row whose id matches the object
  // passed in, leaving every other column untouched.
  private final EntityDeletionOrUpdateAdapter<PresetAlertTypesData> __updateAdapterOfPresetAlertTypesDataAsFiltersPresetEntity;

  private final EntityDeletionOrUpdateAdapter<PresetDateFilterData> __updateAdapterOfPresetDateFilterDataAsFiltersPresetEntity;

  private final EntityDeletionOrUpdateAdapter<PresetDriversFilterData> __updateAdapterOfPresetDriversFilterDataAsFiltersPresetEntity;

  private final EntityDeletionOrUpdateAdapter<PresetGroupsData> __updateAdapterOfPresetGroupsDataAsFiltersPresetEntity;

  private final EntityDeletionOrUpdateAdapter<PresetServiceTypeData> __updateAdapterOfPresetServiceTypeDataAsFiltersPresetEntity;

  private final EntityDeletionOrUpdateAdapter<PresetTrackersData> __updateAdapterOfPresetTrackersDataAsFiltersPresetEntity;

  private final EntityDeletionOrUpdateAdapter<PresetTrackersStatusData> __updateAdapterOfPresetTrackersStatusDataAsFiltersPresetEntity;

  private final EntityDeletionOrUpdateAdapter<PresetTrackersTypeData> __updateAdapterOfPresetTrackersTypeDataAsFiltersPresetEntity;

  private final EntityDeletionOrUpdateAdapter<PresetUserRolesData> __updateAdapterOfPresetUserRolesDataAsFiltersPresetEntity;

  // Unlike the others, this adapter rewrites eight selection columns at once.
  private final EntityDeletionOrUpdateAdapter<PresetClearData> __updateAdapterOfPresetClearDataAsFiltersPresetEntity;

  // Shared statement reused by deleteAllPresets. It must be released after each use so the next
  // caller can acquire it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPresets;

  public FiltersPresetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means inserting an id that already exists removes the old row and writes the new
    // one. Saving preset 3 twice therefore leaves one row 3, holding the second save.
    this.__insertionAdapterOfFiltersPresetEntity = new EntityInsertionAdapter<FiltersPresetEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes below: 1 is id, 2 is title, and 3 through
        // 11 run from service types to user roles. Adding a column shifts every later index.
        return "INSERT OR REPLACE INTO `filters_preset_table` (`filters_preset_id`,`filters_preset_title`,`filters_preset_selected_service_types`,`filters_preset_selected_groups`,`filters_preset_selected_tracker_status`,`filters_preset_selected_tracker_type`,`filters_preset_selected_alerts_type`,`filters_preset_selected_trackers`,`filters_preset_selected_date`,`filters_preset_selected_driver`,`filters_preset_selected_user_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FiltersPresetEntity entity) {
        // The id and title are bound with no null branch, unlike every converted column that
        // follows.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        // Each converted column follows one rule: a null string from the converter binds SQL NULL,
        // and anything else is bound as text. The converter decides what a null or empty list
        // becomes.
        final String _tmp = __converters.saveLongList(entity.getSelectedServiceTypes());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.saveLongList(entity.getSelectedGroups());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __converters.saveLongList(entity.getSelectedTrackerStatus());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __converters.saveLongList(entity.getSelectedTrackerType());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        // Alert types are strings, so they go through the string-list converter rather than the
        // long-list one.
        final String _tmp_4 = __converters.saveStringList(entity.getSelectedAlertTypes());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final String _tmp_5 = __converters.saveLongList(entity.getSelectedTrackers());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
        // The date preset is a single object, stored through its own converter into the
        // selected-date column.
        final String _tmp_6 = __converters.saveDatePreset(entity.getSelectedDate());
        if (_tmp_6 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_6);
        }
        final String _tmp_7 = __converters.saveLongList(entity.getSelectedDrivers());
        if (_tmp_7 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_7);
        }
        // User roles are stored through the UserRoleData list converter in the selected-user-type
        // column.
        final String _tmp_8 = __converters.fromUserRoleDataList(entity.getSelectedUserRoles());
        if (_tmp_8 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_8);
        }
      }
    };
    // SET id = ? and WHERE id = ? both receive the same value, so the row keeps its id. For
    // PresetAlertTypesData with id 3, only row 3's alert-types column changes, and if no row 3
    // exists nothing changes and no error is raised.
    this.__updateAdapterOfPresetAlertTypesDataAsFiltersPresetEntity = new EntityDeletionOrUpdateAdapter<PresetAlertTypesData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint failure aborts just this statement and throws out of the
        // adapter. The surrounding transaction is then rolled back because success is never
        // marked.
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_alerts_type` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PresetAlertTypesData entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __converters.saveStringList(entity.getSelectedAlertTypes());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Index 3 feeds the WHERE clause, and giving it the same id as index 1 is what keeps the
        // row's key unchanged.
        statement.bindLong(3, entity.getId());
      }
    };
    // Replaces only the selected-date column, through the same date converter the insert uses, so
    // updated and inserted rows read back the same way.
    this.__updateAdapterOfPresetDateFilterDataAsFiltersPresetEntity = new EntityDeletionOrUpdateAdapter<PresetDateFilterData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_date` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PresetDateFilterData entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __converters.saveDatePreset(entity.getSelectedDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getId());
      }
    };
    // Drivers are written to the filters_preset_selected_driver column, the same one the insert
    // fills from getSelectedDrivers.
    this.__updateAdapterOfPresetDriversFilterDataAsFiltersPresetEntity = new EntityDeletionOrUpdateAdapter<PresetDriversFilterData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_driver` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PresetDriversFilterData entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __converters.saveLongList(entity.getSelectedDrivers());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getId());
      }
    };
    // Rewrites only filters_preset_selected_groups, as a long-list string, for the matching id.
    this.__updateAdapterOfPresetGroupsDataAsFiltersPresetEntity = new EntityDeletionOrUpdateAdapter<PresetGroupsData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_groups` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PresetGroupsData entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __converters.saveLongList(entity.getSelectedGroups());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getId());
      }
    };
    // Rewrites only the service-types column, using the same id-keyed pattern as the adapters
    // above.
    this.__updateAdapterOfPresetServiceTypeDataAsFiltersPresetEntity = new EntityDeletionOrUpdateAdapter<PresetServiceTypeData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_service_types` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PresetServiceTypeData entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __converters.saveLongList(entity.getSelectedServiceTypes());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getId());
      }
    };
    // Rewrites only filters_preset_selected_trackers for the matching id.
    this.__updateAdapterOfPresetTrackersDataAsFiltersPresetEntity = new EntityDeletionOrUpdateAdapter<PresetTrackersData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_trackers` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PresetTrackersData entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __converters.saveLongList(entity.getSelectedTrackers());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getId());
      }
    };
    // Reads getSelectedTrackersStatus from PresetTrackersStatusData and writes it to the same
    // column the entity fills from getSelectedTrackerStatus.
    this.__updateAdapterOfPresetTrackersStatusDataAsFiltersPresetEntity = new EntityDeletionOrUpdateAdapter<PresetTrackersStatusData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_tracker_status` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PresetTrackersStatusData entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __converters.saveLongList(entity.getSelectedTrackersStatus());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getId());
      }
    };
    // Follows the same pattern for filters_preset_selected_tracker_type, taking the value from
    // getSelectedTrackersType.
    this.__updateAdapterOfPresetTrackersTypeDataAsFiltersPresetEntity = new EntityDeletionOrUpdateAdapter<PresetTrackersTypeData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_tracker_type` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PresetTrackersTypeData entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __converters.saveLongList(entity.getSelectedTrackersType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getId());
      }
    };
    // User roles go through fromUserRoleDataList, so the stored text matches what the insert
    // writes for the same list.
    this.__updateAdapterOfPresetUserRolesDataAsFiltersPresetEntity = new EntityDeletionOrUpdateAdapter<PresetUserRolesData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_user_type` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PresetUserRolesData entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __converters.fromUserRoleDataList(entity.getSelectedUserRoles());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getId());
      }
    };
    // Overwrites the service-type, group, tracker-status, tracker-type, alert-type, tracker, date
    // and driver columns in one statement, so they change together. The title and
    // filters_preset_selected_user_type are not in the SET list and keep their values.
    this.__updateAdapterOfPresetClearDataAsFiltersPresetEntity = new EntityDeletionOrUpdateAdapter<PresetClearData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_service_types` = ?,`filters_preset_selected_groups` = ?,`filters_preset_selected_tracker_status` = ?,`filters_preset_selected_tracker_type` = ?,`filters_preset_selected_alerts_type` = ?,`filters_preset_selected_trackers` = ?,`filters_preset_selected_date` = ?,`filters_preset_selected_driver` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PresetClearData entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __converters.saveLongList(entity.getSelectedServiceTypes());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.saveLongList(entity.getSelectedGroups());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __converters.saveLongList(entity.getSelectedTrackerStatus());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __converters.saveLongList(entity.getSelectedTrackerType());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = __converters.saveStringList(entity.getSelectedAlertTypes());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        final String _tmp_5 = __converters.saveLongList(entity.getSelectedTrackers());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
        final String _tmp_6 = __converters.saveDatePreset(entity.getSelectedDate());
        if (_tmp_6 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_6);
        }
        final String _tmp_7 = __converters.saveLongList(entity.getSelectedDrivers());
        if (_tmp_7 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_7);
        }
        // Index 10 is the WHERE id, which comes after the nine SET values.
        statement.bindLong(10, entity.getId());
      }
    };
    // Deletes every row because there is no WHERE clause, so all saved presets go at once.
    this.__preparedStmtOfDeleteAllPresets = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM filters_preset_table";
        return _query;
      }
    };
  }

  // The true flag runs the callable on Room's transaction executor. The explicit begin and end
  // then make the insert commit or roll back as a unit.
  @Override
  public Object insertFiltersPreset(final FiltersPresetEntity preset,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Begun inside the callable so the transaction lives on the executor thread that runs the
        // insert.
        __db.beginTransaction();
        try {
          // A thrown exception skips setTransactionSuccessful, so endTransaction in the finally
          // block rolls the insert back and the exception reaches the caller's coroutine.
          __insertionAdapterOfFiltersPresetEntity.insert(preset);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Acquires the shared delete statement and runs it inside a transaction. It releases the
  // statement in the outer finally even when the delete throws, so later calls can reuse it.
  @Override
  public Object deleteAllPresets(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands back the cached compiled statement when it is free, or a new one while
        // another call holds it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPresets.acquire();
        try {
          __db.beginTransaction();
          try {
            // The deleted-row count is dropped. Deleting from an empty table simply affects zero
            // rows and succeeds.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllPresets.release(_stmt);
        }
      }
    }, $completion);
  }

  // withTransaction runs the interface's default body for this DAO inside one Room transaction.
  // Every DAO call that body makes therefore commits or rolls back together, and suspend calls
  // within it join that transaction.
  @Override
  public Object deleteAndInsertPreset(final FiltersPresetEntity preset,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FiltersPresetDao.DefaultImpls.deleteAndInsertPreset(FiltersPresetDao_Impl.this, preset, __cont), $completion);
  }

  // Hands the alert-type object to its update adapter inside a transaction. handle returns the
  // changed-row count, which is ignored, so an unknown id is a silent no-op.
  @Override
  public Object updateSelectedAlertTypes(final PresetAlertTypesData alertTypes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPresetAlertTypesDataAsFiltersPresetEntity.handle(alertTypes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes only the date column for the given id, and a missing id changes nothing.
  @Override
  public Object updateSelectedDate(final PresetDateFilterData date,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPresetDateFilterDataAsFiltersPresetEntity.handle(date);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // One-shot read of the stored date for one preset. The false flag runs it without a transaction,
  // and the cancellation signal lets coroutine cancellation stop a running query.
  @Override
  public Object getSelectedDateFilter(final int id,
      final Continuation<? super DatePresetData> $completion) {
    final String _sql = "SELECT filters_preset_selected_date FROM filters_preset_table WHERE filters_preset_id = ?";
    // Pooled query object that is released in the finally block below once the single read is
    // done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long at placeholder 1.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatePresetData>() {
      @Override
      public DatePresetData call() throws Exception {
        // The cursor is read in place rather than copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DatePresetData _result;
          // No matching row gives null. A row whose date column is NULL passes null to
          // getDatePreset, so the result then depends on that converter.
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = __converters.getDatePreset(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and statement are freed even if the conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Writes only the driver column for the preset id carried by the argument, in its own
  // transaction.
  @Override
  public Object updateSelectedDrivers(final PresetDriversFilterData date,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPresetDriversFilterDataAsFiltersPresetEntity.handle(date);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates the group selection in its own transaction. If no row has the id, nothing changes.
  @Override
  public Object updateSelectedGroups(final PresetGroupsData groups,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPresetGroupsDataAsFiltersPresetEntity.handle(groups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes only the service-type column.
  @Override
  public Object updateSelectedServiceTypes(final PresetServiceTypeData serviceTypes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPresetServiceTypeDataAsFiltersPresetEntity.handle(serviceTypes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes only the tracker column, and the preset's other selections stay as they are.
  @Override
  public Object updateSelectedTrackers(final PresetTrackersData trackers,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPresetTrackersDataAsFiltersPresetEntity.handle(trackers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes only the tracker-status column.
  @Override
  public Object updateSelectedTrackersStatus(final PresetTrackersStatusData trackersStatus,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPresetTrackersStatusDataAsFiltersPresetEntity.handle(trackersStatus);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes only the tracker-type column.
  @Override
  public Object updateSelectedTrackersType(final PresetTrackersTypeData trackersType,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPresetTrackersTypeDataAsFiltersPresetEntity.handle(trackersType);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes only the user-role column, which clearAllFilters never touches.
  @Override
  public Object updateSelectedUserRoles(final PresetUserRolesData userRoles,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPresetUserRolesDataAsFiltersPresetEntity.handle(userRoles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resets selections through the clear adapter in one transaction, so either all eight columns
  // change or none do. What they become depends on the values inside PresetClearData.
  @Override
  public Object clearAllFilters(final PresetClearData preset,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPresetClearDataAsFiltersPresetEntity.handle(preset);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Flow of every preset as id and title pairs. Room re-runs the query after each write to
  // filters_preset_table and emits the new list, and an empty table emits an empty list.
  @Override
  public Flow<List<PresetItemData>> getPresets() {
    final String _sql = "SELECT * FROM filters_preset_table";
    // Takes zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The read runs without a transaction. The table-name array is what ties invalidation to this
    // Flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"filters_preset_table"}, new Callable<List<PresetItemData>>() {
      @Override
      public List<PresetItemData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the id and title are read, even though SELECT * returns every column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_title");
          // getCount sizes the list up front, so it never needs to grow while being filled.
          final List<PresetItemData> _result = new ArrayList<PresetItemData>(_cursor.getCount());
          // Rows come in whatever order SQLite returns them, because the query has no ORDER BY.
          while (_cursor.moveToNext()) {
            final PresetItemData _item;
            final int _tmpId;
            // Ids are read as int, matching the int id that PresetItemData and FiltersPresetEntity
            // are built with.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new PresetItemData(_tmpId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-query of this Flow shares the statement, so it is released only when the callable
      // is garbage collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot load of a full preset by id. It returns null when no row has that id, and each
  // converted column goes back through the converter that wrote it.
  @Override
  public Object getSelectedFiltersPreset(final int id,
      final Continuation<? super FiltersPresetEntity> $completion) {
    final String _sql = "SELECT * FROM filters_preset_table WHERE filters_preset_id = ?";
    // Pooled query that is released in the finally block once this single read ends, unlike the
    // statements behind the Flow queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Ties query cancellation to the coroutine, so cancelling the caller cancels the signal and
    // stops the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FiltersPresetEntity>() {
      @Override
      public FiltersPresetEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so a missing column throws
          // IllegalArgumentException rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_title");
          final int _cursorIndexOfSelectedServiceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_service_types");
          final int _cursorIndexOfSelectedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_groups");
          final int _cursorIndexOfSelectedTrackerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_tracker_status");
          final int _cursorIndexOfSelectedTrackerType = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_tracker_type");
          final int _cursorIndexOfSelectedAlertTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_alerts_type");
          final int _cursorIndexOfSelectedTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_trackers");
          final int _cursorIndexOfSelectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_date");
          final int _cursorIndexOfSelectedDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_driver");
          final int _cursorIndexOfSelectedUserRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_user_type");
          final FiltersPresetEntity _result;
          // Only the first row is mapped, and with no row the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            // The title is read with no NULL check, matching the insert that binds it as non-null
            // text.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final List<Long> _tmpSelectedServiceTypes;
            final String _tmp;
            // Each stored column follows one rule: SQL NULL becomes a null string, and the
            // converter decides the resulting value. A NULL groups column therefore yields
            // whatever getLongList returns for null.
            if (_cursor.isNull(_cursorIndexOfSelectedServiceTypes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSelectedServiceTypes);
            }
            _tmpSelectedServiceTypes = __converters.getLongList(_tmp);
            final List<Long> _tmpSelectedGroups;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelectedGroups)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSelectedGroups);
            }
            _tmpSelectedGroups = __converters.getLongList(_tmp_1);
            final List<Long> _tmpSelectedTrackerStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSelectedTrackerStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSelectedTrackerStatus);
            }
            _tmpSelectedTrackerStatus = __converters.getLongList(_tmp_2);
            final List<Long> _tmpSelectedTrackerType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSelectedTrackerType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSelectedTrackerType);
            }
            _tmpSelectedTrackerType = __converters.getLongList(_tmp_3);
            final List<String> _tmpSelectedAlertTypes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSelectedAlertTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSelectedAlertTypes);
            }
            // Alert types come back through getStringList, the inverse of the saveStringList call
            // used on write.
            _tmpSelectedAlertTypes = __converters.getStringList(_tmp_4);
            final List<Long> _tmpSelectedTrackers;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSelectedTrackers)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSelectedTrackers);
            }
            _tmpSelectedTrackers = __converters.getLongList(_tmp_5);
            final DatePresetData _tmpSelectedDate;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSelectedDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSelectedDate);
            }
            // The date preset is rebuilt from its stored string by getDatePreset, the inverse of
            // saveDatePreset.
            _tmpSelectedDate = __converters.getDatePreset(_tmp_6);
            final List<Long> _tmpSelectedDrivers;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSelectedDrivers)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSelectedDrivers);
            }
            _tmpSelectedDrivers = __converters.getLongList(_tmp_7);
            final List<UserRoleData> _tmpSelectedUserRoles;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSelectedUserRoles)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSelectedUserRoles);
            }
            // User roles use toUserRoleDataList, the counterpart of fromUserRoleDataList on write.
            _tmpSelectedUserRoles = __converters.toUserRoleDataList(_tmp_8);
            // The argument order must match the entity's constructor: id, title, service types,
            // groups, tracker status, tracker type, alert types, trackers, date, drivers, user
            // roles.
            _result = new FiltersPresetEntity(_tmpId,_tmpTitle,_tmpSelectedServiceTypes,_tmpSelectedGroups,_tmpSelectedTrackerStatus,_tmpSelectedTrackerType,_tmpSelectedAlertTypes,_tmpSelectedTrackers,_tmpSelectedDate,_tmpSelectedDrivers,_tmpSelectedUserRoles);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observable form of getSelectedFiltersPreset. It emits the preset, or null once no row has the
  // id, and re-queries after any write to the table, including writes to other presets.
  @Override
  public Flow<FiltersPresetEntity> getSelectedFiltersPresetFlow(final int id) {
    final String _sql = "SELECT * FROM filters_preset_table WHERE filters_preset_id = ?";
    // The id is bound once at creation, and every re-query reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false flag means no transaction. The table array makes Room re-run the query whenever
    // filters_preset_table is written.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"filters_preset_table"}, new Callable<FiltersPresetEntity>() {
      @Override
      public FiltersPresetEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_title");
          final int _cursorIndexOfSelectedServiceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_service_types");
          final int _cursorIndexOfSelectedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_groups");
          final int _cursorIndexOfSelectedTrackerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_tracker_status");
          final int _cursorIndexOfSelectedTrackerType = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_tracker_type");
          final int _cursorIndexOfSelectedAlertTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_alerts_type");
          final int _cursorIndexOfSelectedTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_trackers");
          final int _cursorIndexOfSelectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_date");
          final int _cursorIndexOfSelectedDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_driver");
          final int _cursorIndexOfSelectedUserRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_user_type");
          final FiltersPresetEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // The row mapping is the same as in getSelectedFiltersPreset, column for column.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final List<Long> _tmpSelectedServiceTypes;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSelectedServiceTypes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSelectedServiceTypes);
            }
            _tmpSelectedServiceTypes = __converters.getLongList(_tmp);
            final List<Long> _tmpSelectedGroups;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelectedGroups)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSelectedGroups);
            }
            _tmpSelectedGroups = __converters.getLongList(_tmp_1);
            final List<Long> _tmpSelectedTrackerStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSelectedTrackerStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSelectedTrackerStatus);
            }
            _tmpSelectedTrackerStatus = __converters.getLongList(_tmp_2);
            final List<Long> _tmpSelectedTrackerType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSelectedTrackerType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSelectedTrackerType);
            }
            _tmpSelectedTrackerType = __converters.getLongList(_tmp_3);
            final List<String> _tmpSelectedAlertTypes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSelectedAlertTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSelectedAlertTypes);
            }
            _tmpSelectedAlertTypes = __converters.getStringList(_tmp_4);
            final List<Long> _tmpSelectedTrackers;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSelectedTrackers)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSelectedTrackers);
            }
            _tmpSelectedTrackers = __converters.getLongList(_tmp_5);
            final DatePresetData _tmpSelectedDate;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSelectedDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSelectedDate);
            }
            _tmpSelectedDate = __converters.getDatePreset(_tmp_6);
            final List<Long> _tmpSelectedDrivers;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSelectedDrivers)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSelectedDrivers);
            }
            _tmpSelectedDrivers = __converters.getLongList(_tmp_7);
            final List<UserRoleData> _tmpSelectedUserRoles;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSelectedUserRoles)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSelectedUserRoles);
            }
            _tmpSelectedUserRoles = __converters.toUserRoleDataList(_tmp_8);
            _result = new FiltersPresetEntity(_tmpId,_tmpTitle,_tmpSelectedServiceTypes,_tmpSelectedGroups,_tmpSelectedTrackerStatus,_tmpSelectedTrackerType,_tmpSelectedAlertTypes,_tmpSelectedTrackers,_tmpSelectedDate,_tmpSelectedDrivers,_tmpSelectedUserRoles);
          } else {
            // A missing row emits null rather than ending the Flow, so collectors see the preset
            // disappear and see it again if it is saved later.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor closes here, because the statement must survive for the next re-query.
          _cursor.close();
        }
      }

      // Released on garbage collection, since the Flow may re-run the bound statement many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because Converters is built inside this class, so no converter instance has to be handed
  // to the database builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
