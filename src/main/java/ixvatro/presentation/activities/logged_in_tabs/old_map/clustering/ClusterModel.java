/*
 * Exposes boxed coordinates, so either getter may return null.
 */
package ixvatro.presentation.activities.logged_in_tabs.old_map.clustering;

/**
 * A model that can be placed on the map by its coordinates.
 */
public interface ClusterModel {

    Double getLatitude();

    Double getLongitude();
}
