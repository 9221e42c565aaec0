/*
 * Keeps the app's local counters in a SQLite database through SQLiteOpenHelper: a usage count and
 * a vote flag in votar, a heart count in corazones, and three method values in metodos. onCreate
 * seeds each table with one row, and no UPDATE here has a WHERE clause, so each write rewrites
 * every row of its table, which in a fresh database is that one seeded row. The increase methods
 * take a value the caller read earlier, through readNumHearts or readNumberUses, and write it back
 * plus one, so a read must come before each write. Each accessor reopens the database, runs one
 * statement or query and closes it again.
 */
package com.brabetra.com.matematicasecuaciones.bbdd;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import com.brabetra.com.matematicasecuaciones.R;

public class BBDD extends SQLiteOpenHelper {

    private static String DB_NAME = "votacionME";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that hold an older
     * schema.
     */
    private static int DB_VERSION = 2;
    private SQLiteDatabase db;
    private Context c;

    public BBDD(Context c) {
        super(c, DB_NAME, null, DB_VERSION);
        this.c = c;
        // Opening the database here makes onCreate or onUpgrade run as soon as the helper is
        // built, rather than on the first read or write.
        db = this.getWritableDatabase();
    }

    /**
     * Returns the first metodos row as {sustitucion, reduccion, determinante}; if the table has no
     * row the array stays {0, 0, 0}.
     */
    public int[] getRewards(){
        db = getReadableDatabase();
        int[] result = new int[3];

        String select = "SELECT sustitucion, reduccion, determinante FROM metodos";
        Cursor c = db.rawQuery(select, null);
        if (c.moveToFirst()) {
            result[0] = c.getInt(0);
            result[1] = c.getInt(1);
            result[2] = c.getInt(2);
        }

        c.close();
        db.close();

        return result;
    }

    public void increaseNumberHearts(int h) {

        db = getWritableDatabase();

        if (db != null) {

            // The new value comes from the caller's count, not from the stored one: passing 4
            // stores 5 whatever the column held.
            String upDate = "UPDATE corazones SET numCorazones = " + (h + 1); //sumaramos una vez

            db.execSQL(upDate);

            db.close();

            Toast.makeText(c, c.getString(R.string.bbdd_increaseHeart_ok), Toast.LENGTH_SHORT).show();

        } else
            Toast.makeText(c, c.getString(R.string.bbdd_increaseHeart_ko), Toast.LENGTH_SHORT).show();
    }

    public void increaseNumberUses(int i) {

        db = getWritableDatabase();

        if (db != null) {

            // Same pattern as the heart counter: passing 9 stores 10 in numEcuaciones.
            String upDate = "UPDATE votar SET numEcuaciones = " + (i + 1); //sumaramos una vez

            db.execSQL(upDate);

            db.close();


        } else
            Toast.makeText(c, "Error actualizando numero de usos", Toast.LENGTH_SHORT).show();
    }

    public void makeVote() {

        db = getWritableDatabase();

        if (db != null) {

            // Sets the flag on every row of votar; readNumberUses reports it as the second element
            // of its result.
            String upDate = "UPDATE votar SET haVotado = 1";

            db.execSQL(upDate);

            db.close();


        } else
            Toast.makeText(c, "Error actualizando numero de usos", Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs only when no database file exists yet; each table gets exactly one seeded row, and the
     * UPDATE statements without a WHERE clause then act on that row.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        //Tabla votar
        String create = "CREATE TABLE votar (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "numEcuaciones INTEGER," +
                "haVotado TEXT)";

        db.execSQL(create);

        String insertar = "INSERT INTO votar (numEcuaciones, haVotado) VALUES (0,0)";

        db.execSQL(insertar);
        //..................................................................

        //Tabla corazones
        String createHearts = "CREATE TABLE corazones (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "numCorazones INTEGER)";

        db.execSQL(createHearts);

        String insertarHearts = "INSERT INTO corazones (numCorazones) VALUES (0)";
        db.execSQL(insertarHearts);

        //Tabla metodos bloqueados/desbloqueados con corazones
        String createMethods = "CREATE TABLE metodos ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "sustitucion INTEGER," +
                "reduccion INTEGER," +
                "determinante INTEGER)";
        db.execSQL(createMethods);

        String insertarMetodos = "INSERT INTO metodos (sustitucion, reduccion, determinante) VALUES (0,0,0)";
        db.execSQL(insertarMetodos);

    }

    /**
     * Only the exact step from version 1 to 2 is handled, adding corazones and metodos with their
     * seed rows; any other pair of versions changes nothing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Añadir la nueva tabla
        if (oldVersion == 1 && newVersion == 2) {
            // Código para crear la nueva tabla corazones y su inserción
            String createHearts = "CREATE TABLE corazones (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "numCorazones INTEGER)";

            db.execSQL(createHearts);

            String insertarHearts = "INSERT INTO corazones (numCorazones) VALUES (0)";
            db.execSQL(insertarHearts);

            //Tabla metodos bloqueados/desbloqueados con corazones
            String createMethods = "CREATE TABLE metodos ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "sustitucion INTEGER," +
                    "reduccion INTEGER," +
                    "determinante INTEGER)";
            db.execSQL(createMethods);

            String insertarMetodos = "INSERT INTO metodos (sustitucion, reduccion, determinante) VALUES (0,0,0)";
            db.execSQL(insertarMetodos);
        }
    }

    //////////////////////////////////////METODOS//////////////////////////////////

    public void resetNumberHearts(int h) {

        db = getWritableDatabase();

        if (db != null) {

            // Stores the given count minus 50 rather than zero, so 70 becomes 20 and 30 becomes
            // -20; no lower bound is applied.
            String upDate = "UPDATE corazones SET numCorazones = " + (h - 50);

            db.execSQL(upDate);

            db.close();

        } else
            Toast.makeText(c, c.getString(R.string.bbdd_resetHearts_ko), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the heart count from the first corazones row, or 0 with an error toast when the
     * table has no row.
     */
    public int readNumHearts() {


        db = getReadableDatabase();
        int num = 0;
        String select2 = "SELECT numCorazones FROM corazones";
        Cursor c = db.rawQuery(select2, null);

        if (c.moveToFirst()) {

            num = c.getInt(0);
        } else
            Toast.makeText(this.c, this.c.getString(R.string.bbdd_readHearts_ko), Toast.LENGTH_SHORT).show();

        //cerramos el cursor y la BD
        c.close();
        db.close();

        return num;
    }

    /**
     * Sets numEcuaciones back to zero and leaves haVotado as it was.
     */
    public void resetNumberUses() {

        db = getWritableDatabase();

        if (db != null) {

            String upDate = "UPDATE votar SET numEcuaciones = 0";

            db.execSQL(upDate);

            db.close();
        } else
            Toast.makeText(c, "Error actualizando numero de usos", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns {numEcuaciones, haVotado}; both stay 0, and an error toast is shown, when votar has
     * no row.
     */
    public int[] readNumberUses() {

        db = getReadableDatabase();
        int[] result = new int[2];

        String select = "SELECT numEcuaciones, haVotado FROM votar";
        Cursor c = db.rawQuery(select, null);
        if (c.moveToFirst()) {
            result[0] = c.getInt(0);
            result[1] = c.getInt(1);
        } else
            Toast.makeText(this.c, "No se puede recuperar el numero de usos", Toast.LENGTH_SHORT).show();

        c.close();
        db.close();

        return result;
    }

    ///////////////////////////METODOS///////////////////////////////////////////

    //Metododo update METODOS
    public void updateRewards(int sust, int red, int det) {
        db = getWritableDatabase();

        if (db != null) {
            // The three ints are concatenated into the SQL and written as given; for example (1,
            // 0, 1) sets sustitucion and determinante to 1 and reduccion to 0.
            String upDate = "UPDATE metodos SET sustitucion = " + sust + ",  reduccion = " + red + ", determinante = " + det;

            db.execSQL(upDate);
            db.close();

        } else
            Toast.makeText(c, c.getString(R.string.bbdd_increaseHeart_ko), Toast.LENGTH_SHORT).show();
    }
}
