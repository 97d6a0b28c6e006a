/*
 * Implements MapToolsDao on a Room database for map_tools_table. The constructor builds the insert
 * and update statements once, and the write methods run them in transactions through coroutines.
 * Three Flow readers watch the table and emit the whole row, the tracker label with the clustering
 * flag, or only the zoom level, each from the first row and null when the table is empty.
 * ZoomLevelData is stored as the text name of its constant, and the two private switch helpers at
 * the end convert it both when binding and when reading.
 */
package ixvatro.data.new_database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ixvatro.data.model.map_tools.LabelAndClusteringData;
import ixvatro.data.model.map_tools.ZoomLevelData;
import ixvatro.data.new_database.entity.MapToolsEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapToolsDao_Impl implements MapToolsDao {
  // Shared database handle used by every statement and query in this class.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement; an existing map_tools_id is overwritten rather than
  // rejected.
  private final EntityInsertionAdapter<MapToolsEntity> __insertionAdapterOfMapToolsEntity;

  // Update adapter that finds the row by map_tools_id; an unknown id updates nothing.
  private final EntityDeletionOrUpdateAdapter<MapToolsEntity> __updateAdapterOfMapToolsEntity;

  public MapToolsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapToolsEntity = new EntityInsertionAdapter<MapToolsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order sets the bind indices: 1 id, 2 map type, 3 zoom level, 4 traffic, 5
        // clustering, 6 tracker label.
        return "INSERT OR REPLACE INTO `map_tools_table` (`map_tools_id`,`map_tools_map_type`,`map_tools_zoom_level`,`map_tools_show_traffic`,`map_tools_show_clustering`,`map_tools_tracker_label`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MapToolsEntity entity) {
        statement.bindLong(1, entity.getId());
        // Map type is nullable text: null binds SQL NULL, otherwise the string itself.
        if (entity.getMapType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMapType());
        }
        // Zoom level is always bound as text, never as NULL, e.g. MEDIUM binds the string MEDIUM.
        final String _tmp = __ZoomLevelData_enumToString(entity.getZoomLevel());
        statement.bindString(3, _tmp);
        final int _tmp_1;
        // Booleans become integers: true binds 1 and false binds 0.
        _tmp_1 = entity.getShowTraffic() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getShowClustering() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        if (entity.getTrackerLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTrackerLabel());
        }
      }
    };
    this.__updateAdapterOfMapToolsEntity = new EntityDeletionOrUpdateAdapter<MapToolsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven placeholders: the six SET values followed by the id for the WHERE clause.
        return "UPDATE OR ABORT `map_tools_table` SET `map_tools_id` = ?,`map_tools_map_type` = ?,`map_tools_zoom_level` = ?,`map_tools_show_traffic` = ?,`map_tools_show_clustering` = ?,`map_tools_tracker_label` = ? WHERE `map_tools_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MapToolsEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getMapType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMapType());
        }
        final String _tmp = __ZoomLevelData_enumToString(entity.getZoomLevel());
        statement.bindString(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getShowTraffic() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getShowClustering() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        if (entity.getTrackerLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTrackerLabel());
        }
        // Index 7 fills the WHERE placeholder, so the row is located by the entity's own id.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  @Override
  public Object insertMapTools(final MapToolsEntity mapTools,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs inside a transaction, so a failing insert is rolled back when endTransaction runs
          // without the success mark.
          __insertionAdapterOfMapToolsEntity.insert(mapTools);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMapTools(final MapToolsEntity mapTools,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity into the UPDATE and runs it; the affected-row count is not
          // used.
          __updateAdapterOfMapToolsEntity.handle(mapTools);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<MapToolsEntity> getMapToolsFlow() {
    final String _sql = "SELECT * FROM map_tools_table";
    // The query is kept for the flow's lifetime and released only in finalize, because every
    // emission reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs this callable whenever map_tools_table changes and emits each new result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"map_tools_table"}, new Callable<MapToolsEntity>() {
      @Override
      public MapToolsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "map_tools_id");
          final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "map_tools_map_type");
          final int _cursorIndexOfZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "map_tools_zoom_level");
          final int _cursorIndexOfShowTraffic = CursorUtil.getColumnIndexOrThrow(_cursor, "map_tools_show_traffic");
          final int _cursorIndexOfShowClustering = CursorUtil.getColumnIndexOrThrow(_cursor, "map_tools_show_clustering");
          final int _cursorIndexOfTrackerLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "map_tools_tracker_label");
          final MapToolsEntity _result;
          // Only the first row is read; an empty table emits null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMapType;
            if (_cursor.isNull(_cursorIndexOfMapType)) {
              _tmpMapType = null;
            } else {
              _tmpMapType = _cursor.getString(_cursorIndexOfMapType);
            }
            final ZoomLevelData _tmpZoomLevel;
            final String _tmp;
            // The zoom level is read without a NULL check, so the stored text must be FAR, MEDIUM
            // or CLOSE; any other value makes the conversion throw and fails the flow.
            _tmp = _cursor.getString(_cursorIndexOfZoomLevel);
            _tmpZoomLevel = __ZoomLevelData_stringToEnum(_tmp);
            final boolean _tmpShowTraffic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTraffic);
            _tmpShowTraffic = _tmp_1 != 0;
            final boolean _tmpShowClustering;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowClustering);
            _tmpShowClustering = _tmp_2 != 0;
            final String _tmpTrackerLabel;
            if (_cursor.isNull(_cursorIndexOfTrackerLabel)) {
              _tmpTrackerLabel = null;
            } else {
              _tmpTrackerLabel = _cursor.getString(_cursorIndexOfTrackerLabel);
            }
            _result = new MapToolsEntity(_tmpId,_tmpMapType,_tmpZoomLevel,_tmpShowTraffic,_tmpShowClustering,_tmpTrackerLabel);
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
        _statement.release();
      }
    });
  }

  @Override
  public Flow<LabelAndClusteringData> getLabelAndClusteringFlow() {
    // Columns are read by position, index 0 the label and index 1 the clustering flag, so this
    // SELECT order must stay in step with the reads below.
    final String _sql = "SELECT map_tools_tracker_label, map_tools_show_clustering FROM map_tools_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"map_tools_table"}, new Callable<LabelAndClusteringData>() {
      @Override
      public LabelAndClusteringData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final LabelAndClusteringData _result;
          if (_cursor.moveToFirst()) {
            final String _tmpTrackerLabel;
            if (_cursor.isNull(0)) {
              _tmpTrackerLabel = null;
            } else {
              _tmpTrackerLabel = _cursor.getString(0);
            }
            final boolean _tmpShowClustering;
            final int _tmp;
            _tmp = _cursor.getInt(1);
            _tmpShowClustering = _tmp != 0;
            // The constructor takes the clustering flag first and the label second, the reverse of
            // the SELECT order.
            _result = new LabelAndClusteringData(_tmpShowClustering,_tmpTrackerLabel);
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
        _statement.release();
      }
    });
  }

  @Override
  public Flow<ZoomLevelData> getZoomLevelFlow() {
    // A single column is selected and read at position 0.
    final String _sql = "SELECT map_tools_zoom_level FROM map_tools_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"map_tools_table"}, new Callable<ZoomLevelData>() {
      @Override
      public ZoomLevelData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ZoomLevelData _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            _tmp = _cursor.getString(0);
            // Stored text is converted back to the enum; an unexpected value throws here.
            _result = __ZoomLevelData_stringToEnum(_tmp);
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
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No TypeConverter classes are needed, because the enum is handled by the private helpers
    // below.
    return Collections.emptyList();
  }

  // Writes the exact constant name, which __ZoomLevelData_stringToEnum must accept case for case.
  // A new ZoomLevelData constant needs a case in both helpers, or binding or reading it throws.
  private String __ZoomLevelData_enumToString(@NonNull final ZoomLevelData _value) {
    switch (_value) {
      case FAR: return "FAR";
      case MEDIUM: return "MEDIUM";
      case CLOSE: return "CLOSE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is exact and case-sensitive, e.g. FAR gives ZoomLevelData.FAR while far throws
  // IllegalArgumentException.
  private ZoomLevelData __ZoomLevelData_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "FAR": return ZoomLevelData.FAR;
      case "MEDIUM": return ZoomLevelData.MEDIUM;
      case "CLOSE": return ZoomLevelData.CLOSE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
