/*
 * Builds the navigation actions that leave the map tab screen. Static factories return either a
 * plain ActionOnlyNavDirections, for the five destinations that take no arguments, or an instance
 * of a nested NavDirections class that carries its arguments. Each nested class keeps its
 * arguments in a private HashMap keyed by argument name. The private constructor fills that map,
 * and chainable setters can overwrite entries; both reject null for object arguments. A navigation
 * controller reads getActionId for the action resource and getArguments for a Bundle built from
 * the map at that moment, so any setter calls must come before the directions are handed over.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.map.MOTDDomain;
import ixvatro.presentation.activities.logged_in_tabs.new_map.closest_trackers.TrackerDistanceItem;
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem;

/**
 * Acts only as a namespace for the static factories. A caller passes the returned NavDirections to
 * a navigation controller, which finds the destination from the action id and gives the Bundle to
 * it as its arguments.
 */
public class MapTabFragmentDirections {
  /**
   * The private constructor prevents instances of the holder, so every direction comes from one of
   * the static factories below.
   */
  private MapTabFragmentDirections() {
  }

  /**
   * A factory without parameters returns an ActionOnlyNavDirections that wraps only the action
   * resource, so the destination gets no arguments from this side.
   */
  @NonNull
  public static NavDirections toTrackerStatusFilter() {
    return new ActionOnlyNavDirections(R.id.to_trackerStatusFilter);
  }

  /**
   * Each call builds a new directions object and nothing is cached, so navigating twice allocates
   * twice.
   */
  @NonNull
  public static NavDirections toGroupFilter() {
    return new ActionOnlyNavDirections(R.id.to_groupFilter);
  }

  @NonNull
  public static NavDirections toTrackerType() {
    return new ActionOnlyNavDirections(R.id.to_trackerType);
  }

  @NonNull
  public static NavDirections toGlobalFilter() {
    return new ActionOnlyNavDirections(R.id.to_global_filter);
  }

  /**
   * The declared return type is ToMOTD rather than the NavDirections interface, so callers can
   * chain setMotd or read getMotd before navigating. A null value fails here with
   * IllegalArgumentException instead of later, when the Bundle is built.
   */
  @NonNull
  public static ToMOTD toMOTD(@NonNull MOTDDomain motd) {
    return new ToMOTD(motd);
  }

  @NonNull
  public static NavDirections toMapTools() {
    return new ActionOnlyNavDirections(R.id.to_mapTools);
  }

  /**
   * Device number comes first and tracker name second. Both are Strings, so swapping them still
   * compiles but sends each value under the other key.
   */
  @NonNull
  public static ToTroubleShoot toTroubleShoot(@NonNull String deviceNumber,
      @NonNull String trackerName) {
    return new ToTroubleShoot(deviceNumber, trackerName);
  }

  /**
   * Only a primitive long travels here, and it cannot be null, so neither this factory nor its
   * class does any null checking.
   */
  @NonNull
  public static ToSingleTrackerAllAlerts toSingleTrackerAllAlerts(long trackerId) {
    return new ToSingleTrackerAllAlerts(trackerId);
  }

  /**
   * The geofence, videos, share-location, maintenance and four trip-report factories all take the
   * same trackerId and trackerName pair and write it under the same Bundle keys. They differ only
   * in the action resource their class returns.
   */
  @NonNull
  public static ToGeofenceDrawer toGeofenceDrawer(long trackerId, @NonNull String trackerName) {
    return new ToGeofenceDrawer(trackerId, trackerName);
  }

  @NonNull
  public static ToVideos toVideos(long trackerId, @NonNull String trackerName) {
    return new ToVideos(trackerId, trackerName);
  }

  /**
   * The keys here are "id" and "name" rather than "trackerId" and "trackerName", so the receiving
   * destination must read its arguments under those shorter names.
   */
  @NonNull
  public static ToRouteReplay toRouteReplay(long id, @NonNull String name) {
    return new ToRouteReplay(id, name);
  }

  @NonNull
  public static ToShareLocation toShareLocation(long trackerId, @NonNull String trackerName) {
    return new ToShareLocation(trackerId, trackerName);
  }

  @NonNull
  public static ToMaintenanceDrawer toMaintenanceDrawer(long trackerId,
      @NonNull String trackerName) {
    return new ToMaintenanceDrawer(trackerId, trackerName);
  }

  /**
   * The array is stored as given and later put into the Bundle with putParcelableArray. That call
   * compiles only because TrackerDistanceItem is a Parcelable type.
   */
  @NonNull
  public static ToClosestTracker toClosestTracker(@NonNull TrackerDistanceItem[] trackers) {
    return new ToClosestTracker(trackers);
  }

  /**
   * Accepts an empty array, which puts an empty parcelable array into the Bundle rather than
   * leaving the key out.
   */
  @NonNull
  public static ToTrackersTab toTrackersTab(@NonNull TrackerClusterItem[] trackers) {
    return new ToTrackersTab(trackers);
  }

  /**
   * A single String identifies the camera, and no numeric tracker id travels with it.
   */
  @NonNull
  public static ToSnapshotViewer toSnapshotViewer(@NonNull String cameraId) {
    return new ToSnapshotViewer(cameraId);
  }

  /**
   * The four trip-report factories differ only in the action resource their directions return.
   * Argument names, null checks and Bundle encoding are the same for all four.
   */
  @NonNull
  public static ToStopTripReport toStopTripReport(long trackerId, @NonNull String trackerName) {
    return new ToStopTripReport(trackerId, trackerName);
  }

  @NonNull
  public static ToSafetyTripReport toSafetyTripReport(long trackerId, @NonNull String trackerName) {
    return new ToSafetyTripReport(trackerId, trackerName);
  }

  @NonNull
  public static ToMilesTripReport toMilesTripReport(long trackerId, @NonNull String trackerName) {
    return new ToMilesTripReport(trackerId, trackerName);
  }

  @NonNull
  public static ToIdleTripReport toIdleTripReport(long trackerId, @NonNull String trackerName) {
    return new ToIdleTripReport(trackerId, trackerName);
  }

  /**
   * Carries one MOTDDomain object. Unlike the String, long and array arguments elsewhere here, how
   * it is written into the Bundle is decided by testing the type's interfaces at run time.
   */
  public static class ToMOTD implements NavDirections {
    /**
     * The raw map goes from argument name to stored value. The constructor always puts "motd" and
     * only setMotd replaces it, so every instance obtained through the factory has that key.
     */
    private final HashMap arguments = new HashMap();

    private ToMOTD(@NonNull MOTDDomain motd) {
      if (motd == null) {
        throw new IllegalArgumentException("Argument \"motd\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("motd", motd);
    }

    /**
     * Replaces the stored value and returns this same instance so calls can chain. The object is
     * mutable, so the results of equals and hashCode change after a set.
     */
    @NonNull
    public ToMOTD setMotd(@NonNull MOTDDomain motd) {
      if (motd == null) {
        throw new IllegalArgumentException("Argument \"motd\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("motd", motd);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call builds a new Bundle from the current map contents. Setter calls made later do
      // not reach Bundles returned before them.
      Bundle __result = new Bundle();
      if (arguments.containsKey("motd")) {
        MOTDDomain motd = (MOTDDomain) arguments.get("motd");
        // The test checks the declared class MOTDDomain, not the runtime object, so the same
        // branch is taken for every value. A null value always goes to putParcelable, where
        // casting null succeeds and the Bundle holds a null entry.
        if (Parcelable.class.isAssignableFrom(MOTDDomain.class) || motd == null) {
          __result.putParcelable("motd", (Parcelable) Parcelable.class.cast(motd));
        } else if (Serializable.class.isAssignableFrom(MOTDDomain.class)) {
          __result.putSerializable("motd", (Serializable) Serializable.class.cast(motd));
        } else {
          // This branch is reached only when MOTDDomain implements neither interface. The
          // exception then surfaces when getArguments runs at navigation time, not when the
          // directions object is built.
          throw new UnsupportedOperationException(MOTDDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Returns the resource id of the navigation action. The navigation controller resolves it
      // against the destination it is currently on.
      return R.id.to_MOTD;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MOTDDomain getMotd() {
      // Returns the stored reference from the map itself, which is the same object given to the
      // factory or setter.
      return (MOTDDomain) arguments.get("motd");
    }

    /**
     * Two values are equal when both hold the "motd" key, the values match by MOTDDomain.equals,
     * and the action ids agree. Key presence is checked first, so a missing entry is never
     * confused with a stored null.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMOTD that = (ToMOTD) object;
      if (arguments.containsKey("motd") != that.arguments.containsKey("motd")) {
        return false;
      }
      if (getMotd() != null ? !getMotd().equals(that.getMotd()) : that.getMotd() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash starts at 1 and folds in each part with the factor 31. A null value contributes
      // 0, and the action id is folded in last.
      result = 31 * result + (getMotd() != null ? getMotd().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the numeric action id rather than its resource name, followed by MOTDDomain's own
      // toString output.
      return "ToMOTD(actionId=" + getActionId() + "){"
          + "motd=" + getMotd()
          + "}";
    }
  }

  /**
   * Holds two required Strings, and the constructor checks them in the order they are declared.
   */
  public static class ToTroubleShoot implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToTroubleShoot(@NonNull String deviceNumber, @NonNull String trackerName) {
      // Device number is checked before tracker name, so when both are null the error names
      // deviceNumber. The first value is already in the map when the second check throws, but the
      // exception leaves the constructor, so that half-filled object is never returned.
      if (deviceNumber == null) {
        throw new IllegalArgumentException("Argument \"deviceNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceNumber", deviceNumber);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
    }

    /**
     * Each setter validates and replaces one key on its own. For example, toTroubleShoot("A1",
     * "Truck").setTrackerName("Van") yields a Bundle with deviceNumber "A1" and trackerName "Van".
     */
    @NonNull
    public ToTroubleShoot setDeviceNumber(@NonNull String deviceNumber) {
      if (deviceNumber == null) {
        throw new IllegalArgumentException("Argument \"deviceNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceNumber", deviceNumber);
      return this;
    }

    @NonNull
    public ToTroubleShoot setTrackerName(@NonNull String trackerName) {
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both values go in as Strings under the same names as the map keys. Each containsKey guard
      // passes for instances from the factory, because the constructor stores both keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceNumber")) {
        String deviceNumber = (String) arguments.get("deviceNumber");
        __result.putString("deviceNumber", deviceNumber);
      }
      if (arguments.containsKey("trackerName")) {
        String trackerName = (String) arguments.get("trackerName");
        __result.putString("trackerName", trackerName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_troubleShoot;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceNumber() {
      return (String) arguments.get("deviceNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }

    /**
     * Compares device number, then tracker name, then action id, and returns false at the first
     * mismatch. String.equals is case-sensitive, so "abc" and "ABC" make the two directions
     * unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTroubleShoot that = (ToTroubleShoot) object;
      if (arguments.containsKey("deviceNumber") != that.arguments.containsKey("deviceNumber")) {
        return false;
      }
      if (getDeviceNumber() != null ? !getDeviceNumber().equals(that.getDeviceNumber()) : that.getDeviceNumber() != null) {
        return false;
      }
      if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
        return false;
      }
      if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: deviceNumber "a" (hash 97) and trackerName "b" (hash 98) give 31*1+97 =
      // 128, then 31*128+98 = 4066, and the final value is 31*4066 plus the action id.
      result = 31 * result + (getDeviceNumber() != null ? getDeviceNumber().hashCode() : 0);
      result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists both arguments in declaration order after the action id, which is enough to tell
      // apart two navigations to the same troubleshooting screen.
      return "ToTroubleShoot(actionId=" + getActionId() + "){"
          + "deviceNumber=" + getDeviceNumber()
          + ", trackerName=" + getTrackerName()
          + "}";
    }
  }

  /**
   * The only argument is a primitive long, stored boxed as a Long in the map.
   */
  public static class ToSingleTrackerAllAlerts implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToSingleTrackerAllAlerts(long trackerId) {
      // Autoboxing stores a Long, which is what lets getArguments and getTrackerId cast the value
      // back without a ClassCastException.
      this.arguments.put("trackerId", trackerId);
    }

    @NonNull
    public ToSingleTrackerAllAlerts setTrackerId(long trackerId) {
      this.arguments.put("trackerId", trackerId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("trackerId")) {
        // The value is cast to Long and then unboxed. putLong writes a primitive, so the receiving
        // side reads it with getLong under "trackerId".
        long trackerId = (Long) arguments.get("trackerId");
        __result.putLong("trackerId", trackerId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_singleTrackerAllAlerts;
    }

    @SuppressWarnings("unchecked")
    public long getTrackerId() {
      // Casting the Object straight to long performs a checked cast to Long followed by unboxing.
      // The constructor always stores the key, so the lookup never returns null for instances from
      // the factory.
      return (long) arguments.get("trackerId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSingleTrackerAllAlerts that = (ToSingleTrackerAllAlerts) object;
      if (arguments.containsKey("trackerId") != that.arguments.containsKey("trackerId")) {
        return false;
      }
      // Ids are compared as primitives, so no null handling is needed and 0 equals 0.
      if (getTrackerId() != that.getTrackerId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the high half of the long into the low half before truncating. For trackerId
      // 4294967296 (1 shifted left 32), the shift gives 1, the XOR gives 4294967297, and the int
      // cast leaves 1.
      result = 31 * result + (int)(getTrackerId() ^ (getTrackerId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSingleTrackerAllAlerts(actionId=" + getActionId() + "){"
          + "trackerId=" + getTrackerId()
          + "}";
    }
  }

  /**
   * Carries a tracker id and name to the geofence drawer; the argument layout matches the other
   * tracker pair classes below.
   */
  public static class ToGeofenceDrawer implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToGeofenceDrawer(long trackerId, @NonNull String trackerName) {
      // The long needs no check, so only the name is guarded. A null name throws after the id has
      // been stored, and that object is discarded.
      this.arguments.put("trackerId", trackerId);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
    }

    /**
     * Accepts any long, including zero and negative values; no range is enforced on this side.
     */
    @NonNull
    public ToGeofenceDrawer setTrackerId(long trackerId) {
      this.arguments.put("trackerId", trackerId);
      return this;
    }

    @NonNull
    public ToGeofenceDrawer setTrackerName(@NonNull String trackerName) {
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The id is written before the name. Bundle keys are independent, so this order has no
      // effect on the receiver.
      if (arguments.containsKey("trackerId")) {
        long trackerId = (Long) arguments.get("trackerId");
        __result.putLong("trackerId", trackerId);
      }
      if (arguments.containsKey("trackerName")) {
        String trackerName = (String) arguments.get("trackerName");
        __result.putString("trackerName", trackerName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_geofenceDrawer;
    }

    @SuppressWarnings("unchecked")
    public long getTrackerId() {
      // Casts and unboxes the stored Long. The value is whatever was last stored by the
      // constructor or setTrackerId.
      return (long) arguments.get("trackerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // A mismatch in id returns false before any String comparison runs.
      ToGeofenceDrawer that = (ToGeofenceDrawer) object;
      if (arguments.containsKey("trackerId") != that.arguments.containsKey("trackerId")) {
        return false;
      }
      if (getTrackerId() != that.getTrackerId()) {
        return false;
      }
      if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
        return false;
      }
      if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: trackerId 7 and trackerName "x" (hash 120) give 31+7 = 38, then 31*38+120
      // = 1298, and the final value is 31*1298 = 40238 plus the action id.
      result = 31 * result + (int)(getTrackerId() ^ (getTrackerId() >>> 32));
      result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToGeofenceDrawer(actionId=" + getActionId() + "){"
          + "trackerId=" + getTrackerId()
          + ", trackerName=" + getTrackerName()
          + "}";
    }
  }

  /**
   * Uses the same keys and argument types as ToGeofenceDrawer, but equals also requires the same
   * class, so a ToVideos never equals a ToGeofenceDrawer holding identical values.
   */
  public static class ToVideos implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToVideos(long trackerId, @NonNull String trackerName) {
      // The id is stored before the name is checked. The constructor is private, so this order can
      // only be observed through the factory's exception.
      this.arguments.put("trackerId", trackerId);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
    }

    @NonNull
    public ToVideos setTrackerId(long trackerId) {
      this.arguments.put("trackerId", trackerId);
      return this;
    }

    /**
     * Rejects null with IllegalArgumentException and leaves the previous name in place, because
     * the check runs before the put.
     */
    @NonNull
    public ToVideos setTrackerName(@NonNull String trackerName) {
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("trackerId")) {
        // Unboxes the stored Long and writes it with putLong, keeping the Bundle entry a primitive
        // long.
        long trackerId = (Long) arguments.get("trackerId");
        __result.putLong("trackerId", trackerId);
      }
      if (arguments.containsKey("trackerName")) {
        String trackerName = (String) arguments.get("trackerName");
        __result.putString("trackerName", trackerName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_videos;
    }

    @SuppressWarnings("unchecked")
    public long getTrackerId() {
      return (long) arguments.get("trackerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToVideos that = (ToVideos) object;
      if (arguments.containsKey("trackerId") != that.arguments.containsKey("trackerId")) {
        return false;
      }
      // Primitive ids are compared before the String name. Because the constructor stores both
      // keys, the containsKey checks agree for factory-built instances.
      if (getTrackerId() != that.getTrackerId()) {
        return false;
      }
      if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
        return false;
      }
      if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The id contributes its XOR-folded halves first, and the name hash second. Swapping which
      // value sits in which field therefore usually changes the result.
      result = 31 * result + (int)(getTrackerId() ^ (getTrackerId() >>> 32));
      result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToVideos(actionId=" + getActionId() + "){"
          + "trackerId=" + getTrackerId()
          + ", trackerName=" + getTrackerName()
          + "}";
    }
  }

  /**
   * Carries a route id and name under the keys "id" and "name". Its getters are named getId and
   * getName to match those keys.
   */
  public static class ToRouteReplay implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToRouteReplay(long id, @NonNull String name) {
      // Stores the boxed id, then checks the name. A null name stops construction with an
      // IllegalArgumentException that names the argument "name".
      this.arguments.put("id", id);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @NonNull
    public ToRouteReplay setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ToRouteReplay setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        // Reads the boxed id back as Long and unboxes it. The Bundle key is "id", so a destination
        // reading "trackerId" would not find it.
        long id = (Long) arguments.get("id");
        __result.putLong("id", id);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_routeReplay;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      return (long) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToRouteReplay that = (ToRouteReplay) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      // Ids are compared as primitive longs before the names, and any difference ends the
      // comparison early.
      if (getId() != that.getId()) {
        return false;
      }
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: id -1 has all 64 bits set. Shifting by 32 leaves 0xFFFFFFFF, the XOR gives
      // 0xFFFFFFFF00000000, and the int cast yields 0, the same contribution as id 0.
      result = 31 * result + (int)(getId() ^ (getId() >>> 32));
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRouteReplay(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", name=" + getName()
          + "}";
    }
  }

  /**
   * Carries the tracker id and name used when sharing a location. The layout matches the other
   * tracker pair classes.
   */
  public static class ToShareLocation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToShareLocation(long trackerId, @NonNull String trackerName) {
      this.arguments.put("trackerId", trackerId);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
    }

    @NonNull
    public ToShareLocation setTrackerId(long trackerId) {
      // Overwrites the boxed id and returns this, so toShareLocation(1, "a").setTrackerId(2)
      // yields a Bundle with trackerId 2.
      this.arguments.put("trackerId", trackerId);
      return this;
    }

    @NonNull
    public ToShareLocation setTrackerName(@NonNull String trackerName) {
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("trackerId")) {
        // The Long cast matches what the constructor and setter store through autoboxing.
        long trackerId = (Long) arguments.get("trackerId");
        __result.putLong("trackerId", trackerId);
      }
      if (arguments.containsKey("trackerName")) {
        String trackerName = (String) arguments.get("trackerName");
        __result.putString("trackerName", trackerName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_shareLocation;
    }

    @SuppressWarnings("unchecked")
    public long getTrackerId() {
      return (long) arguments.get("trackerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToShareLocation that = (ToShareLocation) object;
      if (arguments.containsKey("trackerId") != that.arguments.containsKey("trackerId")) {
        return false;
      }
      // A primitive id comparison is followed by a name comparison with null handling on both
      // sides.
      if (getTrackerId() != that.getTrackerId()) {
        return false;
      }
      if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
        return false;
      }
      if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same folding as the other long ids, so trackerIds 0 and -1 both contribute 0
      // before the name hash is added.
      result = 31 * result + (int)(getTrackerId() ^ (getTrackerId() >>> 32));
      result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToShareLocation(actionId=" + getActionId() + "){"
          + "trackerId=" + getTrackerId()
          + ", trackerName=" + getTrackerName()
          + "}";
    }
  }

  /**
   * Carries the tracker id and name for the maintenance drawer; only the action resource separates
   * it from the other tracker pair classes.
   */
  public static class ToMaintenanceDrawer implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMaintenanceDrawer(long trackerId, @NonNull String trackerName) {
      this.arguments.put("trackerId", trackerId);
      // Guards the name only, because the primitive id cannot be null.
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
    }

    @NonNull
    public ToMaintenanceDrawer setTrackerId(long trackerId) {
      this.arguments.put("trackerId", trackerId);
      return this;
    }

    @NonNull
    public ToMaintenanceDrawer setTrackerName(@NonNull String trackerName) {
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("trackerId")) {
        // Writes the id as a primitive long under "trackerId" and the name as a String under
        // "trackerName".
        long trackerId = (Long) arguments.get("trackerId");
        __result.putLong("trackerId", trackerId);
      }
      if (arguments.containsKey("trackerName")) {
        String trackerName = (String) arguments.get("trackerName");
        __result.putString("trackerName", trackerName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_maintenanceDrawer;
    }

    @SuppressWarnings("unchecked")
    public long getTrackerId() {
      return (long) arguments.get("trackerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMaintenanceDrawer that = (ToMaintenanceDrawer) object;
      if (arguments.containsKey("trackerId") != that.arguments.containsKey("trackerId")) {
        return false;
      }
      // Compares ids as primitives first, then names with String.equals, then action ids.
      if (getTrackerId() != that.getTrackerId()) {
        return false;
      }
      if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
        return false;
      }
      if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Ids that differ only in bits that cancel under the XOR fold can collide. For example,
      // 4294967296 and 1 both fold to 1.
      result = 31 * result + (int)(getTrackerId() ^ (getTrackerId() >>> 32));
      result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMaintenanceDrawer(actionId=" + getActionId() + "){"
          + "trackerId=" + getTrackerId()
          + ", trackerName=" + getTrackerName()
          + "}";
    }
  }

  /**
   * Carries an array of TrackerDistanceItem values that travels as a parcelable array.
   */
  public static class ToClosestTracker implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToClosestTracker(@NonNull TrackerDistanceItem[] trackers) {
      if (trackers == null) {
        throw new IllegalArgumentException("Argument \"trackers\" is marked as non-null but was passed a null value.");
      }
      // Keeps the caller's array reference, so later changes the caller makes to its elements show
      // in later getArguments and getTrackers results.
      this.arguments.put("trackers", trackers);
    }

    @NonNull
    public ToClosestTracker setTrackers(@NonNull TrackerDistanceItem[] trackers) {
      if (trackers == null) {
        throw new IllegalArgumentException("Argument \"trackers\" is marked as non-null but was passed a null value.");
      }
      // Replaces the whole array and does not merge it with the previous one.
      this.arguments.put("trackers", trackers);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("trackers")) {
        // Puts the stored array under "trackers". The receiver reads it back as a parcelable
        // array, whose element type may need casting on that side.
        TrackerDistanceItem[] trackers = (TrackerDistanceItem[]) arguments.get("trackers");
        __result.putParcelableArray("trackers", trackers);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_closestTracker;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TrackerDistanceItem[] getTrackers() {
      // Returns the same array instance held in the map.
      return (TrackerDistanceItem[]) arguments.get("trackers");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToClosestTracker that = (ToClosestTracker) object;
      if (arguments.containsKey("trackers") != that.arguments.containsKey("trackers")) {
        return false;
      }
      if (getTrackers() != null ? !getTrackers().equals(that.getTrackers()) : that.getTrackers() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // java.util.Arrays.hashCode combines element hashes in order and returns 1 for an empty
      // array. An empty trackers array therefore gives 31*1+1 = 32, then 31*32 = 992 plus the
      // action id.
      result = 31 * result + java.util.Arrays.hashCode(getTrackers());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToClosestTracker(actionId=" + getActionId() + "){"
          + "trackers=" + getTrackers()
          + "}";
    }
  }

  /**
   * Carries an array of TrackerClusterItem values to the trackers tab, with the same parcelable
   * array encoding as ToClosestTracker.
   */
  public static class ToTrackersTab implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToTrackersTab(@NonNull TrackerClusterItem[] trackers) {
      if (trackers == null) {
        throw new IllegalArgumentException("Argument \"trackers\" is marked as non-null but was passed a null value.");
      }
      // The array reference is stored as given. An empty array is allowed, and only null is
      // rejected.
      this.arguments.put("trackers", trackers);
    }

    @NonNull
    public ToTrackersTab setTrackers(@NonNull TrackerClusterItem[] trackers) {
      if (trackers == null) {
        throw new IllegalArgumentException("Argument \"trackers\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackers", trackers);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("trackers")) {
        // The cast matches the element type the constructor and setter accept, so it succeeds for
        // every stored value.
        TrackerClusterItem[] trackers = (TrackerClusterItem[]) arguments.get("trackers");
        __result.putParcelableArray("trackers", trackers);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_trackersTab;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TrackerClusterItem[] getTrackers() {
      // Returns the stored array itself. Writing into it changes what the next getArguments call
      // sends.
      return (TrackerClusterItem[]) arguments.get("trackers");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTrackersTab that = (ToTrackersTab) object;
      if (arguments.containsKey("trackers") != that.arguments.containsKey("trackers")) {
        return false;
      }
      if (getTrackers() != null ? !getTrackers().equals(that.getTrackers()) : that.getTrackers() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode returns 0 for a null array and counts null elements as 0, so this line
      // never throws on null.
      result = 31 * result + java.util.Arrays.hashCode(getTrackers());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTrackersTab(actionId=" + getActionId() + "){"
          + "trackers=" + getTrackers()
          + "}";
    }
  }

  /**
   * Carries a single camera identifier string to the snapshot viewer.
   */
  public static class ToSnapshotViewer implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToSnapshotViewer(@NonNull String cameraId) {
      // Null is rejected before anything is stored, so an instance never exists without
      // "cameraId".
      if (cameraId == null) {
        throw new IllegalArgumentException("Argument \"cameraId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cameraId", cameraId);
    }

    @NonNull
    public ToSnapshotViewer setCameraId(@NonNull String cameraId) {
      if (cameraId == null) {
        throw new IllegalArgumentException("Argument \"cameraId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cameraId")) {
        String cameraId = (String) arguments.get("cameraId");
        // The id is written with putString under "cameraId", the same name as the map key and the
        // getter.
        __result.putString("cameraId", cameraId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_snapshotViewer;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCameraId() {
      return (String) arguments.get("cameraId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSnapshotViewer that = (ToSnapshotViewer) object;
      if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
        return false;
      }
      // The comparison is case-sensitive because it uses String.equals, so ids that differ only in
      // letter case are not equal.
      if (getCameraId() != null ? !getCameraId().equals(that.getCameraId()) : that.getCameraId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: cameraId "a" (hash 97) gives 31*1+97 = 128, and the final value is 31*128
      // = 3968 plus the action id.
      result = 31 * result + (getCameraId() != null ? getCameraId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSnapshotViewer(actionId=" + getActionId() + "){"
          + "cameraId=" + getCameraId()
          + "}";
    }
  }

  /**
   * Carries the tracker id and name for the stop report; its Bundle has the same keys and types as
   * the other three trip reports.
   */
  public static class ToStopTripReport implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToStopTripReport(long trackerId, @NonNull String trackerName) {
      // The id is stored unchecked and the name is checked, giving the same failure behaviour as
      // the other tracker pair constructors.
      this.arguments.put("trackerId", trackerId);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
    }

    @NonNull
    public ToStopTripReport setTrackerId(long trackerId) {
      this.arguments.put("trackerId", trackerId);
      return this;
    }

    @NonNull
    public ToStopTripReport setTrackerName(@NonNull String trackerName) {
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("trackerId")) {
        // Unboxes the stored Long; putLong keeps it a primitive for the receiver.
        long trackerId = (Long) arguments.get("trackerId");
        __result.putLong("trackerId", trackerId);
      }
      if (arguments.containsKey("trackerName")) {
        String trackerName = (String) arguments.get("trackerName");
        __result.putString("trackerName", trackerName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_stopTripReport;
    }

    @SuppressWarnings("unchecked")
    public long getTrackerId() {
      return (long) arguments.get("trackerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToStopTripReport that = (ToStopTripReport) object;
      if (arguments.containsKey("trackerId") != that.arguments.containsKey("trackerId")) {
        return false;
      }
      // Equality needs the same class, so a stop report never equals a safety, miles or idle
      // report with the same tracker.
      if (getTrackerId() != that.getTrackerId()) {
        return false;
      }
      if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
        return false;
      }
      if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getTrackerId() ^ (getTrackerId() >>> 32));
      result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToStopTripReport(actionId=" + getActionId() + "){"
          + "trackerId=" + getTrackerId()
          + ", trackerName=" + getTrackerName()
          + "}";
    }
  }

  /**
   * Carries the tracker id and name for the safety report.
   */
  public static class ToSafetyTripReport implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToSafetyTripReport(long trackerId, @NonNull String trackerName) {
      this.arguments.put("trackerId", trackerId);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
    }

    @NonNull
    public ToSafetyTripReport setTrackerId(long trackerId) {
      // Replaces the id without validation and returns this for chaining.
      this.arguments.put("trackerId", trackerId);
      return this;
    }

    @NonNull
    public ToSafetyTripReport setTrackerName(@NonNull String trackerName) {
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("trackerId")) {
        // Writes the id first, then the name, each guarded by containsKey.
        long trackerId = (Long) arguments.get("trackerId");
        __result.putLong("trackerId", trackerId);
      }
      if (arguments.containsKey("trackerName")) {
        String trackerName = (String) arguments.get("trackerName");
        __result.putString("trackerName", trackerName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_safetyTripReport;
    }

    @SuppressWarnings("unchecked")
    public long getTrackerId() {
      return (long) arguments.get("trackerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSafetyTripReport that = (ToSafetyTripReport) object;
      if (arguments.containsKey("trackerId") != that.arguments.containsKey("trackerId")) {
        return false;
      }
      if (getTrackerId() != that.getTrackerId()) {
        return false;
      }
      if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
        return false;
      }
      if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: trackerId 3 and trackerName "" (hash 0) give 31+3 = 34, then 31*34+0 =
      // 1054, and the final value is 31*1054 = 32674 plus the action id.
      result = 31 * result + (int)(getTrackerId() ^ (getTrackerId() >>> 32));
      result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSafetyTripReport(actionId=" + getActionId() + "){"
          + "trackerId=" + getTrackerId()
          + ", trackerName=" + getTrackerName()
          + "}";
    }
  }

  /**
   * Carries the tracker id and name for the miles report.
   */
  public static class ToMilesTripReport implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMilesTripReport(long trackerId, @NonNull String trackerName) {
      this.arguments.put("trackerId", trackerId);
      // A null name throws IllegalArgumentException naming "trackerName", and no instance is
      // returned.
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
    }

    @NonNull
    public ToMilesTripReport setTrackerId(long trackerId) {
      this.arguments.put("trackerId", trackerId);
      return this;
    }

    @NonNull
    public ToMilesTripReport setTrackerName(@NonNull String trackerName) {
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("trackerId")) {
        long trackerId = (Long) arguments.get("trackerId");
        // The id goes into the Bundle as a primitive long under "trackerId".
        __result.putLong("trackerId", trackerId);
      }
      if (arguments.containsKey("trackerName")) {
        String trackerName = (String) arguments.get("trackerName");
        __result.putString("trackerName", trackerName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_milesTripReport;
    }

    @SuppressWarnings("unchecked")
    public long getTrackerId() {
      return (long) arguments.get("trackerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMilesTripReport that = (ToMilesTripReport) object;
      if (arguments.containsKey("trackerId") != that.arguments.containsKey("trackerId")) {
        return false;
      }
      // Compares ids first and returns false on any difference before the names are checked.
      if (getTrackerId() != that.getTrackerId()) {
        return false;
      }
      if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
        return false;
      }
      if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getTrackerId() ^ (getTrackerId() >>> 32));
      result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMilesTripReport(actionId=" + getActionId() + "){"
          + "trackerId=" + getTrackerId()
          + ", trackerName=" + getTrackerName()
          + "}";
    }
  }

  /**
   * Carries the tracker id and name for the idle report, the last of the four trip-report classes.
   */
  public static class ToIdleTripReport implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToIdleTripReport(long trackerId, @NonNull String trackerName) {
      this.arguments.put("trackerId", trackerId);
      // Only the name is checked, because the id is a primitive long.
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
    }

    @NonNull
    public ToIdleTripReport setTrackerId(long trackerId) {
      this.arguments.put("trackerId", trackerId);
      return this;
    }

    @NonNull
    public ToIdleTripReport setTrackerName(@NonNull String trackerName) {
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("trackerId")) {
        long trackerId = (Long) arguments.get("trackerId");
        // Unboxes the stored Long and writes it with putLong so the receiver reads a primitive.
        __result.putLong("trackerId", trackerId);
      }
      if (arguments.containsKey("trackerName")) {
        String trackerName = (String) arguments.get("trackerName");
        __result.putString("trackerName", trackerName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_idleTripReport;
    }

    @SuppressWarnings("unchecked")
    public long getTrackerId() {
      return (long) arguments.get("trackerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToIdleTripReport that = (ToIdleTripReport) object;
      if (arguments.containsKey("trackerId") != that.arguments.containsKey("trackerId")) {
        return false;
      }
      // Ids are compared as primitives, names by String.equals with null handling, and action ids
      // last.
      if (getTrackerId() != that.getTrackerId()) {
        return false;
      }
      if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
        return false;
      }
      if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The XOR fold makes trackerIds 0 and -1 contribute the same 0, so their hashes then differ
      // only by the name.
      result = 31 * result + (int)(getTrackerId() ^ (getTrackerId() >>> 32));
      result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToIdleTripReport(actionId=" + getActionId() + "){"
          + "trackerId=" + getTrackerId()
          + ", trackerName=" + getTrackerName()
          + "}";
    }
  }
}
