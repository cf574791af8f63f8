/*
 * Turns a Notification into the eleven parameters of an insert-or-replace into the notification
 * table, for reuse by NotificationDaoImpl's insert methods.
 */
package com.app.pepperfry.data.notification;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NotificationInsertionAdapter extends EntityInsertionAdapter {

	public NotificationInsertionAdapter(RoomDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		// OR REPLACE means a row whose id already exists is overwritten rather than rejected.
		return "INSERT OR REPLACE INTO `notification` (`id`,`dataId`,`title`,`body`,`isRead`,`link`,`timeStamp`,`displayDate`,`ttl`,`image`,`isOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
	}

	public final void bind(SupportSQLiteStatement statement, Object value) {
		// Any other object type fails here with ClassCastException.
		final Notification item = (Notification) value;
		// Parameters are numbered from 1 in the column order of the query, so id binds to 1 and
		// isOrder to 11.
		statement.bindLong(1, item.id);
		statement.bindLong(2, item.dataId);
		// Each nullable text value is checked, and a Java null is written as SQL NULL. id, dataId,
		// isRead and isOrder are always bound as longs.
		if (item.getTitle() == null) {
			statement.bindNull(3);
		} else {
			statement.bindString(3, item.getTitle());
		}
		if (item.getBody() == null) {
			statement.bindNull(4);
		} else {
			statement.bindString(4, item.getBody());
		}
		statement.bindLong(5, item.isRead);
		if (item.getLink() == null) {
			statement.bindNull(6);
		} else {
			statement.bindString(6, item.getLink());
		}
		if (item.getTimeStamp() == null) {
			statement.bindNull(7);
		} else {
			statement.bindString(7, item.getTimeStamp());
		}
		if (item.getDisplayDate() == null) {
			statement.bindNull(8);
		} else {
			statement.bindString(8, item.getDisplayDate());
		}
		if (item.ttl == null) {
			statement.bindNull(9);
		} else {
			statement.bindString(9, item.ttl);
		}
		if (item.getImage() == null) {
			statement.bindNull(10);
		} else {
			statement.bindString(10, item.getImage());
		}
		statement.bindLong(11, item.getIsOrder());
	}
}
