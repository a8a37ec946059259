/*
 * Turns one row of a legacy SQLite table into a model object, with kind2 choosing the shape: 0
 * builds a resource record, and any other value builds a timetable bookmark. Columns are read by
 * name from the CursorRow that QueryTemplate passes to mapRow.
 */
package app.legacy.db;

import android.database.sqlite.SQLiteDatabase;

import app.database.CursorRow;
import app.database.QueryTemplate;

import com.elteren.sysazo.legacyapp.migration.database.dress.legacy.LegacySyviNexResourceDbModel;
import com.elteren.sysazo.legacyapp.migration.database.timetable.legacy.LegacyTimetableBookmarkModel;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class LegacyModelMapper extends QueryTemplate {
   /**
    * Fixed at construction; 0 selects the resource model and every other value selects the
    * bookmark model.
    */
   public final int kind2;

   @Override
   public final Object mapRow(CursorRow kind) {
      switch(kind2) {
         case 0:
            LegacySyviNexResourceDbModel model = new LegacySyviNexResourceDbModel();
            model.productId = kind.getStringByName("product_id");
            model.version = kind.getStringByName("version");
            model.expireDate = kind.getStringByName("expire_date");
            model.registerTime = kind.getStringByName("register_time");
            model.updateTime = kind.getStringByName("update_time");
            // Flags are true only for the integer 1; 0, 2 or any other value gives false.
            model.isOnlyPurchased = kind.getIntByName("only_purchase_flg") == 1;
            model.isFree = kind.getIntByName("is_free_flg") == 1;
            model.isPremium = kind.getIntByName("is_premium_flg") == 1;
            return model;
         default:
            LegacyTimetableBookmarkModel result = new LegacyTimetableBookmarkModel();
            result.key = kind.getIntByName("_id");
            result.order = kind.getIntByName("display_order");
            // Nullable columns are assigned only when present, so a null leaves the model field at
            // its default.
            if (!kind.isNull("node_id")) {
               result.nodeId = kind.getStringByName("node_id");
            }

            if (!kind.isNull("link_id")) {
               result.linkId = kind.getStringByName("link_id");
            }

            if (!kind.isNull("direction")) {
               result.direction = kind.getStringByName("direction");
            }

            result.stationName = kind.getStringByName("station_name");
            result.stationNameRuby = kind.getStringByName("station_name_ruby");
            result.railType = kind.getStringByName("rail_type");
            result.lineName = kind.getStringByName("line_name");
            if (!kind.isNull("line_color")) {
               result.lineColor = kind.getStringByName("line_color");
            }

            if (!kind.isNull("destination_name")) {
               result.destinationName = kind.getStringByName("destination_name");
            }

            // register_time must match yyyy-MM-dd HH:mm:ss exactly; a value in any other form
            // makes parse throw DateTimeParseException.
            result.registerTime = LocalDateTime.parse(kind.getStringByName("register_time"), DateTimeFormatter.ofPattern("yyyy'-'MM'-'dd' 'HH':'mm':'ss"));
            return result;
      }
   }

   public LegacyModelMapper(SQLiteDatabase db, int kind) {
      super(db, 0);
      this.kind2 = kind;
   }
}
