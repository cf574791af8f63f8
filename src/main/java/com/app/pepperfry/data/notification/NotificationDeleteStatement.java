/*
 * Supplies the reusable SQL that NotificationDaoImpl.deleteOrders runs, deleting every
 * notification row whose isOrder is 1.
 */
package com.app.pepperfry.data.notification;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationDeleteStatement extends SharedSQLiteStatement {

	public NotificationDeleteStatement(RoomDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM notification WHERE isOrder = 1";
	}
}
