/*
 * Binds to the invalidation service when constructed and relays changes both ways. Local table
 * changes seen by tableObserver are sent under clientId, and changes from other processes arrive
 * through observer and are run on the executor. On connect the service handle is set and
 * syncRunnable is queued; on disconnect cleanUpRunnable is queued and the handle is cleared. Once
 * stopped is set, tableObserver stops sending.
 */
package androidx.room

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException

import androidx.appcompat.app.u4e28u4e28u4e281u4e28_2
import tasks.IndexedJob
import tasks.IndexedTask

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps the given [Llu4e281_2] in sync with invalidations in other processes through the
 * multi-instance invalidation service, which is bound when the client is created.
 */
class MultiInstanceInvalidationClient(context: Context,
                                      name: String,
                                      intent: Intent,
                                      invalidationTracker: Llu4e281_2,
                                      @JvmField val executor: Executor) {
    /**
     * Sent with every outgoing change; it starts at 0.
     */
    @JvmField
    var clientId = 0

    // Callback from the multi-instance invalidation service about changes in other processes.
    @JvmField
    val observer: Iu4e28iL_2.IL1Iii_2 = object : Iu4e28iL_2.IL1Iii_2() {
        // The handling of the changed table names is queued on the executor instead of running
        // inside this callback.
        override fun IL1Iii(tables: Array<String?>) {
            executor.execute(u4e28u4e28u4e281u4e28_2(3, this@MultiInstanceInvalidationClient, tables))
        }
    }

    @JvmField
    var service: Lu4e281u4e281u4e28I_2? = null

    @JvmField
    val context: Context
    @JvmField
    var tableObserver: Llu4e281_2.I1I_2
    @JvmField
    val stopped = AtomicBoolean(false)
    @JvmField
    val serviceConnection: ServiceConnection
    @JvmField
    val syncRunnable: IndexedTask
    @JvmField
    val cleanUpRunnable: IndexedJob
    @JvmField
    val databaseName: String
    @JvmField
    val invalidationTracker: Llu4e281_2

    init {
        databaseName = name
        this.invalidationTracker = invalidationTracker
        // Only the application context is kept, not the caller's context.
        this.context = context.applicationContext
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // A binder from this process exposes its local interface, which is used directly;
                // otherwise a proxy is built around the binder.
                val localInterface: IInterface? =
                        service.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService")
                this@MultiInstanceInvalidationClient.service =
                        if (localInterface is Lu4e281u4e281u4e28I_2) localInterface
                        else Lu4e281u4e281u4e28I_2.IL1Iii_2.IL1Iii_3(service)
                executor.execute(this@MultiInstanceInvalidationClient.syncRunnable)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                executor.execute(this@MultiInstanceInvalidationClient.cleanUpRunnable)
                service = null
            }
        }
        // Both tasks must exist before bindService below, because the connection callbacks queue
        // them.
        syncRunnable = IndexedTask(this, 6)
        cleanUpRunnable = IndexedJob(this, 2)
        // Watches every table name that is a key of the tracker's I丨L map.
        tableObserver = object : Llu4e281_2.I1I_2(invalidationTracker.I丨L.keys.toTypedArray()) {
            override fun IL1Iii(tables: Set<String>) {
                if (stopped.get()) {
                    return
                }
                try {
                    // service is read once into a local, so a disconnect cannot clear it between
                    // the check and the call; while disconnected, changes are dropped.
                    val multiInstanceInvalidationService = service
                    multiInstanceInvalidationService?.I1I(clientId, tables.toTypedArray())
                } catch (e: RemoteException) {
                    // Failures to reach the service are ignored.
                }
            }
        }
        // Binding comes last, after every field the connection callbacks read has been set.
        this@MultiInstanceInvalidationClient.context.bindService(
                intent,
                serviceConnection,
                Context.BIND_AUTO_CREATE
        )
    }
}
