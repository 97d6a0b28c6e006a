/*
 * Receives results from the snapshot handler: connection and snapshot status changes, an error
 * text when credentials cannot be fetched, and each received snapshot, which may be null.
 */
package ixvatro.data.webservice.authorized.owl_snapshot;

import ixvatro.data.webservice.authorized.owl_snapshot.model.Snapshot;

public interface SnapshotWebServiceCallback {
    void updateConnectionStatus(SnapshotWebServiceHandler.ConnectionStatus status);
    void errorFetchingSnapshot(String description);
    void updateSnapshotStatus(SnapshotWebServiceHandler.SnapshotStatus status);
    void receivedSnapshot(Snapshot snapshot);
}
