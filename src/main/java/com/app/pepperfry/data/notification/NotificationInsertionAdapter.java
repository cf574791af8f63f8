package com.app.pepperfry.data.notification;

import androidx.room.k0;
import androidx.room.o;
import androidx.sqlite.db.f;

public final class NotificationInsertionAdapter extends o {

	public NotificationInsertionAdapter(k0 database) {
		super(database);
	}

	@Override
	public final String c() {
		// The bind positions in e() are 1 to 11 in this column order; adding a column means
		// renumbering both places. A row with the same id is replaced whole, including isRead.
		return "INSERT OR REPLACE INTO `notification` (`id`,`dataId`,`title`,`body`,`isRead`,`link`,`timeStamp`,`displayDate`,`ttl`,`image`,`isOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
	}

	public final void e(f statement, Object value) {
		final Notification2 item = (Notification2) value;
		statement.a0(1, item.id);
		statement.a0(2, item.dataId);
		// Nullable String fields are bound as NULL when absent; the primitive fields at 635, 636,
		// 647 and 673 are always bound.
		if (item.getTitle() == null) {
			statement.A0(3);
		} else {
			statement.x(3, item.getTitle());
		}
		if (item.getBody() == null) {
			statement.A0(4);
		} else {
			statement.x(4, item.getBody());
		}
		statement.a0(5, item.isRead);
		if (item.getLink() == null) {
			statement.A0(6);
		} else {
			statement.x(6, item.getLink());
		}
		if (item.getTimeStamp() == null) {
			statement.A0(7);
		} else {
			statement.x(7, item.getTimeStamp());
		}
		if (item.getDisplayDate() == null) {
			statement.A0(8);
		} else {
			statement.x(8, item.getDisplayDate());
		}
		if (item.ttl == null) {
			statement.A0(9);
		} else {
			statement.x(9, item.ttl);
		}
		if (item.getImage() == null) {
			statement.A0(10);
		} else {
			statement.x(10, item.getImage());
		}
		statement.a0(11, item.getIsOrder());
	}
}
