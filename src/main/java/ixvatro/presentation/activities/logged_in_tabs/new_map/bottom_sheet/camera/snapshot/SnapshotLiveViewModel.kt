/*
 * Connects a SnapshotWebServiceHandler to LiveData for the UI. It creates the handler with itself
 * as the callback receiver and forwards connect, request and disconnect calls. It then republishes
 * incoming snapshots, error messages, connection status and snapshot status as LiveData. The
 * latest snapshot is also kept in a plain property for synchronous reads, and disconnecting clears
 * both copies.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.camera.snapshot

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ixvatro.data.webservice.authorized.owl_snapshot.SnapshotWebServiceCallback
import ixvatro.data.webservice.authorized.owl_snapshot.SnapshotWebServiceHandler
import ixvatro.data.webservice.authorized.owl_snapshot.model.Snapshot

class SnapshotLiveViewModel(application: Application) : AndroidViewModel(application),
    SnapshotWebServiceCallback {

    private val snapshotWebServiceHandler: SnapshotWebServiceHandler

    /**
     * Readable without an observer. It is only written through setSnapshot, so it always matches
     * the last value set on _snapshot.
     */
    var latestSnapshotNotLiveData: Snapshot? = null
        private set

    /**
     * LiveData setValue must run on the main thread, so the handler's callbacks are expected to
     * arrive there.
     */
    private fun setSnapshot(snapshot: Snapshot?) {
        latestSnapshotNotLiveData = snapshot
        _snapshot.value = snapshot
    }

    /**
     * Initializers run in declaration order, so every LiveData field exists before the init block
     * hands this object to the handler.
     */
    private val _snapshot: MutableLiveData<Snapshot?> = MutableLiveData<Snapshot?>()

    private val _fetchingSnapshotErrorMessage: MutableLiveData<String> = MutableLiveData<String>()

    private val _connectionStatus: MutableLiveData<SnapshotWebServiceHandler.ConnectionStatus> =
        MutableLiveData<SnapshotWebServiceHandler.ConnectionStatus>()

    private val _status: MutableLiveData<SnapshotWebServiceHandler.SnapshotStatus> =
        MutableLiveData<SnapshotWebServiceHandler.SnapshotStatus>()

    init {
        this.snapshotWebServiceHandler =
            SnapshotWebServiceHandler(application, this as SnapshotWebServiceCallback)
    }

    fun getLatestSnapshot(): LiveData<Snapshot?> {
        return _snapshot
    }

    fun connectToCameraByCameraId(cameraId: String?) {
        this.snapshotWebServiceHandler.connectToCameraByCameraId(cameraId)
    }

    fun requestSnapshot(cameraPosition: SnapshotWebServiceHandler.CAMERA_POSITION?) {
        this.snapshotWebServiceHandler.requestSnapshot(cameraPosition)
    }

    fun disconnectCamera() {
        this.snapshotWebServiceHandler.disconnect()
        // Observers see null after a disconnect. Connection and snapshot statuses keep their last
        // values.
        setSnapshot(null)
    }

    override fun receivedSnapshot(snapshot: Snapshot) {
        setSnapshot(snapshot)
    }

    override fun errorFetchingSnapshot(errorMessage: String) {
        // The message is never cleared, so a new observer receives the last error again.
        _fetchingSnapshotErrorMessage.setValue(errorMessage)
    }

    val fetchingSnapshotErrorMessage: LiveData<String>
        get() = _fetchingSnapshotErrorMessage

    val connectionStatus: LiveData<SnapshotWebServiceHandler.ConnectionStatus>
        get() = _connectionStatus

    override fun updateConnectionStatus(status: SnapshotWebServiceHandler.ConnectionStatus) {
        _connectionStatus.setValue(status)
    }

    val snapshotStatus: LiveData<SnapshotWebServiceHandler.SnapshotStatus>
        get() = _status

    override fun updateSnapshotStatus(status: SnapshotWebServiceHandler.SnapshotStatus) {
        _status.setValue(status)
    }
}
