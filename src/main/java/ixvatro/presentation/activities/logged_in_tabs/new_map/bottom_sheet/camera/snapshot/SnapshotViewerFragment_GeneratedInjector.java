/*
 * Implemented by the fragment's component to inject a SnapshotViewerFragment's fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.camera.snapshot;

public interface SnapshotViewerFragment_GeneratedInjector {
  void injectSnapshotViewerFragment(SnapshotViewerFragment snapshotViewerFragment);
}
