/*
 * Keeps favourite cards in one SQLite table named fav, with one row per saved card and language.
 * The adapters call favExist before insertfav or deletefav to toggle a card, and getallfav to
 * rebuild the list for a language. Rows are addressed by post_id and lang together, while id is
 * the row's own key.
 */
package islam.ecards.com.ecards.Helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import islam.ecards.com.ecards.models.GalleryModel;

import java.util.ArrayList;
import java.util.List;

public class Database extends SQLiteOpenHelper {
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "ecards";
    private static final String TABLE_FAV = "fav";

    public Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Create_FAV(db);
    }

    public void Create_FAV(SQLiteDatabase db) {
        // The column order here fixes the cursor indexes used below: 0 id, 1 post_id, 2 lang, 3
        // image, 4 title, 5 fullimage. Because id is INTEGER PRIMARY KEY, SQLite fills it in on
        // insert as the rowid.
        String CREATE_FAV_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_FAV + "("
                + "id INTEGER PRIMARY KEY , post_id INTEGER , lang VARCHAR(10) , image TEXT, title TEXT, fullimage TEXT" + ")";
        db.execSQL(CREATE_FAV_TABLE);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops all saved favourites and recreates an empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAV);
        onCreate(db);
    }


    /*
     *
     * Fav Table Actions
     *
     * */

    public void deletefav(String post_id, final String lang) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Removes every row matching both the id and the language, so duplicate rows all go at
        // once; no match is not an error.
        db.execSQL("DELETE FROM " + TABLE_FAV + " WHERE post_id = ? AND lang = ?", new String[]{post_id, lang});
    }

    public void insertfav(Integer post_id, String title , String image, String fullimage , String lang) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("post_id", post_id);
        values.put("image", image);
        values.put("fullimage", fullimage);
        values.put("lang", lang);
        values.put("title", title);
        // There is no existence check here, so calling this twice for one card adds two rows;
        // db.insert reports failure with -1 rather than throwing.
        db.insert(TABLE_FAV, null, values);
        db.close();
    }

    /**
     * Returns the post_id of each matching row, so the list has one entry per row; for example,
     * two saved copies of card 7 give [7, 7].
     */
    public List<Integer> getfav(int catID , String lang) {
        String selectQuery = "SELECT  * FROM fav WHERE post_id = ? AND lang = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(catID) , lang});
        List<Integer> wordList = new ArrayList<>(cursor.getCount());

        if (cursor.moveToFirst()) {
            do {
                wordList.add(cursor.getInt(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return wordList;
    }

    public List<GalleryModel> getallfav(String lang) {
        List<GalleryModel> favList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM fav WHERE lang = ? ORDER BY id DESC";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{lang});

        if (cursor.moveToFirst()) {
            do {
                // Builds each model from post_id as text, title, an empty third value, image and
                // fullimage, in that order; ORDER BY id DESC lists later inserts first.
                GalleryModel asset = new GalleryModel(String.valueOf(cursor.getInt(1)) , cursor.getString(4) ,""  , cursor.getString(3) , cursor.getString(5));
                favList.add(asset);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return favList;
    }

    public boolean favExist(int post_id , String lang){
        String selectQuery = "SELECT  * FROM fav WHERE post_id = ? AND lang = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery , new String[]{String.valueOf(post_id) , lang});

        // Only the number of matching rows matters, and any count above zero returns true.
        int count = cursor.getCount();
        cursor.close();
        if( count > 0 )
            return true;
        else
            return false;
    }


}
