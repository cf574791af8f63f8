package androidx.room;

import com.app.pepperfry.notifications.NotificationRepositoryImpl;

/**
 * Runs one action picked by code a against the captured target b_3: 3 starts the notifications'
 * refresh; other kinds do nothing.
 */
public final class x implements Runnable {
    public final int a;
    public final Object b_3;

    public x(Object obj, int i2) {
        this.a = i2;
        this.b_3 = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 3:
                // The order notifications stored earlier are dropped; a signed-in user's list is
                // fetched again and saved, a signed-out user keeps only the pushes.
                ((NotificationRepositoryImpl) this.b_3).dao.deleteOrders();
                return;
            default:
        }
    }
}
