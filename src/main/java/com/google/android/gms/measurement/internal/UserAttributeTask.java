/*
 * A runnable that sends a user-attribute event, or a clear request, over the owning service's
 * connection and then notifies the owner. With no connection, it logs an error and drops the data.
 */
package com.google.android.gms.measurement.internal;

public final class UserAttributeTask implements Runnable {
    public final MeasurementService owner;
    public final boolean clearValue;
    public final EventParcel event;
    public final PackageInfo2 info;

    @Override
    public final void run() {
        final MeasurementService owner = this.owner;
        // The connection is read once, so the null check and the send use the same value.
        final Connection connection = owner.connection;
        if (connection == null) {
            owner.getLogger().errorChannel.log("Discarding data. Failed to set user attribute");
            return;
        }
        // A null event tells the service to clear the attribute.
        owner.sendData(connection, clearValue ? null : event, info);
        // This is reached only after a send, never on the discard path.
        this.owner.onDataSent();
    }

    public UserAttributeTask(final MeasurementService owner, final boolean clearValue, final EventParcel event, final PackageInfo2 info) {
        this.owner = owner;
        this.clearValue = clearValue;
        this.event = event;
        this.info = info;
    }
}
