/*
 * Stores and reads a single-table account record in an Android Room database. It offers suspending
 * insert, update and read calls and an observable stream of the same row. Two statement adapters
 * bind the eighteen entity properties to positional SQL parameters in one fixed column order, and
 * the read paths turn cursor rows back into objects. Enum properties are stored as their constant
 * names through private switch helpers, and the fleet list goes through a shared Converters
 * instance to and from a string column. Every read converts only the cursor's first row, or yields
 * null when the table is empty.
 */
package ixvatro.data.new_database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import ixvatro.data.model.user.BillingStatusData;
import ixvatro.data.model.user.FleetData;
import ixvatro.data.new_database.converters.Converters;
import ixvatro.data.new_database.entity.AccountInfoEntity;
import ixvatro.domain.model.general.UserRole;
import ixvatro.domain.model.user.BillingStatus;

/**
 * Implements the AccountInfoDao contract; every call is delegated to the RoomDatabase passed to
 * the constructor, so one instance serves exactly one database.
 */
@SuppressWarnings("unchecked")
public final class AccountInfoDao_Impl implements AccountInfoDao {
  /**
   * Database that every statement, transaction and query in this class runs against, held for the
   * object's whole lifetime.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT OR REPLACE writer: when a new row collides with an existing row on a primary
   * or unique key, SQLite deletes the old row and inserts the new one instead of failing, so
   * insertAccountInfo behaves as an upsert.
   */
  private final EntityInsertionAdapter<AccountInfoEntity> __insertionAdapterOfAccountInfoEntity;

  /**
   * Converts the fleet list to and from its stored string form; this single instance is shared by
   * both write adapters and both full-row readers.
   */
  private final Converters __converters = new Converters();

  /**
   * UPDATE OR ABORT writer keyed on account_info_id; an entity whose id is absent matches no row,
   * while a constraint violation aborts the statement.
   */
  private final EntityDeletionOrUpdateAdapter<AccountInfoEntity> __updateAdapterOfAccountInfoEntity;

  /**
   * Both adapters are built here against the same database, so inserts and updates share its
   * connection and its transactions.
   */
  public AccountInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds parameters 1 to 18 in exactly the column order of the INSERT text in createQuery;
    // reordering one side without the other writes values silently into the wrong columns.
    this.__insertionAdapterOfAccountInfoEntity = new EntityInsertionAdapter<AccountInfoEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, AccountInfoEntity value) {
        statement.bindLong(1, value.getId());
        // Each nullable text property takes an explicit null branch, so an absent first name, last
        // name, username or email is stored as SQL NULL rather than as text.
        if (value.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastName());
        }
        if (value.getUsername() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUsername());
        }
        if (value.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEmail());
        }
        final String _tmp;
        // The user role has no null branch: the switch in __UserRole_enumToString throws
        // NullPointerException for a null role and IllegalArgumentException for an unlisted
        // constant, and either one aborts the insert.
        _tmp = __UserRole_enumToString(value.getUserRole());
        statement.bindString(6, _tmp);
        // The four numeric ids are primitive longs with no null case, so each written row always
        // holds a number in these columns, 0 included.
        statement.bindLong(7, value.getAppDriverId());
        statement.bindLong(8, value.getFleetId());
        statement.bindLong(9, value.getPersonId());
        statement.bindLong(10, value.getCompanyId());
        if (value.getCompanyName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getCompanyName());
        }
        if (value.getServiceTier() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getServiceTier());
        }
        // The fleet list is serialized by Converters; if that returns null the column gets SQL
        // NULL, otherwise the returned string is stored.
        final String _tmp_1 = __converters.saveFleetData(value.getFleets());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        final String _tmp_2;
        // Billing status, like the role, must be non-null and one of the three constants listed in
        // __BillingStatus_enumToString.
        _tmp_2 = __BillingStatus_enumToString(value.getBillingStatus());
        statement.bindString(14, _tmp_2);
        // Suspension date and tracker id are boxed Long values, so null maps to SQL NULL and any
        // number is bound as a 64-bit integer.
        if (value.getSuspensionDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getSuspensionDate());
        }
        if (value.getDriverFobSerialNumber() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getDriverFobSerialNumber());
        }
        if (value.getAssignedTrackerId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getAssignedTrackerId());
        }
        if (value.getIndustry() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getIndustry());
        }
      }

      // The column list and the eighteen placeholders must stay in step with the bind indexes
      // above.
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `account_info_table` (`account_info_id`,`account_info_first_name`,`account_info_last_name`,`account_info_username`,`account_info_email`,`account_info_user_role`,`account_info_app_driver_id`,`account_info_fleet_id`,`account_info_person_id`,`account_info_company_id`,`account_info_company_name`,`account_info_service_tier`,`account_info_fleets`,`account_info_billing_status`,`account_info_suspension_date`,`account_info_driver_fob_serial_number`,`account_info_assigned_tracker_id`,`account_info_industry`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The update binder repeats the insert bindings for parameters 1 to 18 and adds the id once
    // more as parameter 19 for the WHERE clause.
    this.__updateAdapterOfAccountInfoEntity = new EntityDeletionOrUpdateAdapter<AccountInfoEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, AccountInfoEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastName());
        }
        if (value.getUsername() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUsername());
        }
        if (value.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEmail());
        }
        final String _tmp;
        _tmp = __UserRole_enumToString(value.getUserRole());
        statement.bindString(6, _tmp);
        statement.bindLong(7, value.getAppDriverId());
        statement.bindLong(8, value.getFleetId());
        statement.bindLong(9, value.getPersonId());
        statement.bindLong(10, value.getCompanyId());
        if (value.getCompanyName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getCompanyName());
        }
        if (value.getServiceTier() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getServiceTier());
        }
        final String _tmp_1 = __converters.saveFleetData(value.getFleets());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __BillingStatus_enumToString(value.getBillingStatus());
        statement.bindString(14, _tmp_2);
        if (value.getSuspensionDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getSuspensionDate());
        }
        if (value.getDriverFobSerialNumber() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getDriverFobSerialNumber());
        }
        if (value.getAssignedTrackerId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getAssignedTrackerId());
        }
        if (value.getIndustry() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getIndustry());
        }
        // Parameter 19 feeds WHERE account_info_id = ?; for an entity with id 7 the statement
        // rewrites every column of the row whose id is 7, sets its id to 7 again, and changes
        // nothing if no row has id 7.
        statement.bindLong(19, value.getId());
      }

      // SET assigns all eighteen columns, so any property that is null or default in the passed
      // entity overwrites the stored value; there is no partial update.
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `account_info_table` SET `account_info_id` = ?,`account_info_first_name` = ?,`account_info_last_name` = ?,`account_info_username` = ?,`account_info_email` = ?,`account_info_user_role` = ?,`account_info_app_driver_id` = ?,`account_info_fleet_id` = ?,`account_info_person_id` = ?,`account_info_company_id` = ?,`account_info_company_name` = ?,`account_info_service_tier` = ?,`account_info_fleets` = ?,`account_info_billing_status` = ?,`account_info_suspension_date` = ?,`account_info_driver_fob_serial_number` = ?,`account_info_assigned_tracker_id` = ?,`account_info_industry` = ? WHERE `account_info_id` = ?";
      }
    };
  }

  /**
   * Returns Object because a suspending call may hand back a suspension marker instead of a value;
   * CoroutinesRoom.execute runs the callable off the caller's thread and resumes the continuation
   * with Unit, and the true flag marks the work as a write that belongs in a transaction.
   */
  @Override
  public Object insertAccountInfo(final AccountInfoEntity accountInfo,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful comes only after the insert returns, so an exception thrown by
        // the insert skips it and the transaction ends without committing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccountInfoEntity.insert(accountInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally on every path; it commits only if success was marked
          // and rolls back otherwise.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspending update that uses the same transaction pattern as insertAccountInfo.
   */
  @Override
  public Object updateAccountInfo(final AccountInfoEntity accountInfo,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE; the count of changed rows it returns is
          // discarded, so the caller gets no signal when no row matched the id.
          __updateAdapterOfAccountInfoEntity.handle(accountInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * One-shot read of the full row: the result is the first row the query yields, or null on an
   * empty table, and the caller is not told if more rows exist.
   */
  @Override
  public Object getAccountInfo(final Continuation<? super AccountInfoEntity> $completion) {
    final String _sql = "SELECT * FROM account_info_table";
    // Acquires a pooled query object with zero bind arguments; it has to be released after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal and the false flag make this a read outside any transaction that can
    // be interrupted if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccountInfoEntity>() {
      @Override
      public AccountInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the column order of SELECT *
          // does not matter; a missing column throws IllegalArgumentException before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_last_name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_email");
          final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_user_role");
          final int _cursorIndexOfAppDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_app_driver_id");
          final int _cursorIndexOfFleetId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_fleet_id");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_person_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_company_id");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_company_name");
          final int _cursorIndexOfServiceTier = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_service_tier");
          final int _cursorIndexOfFleets = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_fleets");
          final int _cursorIndexOfBillingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_billing_status");
          final int _cursorIndexOfSuspensionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_suspension_date");
          final int _cursorIndexOfDriverFobSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_driver_fob_serial_number");
          final int _cursorIndexOfAssignedTrackerId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_assigned_tracker_id");
          final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_industry");
          final AccountInfoEntity _result;
          // Only the first row is converted; with zero rows moveToFirst returns false and the
          // result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read as a 32-bit int to match the entity's int id, while the other id
            // columns are read as long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final UserRole _tmpUserRole;
            final String _tmp;
            // Role text goes through __UserRole_stringToEnum: a NULL column gives a null string
            // and the switch then throws NullPointerException, and unknown text throws
            // IllegalArgumentException, so either case fails the whole read.
            _tmp = _cursor.getString(_cursorIndexOfUserRole);
            _tmpUserRole = __UserRole_stringToEnum(_tmp);
            final long _tmpAppDriverId;
            _tmpAppDriverId = _cursor.getLong(_cursorIndexOfAppDriverId);
            final long _tmpFleetId;
            _tmpFleetId = _cursor.getLong(_cursorIndexOfFleetId);
            final long _tmpPersonId;
            _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpServiceTier;
            if (_cursor.isNull(_cursorIndexOfServiceTier)) {
              _tmpServiceTier = null;
            } else {
              _tmpServiceTier = _cursor.getString(_cursorIndexOfServiceTier);
            }
            final List<FleetData> _tmpFleets;
            final String _tmp_1;
            // A NULL fleets column is passed on as null to Converters.getFleetData, which decides
            // what list, if any, the entity receives.
            if (_cursor.isNull(_cursorIndexOfFleets)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFleets);
            }
            _tmpFleets = __converters.getFleetData(_tmp_1);
            final BillingStatus _tmpBillingStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfBillingStatus);
            _tmpBillingStatus = __BillingStatus_stringToEnum(_tmp_2);
            // The boxed Long keeps SQL NULL distinct from 0 for the suspension date; the tracker
            // id below follows the same rule.
            final Long _tmpSuspensionDate;
            if (_cursor.isNull(_cursorIndexOfSuspensionDate)) {
              _tmpSuspensionDate = null;
            } else {
              _tmpSuspensionDate = _cursor.getLong(_cursorIndexOfSuspensionDate);
            }
            final String _tmpDriverFobSerialNumber;
            if (_cursor.isNull(_cursorIndexOfDriverFobSerialNumber)) {
              _tmpDriverFobSerialNumber = null;
            } else {
              _tmpDriverFobSerialNumber = _cursor.getString(_cursorIndexOfDriverFobSerialNumber);
            }
            final Long _tmpAssignedTrackerId;
            if (_cursor.isNull(_cursorIndexOfAssignedTrackerId)) {
              _tmpAssignedTrackerId = null;
            } else {
              _tmpAssignedTrackerId = _cursor.getLong(_cursorIndexOfAssignedTrackerId);
            }
            final String _tmpIndustry;
            if (_cursor.isNull(_cursorIndexOfIndustry)) {
              _tmpIndustry = null;
            } else {
              _tmpIndustry = _cursor.getString(_cursorIndexOfIndustry);
            }
            // Arguments are positional, so their order must match the entity constructor; swapping
            // two same-typed values, such as the first and last names, would still compile.
            _result = new AccountInfoEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpUsername,_tmpEmail,_tmpUserRole,_tmpAppDriverId,_tmpFleetId,_tmpPersonId,_tmpCompanyId,_tmpCompanyName,_tmpServiceTier,_tmpFleets,_tmpBillingStatus,_tmpSuspensionDate,_tmpDriverFobSerialNumber,_tmpAssignedTrackerId,_tmpIndustry);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally covers both success
          // and error, and the statement is not reused after this call.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Observable form of getAccountInfo: createFlow reruns the callable and emits a fresh result
   * whenever Room reports that account_info_table changed, including null once the table becomes
   * empty.
   */
  @Override
  public Flow<AccountInfoEntity> getAccountInfoFlow() {
    final String _sql = "SELECT * FROM account_info_table";
    // The statement is acquired once per flow rather than once per emission, because the same
    // query runs again on every change notification.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"account_info_table"}, new Callable<AccountInfoEntity>() {
      @Override
      public AccountInfoEntity call() throws Exception {
        // Each emission opens a new cursor and closes it in the finally below, but keeps the
        // statement for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_last_name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_email");
          final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_user_role");
          final int _cursorIndexOfAppDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_app_driver_id");
          final int _cursorIndexOfFleetId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_fleet_id");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_person_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_company_id");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_company_name");
          final int _cursorIndexOfServiceTier = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_service_tier");
          final int _cursorIndexOfFleets = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_fleets");
          final int _cursorIndexOfBillingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_billing_status");
          final int _cursorIndexOfSuspensionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_suspension_date");
          final int _cursorIndexOfDriverFobSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_driver_fob_serial_number");
          final int _cursorIndexOfAssignedTrackerId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_assigned_tracker_id");
          final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "account_info_industry");
          final AccountInfoEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final UserRole _tmpUserRole;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUserRole);
            _tmpUserRole = __UserRole_stringToEnum(_tmp);
            final long _tmpAppDriverId;
            _tmpAppDriverId = _cursor.getLong(_cursorIndexOfAppDriverId);
            final long _tmpFleetId;
            _tmpFleetId = _cursor.getLong(_cursorIndexOfFleetId);
            final long _tmpPersonId;
            _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpServiceTier;
            if (_cursor.isNull(_cursorIndexOfServiceTier)) {
              _tmpServiceTier = null;
            } else {
              _tmpServiceTier = _cursor.getString(_cursorIndexOfServiceTier);
            }
            final List<FleetData> _tmpFleets;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFleets)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFleets);
            }
            _tmpFleets = __converters.getFleetData(_tmp_1);
            final BillingStatus _tmpBillingStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfBillingStatus);
            _tmpBillingStatus = __BillingStatus_stringToEnum(_tmp_2);
            final Long _tmpSuspensionDate;
            if (_cursor.isNull(_cursorIndexOfSuspensionDate)) {
              _tmpSuspensionDate = null;
            } else {
              _tmpSuspensionDate = _cursor.getLong(_cursorIndexOfSuspensionDate);
            }
            final String _tmpDriverFobSerialNumber;
            if (_cursor.isNull(_cursorIndexOfDriverFobSerialNumber)) {
              _tmpDriverFobSerialNumber = null;
            } else {
              _tmpDriverFobSerialNumber = _cursor.getString(_cursorIndexOfDriverFobSerialNumber);
            }
            final Long _tmpAssignedTrackerId;
            if (_cursor.isNull(_cursorIndexOfAssignedTrackerId)) {
              _tmpAssignedTrackerId = null;
            } else {
              _tmpAssignedTrackerId = _cursor.getLong(_cursorIndexOfAssignedTrackerId);
            }
            final String _tmpIndustry;
            if (_cursor.isNull(_cursorIndexOfIndustry)) {
              _tmpIndustry = null;
            } else {
              _tmpIndustry = _cursor.getString(_cursorIndexOfIndustry);
            }
            _result = new AccountInfoEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpUsername,_tmpEmail,_tmpUserRole,_tmpAppDriverId,_tmpFleetId,_tmpPersonId,_tmpCompanyId,_tmpCompanyName,_tmpServiceTier,_tmpFleets,_tmpBillingStatus,_tmpSuspensionDate,_tmpDriverFobSerialNumber,_tmpAssignedTrackerId,_tmpIndustry);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when this callable object is finalized by the
      // garbage collector, because the flow may rerun the query at any point before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads only the billing status and suspension date of the first row into BillingStatusData
   * without building a full entity, or yields null on an empty table.
   */
  @Override
  public Object getBillingStatus(final Continuation<? super BillingStatusData> $completion) {
    // The order of this SELECT list fixes the column indexes used below.
    final String _sql = "SELECT account_info_billing_status, account_info_suspension_date FROM account_info_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BillingStatusData>() {
      @Override
      public BillingStatusData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final BillingStatusData _result;
          if (_cursor.moveToFirst()) {
            final BillingStatus _tmpBillingStatus;
            final String _tmp;
            // Columns are read by position: index 0 is account_info_billing_status and index 1 is
            // account_info_suspension_date, so any edit to the SELECT list requires changing these
            // indexes as well.
            _tmp = _cursor.getString(0);
            _tmpBillingStatus = __BillingStatus_stringToEnum(_tmp);
            final Long _tmpSuspensionDate;
            if (_cursor.isNull(1)) {
              _tmpSuspensionDate = null;
            } else {
              _tmpSuspensionDate = _cursor.getLong(1);
            }
            // The status is decoded with the same string-to-enum helper as the full-row reads, so
            // an unknown or NULL stored status fails this read too.
            _result = new BillingStatusData(_tmpBillingStatus,_tmpSuspensionDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here, as in getAccountInfo, because this query runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lists converter classes the database has to supply to this DAO; it is empty because the
   * Converters instance is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Stores a UserRole as its constant name; the names here must stay identical to those in
   * __UserRole_stringToEnum so that a written role reads back as the same constant.
   */
  private String __UserRole_enumToString(final UserRole _value) {
    switch (_value) {
      case INVALID: return "INVALID";
      case DRIVER: return "DRIVER";
      case LIMITED: return "LIMITED";
      case LIMITED_NO_GROUP: return "LIMITED_NO_GROUP";
      case MANAGER: return "MANAGER";
      // Reached by any UserRole constant missing from the cases above; the write then fails with
      // IllegalArgumentException.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Uses the same naming scheme for BillingStatus across its three listed constants and must
   * mirror __BillingStatus_stringToEnum.
   */
  private String __BillingStatus_enumToString(final BillingStatus _value) {
    switch (_value) {
      case GRACE_PERIOD: return "GRACE_PERIOD";
      case SUSPENDED: return "SUSPENDED";
      case ON_SCHEDULE: return "ON_SCHEDULE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of __UserRole_enumToString. The string switch matches exactly and is case-sensitive,
   * so stored text "DRIVER" yields UserRole.DRIVER while "driver" is rejected with
   * IllegalArgumentException.
   */
  private UserRole __UserRole_stringToEnum(final String _value) {
    switch (_value) {
      case "INVALID": return UserRole.INVALID;
      case "DRIVER": return UserRole.DRIVER;
      case "LIMITED": return UserRole.LIMITED;
      case "LIMITED_NO_GROUP": return UserRole.LIMITED_NO_GROUP;
      case "MANAGER": return UserRole.MANAGER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Inverse of __BillingStatus_enumToString, with the same case-sensitive matching: stored
   * "SUSPENDED" returns BillingStatus.SUSPENDED, while "Suspended" or an empty string throws
   * IllegalArgumentException.
   */
  private BillingStatus __BillingStatus_stringToEnum(final String _value) {
    switch (_value) {
      case "GRACE_PERIOD": return BillingStatus.GRACE_PERIOD;
      case "SUSPENDED": return BillingStatus.SUSPENDED;
      case "ON_SCHEDULE": return BillingStatus.ON_SCHEDULE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
