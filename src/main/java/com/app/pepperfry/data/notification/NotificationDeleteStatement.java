package com.app.pepperfry.data.notification;

import androidx.room.k0;
import androidx.room.q0;

public final class NotificationDeleteStatement extends q0 {

	public NotificationDeleteStatement(k0 database) {
		super(database);
	}

	@Override
	public final String c() {
		// Only rows whose isOrder is exactly 1 are deleted; rows with 0 or any other value remain.
		return "DELETE FROM notification WHERE isOrder = 1";
	}
}
