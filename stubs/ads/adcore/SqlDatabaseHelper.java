// Ad SDK stand-in: database helper; runs the statement.
package adcore;

import android.database.sqlite.SQLiteDatabase;

public class SqlDatabaseHelper {
  public static void execSql(SQLiteDatabase db, String sql) {
    db.execSQL(sql);
  }
}
